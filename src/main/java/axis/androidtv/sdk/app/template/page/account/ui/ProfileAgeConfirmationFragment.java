/*
 * Asks the user to confirm the profile's new age and then applies it. setupLayout reads the chosen
 * type from the profile model once into newType and builds the title, message and badge from it;
 * confirm sends that type to the view model. While the request runs showProgress disables confirm,
 * and onProfileState returns to the profile's settings once the update is reported.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentAgeConfirmationBinding;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import javax.inject.Inject;

/**
 * Confirms the age chosen on the age page (the profile model's confirmationProfileType): "confirm"
 * PATCHes the profile's segments and goes back to its settings, "cancel" (or BACK) back to the age
 * choice. Focus starts on "cancel".
 */
public class ProfileAgeConfirmationFragment extends BaseProfilePageFragment {

    @Inject
    ManageProfileViewModel profileViewModel;

    private FragmentAgeConfirmationBinding binding;
    /**
     * Fixed in setupLayout and read by confirm, so the texts shown and the type sent agree.
     */
    private ProfileType newType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_age_confirmation;
    }

    @Override
    protected ManageProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    @Override
    protected PageKey getPageKey() {
        return PageKey.MODIFY_PROFILE_AGE_CONFIRMATION_PAGE;
    }

    @Override
    protected void setupLayout() {
        binding = FragmentAgeConfirmationBinding.bind(rootView);
        newType = getConfirmationType();
        String name = profileUiModel != null ? profileUiModel.getFullName() : "";
        String typeName = getProfileTypeName(newType);
        binding.txtTitle.setText(getString(R.string.profiles_age_confirm_title, typeName));
        binding.txtDeleteProfile.setText(getString(R.string.profiles_age_confirm_message, name, typeName)
                + "\n" + getProfileTypeInfo(newType));
        // The badge is just a fill of the profile's colour, with the name as its content
        // description.
        binding.profileNameInitials.setImageDrawable(new ColorDrawable(
                parseProfileColor(profileUiModel != null ? profileUiModel.getColor() : null)));
        binding.profileNameInitials.setContentDescription(name);
        binding.confirmBtn.setText(R.string.profiles_btn_confirm);
        binding.cancelBtn.setText(R.string.profiles_btn_cancel);
        binding.confirmBtn.setOnClickListener(v -> confirm());
        binding.cancelBtn.setOnClickListener(v -> onBackKey());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancelBtn.requestFocus();
    }

    @Override
    protected void onBackKey() {
        // Back goes to the age choice, not to the settings, so the user can pick again.
        returnToProfilePage(PageKey.MODIFY_PROFILE_AGE_PAGE);
    }

    @Override
    protected void showProgress(boolean inProgress) {
        binding.confirmBtn.setEnabled(!inProgress);
    }

    @Override
    protected void onProfileState(ManageProfileViewModel.State state) {
        // Only PROFILE_UPDATED leaves the page; after it the flow skips the age page and lands on
        // the settings.
        if (state == ManageProfileViewModel.State.PROFILE_UPDATED) {
            returnToProfilePage(PageKey.MODIFY_PROFILE_PAGE);
        }
    }

    private void confirm() {
        ProfileSummary profile = getCurrentProfile();
        // With no current profile confirm does nothing and the page stays.
        if (profile != null) {
            profileViewModel.changeProfileType(profile.getId(), newType);
        }
    }

    /**
     * The age the previous page chose; "no age" when none came along.
     */
    private ProfileType getConfirmationType() {
        String type = profileUiModel != null ? profileUiModel.getConfirmationProfileType() : null;
        if (type != null) {
            // Matches the stored enum name against every ProfileType, so "ULTRA" yields ULTRA; a
            // null or a name matching none gives STANDARD.
            for (ProfileType profileType : ProfileType.values()) {
                if (profileType.name().equals(type)) {
                    return profileType;
                }
            }
        }
        return ProfileType.STANDARD;
    }
}
