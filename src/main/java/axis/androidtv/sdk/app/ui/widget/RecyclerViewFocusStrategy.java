package axis.androidtv.sdk.app.ui.widget;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implemented by a row view holder of a CategoryRecyclerView that handles focus and keys itself:
 * the list asks it to scroll when the row gets focus, and hands it the keys it claims.
 */
public interface RecyclerViewFocusStrategy {

    /**
     * Called when focus moves into the row; scrolls the list so the row shows.
     */
    void processFocus(RecyclerView recyclerView);

    /**
     * Handles a key the row claimed with needProcessKeyEvent; returns true when it was consumed.
     */
    boolean processKeyEvent(RecyclerView recyclerView, KeyEvent event);

    boolean needProcessKeyEvent(KeyEvent event);

    /**
     * Smoothly scrolls the list vertically so the row's top ends focusPadding pixels below the
     * list's top; a row already there is left still.
     */
    default void smoothScrollToYFinalSnap(RecyclerView recyclerView, View itemView, int focusPadding) {
        int dy = itemView.getTop() - focusPadding;
        if (dy != 0) {
            recyclerView.smoothScrollBy(0, dy);
        }
    }
}
