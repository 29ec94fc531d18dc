package axis.androidtv.sdk.app.utils;

import android.view.View;

import axis.android.sdk.uicomponents.UiUtils;

/**
 * Focus helpers for D-pad navigation.
 */
public final class FocusUtils {

    private FocusUtils() {
    }

    /**
     * Keeps focus on the view when the user presses towards the start of the line: left in a
     * left-to-right layout, right in a right-to-left one.
     */
    public static void ignoreLeftFocusWithRtlSupport(View view) {
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        if (UiUtils.isRtl(view.getContext())) {
            view.setNextFocusRightId(view.getId());
        } else {
            view.setNextFocusLeftId(view.getId());
        }
    }
}
