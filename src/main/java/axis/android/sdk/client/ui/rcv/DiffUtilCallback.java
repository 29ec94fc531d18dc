/*
 * Adapts an old and a new DisplayableItem list to DiffUtil, delegating identity and content checks
 * to an ItemComparator. DiffUtil reads both sizes, calls areItemsTheSame for candidate pairs, and
 * calls areContentsTheSame only for pairs already found to be the same item.
 */
package axis.android.sdk.client.ui.rcv;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the old and new items of {@link RecyclerViewAdapter} with its {@link ItemComparator}.
 */
class DiffUtilCallback extends DiffUtil.Callback {

    private final List<DisplayableItem> oldItems;
    private final List<DisplayableItem> newItems;
    private final ItemComparator comparator;

    DiffUtilCallback(List<DisplayableItem> oldItems, List<DisplayableItem> newItems, ItemComparator comparator) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.comparator = comparator;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Each position indexes its own list: oldItemPosition into oldItems and newItemPosition
        // into newItems. Swapping them would compare unrelated items.
        return comparator.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return comparator.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }
}
