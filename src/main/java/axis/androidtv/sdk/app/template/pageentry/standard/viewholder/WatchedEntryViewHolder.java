package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;

/**
 * Watch history row: the watched items in a vertical grid of watched tiles (progress bar and a
 * play button on the focused tile). Further pages load as their tiles are reached.
 */
public class WatchedEntryViewHolder extends ListEntryViewHolder {

    private final WatchedViewModel watchedViewModel;

    public WatchedEntryViewHolder(View view, WatchedViewModel watchedViewModel, int rowResId) {
        super(view, watchedViewModel, rowResId);
        this.watchedViewModel = watchedViewModel;
    }

    @Override
    protected void setLayoutManager() {
        listEntryView.setLayoutManager(new GridLayoutManager(itemView.getContext(),
                Math.max(1, watchedViewModel.getGridItems()), GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void bindItemAdapter() {
        watchedViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        watchedViewModel.getListItemConfigHelper().setItemClickListener(this::onItemClick);
        watchedViewModel.setPageAndEntryToItemConfig();
        listEntryItemAdapter = new ListEntryItemAdapter(itemView.getContext(),
                watchedViewModel.getItemList(),
                watchedViewModel.getListItemConfigHelper(),
                watchedViewModel.getContentActions(),
                disposable) {
            {
                // The whole history is shown, without the tile cap.
                isNeedLimit = false;
            }

            @Override
            public BaseListItemSummaryViewHolder createViewHolder(View view, ListItemConfigHelper itemConfig, int viewType) {
                WatchedItemViewHolder holder = new WatchedItemViewHolder(view, itemConfig, contentActions, disposable);
                // Tiles of the first grid row must not scroll the page.
                if (getAdapterPositionRow(viewType) == 0) {
                    holder.itemView.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
                }
                return holder;
            }

            @Override
            public int getItemViewType(int position) {
                return position;
            }

            private int getAdapterPositionRow(int position) {
                return position / Math.max(1, watchedViewModel.getGridItems());
            }
        };
        listEntryItemAdapter.setHasStableIds(true);
        listEntryView.setAdapter(listEntryItemAdapter);
    }

    @Override
    protected void onCall(Integer position) {
        // The grid scrolls itself vertically; no horizontal adjustment is needed.
    }
}
