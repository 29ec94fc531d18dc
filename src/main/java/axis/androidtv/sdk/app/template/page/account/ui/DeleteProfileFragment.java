/*
 * Runs the delete confirmation for one profile. setupLayout fills the texts, badge and buttons
 * from the profile model the page was opened with. "delete" asks the shared ManageProfileViewModel
 * to delete the profile, and the base class routes the outcome back here. While the request runs,
 * the delete button is disabled. A PROFILE_DELETED outcome shows the toast before the profile
 * pages are popped.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentDeleteProfileBinding;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import javax.inject.Inject;

/**
 * Asks whether a profile is to be deleted. "delete" sends DELETE account/profiles/{id}; once done
 * a toast says so and the profile's pages close, back to where its settings were opened from.
 * "cancel" (or BACK) returns to the settings. Focus starts on "cancel".
 */
public class DeleteProfileFragment extends BaseProfilePageFragment {

    /**
     * Set through DeleteProfileFragment_MembersInjector; it must be in place before onCreate,
     * because the base class subscribes to it there.
     */
    @Inject
    ManageProfileViewModel profileViewModel;

    private FragmentDeleteProfileBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delete_profile;
    }

    @Override
    protected ManageProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    @Override
    protected PageKey getPageKey() {
        return PageKey.DELETE_PROFILE_PAGE;
    }

    @Override
    protected void setupLayout() {
        binding = FragmentDeleteProfileBinding.bind(rootView);
        // Without a profile model the title, badge and toast use an empty name rather than
        // failing.
        String name = profileUiModel != null ? profileUiModel.getFullName() : "";
        binding.txtTitle.setText(getString(R.string.profiles_delete_title, name));
        binding.txtDeleteProfile.setText(R.string.profiles_delete_message);
        bindProfileBadge(binding.profileNameInitials, name, profileUiModel != null ? profileUiModel.getColor() : null);
        binding.deleteBtn.setText(R.string.profiles_btn_delete);
        binding.cancelBtn.setText(R.string.profiles_btn_cancel);
        binding.deleteBtn.setOnClickListener(v -> delete());
        binding.cancelBtn.setOnClickListener(v -> onBackKey());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is assigned in setupLayout, so that must have run by the time
        // super.onViewCreated returns.
        binding.cancelBtn.requestFocus();
    }

    @Override
    protected void onBackKey() {
        // Goes to the settings page's back stack entry, which shows again; if that entry is
        // missing, it pops just this page.
        returnToProfilePage(PageKey.MODIFY_PROFILE_PAGE);
    }

    @Override
    protected void showProgress(boolean inProgress) {
        // Disabling delete while a request runs keeps a second press from sending a second DELETE.
        binding.deleteBtn.setEnabled(!inProgress);
    }

    @Override
    protected void onProfileState(ManageProfileViewModel.State state) {
        // Other states are ignored here; errors come through the base class's onProfileError as a
        // dialog.
        if (state == ManageProfileViewModel.State.PROFILE_DELETED) {
            showDeletedToast();
            // Pops the settings entry and everything above it, this page included, so the user
            // lands where the settings were opened from.
            closeProfilePages(PageKey.MODIFY_PROFILE_PAGE);
        }
    }

    private void delete() {
        // The profile is looked up in the account again, so a profile already gone, or one whose
        // deletion is not allowed, sends the user back to the settings instead of sending a
        // request.
        ProfileSummary profile = getCurrentProfile();
        if (profile != null && profileViewModel.isDeleteAllowed(profile.getId())) {
            profileViewModel.deleteProfile(profile.getId());
        } else {
            onBackKey();
        }
    }

    private void showDeletedToast() {
        String name = profileUiModel != null ? profileUiModel.getFullName() : "";
        // The toast has a custom layout with the same initial badge as the page, inflated without
        // a parent because it belongs to the toast.
        View toastView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_delete_profile_toast, null);
        TextView icon = toastView.findViewById(R.id.profile_icon);
        bindProfileBadge(icon, name, profileUiModel != null ? profileUiModel.getColor() : null);
        ((TextView) toastView.findViewById(R.id.toast_message)).setText(getString(R.string.profiles_deleted_toast, name));
        Toast toast = new Toast(requireContext().getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        toast.show();
    }
}
