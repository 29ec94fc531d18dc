/*
 * Shows app-wide error and confirmation dialogs, keyed by integer codes, over whichever
 * FragmentActivity last resumed. The lifecycle callbacks keep that activity in a weak reference.
 * Each show builds a list of PageEntry items and hands it to CustomDialogFragment: a header entry
 * holding the title and optional text comes first, then one entry per button. A dialog shown
 * through here replaces the one tracked in mCurrentDialog, which is dismissed after the new one
 * appears. Connectivity changes drive a net-down dialog that appears once per outage and is
 * dismissed on reconnect, and nothing can be shown until the callbacks are registered and a
 * FragmentActivity has resumed.
 */
package axis.androidtv.sdk.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.CustomDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"squid:S1444", "squid:UnusedPrivateMethod"})
public final class DialogUtils {
    // These values equal the list indices of the first and second button entries, because index 0
    // of every entry list holds the header.
    public static final int POSITIVE_BTN_POSITION = 1;
    public static final int CANCEL_BTN_POSITION = 2;
    // Dialog codes handled by getEntryList; when shown via showDialogWithCode, the code's decimal
    // string also becomes the fragment tag, e.g. 101 becomes "101".
    public static final int NET_DOWN_CODE = 101;
    public static final int EXIT_APP_CODE = 102;
    public static final int NO_VIDEO_RESOURCE_CODE = 103;
    public static final int NO_SUBSCRIBE = 104;
    public static final int NO_CLASSIFICATION = 105;
    public static final int VIDEO_ERROR = 106;
    public static final int UPDATE_CLASSIFICATION_FAILED = 107;
    public static final int MANAGE_PROFILE_FAILED = 108;
    public static final int CONFIRM_DELETE_PROFILE = 109;
    // HTTP status codes also accepted as dialog codes, each mapped to fixed title and message
    // strings.
    private static final int BAD_REQUEST = 400;
    private static final int INVALID_ACCESS_TOKEN = 401;
    private static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final String EMPTY_MESSAGE = "";

    // True while a net-down dialog may be shown; cleared once one is shown, so repeated disconnect
    // reports during the same outage show nothing more.
    private static boolean mShouldShowNetDown = true;
    // Dialog most recently shown here; a weak reference, so these static fields do not keep a
    // finished dialog reachable.
    private static WeakReference<CustomDialogFragment> mCurrentDialog;
    // Written only by the lifecycle callbacks when a FragmentActivity resumes; every show method
    // returns early while this is null or cleared.
    private static WeakReference<FragmentActivity> mTopActivity;

    private DialogUtils() {
    }

    // Must be registered with the Application for any dialog to appear, since its resume callback
    // is the only writer of mTopActivity.
    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    // Trace: a disconnect shows the dialog and the flag becomes false; a second disconnect does
    // nothing; a reconnect dismisses it and the flag returns to true. If the show fails, the flag
    // stays true so the next disconnect retries.
    public synchronized static void connectStateChanged(boolean connect) {
        if (connect) {
            mShouldShowNetDown = dismissNetDownDialog();
        } else {
            if (mShouldShowNetDown) {
                mShouldShowNetDown = !showNetDownDialog();
            }
        }
    }

    // Dismisses the tracked dialog only if its tag is the net-down code. It returns true when
    // there is nothing to dismiss or dismissal succeeded, and false only when dismiss throws
    // IllegalStateException.
    private synchronized static boolean dismissNetDownDialog() {
        if (mCurrentDialog != null
                && mCurrentDialog.get() != null
                && String.valueOf(NET_DOWN_CODE).equals(mCurrentDialog.get().getTag())) {
            try {
                mCurrentDialog.get().dismiss();
                // Clearing the reference keeps later tag checks from matching the dismissed
                // dialog.
                mCurrentDialog = null;
            } catch (IllegalStateException e) {
                return false;
            }
        }

        return true;
    }

    // The header entry carries title and the remaining entries are the titleList items in order.
    // It returns the fragment even if show threw, and returns null when there is no top activity.
    public static CustomDialogFragment showContextMenu(String title, List<String> titleList, Action1<String> listener) {
        if (mTopActivity == null || mTopActivity.get() == null) {
            return null;
        }

        CustomDialogFragment customDialogFragment =
                CustomDialogFragment.newInstance(getPageEntries(title, titleList));
        if (customDialogFragment == null) {
            return null;
        }
        if (listener != null) {
            customDialogFragment.setContextMenuListener(listener);
        }
        try {
            // The menu is shown first, then dismissDialog closes the previously tracked dialog and
            // records this one, so a menu also replaces any open code dialog.
            customDialogFragment.show(mTopActivity.get().getSupportFragmentManager(), "context_menu");
            dismissDialog(customDialogFragment);
        } catch (IllegalStateException e) {
            AxisLogger.instance().e("Context menu can not be created", e);
        }
        return customDialogFragment;
    }

    // A null titleList throws NullPointerException in the loop; an empty list yields a header-only
    // menu.
    private static ArrayList<PageEntry> getPageEntries(String title, List<String> titleList) {
        ArrayList<PageEntry> titleItems = new ArrayList<>();
        PageEntry titleItem = new PageEntry();
        titleItem.setTitle(title);
        titleItems.add(titleItem);

        for (String menuTitle : titleList) {
            PageEntry menuItem = new PageEntry();
            menuItem.setTitle(menuTitle);
            titleItems.add(menuItem);
        }

        return titleItems;
    }

    // Builds the dialog but neither shows nor tracks it, so the caller must show it and
    // mCurrentDialog is left unchanged. Unknown codes or a null context give null.
    public synchronized static CustomDialogFragment createDialogWithCode(Context context, int code, Action1<Integer> listener) {
        ArrayList<PageEntry> pageEntries = getEntryList(context, code, EMPTY_MESSAGE);
        if (pageEntries == null) {
            return null;
        }
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(pageEntries);
        if (customDialogFragment != null && listener != null) {
            customDialogFragment.setListener(listener);
        }
        return customDialogFragment;
    }

    private synchronized static boolean showNetDownDialog() {
        return showDialogWithCode(NET_DOWN_CODE);
    }

    public synchronized static boolean showDialogWithCode(int code) {
        return showDialogWithCode(code, EMPTY_MESSAGE, null);
    }

    public synchronized static boolean showDialogWithCodeAndMessage(int code, String message) {
        return showDialogWithCode(code, message, null);
    }

    // Returns true when the dialog is shown or one with the same code is already showing. It
    // returns false when there is no top activity, the code is unknown, or show throws.
    public synchronized static boolean showDialogWithCode(int code, String message, Action1<Integer> listener) {
        if (mTopActivity == null || mTopActivity.get() == null) {
            return false;
        }

        // A visible dialog with the same code is reused, so code 500 reported twice does not stack
        // two dialogs. A tracked one whose Dialog is gone or hidden falls through and is shown
        // afresh.
        if (mCurrentDialog != null
                && mCurrentDialog.get() != null
                && mCurrentDialog.get().getTag() != null
                && String.valueOf(code).equals(mCurrentDialog.get().getTag())
                && mCurrentDialog.get().getDialog() != null
                && mCurrentDialog.get().getDialog().isShowing()) {
            return true;
        }

        ArrayList<PageEntry> pageEntries = getEntryList(mTopActivity.get()
                .getApplicationContext(), code, message);
        // Null here means the code has no case in getEntryList.
        if (pageEntries == null) {
            return false;
        }
        CustomDialogFragment customDialogFragment = CustomDialogFragment.newInstance(pageEntries);
        if (customDialogFragment == null) {
            return false;
        }
        if (listener != null) {
            customDialogFragment.setListener(listener);
        }
        try {
            // The tag is the code as a string, which the duplicate check above and
            // dismissNetDownDialog compare against.
            customDialogFragment.show(mTopActivity.get().getSupportFragmentManager(), String.valueOf(code));
            dismissDialog(customDialogFragment);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    // Dismisses the previously tracked dialog, logging any IllegalStateException and otherwise
    // ignoring it. It then tracks the given dialog whether or not the dismissal worked.
    private static void dismissDialog(CustomDialogFragment dialog) {
        if (mCurrentDialog != null && mCurrentDialog.get() != null) {
            try {
                mCurrentDialog.get().dismiss();
            } catch (IllegalStateException e) {
                AxisLogger.instance().e("Previous dialog can not be dismissed", e);
            }
        }
        mCurrentDialog = new WeakReference<>(dialog);
    }

    // Maps a code to a title, a message and button labels. The HTTP, net-down, exit and
    // delete-confirm cases replace the caller's message; the others set only a title, so a passed
    // message is kept. For example, showDialogWithCodeAndMessage(VIDEO_ERROR, m) shows m under the
    // video error title.
    private static ArrayList<PageEntry> getEntryList(Context context, int code, String message) {
        if (context == null) {
            return null;
        }

        ArrayList<String> listButtons = new ArrayList<>();
        String title = "";
        switch (code) {
            case BAD_REQUEST:
                title = context.getString(R.string.txt_dlg_title_400);
                message = context.getString(R.string.txt_dlg_message_400);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case INVALID_ACCESS_TOKEN:
                title = context.getString(R.string.txt_dlg_title_401);
                message = context.getString(R.string.txt_dlg_message_401);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case FORBIDDEN:
                title = context.getString(R.string.txt_dlg_title_403);
                message = context.getString(R.string.txt_dlg_message_403);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case NOT_FOUND:
                title = context.getString(R.string.dlg_title_page_not_found);
                message = context.getString(R.string.dlg_message_page_not_found);
                listButtons.add(context.getString(R.string.dlg_button_page_not_found));
                break;
            case INTERNAL_SERVER_ERROR:
                title = context.getString(R.string.txt_dlg_title_500);
                message = context.getString(R.string.txt_dlg_message_500);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case NET_DOWN_CODE:
                title = context.getString(R.string.txt_dlg_title_net_down);
                message = context.getString(R.string.txt_dlg_message_net_down);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            // In two-button dialogs the confirm label lands at index 1 and cancel at index 2,
            // matching POSITIVE_BTN_POSITION and CANCEL_BTN_POSITION.
            case EXIT_APP_CODE:
                title = context.getString(R.string.txt_dlg_title_exit_app);
                message = context.getString(R.string.txt_dlg_message_exit_app);
                listButtons.add(context.getString(R.string.txt_dlg_btn_yes));
                listButtons.add(context.getString(R.string.txt_dlg_btn_cancel));
                break;
            case NO_VIDEO_RESOURCE_CODE:
                title = context.getString(R.string.txt_dlg_title_no_video_resource);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case NO_SUBSCRIBE:
                title = context.getString(R.string.txt_dlg_title_subscribe_message);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case NO_CLASSIFICATION:
                title = context.getString(R.string.txt_no_classification_msg);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case VIDEO_ERROR:
                title = context.getString(R.string.video_error);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case UPDATE_CLASSIFICATION_FAILED:
                title = context.getString(R.string.txt_update_classification_failed_msg);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case MANAGE_PROFILE_FAILED:
                title = context.getResources().getString(R.string.txt_manage_profile_failed);
                listButtons.add(context.getString(R.string.txt_dlg_btn_ok));
                break;
            case CONFIRM_DELETE_PROFILE:
                title = context.getResources().getString(R.string.txt_delete_profile_confirm_title);
                message = context.getResources().getString(R.string.txt_delete_profile_confirm_message);
                listButtons.add(context.getString(R.string.txt_dlg_btn_delete));
                listButtons.add(context.getString(R.string.txt_dlg_btn_cancel));
                break;
            default:
                // Unknown codes return null, which makes the create and show methods return null
                // or false.
                return null;
        }
        return getPageEntries(message, title, listButtons);
    }

    // Parameter order is message, then title; the header entry gets text only when message is
    // non-empty, so title-only dialogs have no body.
    private static ArrayList<PageEntry> getPageEntries(String message, String title, ArrayList<String> listButtons) {
        ArrayList<PageEntry> pageEntries = new ArrayList<>();
        PageEntry pageEntry = new PageEntry();
        pageEntry.setTitle(title);
        if (!TextUtils.isEmpty(message)) {
            pageEntry.setText(message);
        }

        pageEntries.add(pageEntry);

        for (String item : listButtons) {
            PageEntry btnPageEntry = new PageEntry();
            btnPageEntry.setTitle(item);
            pageEntries.add(btnPageEntry);
        }

        return pageEntries;
    }

    // Only the resume callback does work, so the tracked activity changes on resume and is never
    // cleared on pause or destroy; a destroyed activity stays referenced only weakly.
    private static Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Non-fragment activities are ignored, because showing needs
            // getSupportFragmentManager.
            if (activity instanceof FragmentActivity) {
                onTopResumed((FragmentActivity) activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        private synchronized void onTopResumed(FragmentActivity activity) {
            mTopActivity = new WeakReference<>(activity);
        }
    };
}
