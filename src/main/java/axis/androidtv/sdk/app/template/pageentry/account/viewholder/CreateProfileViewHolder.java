/*
 * Shows the last tile of the profiles row, which adds a new profile. bind puts "+" where a
 * profile's initial would go, shows the create-profile label and sets the given click listener.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Last tile of the A4 profiles row: "+" and the label for adding a profile.
 */
public class CreateProfileViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.profile_name_initials)
    TextView txtNameInitials;
    @BindView(R.id.profile_name)
    TextView txtFullName;
    @BindView(R.id.profile_name_container)
    View profileNameContainer;
    @BindView(R.id.profile_container_layout)
    View profileContainerLayout;

    public CreateProfileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The whole tile takes D-pad focus, not its inner views.
        itemView.setFocusable(true);
    }

    public void bind(View.OnClickListener clickListener) {
        txtNameInitials.setText("+");
        txtFullName.setText(R.string.rows1_create_profile);
        // The label is used as the description, so accessibility reads it rather than "+".
        itemView.setContentDescription(txtFullName.getText());
        itemView.setOnClickListener(clickListener);
    }
}
