package axis.android.sdk.client.ui.rcv;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds an item to the view holder created for its type.
 */
public interface ViewHolderBinder {

    void bind(RecyclerView.ViewHolder holder, DisplayableItem item);
}
