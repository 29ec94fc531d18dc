package axis.androidtv.sdk.app.ui.widget;

import android.view.KeyEvent;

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
}
