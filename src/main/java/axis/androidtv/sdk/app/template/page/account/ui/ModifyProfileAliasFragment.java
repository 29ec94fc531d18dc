/*
 * Renames the profile being edited. setupLayout wires save, cancel and the keyboard's done action,
 * adds a watcher that hides the error on every edit, and fills the field with the profile model's
 * name; onViewCreated then focuses it. save validates through the view model and either shows the
 * error, goes back when the trimmed name is unchanged, or asks for the rename. The outcome returns
 * through showProgress, onProfileState and onProfileError, which lock input while busy, leave on
 * PROFILE_UPDATED, or show the failure under the field.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentEditProfileNameBinding;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;

import javax.inject.Inject;

/**
 * A profile's new name (its alias): the name field starts with the current one; "save" checks it
 * (not empty, not too long, not another profile's) and PATCHes it, then goes back to the profile's
 * settings. The problem with a name, or why saving failed, shows under the field.
 */
public class ModifyProfileAliasFragment extends BaseProfilePageFragment {

    /**
     * Assigned through ModifyProfileAliasFragment_MembersInjector; save validates and renames
     * through it.
     */
    @Inject
    ManageProfileViewModel profileViewModel;

    private FragmentEditProfileNameBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_profile_name;
    }

    @Override
    protected ManageProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    @Override
    protected PageKey getPageKey() {
        return PageKey.MODIFY_PROFILE_ALIAS_PAGE;
    }

    @Override
    protected void setupLayout() {
        binding = FragmentEditProfileNameBinding.bind(rootView);
        binding.txtTitle.setText(R.string.profiles_rename_title);
        binding.txtProfileName.setHint(R.string.profiles_name_hint);
        binding.saveBtn.setText(R.string.profiles_btn_save);
        binding.cancelBtn.setText(R.string.profiles_btn_cancel);
        binding.saveBtn.setOnClickListener(v -> save());
        binding.cancelBtn.setOnClickListener(v -> onBackKey());
        binding.txtProfileName.setOnEditorActionListener((v, actionId, event) -> {
            // Done on the on-screen keyboard saves like the button; returning true consumes the
            // action, while any other action returns false and keeps its default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                save();
                return true;
            }
            return false;
        });
        binding.txtProfileName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only the text after a change matters.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A message from an earlier save attempt disappears as soon as the text changes,
                // so it never lingers over text it no longer describes.
                binding.textInputError.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error is hidden as soon as the text changes.
            }
        });
        // Without a profile model the field starts empty and the left column keeps its layout
        // colour.
        if (profileUiModel != null) {
            bindProfileBadgeIn(profileUiModel.getFullName(), profileUiModel.getColor());
            binding.txtProfileName.setText(profileUiModel.getFullName());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.txtProfileName.requestFocus();
        if (binding.txtProfileName.getText() != null) {
            // Moves the cursor to the end of the prefilled name, so typing appends instead of
            // inserting at the start.
            binding.txtProfileName.setSelection(binding.txtProfileName.getText().length());
        }
    }

    @Override
    protected void onBackKey() {
        returnToProfilePage(PageKey.MODIFY_PROFILE_PAGE);
    }

    @Override
    protected void showProgress(boolean inProgress) {
        // Both the button and the field are locked while a request runs, so the name cannot change
        // under a pending rename.
        binding.saveBtn.setEnabled(!inProgress);
        binding.txtProfileName.setEnabled(!inProgress);
    }

    @Override
    protected void onProfileState(ManageProfileViewModel.State state) {
        // Only PROFILE_UPDATED leaves the page; any other state keeps it open.
        if (state == ManageProfileViewModel.State.PROFILE_UPDATED) {
            returnToProfilePage(PageKey.MODIFY_PROFILE_PAGE);
        }
    }

    @Override
    protected void onProfileError(ManageProfileViewModel.State state, String message) {
        showError(getErrorText(state, message));
        // Focus goes to save so a retry is one press away.
        binding.saveBtn.requestFocus();
    }

    private void save() {
        ProfileSummary profile = getCurrentProfile();
        if (profile == null) {
            return;
        }
        // A null text counts as an empty name, which validateName then judges.
        String name = binding.txtProfileName.getText() != null ? binding.txtProfileName.getText().toString() : "";
        ManageProfileViewModel.NameError error = profileViewModel.validateName(name, profile.getId());
        if (error != null) {
            showError(getNameErrorText(error));
            binding.txtProfileName.requestFocus();
        } else if (TextUtils.equals(name.trim(), profile.getName())) {
            returnToProfilePage(PageKey.MODIFY_PROFILE_PAGE);
        } else {
            profileViewModel.renameProfile(profile.getId(), name);
        }
    }

    private void showError(String text) {
        binding.textInputError.setText(text);
        binding.textInputError.setVisibility(View.VISIBLE);
        binding.textInputError.announceForAccessibility(text);
    }

    /**
     * This layout has no initial: the colour goes behind the left column.
     */
    private void bindProfileBadgeIn(String name, String color) {
        binding.leftContainer.setBackgroundColor(parseProfileColor(color));
        // The name becomes the column's content description, so accessibility services can still
        // say whose profile it is.
        binding.leftContainer.setContentDescription(name);
    }
}
