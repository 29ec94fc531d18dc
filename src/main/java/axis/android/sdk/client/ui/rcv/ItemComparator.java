package axis.android.sdk.client.ui.rcv;

/**
 * Tells {@link RecyclerViewAdapter} which items of an update are the old ones and whether they
 * changed.
 */
public interface ItemComparator {

    boolean areItemsTheSame(DisplayableItem oldItem, DisplayableItem newItem);

    boolean areContentsTheSame(DisplayableItem oldItem, DisplayableItem newItem);
}
