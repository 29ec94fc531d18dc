/*
 * Lists the account's profiles and lets the user switch to one or open its settings. onViewCreated
 * builds a horizontal RecyclerView over ProfilesAdapter, registers a back callback that only edit
 * mode enables, subscribes to profile and sign-in updates, and shows the cached profiles before
 * refreshProfiles fetches the account. showProfiles feeds the adapter and focuses the current
 * profile's tile unless focus is already in the page; focusTile defers through
 * pendingFocusPosition and onBindViewHolder completes it. A tile press reaches onProfileClicked,
 * which opens settings in edit mode, else asks for a PIN when needed and calls selectProfile, one
 * request at a time.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.UserEvent;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileUtils;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.navigation.api.NavigatorProfileUiModel;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentProfileSelectionBinding;
import axis.androidtv.sdk.app.databinding.NewProfileListItemCreateBinding;
import axis.androidtv.sdk.app.databinding.ProfileListItemBinding;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.ui.dialogs.ConfirmPinDialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * "Who is watching?": the account's profiles in a row, the one being watched focused, and a last
 * tile for adding a profile. ENTER on a profile switches to it (POST authorization/profile, with
 * the account PIN first when the profile has one) and goes to the landing page. "Edit profiles"
 * turns the row into edit mode, where ENTER opens the profile's settings; "done" or BACK ends it.
 */
public class ProfileFragment extends BaseFragment {

    private static final String TAG = "ProfileFragment";
    /**
     * Fragment tag under which the PIN dialog is shown in the parent fragment manager.
     */
    private static final String TAG_PIN = "profile_pin";
    /**
     * Argument key for the PageRoute that onResume reports to analytics; without it the select
     * title and a null path are sent.
     */
    private static final String ARG_PAGE_ROUTE = "page_route";

    ProgressBar progressBar;
    LinearLayout listProfileLayout;
    TextView profileTitle;
    RecyclerView profileList;

    @Inject
    AccountViewModel accountViewModel;

    @Inject
    ProfileActions profileActions;

    @Inject
    AnalyticsService analyticsService;

    private FragmentProfileSelectionBinding binding;
    private Unbinder unbinder;
    private final CompositeDisposable viewDisposables = new CompositeDisposable();
    /**
     * Created with the fragment, not the view, so it keeps the last profiles across view
     * recreation; the holders read editMode from the outer fragment.
     */
    private final ProfilesAdapter profilesAdapter = new ProfilesAdapter();
    private OnBackPressedCallback editModeBackCallback;
    private ConfirmPinDialogFragment pinDialog;
    /**
     * A fragment field, so it outlives the view; onViewCreated reapplies it through setEditMode.
     */
    private boolean editMode;
    /**
     * True while authorizeProfile runs; selectProfile ignores further presses until a callback or
     * onDestroyView clears it.
     */
    private boolean selecting;
    /**
     * Adapter position still waiting for focus, NO_POSITION when none; onBindViewHolder consumes
     * it.
     */
    private int pendingFocusPosition = RecyclerView.NO_POSITION;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_selection;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        binding = FragmentProfileSelectionBinding.bind(view);

        profileList.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        profileList.setAdapter(profilesAdapter);
        binding.btnModifyProfile.setText(R.string.profiles_btn_modify);
        binding.faerdigProfileBtn.setText(R.string.profiles_btn_done);
        binding.btnModifyProfile.setOnClickListener(v -> setEditMode(true));
        binding.faerdigProfileBtn.setOnClickListener(v -> setEditMode(false));
        // Help and sign-out are offered by the account page, not here.
        binding.helpBtn.setVisibility(View.GONE);
        binding.logOutBtn.setVisibility(View.GONE);

        // Enabled only in edit mode, so BACK outside it gets the normal handling; tied to the
        // view's lifecycle owner, the callback is removed with the view.
        editModeBackCallback = new OnBackPressedCallback(editMode) {
            @Override
            public void handleOnBackPressed() {
                setEditMode(false);
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), editModeBackCallback);

        // Any profile change or sign-in redraws the row from the account view model; errors are
        // only logged.
        viewDisposables.add(accountViewModel.getAccountUpdates()
                .filter(action -> action == AccountModel.Action.PROFILE_ADDED || action == AccountModel.Action.PROFILE_MODIFIED
                        || action == AccountModel.Action.PROFILE_DELETED || action == AccountModel.Action.SIGN_IN)
                .subscribe(action -> showProfiles(), throwable -> AxisLogger.instance().e(TAG, throwable.getMessage(), throwable)));

        // Reapplies the kept mode to the new views and back callback.
        setEditMode(editMode);
        // Cached profiles show at once; refreshProfiles then asks for the account and redraws when
        // it arrives.
        showProfiles();
        refreshProfiles();
    }

    @Override
    public void onResume() {
        super.onResume();
        showProfiles();
        // With no arguments or no route, analytics gets the select title and a null path.
        PageRoute pageRoute = getArguments() != null ? getArguments().getParcelable(ARG_PAGE_ROUTE) : null;
        analyticsService.trackNavigation(pageRoute != null ? pageRoute.convertTitle() : getString(R.string.profiles_select_title),
                pageRoute != null ? pageRoute.getPath() : null, null, null);
    }

    @Override
    public void onDestroyView() {
        viewDisposables.clear();
        // Clearing the disposables drops any pending authorizeProfile callback, which would
        // otherwise reset this flag, so it is reset here.
        selecting = false;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        binding = null;
        super.onDestroyView();
    }

    /**
     * The profiles the account holds now, then the account is fetched again for changes made
     * elsewhere.
     */
    private void refreshProfiles() {
        showProgress(true);
        viewDisposables.add(accountViewModel.getAccount().subscribe(account -> {
            showProgress(false);
            showProfiles();
        }, throwable -> {
            showProgress(false);
            AxisLogger.instance().e(TAG, throwable.getMessage(), throwable);
            // The failure toast shows only when nothing is listed; with profiles already on screen
            // the error is just logged.
            if (profilesAdapter.profiles.isEmpty()) {
                Toast.makeText(requireContext(), R.string.profiles_load_failed, Toast.LENGTH_LONG).show();
            }
        }));
    }

    private void showProfiles() {
        if (binding == null) {
            return;
        }
        String currentProfileId = profileActions.getProfileModel().getProfileId();
        profilesAdapter.setProfiles(accountViewModel.getProfiles(), accountViewModel.getPrimaryProfileId(),
                !profileActions.getAccountModel().isAnonymous());
        // Focus is moved only when neither a tile nor the bottom buttons hold it, so a redraw does
        // not pull focus from the user.
        if (profileList.getFocusedChild() == null && !binding.bottomBtnContainer.hasFocus()) {
            // indexOf returns -1 when the current profile is not listed; Math.max turns that into
            // the first tile, position 0.
            focusTile(Math.max(0, profilesAdapter.indexOf(currentProfileId)));
        }
    }

    /**
     * Focuses the tile now when it is laid out, else as soon as it is bound.
     */
    private void focusTile(int position) {
        RecyclerView.ViewHolder holder = profileList.findViewHolderForAdapterPosition(position);
        // A holder found while a layout is pending may be rebound after notifyDataSetChanged, so
        // focus is then deferred to the bind.
        if (holder != null && !profileList.isLayoutRequested()) {
            holder.itemView.requestFocus();
        } else {
            pendingFocusPosition = position;
        }
    }

    private void setEditMode(boolean editMode) {
        // Stored before the binding check, so a mode set without views takes effect at the next
        // onViewCreated.
        this.editMode = editMode;
        if (binding == null) {
            return;
        }
        profileTitle.setText(editMode ? R.string.profiles_edit_title : R.string.profiles_select_title);
        binding.btnModifyProfile.setVisibility(editMode ? View.GONE : View.VISIBLE);
        binding.faerdigProfileBtn.setVisibility(editMode ? View.VISIBLE : View.GONE);
        editModeBackCallback.setEnabled(editMode);
        // Rebinds every tile so ProfileHolder shows or hides the edit overlay for the new mode.
        profilesAdapter.notifyDataSetChanged();
        focusTile(Math.max(0, profilesAdapter.indexOf(profileActions.getProfileModel().getProfileId())));
    }

    private void showProgress(boolean inProgress) {
        if (progressBar != null) {
            progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        }
    }

    private void onProfileClicked(ProfileSummary profile) {
        if (editMode) {
            openModifyProfile(profile);
        } else if (Boolean.TRUE.equals(profile.getPinEnabled())) {
            pinDialog = ConfirmPinDialogFragment.newInstance(getString(R.string.profiles_enter_pin_for, profile.getName()), pin -> {
                // A PIN of the wrong length keeps the dialog open with a message instead of
                // sending a request.
                if (ProfileUtils.isValidPinLength(pin)) {
                    selectProfile(profile, pin);
                } else {
                    pinDialog.showResult(getString(R.string.profiles_pin_invalid));
                }
            });
            pinDialog.show(getParentFragmentManager(), TAG_PIN);
        } else {
            selectProfile(profile, null);
        }
    }

    private void selectProfile(ProfileSummary profile, String pin) {
        // Prevents a second authorizeProfile while one is running, such as after a double press or
        // a repeated PIN submit.
        if (selecting) {
            return;
        }
        selecting = true;
        showProgress(true);
        viewDisposables.add(accountViewModel.authorizeProfile(profile.getId(), pin).subscribe(profileDetail -> {
            selecting = false;
            showProgress(false);
            // Closes the PIN dialog, if one is showing, before leaving for the landing page.
            dismissPinDialog();
            accountViewModel.createUserEvent(UserEvent.Type.USER_PROFILE_SELECTED);
            PageNavigator pageNavigator = accountViewModel.getPageNavigator();
            // Pages are built for a profile (its segments), so none is kept for the new one.
            pageNavigator.clearCache();
            pageNavigator.changeToLandingPage();
        }, throwable -> {
            selecting = false;
            showProgress(false);
            if (accountViewModel.getPageNavigator().getPageModel().getPageRoute() != null) {
                accountViewModel.triggerAnalyticsErrorEvent(throwable);
            }
            // A response with the INVALID_ACCESS_TOKEN code is read as a wrong PIN; any other
            // failure gets the generic switch-failed text.
            boolean wrongPin = NetworkUtils.getResponseCode(throwable) == HttpResponseCode.INVALID_ACCESS_TOKEN;
            // With the PIN dialog still open the message goes into it so the user can retry there;
            // without it a toast is shown.
            if (pinDialog != null && pinDialog.isAdded()) {
                pinDialog.showResult(getString(wrongPin ? R.string.dlg_msg_invalid_pin_error : R.string.profiles_switch_failed));
            } else {
                Toast.makeText(requireContext(), R.string.profiles_switch_failed, Toast.LENGTH_LONG).show();
            }
        }));
    }

    private void dismissPinDialog() {
        if (pinDialog != null && pinDialog.isAdded()) {
            pinDialog.dismiss();
        }
        pinDialog = null;
    }

    private void openModifyProfile(ProfileSummary profile) {
        String name = profile.getName() != null ? profile.getName() : "";
        // Builds an EDIT model for the settings page; a null name becomes empty, and the primary
        // flag needs a non-null id equal to the primary profile id.
        NavigatorProfileUiModel model = new NavigatorProfileUiModel(profile,
                profile.getId(),
                profile.getId() != null && profile.getId().equals(accountViewModel.getPrimaryProfileId()),
                Boolean.TRUE.equals(profile.getPinEnabled()),
                ManageProfileViewModel.getInitials(name),
                name,
                NavigatorProfileUiModel.Type.EDIT,
                profile.getColor(),
                null);
        accountViewModel.getPageNavigator().changeProfilePage(Screen.forPageKey(PageKey.MODIFY_PROFILE_PAGE), model);
    }

    private void openCreateProfile() {
        accountViewModel.getPageNavigator().changePage(Screen.forPageKey(PageKey.ACCOUNT_PROFILE_ADD));
    }

    /**
     * One tile per profile, then the "add profile" tile when the account may add profiles.
     */
    private class ProfilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int TYPE_PROFILE = 0;
        private static final int TYPE_CREATE = 1;

        private final List<ProfileSummary> profiles = new ArrayList<>();
        private String primaryProfileId;
        private boolean canAdd;

        void setProfiles(List<ProfileSummary> newProfiles, String primaryProfileId, boolean canAdd) {
            profiles.clear();
            // Copies the given list's contents into the adapter's own list.
            profiles.addAll(newProfiles);
            this.primaryProfileId = primaryProfileId;
            this.canAdd = canAdd;
            notifyDataSetChanged();
        }

        int indexOf(String profileId) {
            for (int i = 0; i < profiles.size(); i++) {
                // A profile with a null id never matches; -1 means not found.
                if (profiles.get(i).getId() != null && profiles.get(i).getId().equals(profileId)) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public int getItemViewType(int position) {
            // Profiles come first and the add tile, if any, last: three profiles with canAdd give
            // positions 0 to 2 as TYPE_PROFILE and 3 as TYPE_CREATE.
            return position < profiles.size() ? TYPE_PROFILE : TYPE_CREATE;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_PROFILE) {
                return new ProfileHolder(ProfileListItemBinding.inflate(inflater, parent, false));
            }
            return new CreateHolder(NewProfileListItemCreateBinding.inflate(inflater, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ProfileHolder) {
                ProfileSummary profile = profiles.get(position);
                ((ProfileHolder) holder).bind(profile, profile.getId() != null && profile.getId().equals(primaryProfileId));
            } else {
                ((CreateHolder) holder).bind();
            }
            // The pending focus is used once; posting it lets the view finish attaching before it
            // asks for focus.
            if (position == pendingFocusPosition) {
                pendingFocusPosition = RecyclerView.NO_POSITION;
                holder.itemView.post(holder.itemView::requestFocus);
            }
        }

        @Override
        public int getItemCount() {
            // One extra slot for the add tile when canAdd is set.
            return profiles.size() + (canAdd ? 1 : 0);
        }
    }

    private class ProfileHolder extends RecyclerView.ViewHolder {

        private final ProfileListItemBinding itemBinding;

        ProfileHolder(ProfileListItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            // Focusable so the D-pad can land on each tile.
            itemView.setFocusable(true);
        }

        void bind(ProfileSummary profile, boolean isPrimary) {
            String name = profile.getName() != null ? profile.getName() : "";
            boolean locked = Boolean.TRUE.equals(profile.getPinEnabled());
            itemBinding.profileName.setText(name);
            itemBinding.profileNameInitials.setText(ManageProfileViewModel.getInitials(name));
            itemBinding.profileNameContainer.setBackgroundColor(BaseProfilePageFragment.parseProfileColor(profile.getColor()));
            itemBinding.imgProfileLock.setVisibility(locked ? View.VISIBLE : View.GONE);
            itemBinding.profileType.setText(R.string.profiles_primary);
            // INVISIBLE rather than GONE keeps the label's space in every tile, primary or not.
            itemBinding.profileType.setVisibility(isPrimary ? View.VISIBLE : View.INVISIBLE);
            // Read at bind time, which is why setEditMode rebinds all tiles.
            itemBinding.profileEditContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // Locked tiles carry the lock in their description, so screen readers announce it with
            // the name.
            itemView.setContentDescription(locked ? getString(R.string.profiles_locked_description, name) : name);
            itemView.setOnClickListener(v -> onProfileClicked(profile));
        }
    }

    private class CreateHolder extends RecyclerView.ViewHolder {

        private final NewProfileListItemCreateBinding itemBinding;

        CreateHolder(NewProfileListItemCreateBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemView.setFocusable(true);
        }

        void bind() {
            // The add tile shows a plus where profile tiles show initials.
            itemBinding.profileNameInitials.setText("+");
            itemBinding.profileTitle.setText(R.string.profiles_add_profile);
            itemView.setContentDescription(itemBinding.profileTitle.getText());
            itemView.setOnClickListener(v -> openCreateProfile());
        }
    }
}
