/*
 * RecyclerView adapter whose rows come from a list of DisplayableItem. Each item's type picks both
 * the ViewHolderFactory that creates its holder and the ViewHolderBinder that fills it. update
 * replaces the list: the first fill refreshes every row, and later fills compute a DiffUtil result
 * against the old list with the supplied ItemComparator and dispatch only the changes. The work
 * runs on the UI thread, which update asserts.
 */
package axis.android.sdk.client.ui.rcv;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.AndroidPreconditions;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecyclerViewAdapter extends RecyclerView.Adapter {

    /**
     * Items currently shown; only updateItemsInModel changes the list, by replacing its whole
     * contents.
     */
    private final List<DisplayableItem> modelItems = new ArrayList<>();
    private final ItemComparator comparator;
    private final Map<Integer, ViewHolderFactory> factoryMap;
    private final Map<Integer, ViewHolderBinder> binderMap;

    public RecyclerViewAdapter(ItemComparator comparator,
                               Map<Integer, ViewHolderFactory> factoryMap,
                               Map<Integer, ViewHolderBinder> binderMap) {

        this.comparator = comparator;
        this.factoryMap = factoryMap;
        this.binderMap = binderMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type an item can report must have an entry in both factoryMap and binderMap; a
        // missing key returns null from the map.
        return factoryMap.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DisplayableItem item = modelItems.get(position);
        binderMap.get(item.type()).bind(holder, item);
    }

    @Override
    public int getItemCount() {
        return modelItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return modelItems.get(position).type();
    }

    /**
     * Update view with new items, this method will use all items in {@param items} as the
     * source and update each one of them to the current items in adapter.
     *
     * @param items items with information need to display on views in this adapter
     */
    public void update(List<DisplayableItem> items) {
        AndroidPreconditions.assertUiThread();
        // An empty adapter has nothing to diff against, so it takes the full notifyDataSetChanged
        // path.
        if (modelItems.isEmpty()) {
            updateAllItems(items);
        } else {
            updateDiffItemsOnly(items);
        }
    }

    private void updateAllItems(List<DisplayableItem> items) {
        Single.just(items)
                .doOnSuccess(this::updateItemsInModel)
                .subscribe(result -> notifyDataSetChanged(),
                        throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable));
    }

    private void updateDiffItemsOnly(List<DisplayableItem> items) {
        // No scheduler is given, so the diff runs synchronously on the calling UI thread. The diff
        // is computed before the model is replaced, and updates are dispatched only afterwards.
        // That way the adapter already holds the new items when RecyclerView receives the change
        // notifications.
        Single.fromCallable(() -> calculateDiff(items))
                .doOnSuccess(diffResult -> updateItemsInModel(items))
                .subscribe(this::updateAdapterWithDiffResult,
                        throwable -> AxisLogger.instance().e(throwable.getMessage(), throwable));
    }

    private DiffUtil.DiffResult calculateDiff(List<DisplayableItem> items) {
        return DiffUtil.calculateDiff(new DiffUtilCallback(modelItems, items, comparator));
    }

    private void updateItemsInModel(List<DisplayableItem> items) {
        modelItems.clear();
        modelItems.addAll(items);
    }

    private void updateAdapterWithDiffResult(DiffUtil.DiffResult diffResult) {
        diffResult.dispatchUpdatesTo(RecyclerViewAdapter.this);
    }
}
