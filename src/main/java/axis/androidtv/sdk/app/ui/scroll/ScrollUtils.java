package axis.androidtv.sdk.app.ui.scroll;

import android.view.View;

import androidx.core.util.Pair;

import axis.androidtv.sdk.app.utils.CommonUtils;

/**
 * Helpers for the focus-driven scrolling of the page lists.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /**
     * Presses the key as the remote would, so focus moves and the lists scroll as for the user.
     */
    public static void performKeyEvent(int keyCode, boolean longPress) {
        CommonUtils.simulateAction(keyCode, longPress);
    }

    /**
     * Puts the scroll tag (tag key, value), e.g. the scroll offset under R.string.tag_default_scroll,
     * on the view; a missing tag or key leaves the view as it is.
     */
    public static void setTagForView(View view, Pair<Integer, Integer> scrollTag) {
        if (scrollTag != null && scrollTag.first != null) {
            view.setTag(scrollTag.first, scrollTag.second);
        }
    }
}
