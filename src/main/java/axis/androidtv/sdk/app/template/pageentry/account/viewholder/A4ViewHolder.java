/*
 * Shows the account's profiles, taken from an AccountViewModel built on contentActions, in a
 * horizontal list followed by a "create" tile. ProfilesAdapter keeps its own copy of the list and
 * the primary profile id, and bindPageEntry() refreshes both on each bind. A tap on a profile
 * calls openEditProfile() and a tap on the last tile calls openCreateProfile(). Both change the
 * page through contentActions' page navigator.
 */
package axis.androidtv.sdk.app.template.pageentry.account.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageUrls;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.ProfileSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Account row A4: the account's profiles, each opening its edit page, and a last tile that opens
 * the page for adding a profile.
 */
public class A4ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.txt_row_title)
    TextView txtRowTitle;
    @BindView(R.id.rcv_profiles)
    CustomRecycleView profileList;

    private final PageEntry pageEntry;
    private final ContentActions contentActions;
    private final AccountViewModel accountViewModel;
    /**
     * Created with the holder and attached once in the constructor; later binds only replace its
     * data.
     */
    private final ProfilesAdapter profilesAdapter = new ProfilesAdapter();

    public A4ViewHolder(View itemView, ContentActions contentActions, PageEntry pageEntry, int layoutResId) {
        super(itemView);
        this.pageEntry = pageEntry;
        this.contentActions = contentActions;
        // Each holder builds its own view model from the same contentActions it uses for
        // navigation.
        this.accountViewModel = new AccountViewModel(contentActions);
        addView(layoutResId);
        // Binds against the last child of itemView, the layout just added by addView.
        ButterKnife.bind(this, ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1));
        // Horizontal and not reversed, so the create tile comes last.
        profileList.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        profileList.setAdapter(profilesAdapter);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        UiUtils.setTextWithVisibility(txtRowTitle, pageEntry.getTitle());
        List<ProfileSummary> profiles = accountViewModel.getProfiles();
        // A null profile list is treated as empty, which leaves only the create tile.
        profilesAdapter.setProfiles(profiles != null ? profiles : Collections.emptyList(), accountViewModel.getPrimaryProfileId());
    }

    @Override
    public void handleBackToTop() {
        // Focuses the first attached child, if the list has laid out any; with none, nothing
        // happens.
        if (profileList.getChildCount() > 0) {
            profileList.getChildAt(0).requestFocus();
        }
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }

    private void openEditProfile(ProfileSummary profile) {
        // The edit page gets the profile's id under PageUrls.PROFILE_ID as its only path
        // parameter.
        contentActions.getPageNavigator().changePage(Screen.forPath(PageUrls.PAGE_ACCOUNT_EDIT_PROFILE, false,
                Collections.singletonMap(PageUrls.PROFILE_ID, profile.getId())));
    }

    private void openCreateProfile() {
        // The create page takes no parameters.
        contentActions.getPageNavigator().changePage(Screen.forPath(PageUrls.PAGE_ACCOUNT_CREATE_PROFILE));
    }

    /**
     * Profile tiles followed by the "add profile" tile.
     */
    private class ProfilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type of a profile tile.
         */
        private static final int TYPE_PROFILE = 0;
        /**
         * View type of the single "create" tile after the profiles.
         */
        private static final int TYPE_CREATE = 1;

        private final List<ProfileSummary> profiles = new ArrayList<>();
        /**
         * Used only to mark which profile tile is the primary one.
         */
        private String primaryProfileId;

        /**
         * Replaces the whole list and redraws everything; the given list is copied into the
         * adapter's own list.
         */
        void setProfiles(List<ProfileSummary> newProfiles, String primaryProfileId) {
            profiles.clear();
            profiles.addAll(newProfiles);
            this.primaryProfileId = primaryProfileId;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // With 3 profiles, positions 0 to 2 are profile tiles and position 3 is the create
            // tile.
            return position < profiles.size() ? TYPE_PROFILE : TYPE_CREATE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_PROFILE) {
                return new EditProfileViewHolder(inflater.inflate(R.layout.account_profile_list_item, parent, false));
            }
            return new CreateProfileViewHolder(inflater.inflate(R.layout.profile_list_item_create, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof EditProfileViewHolder) {
                // A profile counts as primary only when its id is non-null and equals
                // primaryProfileId.
                ProfileSummary profile = profiles.get(position);
                ((EditProfileViewHolder) holder).bind(profile, profile.getId() != null && profile.getId().equals(primaryProfileId),
                        A4ViewHolder.this::openEditProfile);
            } else {
                ((CreateProfileViewHolder) holder).bind(v -> openCreateProfile());
            }
        }

        @Override
        public int getItemCount() {
            // One more than the profiles for the create tile, so an empty list still shows one
            // item.
            return profiles.size() + 1;
        }
    }
}
