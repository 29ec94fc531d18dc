package axis.android.sdk.common.util;

import android.os.Looper;

/**
 * Checks that depend on the Android runtime.
 */
public final class AndroidPreconditions {

    private AndroidPreconditions() {
    }

    /**
     * Throws IllegalStateException when called from any thread other than the main (UI) thread.
     */
    public static void assertUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("This must be called on the UI thread, not on "
                    + Thread.currentThread().getName());
        }
    }
}
