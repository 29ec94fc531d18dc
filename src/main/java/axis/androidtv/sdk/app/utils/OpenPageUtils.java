package axis.androidtv.sdk.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import axis.androidtv.sdk.app.MainActivity;

/**
 * Starts the app's activities.
 */
public final class OpenPageUtils {

    private OpenPageUtils() {
    }

    /**
     * Starts the activity as the root of a new task, closing every activity of the current one.
     */
    public static void startActivityWithClear(Context context, Class<? extends Activity> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens the main screen. With clearTask the back stack is dropped, so MainActivity becomes the
     * only screen; otherwise an existing MainActivity is brought to the front.
     */
    public static void startMainActivity(Activity activity, boolean clearTask) {
        if (clearTask) {
            startActivityWithClear(activity, MainActivity.class);
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }
}
