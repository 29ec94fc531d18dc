/*
 * Tells a list differ whether two displayable items match, using plain equals for both identity
 * and contents, so any equal pair counts as unchanged.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.ui.rcv.DisplayableItem;
import axis.android.sdk.client.ui.rcv.ItemComparator;

public final class ListEntryItemComparator implements ItemComparator {
    @Override
    public boolean areItemsTheSame(DisplayableItem oldItem, DisplayableItem newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(DisplayableItem oldItem, DisplayableItem newItem) {
        return oldItem.equals(newItem);
    }
}
