package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

/**
 * Profile tile of the A4 profiles row: the profile's initial on its colour, its name, whether it
 * is the primary profile and whether it has a PIN. A click hands the profile to the listener.
 */
public class EditProfileViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.profile_name_initials)
    TextView txtNameInitials;
    @BindView(R.id.profile_name)
    TextView txtFullName;
    @BindView(R.id.img_profile_lock)
    ImageView imgProfileLock;
    @BindView(R.id.profile_name_container)
    View profileNameContainer;
    @BindView(R.id.profile_container_layout)
    View profileContainerLayout;
    @BindView(R.id.profile_type)
    TextView txtProfileType;

    public EditProfileViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setFocusable(true);
    }

    public void bind(ProfileSummary profile, boolean isPrimary, Action1<ProfileSummary> clickListener) {
        String name = profile.getName() != null ? profile.getName() : "";
        txtFullName.setText(name);
        txtNameInitials.setText(name.isEmpty() ? "" : name.substring(0, 1).toUpperCase(Locale.getDefault()));
        profileNameContainer.setBackgroundColor(parseColor(profile.getColor()));
        imgProfileLock.setVisibility(Boolean.TRUE.equals(profile.getPinEnabled()) ? View.VISIBLE : View.GONE);
        txtProfileType.setVisibility(isPrimary ? View.VISIBLE : View.GONE);
        txtProfileType.setText(R.string.rows1_profile_type_primary);
        itemView.setContentDescription(name);
        itemView.setOnClickListener(v -> clickListener.call(profile));
    }

    /**
     * The profile colour, e.g. "#1E4BD2", or grey when it has none or cannot be read.
     */
    static int parseColor(String color) {
        if (!StringUtils.isNullOrEmpty(color)) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException e) {
                // falls back to grey
            }
        }
        return Color.DKGRAY;
    }
}
