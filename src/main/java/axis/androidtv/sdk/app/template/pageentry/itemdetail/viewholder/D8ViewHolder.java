/*
 * Binds a credits row: the row title above a horizontal RecyclerView of credits taken from
 * CreditsViewModel. An invalid entry hides the whole row and drops its vertical margins. Each bind
 * sets a new CreditsAdapter over the current credits, and unbind detaches it. Each credit tile
 * shows the name, the role text and the initials from CreditsViewModel.getInitials, and uses name
 * and role as its content description.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.Credit;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.CreditsViewModel;

import java.util.List;

/**
 * D8 credits row of an item's page: the row title and a horizontal list of the cast and crew,
 * each with their initials, name and role.
 */
public class D8ViewHolder extends BasePageEntryViewHolder {

    private final CreditsViewModel creditsViewModel;
    private final int itemLayoutResId;
    private final TextView txtRowTitle;
    private final RecyclerView creditsView;

    /**
     * rowLayoutResId is added to the holder now. itemLayoutResId is kept for inflating each credit
     * tile, so it must contain the profile_name, txt_character and txt_name_initials ids.
     */
    public D8ViewHolder(View itemView, CreditsViewModel creditsViewModel, int rowLayoutResId, int itemLayoutResId) {
        super(itemView);
        this.creditsViewModel = creditsViewModel;
        this.itemLayoutResId = itemLayoutResId;
        addView(rowLayoutResId);
        txtRowTitle = itemView.findViewById(R.id.txt_list_title);
        creditsView = itemView.findViewById(R.id.list_view_horizontal);
        // The layout manager is set once because the same RecyclerView serves every bind; only the
        // adapter changes.
        creditsView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // An invalid entry collapses the row: its margins are cleared and its view is gone, so no
        // empty gap remains on the page.
        if (!creditsViewModel.isRowEntryValid()) {
            clearVerticalMargin(0, 0);
            itemView.setVisibility(View.GONE);
            return;
        }
        UiUtils.setTextWithVisibility(txtRowTitle, creditsViewModel.getRowTitle());
        // A new adapter on each bind, so the list shows the credits of the current bind.
        creditsView.setAdapter(new CreditsAdapter(creditsViewModel.getCredits(), itemLayoutResId));
    }

    @Override
    public void unbind() {
        // Detaching the adapter lets the RecyclerView recycle the credit tiles and drop its
        // reference to the credits list.
        creditsView.setAdapter(null);
    }

    private static class CreditsAdapter extends RecyclerView.Adapter<CreditViewHolder> {
        private final List<Credit> credits;
        private final int itemLayoutResId;

        CreditsAdapter(List<Credit> credits, int itemLayoutResId) {
            this.credits = credits;
            this.itemLayoutResId = itemLayoutResId;
        }

        @NonNull
        @Override
        public CreditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CreditViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CreditViewHolder holder, int position) {
            holder.bind(credits.get(position));
        }

        @Override
        public int getItemCount() {
            return credits.size();
        }
    }

    private static class CreditViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final TextView txtCharacter;
        private final TextView txtInitials;

        CreditViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.profile_name);
            txtCharacter = itemView.findViewById(R.id.txt_character);
            txtInitials = itemView.findViewById(R.id.txt_name_initials);
            // Each tile takes D-pad focus on its own, so the user can move through the credits one
            // by one.
            itemView.setFocusable(true);
        }

        void bind(Credit credit) {
            txtName.setText(credit.getName());
            // The role is an object turned into text with toString; without a role the line is
            // empty.
            txtCharacter.setText(credit.getRole() != null ? credit.getRole().toString() : "");
            txtInitials.setText(CreditsViewModel.getInitials(credit.getName()));
            // Reads the texts back from the views, so a missing role is already an empty string;
            // the description then ends with a trailing space.
            itemView.setContentDescription(txtName.getText() + " " + txtCharacter.getText());
        }
    }
}
