package axis.androidtv.sdk.app.ui.dialogs.utill;

import android.app.Application;

import axis.androidtv.sdk.app.utils.DialogUtils;

/**
 * The app's single access point to its dialogs. The dialogs are shown over the activity that
 * resumed last, which the lifecycle callbacks track; DialogUtils holds that tracking and the
 * dialogs themselves.
 */
public final class DialogManager {

    private static DialogManager instance;

    private DialogManager() {
    }

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * Must be registered with the Application, or no dialog can be shown.
     */
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return DialogUtils.getActivityLifecycleCallbacks();
    }
}
