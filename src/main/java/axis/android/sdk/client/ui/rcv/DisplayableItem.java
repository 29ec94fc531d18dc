package axis.android.sdk.client.ui.rcv;

/**
 * An item shown by {@link RecyclerViewAdapter}; its type picks the view holder factory and binder.
 */
public interface DisplayableItem {

    int type();
}
