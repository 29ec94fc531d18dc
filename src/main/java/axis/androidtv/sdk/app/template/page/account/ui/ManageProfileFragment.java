/*
 * Runs the add-or-edit profile form. onCreate settles the profile id, and whether there is one
 * alone decides edit mode; setupLayout fills the type rows and the name, and falls back to adding
 * when the id names no known profile. Submitting validates the name, then either asks for a PIN
 * through CreatePinFragment or saves straight away, and a later PIN_CREATED state resumes the
 * pending save. Outcomes arrive through the base class's onProfileState and onProfileError, which
 * here leave the page or show the error. In edit mode a choice dialog appears once per fragment,
 * and its answer focuses the name, confirms a delete or leaves.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.navigation.api.NavigatorProfileUiModel;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentManageProfileBinding;
import axis.androidtv.sdk.app.template.page.PageUrls;
import axis.androidtv.sdk.app.template.page.account.viewmodel.EditOrDeleteViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.pageentry.account.fragment.CreatePinFragment;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.app.utils.DialogUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The page for adding a profile (AccountProfileAdd) or, with a profile id in the route's query
 * (AccountProfileEdit, from the account page's profiles row), for changing one. It takes a name
 * and a type (no age, Minisjang, Ramasjang, Ultra, or grown-up guarded by the PIN) and POSTs or
 * PATCHes the profile, then goes back. A PIN-guarded profile needs an account PIN: without one,
 * the PIN is asked for and saved first. Editing starts with the choice between editing and
 * deleting the profile. Name problems and failures show under the name.
 */
public class ManageProfileFragment extends BaseProfilePageFragment {

    /**
     * These views are used from setupLayout on, after ButterKnife.bind on rootView, so every
     * method touching them assumes setupLayout has run.
     */
    TextView fragmentTitleView;
    LinearLayout profileStandardLayout;
    LinearLayout profileMinisjangLayout;
    LinearLayout profileRamasjangLayout;
    LinearLayout profileUltraLayout;
    LinearLayout profileRestrictedLayout;
    EditText profileNameView;
    TextView btnCreate;
    TextView btnCancel;
    TextView errorMessageView;
    ProgressBar progressBar;

    @Inject
    ManageProfileViewModel profileViewModel;

    private static final String TAG_CREATE_PIN = "create_pin";
    private static final String TAG_EDIT_OR_DELETE = "edit_or_delete";

    private Unbinder unbinder;
    /**
     * Each type's selectable row; an EnumMap, so loops go in ProfileType declaration order.
     */
    private final Map<ProfileType, View> typeViews = new EnumMap<>(ProfileType.class);
    /**
     * The type sent with the save; setupLayout overwrites it with the edited profile's type or
     * STANDARD.
     */
    private ProfileType selectedType = ProfileType.STANDARD;
    /**
     * Null means adding; a non-null id means editing, and this also picks getPageKey()'s result.
     */
    private String profileId;
    /**
     * Kept in the fragment rather than the view, so recreating the view (for example, coming back
     * from another page) does not offer the choice again; it is not saved in the instance state.
     */
    private boolean choiceOffered;
    /**
     * Kept so PIN errors can be shown inside the open dialog and the dialog can be dismissed once
     * the PIN is saved.
     */
    private CreatePinFragment createPinFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_profile;
    }

    @Override
    protected ManageProfileViewModel getProfileViewModel() {
        return profileViewModel;
    }

    @Override
    protected PageKey getPageKey() {
        // Before onCreate has set profileId, this answers ACCOUNT_PROFILE_ADD.
        return isEditMode() ? PageKey.ACCOUNT_PROFILE_EDIT : PageKey.ACCOUNT_PROFILE_ADD;
    }

    /**
     * This page is on the route stack: the activity handles BACK.
     */
    @Override
    protected boolean handlesBackKey() {
        // With false, the base class registers no back callback, so onBackKey is never reached on
        // this page.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which reads profileUiModel from the arguments that
        // findProfileId checks first.
        profileId = findProfileId();
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this, rootView);
        // A second, view-binding view of the same root supplies the type labels.
        FragmentManageProfileBinding labels = FragmentManageProfileBinding.bind(rootView);

        typeViews.put(ProfileType.STANDARD, profileStandardLayout);
        typeViews.put(ProfileType.MINISJANG, profileMinisjangLayout);
        typeViews.put(ProfileType.RAMASJANG, profileRamasjangLayout);
        typeViews.put(ProfileType.ULTRA, profileUltraLayout);
        typeViews.put(ProfileType.RESTRICTED, profileRestrictedLayout);
        labels.txtProfileStandard.setText(getProfileTypeName(ProfileType.STANDARD));
        labels.txtMinisjangStandard.setText(getProfileTypeName(ProfileType.MINISJANG));
        labels.txtProfileRamasjang.setText(getProfileTypeName(ProfileType.RAMASJANG));
        labels.txtProfileUltra.setText(getProfileTypeName(ProfileType.ULTRA));
        labels.txtProfileRestricted.setText(getProfileTypeName(ProfileType.RESTRICTED));
        List<ProfileType> types = profileViewModel.getCreatableProfileTypes();
        for (Map.Entry<ProfileType, View> entry : typeViews.entrySet()) {
            ProfileType type = entry.getKey();
            View view = entry.getValue();
            // Types the account may not create stay in the map but are hidden, so selectType still
            // clears their selected state.
            view.setVisibility(types.contains(type) ? View.VISIBLE : View.GONE);
            // TalkBack reads the name and its explanation, for example "Ultra. " followed by the
            // Ultra info text.
            view.setContentDescription(getProfileTypeName(type) + ". " + getProfileTypeInfo(type));
            view.setOnClickListener(v -> selectType(type));
        }

        profileNameView.setHint(R.string.profiles_name_hint);
        profileNameView.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's DONE moves focus on to the type rows; returning true stops the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                profileStandardLayout.requestFocus();
                return true;
            }
            return false;
        });
        profileNameView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only the text after a change matters.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the previous error, so a stale message never sits under new text.
                errorMessageView.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The error is hidden as soon as the text changes.
            }
        });
        btnCancel.setText(R.string.profiles_btn_cancel);
        btnCreate.setOnClickListener(v -> submit());
        btnCancel.setOnClickListener(v -> leave());
        errorMessageView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        ProfileSummary profile = profileViewModel.getProfile(profileId);
        // An id for which the account has no profile turns the page into the add page: profileId
        // is cleared, so isEditMode() becomes false and no choice dialog is offered.
        if (isEditMode() && profile != null) {
            fragmentTitleView.setText(R.string.profiles_manage_edit_title);
            btnCreate.setText(R.string.profiles_btn_save);
            profileNameView.setText(profile.getName());
            selectType(profileViewModel.getProfileType(profile));
        } else {
            profileId = null;
            fragmentTitleView.setText(R.string.profiles_create_title);
            btnCreate.setText(R.string.profiles_btn_create);
            selectType(ProfileType.STANDARD);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        profileNameView.requestFocus();
        // Edit mode opens the edit-or-delete choice the first time the view is created.
        if (isEditMode() && !choiceOffered) {
            choiceOffered = true;
            offerEditOrDelete();
        }
    }

    @Override
    public void onDestroy() {
        // Unbinding is null-guarded because setupLayout, and with it the bind, may never have run.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    @Override
    protected void showProgress(boolean inProgress) {
        progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        btnCreate.setEnabled(!inProgress);
        profileNameView.setEnabled(!inProgress);
        // The old error is hidden when a new request starts; a failure shows a fresh one.
        if (inProgress) {
            errorMessageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onProfileState(ManageProfileViewModel.State state) {
        switch (state) {
            // The PIN was only a step toward saving, so saving continues once it exists.
            case PIN_CREATED:
                dismissCreatePin();
                saveProfile();
                break;
            case PROFILE_CREATED:
            case PROFILE_UPDATED:
            // A delete confirmed through confirmDelete also leaves, because the page has nothing
            // left to edit.
            case PROFILE_DELETED:
                leave();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onProfileError(ManageProfileViewModel.State state, String message) {
        String text = getErrorText(state, message);
        // While the PIN dialog is open, the error shows inside it, since the form behind it is
        // covered.
        if (createPinFragment != null && createPinFragment.isAdded()) {
            createPinFragment.showResult(text);
            return;
        }
        showError(text);
        // Focus goes to the submit button, so a retry is one press.
        btnCreate.requestFocus();
    }

    private boolean isEditMode() {
        return profileId != null;
    }

    /**
     * The profile to edit: the one handed over with the page, or the route's profile_id query.
     */
    private String findProfileId() {
        // A profile model of type EDIT wins over the route; otherwise the profile_id query of the
        // route is used, and null means adding.
        if (profileUiModel != null && profileUiModel.getProfileType() == NavigatorProfileUiModel.Type.EDIT) {
            return profileUiModel.getProfileId();
        }
        PageRoute pageRoute = pageViewModel.getPageRoute();
        if (pageRoute != null && pageRoute.getQueryParams() != null) {
            return pageRoute.getQueryParams().get(PageUrls.PROFILE_ID);
        }
        return null;
    }

    private void selectType(ProfileType type) {
        selectedType = type;
        for (Map.Entry<ProfileType, View> entry : typeViews.entrySet()) {
            // Only the chosen row is marked selected.
            entry.getValue().setSelected(entry.getKey() == type);
        }
    }

    private void submit() {
        String name = profileNameView.getText().toString();
        ManageProfileViewModel.NameError error = profileViewModel.validateName(name, profileId);
        // Checks run in order: the name first, then whether the type needs a PIN, and only then
        // the save.
        if (error != null) {
            showError(getNameErrorText(error));
            profileNameView.requestFocus();
        } else if (profileViewModel.isPinRequired(selectedType)) {
            askForPin();
        } else {
            saveProfile();
        }
    }

    private void saveProfile() {
        // The name is read again at save time, because on the PIN path the save runs later, from
        // onProfileState.
        String name = profileNameView.getText().toString();
        if (isEditMode()) {
            profileViewModel.updateProfile(profileId, name, selectedType);
        } else {
            profileViewModel.createProfile(name, selectedType);
        }
    }

    private void askForPin() {
        createPinFragment = CreatePinFragment.newInstance(getString(R.string.profiles_pin_required_for_restricted), pin -> {
            // A PIN that fails the format check never reaches the service; the dialog stays open
            // with a message.
            if (profileViewModel.getManagePinViewModel().isValidPin(pin)) {
                profileViewModel.createPin(pin);
            } else {
                createPinFragment.showResult(getString(R.string.profiles_pin_invalid));
            }
        });
        createPinFragment.show(getParentFragmentManager(), TAG_CREATE_PIN);
    }

    private void dismissCreatePin() {
        if (createPinFragment != null && createPinFragment.isAdded()) {
            createPinFragment.dismiss();
        }
        // Cleared so later errors go under the name instead of to a closed dialog.
        createPinFragment = null;
    }

    private void offerEditOrDelete() {
        ProfileSummary profile = profileViewModel.getProfile(profileId);
        // A profile gone from the account gets no choice dialog.
        if (profile == null) {
            return;
        }
        SelectEditOrDeleteFragment dialog = SelectEditOrDeleteFragment.newInstance(profile.getName(),
                profileViewModel.isDeleteAllowed(profileId));
        disposables.add(dialog.getViewModel().getChoices().subscribe(this::onEditOrDelete,
                throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable)));
        dialog.show(getParentFragmentManager(), TAG_EDIT_OR_DELETE);
    }

    private void onEditOrDelete(EditOrDeleteViewModel.Choice choice) {
        switch (choice) {
            case EDIT:
                profileNameView.requestFocus();
                break;
            case DELETE:
                confirmDelete();
                break;
            default:
                // Any choice other than EDIT or DELETE leaves the page.
                leave();
                break;
        }
    }

    /**
     * The delete dialog's first button deletes; the other one, or BACK, keeps the profile open
     * for editing.
     */
    private void confirmDelete() {
        CustomDialogFragment dialog = DialogUtils.createDialogWithCode(requireContext(), DialogUtils.CONFIRM_DELETE_PROFILE, position -> {
            if (position == DialogUtils.POSITIVE_BTN_POSITION) {
                profileViewModel.deleteProfile(profileId);
            }
        });
        // createDialogWithCode can return null, in which case nothing is shown and the profile
        // stays.
        if (dialog != null) {
            dialog.show(getParentFragmentManager(), String.valueOf(DialogUtils.CONFIRM_DELETE_PROFILE));
        }
    }

    private void showError(String text) {
        errorMessageView.setText(text);
        errorMessageView.setVisibility(View.VISIBLE);
        // Announcing the text lets screen reader users hear an error that appears away from focus.
        errorMessageView.announceForAccessibility(text);
    }

    /**
     * Back to the page this one was opened from, as BACK does.
     */
    private void leave() {
        // leave() can be called from subscription callbacks; requireActivity() throws once the
        // fragment is detached, so a detached fragment does nothing.
        if (isAdded()) {
            requireActivity().onBackPressed();
        }
    }
}
