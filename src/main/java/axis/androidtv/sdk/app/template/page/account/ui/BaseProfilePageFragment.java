package axis.androidtv.sdk.app.template.page.account.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.profile.ProfileType;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.navigation.api.NavigatorProfileUiModel;
import axis.android.sdk.navigation.api.PageKey;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ProfileSummary;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;
import axis.androidtv.sdk.app.utils.DialogUtils;

/**
 * Base of the pages that change one profile (settings, name, age, age confirmation, deletion) and
 * of the page creating one. A profile page is opened with PageNavigator.changeProfilePage(): the
 * page model only announces it (PageModel.getProfileAction()), the route stack is not touched, and
 * the activity adds the fragment from newInstance() to the back stack under the page key's
 * stringValue. Leaving goes back through those back stack names, so BACK and the cancel buttons
 * pop the fragment only.
 */
public abstract class BaseProfilePageFragment extends PageFragment {

    public static final String ARG_PROFILE_MODEL = "profile_ui_model";
    private static final String ARG_PAGE_ROUTE = "page_route";
    private static final String TAG = "BaseProfilePageFragment";

    protected NavigatorProfileUiModel profileUiModel;

    /**
     * The fragment for a profile page announced by the page model, with its route and profile as
     * arguments; null for a page key that is no profile page.
     */
    @Nullable
    public static Fragment newInstance(PageRoute pageRoute, NavigatorProfileUiModel profileUiModel) {
        PageKey pageKey = PageKey.fromString(pageRoute.getPageSummary().getKey());
        if (pageKey == null) {
            return null;
        }
        BaseProfilePageFragment fragment;
        switch (pageKey) {
            case MODIFY_PROFILE_PAGE:
                fragment = new ModifyProfileFragment();
                break;
            case MODIFY_PROFILE_ALIAS_PAGE:
                fragment = new ModifyProfileAliasFragment();
                break;
            case MODIFY_PROFILE_AGE_PAGE:
                fragment = new ModifyProfileAgeFragment();
                break;
            case MODIFY_PROFILE_AGE_CONFIRMATION_PAGE:
                fragment = new ProfileAgeConfirmationFragment();
                break;
            case DELETE_PROFILE_PAGE:
                fragment = new DeleteProfileFragment();
                break;
            default:
                return null;
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_PAGE_ROUTE, pageRoute);
        arguments.putParcelable(ARG_PROFILE_MODEL, profileUiModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected abstract ManageProfileViewModel getProfileViewModel();

    /**
     * The key this page is opened with, which is also its back stack name.
     */
    protected abstract PageKey getPageKey();

    /**
     * A request started or ended: pages that send one block their actions meanwhile.
     */
    protected void showProgress(boolean inProgress) {
        // Pages that only open other pages send no requests.
    }

    /**
     * The request ended with this state (PROFILE_CREATED, PROFILE_UPDATED, ...).
     */
    protected void onProfileState(ManageProfileViewModel.State state) {
        // Pages that only open other pages send no requests.
    }

    /**
     * The request failed; by default a dialog says so.
     */
    protected void onProfileError(ManageProfileViewModel.State state, String message) {
        showErrorDialog(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            profileUiModel = getArguments().getParcelable(ARG_PROFILE_MODEL);
        }
        ManageProfileViewModel profileViewModel = getProfileViewModel();
        disposables.add(profileViewModel.getSuccessSubject().subscribe(state -> {
            showProgress(state == ManageProfileViewModel.State.IN_PROGRESS);
            if (state != ManageProfileViewModel.State.IN_PROGRESS) {
                onProfileState(state);
            }
        }, throwable -> AxisLogger.instance().e(TAG, throwable)));
        disposables.add(profileViewModel.getErrorSubject().subscribe(message -> {
            showProgress(false);
            onProfileError(profileViewModel.getState(), message);
        }, throwable -> AxisLogger.instance().e(TAG, throwable)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (handlesBackKey()) {
            requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackKey();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        getProfileViewModel().release();
        super.onDestroy();
    }

    /**
     * A profile page has no rows.
     */
    @Override
    protected RecyclerView getRecyclerView() {
        return null;
    }

    /**
     * The page view is tracked by the page view model when the page loads; these pages send no
     * navigation events of their own.
     */
    @Override
    protected void trackPageNavigation() {
        // Nothing beyond the page view model's tracking.
    }

    /**
     * False for a page on the route stack, whose BACK the activity handles.
     */
    protected boolean handlesBackKey() {
        return true;
    }

    /**
     * BACK leaves the page, as its cancel button does.
     */
    protected void onBackKey() {
        closePage();
    }

    /**
     * The profile as the account now has it: changes made on other pages are in.
     */
    @Nullable
    protected ProfileSummary getCurrentProfile() {
        return profileUiModel != null ? getProfileViewModel().getProfile(profileUiModel.getProfileId()) : null;
    }

    /**
     * Opens another profile page for the same profile (or the given one).
     */
    protected void openProfilePage(PageKey pageKey, NavigatorProfileUiModel model) {
        getProfileViewModel().getPageNavigator().changeProfilePage(Screen.forPageKey(pageKey), model);
    }

    /**
     * Back to the page opened under pageKey, which shows again.
     */
    protected void returnToProfilePage(PageKey pageKey) {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (hasBackStackEntry(fragmentManager, pageKey)) {
            fragmentNavigator.navigateProfileBack(requireActivity(), fragmentManager, pageKey.getStringValue());
        } else {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Removes the page opened under pageKey and every page above it.
     */
    protected void closeProfilePages(PageKey pageKey) {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (hasBackStackEntry(fragmentManager, pageKey)) {
            fragmentManager.popBackStack(pageKey.getStringValue(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            fragmentManager.popBackStack();
        }
    }

    protected void closePage() {
        closeProfilePages(getPageKey());
    }

    /**
     * The profile's initial on its colour.
     */
    protected void bindProfileBadge(TextView initialsView, String name, String color) {
        initialsView.setText(ManageProfileViewModel.getInitials(name));
        initialsView.setBackgroundColor(parseProfileColor(color));
        initialsView.setContentDescription(name);
    }

    protected String getProfileTypeName(ProfileType type) {
        switch (type) {
            case MINISJANG:
                return getString(R.string.profiles_type_minisjang);
            case RAMASJANG:
                return getString(R.string.profiles_type_ramasjang);
            case ULTRA:
                return getString(R.string.profiles_type_ultra);
            case RESTRICTED:
                return getString(R.string.profiles_type_restricted);
            default:
                return getString(R.string.profiles_type_standard);
        }
    }

    protected String getProfileTypeInfo(ProfileType type) {
        switch (type) {
            case MINISJANG:
                return getString(R.string.profiles_type_minisjang_info);
            case RAMASJANG:
                return getString(R.string.profiles_type_ramasjang_info);
            case ULTRA:
                return getString(R.string.profiles_type_ultra_info);
            case RESTRICTED:
                return getString(R.string.profiles_type_restricted_info);
            default:
                return getString(R.string.profiles_type_standard_info);
        }
    }

    /**
     * Offline: the network message; otherwise that the profile could not be saved, with the
     * service's reason when it gave one.
     */
    protected String getErrorText(ManageProfileViewModel.State state, String message) {
        if (state == ManageProfileViewModel.State.OFFLINE) {
            return getString(R.string.txt_dlg_message_net_down);
        }
        String failed = getString(R.string.txt_manage_profile_failed);
        return TextUtils.isEmpty(message) ? failed : getString(R.string.profiles_error_with_reason, failed, message);
    }

    protected String getNameErrorText(ManageProfileViewModel.NameError error) {
        switch (error) {
            case TOO_LONG:
                return getString(R.string.profiles_error_name_too_long, ManageProfileViewModel.PROFILE_NAME_MAX_LENGTH);
            case TAKEN:
                return getString(R.string.profiles_error_name_taken);
            default:
                return getString(R.string.profiles_error_name_empty);
        }
    }

    protected void showErrorDialog(ManageProfileViewModel.State state) {
        int code = state == ManageProfileViewModel.State.OFFLINE ? DialogUtils.NET_DOWN_CODE : DialogUtils.MANAGE_PROFILE_FAILED;
        CustomDialogFragment dialog = DialogUtils.createDialogWithCode(requireContext(), code, null);
        if (dialog != null && isAdded()) {
            dialog.show(getParentFragmentManager(), String.valueOf(code));
        }
    }

    private static boolean hasBackStackEntry(FragmentManager fragmentManager, PageKey pageKey) {
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            if (pageKey.getStringValue().equals(fragmentManager.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The profile colour, e.g. "#1E4BD2" or "1E4BD2", or grey when it has none or cannot be read.
     */
    static int parseProfileColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                return Color.parseColor(color.startsWith("#") ? color : "#" + color);
            } catch (IllegalArgumentException e) {
                AxisLogger.instance().w(TAG, "Profile colour not readable: " + color);
            }
        }
        return Color.DKGRAY;
    }
}
