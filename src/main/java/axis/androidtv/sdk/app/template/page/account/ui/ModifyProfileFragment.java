/*
 * Shows the settings of the profile being edited and opens the rename, age and delete pages for
 * it. setupLayout wires the three rows and done. bindProfile fills the title, badge and row texts
 * from the current profile and decides whether deleting is offered. bindProfile runs when the view
 * is created, on every resume and whenever the account reports a modified profile or a sign-in, so
 * changes saved on the sub-pages show on return.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.navigation.api.NavigatorProfileUiModel;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentModifyProfileBinding;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import javax.inject.Inject;

/**
 * A profile's settings: its name, its age and deleting it, each opening its own page; "done"
 * goes back to the profiles. The rows show the profile as the account has it, so they are
 * refreshed when the account reports a change.
 */
public class ModifyProfileFragment extends BaseProfilePageFragment {

    @Inject
    ManageProfileViewModel profileViewModel;

    @Inject
    AccountViewModel accountViewModel;

    private FragmentModifyProfileBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_modify_profile;
    }

    @Override
    protected ManageProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    @Override
    protected PageKey getPageKey() {
        return PageKey.MODIFY_PROFILE_PAGE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed in onCreate rather than with the view, so an update can arrive while no view
        // exists; bindProfile's binding and isAdded check covers that case. Errors are only
        // logged.
        disposables.add(accountViewModel.getAccountUpdates()
                .filter(action -> action == AccountModel.Action.PROFILE_MODIFIED || action == AccountModel.Action.SIGN_IN)
                .subscribe(action -> bindProfile(), throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable)));
    }

    @Override
    protected void setupLayout() {
        binding = FragmentModifyProfileBinding.bind(rootView);
        binding.profileNameContainerLl.setOnClickListener(v -> openProfilePage(PageKey.MODIFY_PROFILE_ALIAS_PAGE));
        binding.profileAgeContainerLl.setOnClickListener(v -> openProfilePage(PageKey.MODIFY_PROFILE_AGE_PAGE));
        binding.profileSletContainerLl.setOnClickListener(v -> openProfilePage(PageKey.DELETE_PROFILE_PAGE));
        binding.txtSletProfile.setText(R.string.profiles_btn_delete_profile);
        binding.doneBtn.setText(R.string.profiles_btn_done);
        binding.doneBtn.setOnClickListener(v -> closePage());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindProfile();
        // Only when nothing in the page holds focus yet does it start on the name row.
        if (view.findFocus() == null) {
            binding.profileNameContainerLl.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on resume picks up changes saved on the rename or age page when the user comes
        // back.
        bindProfile();
    }

    /**
     * Does nothing when the current profile is no longer found, so no page opens for a missing
     * profile.
     */
    private void openProfilePage(PageKey pageKey) {
        ProfileSummary profile = getCurrentProfile();
        if (profile != null) {
            openProfilePage(pageKey, profileViewModel.createProfileUiModel(profile));
        }
    }

    /**
     * A profile that is gone (deleted meanwhile) closes the page.
     */
    private void bindProfile() {
        // binding is null before setupLayout, and a detached fragment cannot resolve strings, so
        // updates arriving then are skipped.
        if (binding == null || !isAdded()) {
            return;
        }
        ProfileSummary profile = getCurrentProfile();
        if (profile == null) {
            closePage();
            return;
        }
        NavigatorProfileUiModel model = profileViewModel.createProfileUiModel(profile);
        binding.txtTitle.setText(getString(R.string.profiles_modify_title, model.getFullName()));
        bindProfileBadge(binding.profileNameInitials, model.getFullName(), model.getColor());
        binding.txtProfileName.setText(getString(R.string.profiles_modify_name_description, model.getFullName()));
        binding.txtProfileAge.setText(getString(R.string.profiles_modify_age_description,
                getProfileTypeName(profileViewModel.getProfileType(profile))));
        // Deleting is offered only when the view model allows it for this id and the profile is
        // not the account's primary one.
        boolean deleteAllowed = profileViewModel.isDeleteAllowed(profile.getId())
                && !profile.getId().equals(accountViewModel.getPrimaryProfileId());
        binding.profileSletContainerLl.setVisibility(deleteAllowed ? View.VISIBLE : View.GONE);
    }
}
