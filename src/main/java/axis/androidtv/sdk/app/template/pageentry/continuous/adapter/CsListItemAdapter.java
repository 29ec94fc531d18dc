/*
 * Grid adapter for the continuous list. It builds ListItemSummaryViewHolder items and tags each
 * item by its row: first-row items get a no-scroll tag, and the rest get a default-scroll tag of
 * 150. Each position is its own view type, so createViewHolder knows the position.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

import io.reactivex.disposables.CompositeDisposable;

public class CsListItemAdapter extends ListEntryItemAdapter {

    /**
     * Number of columns per row, used to tell which positions are in the first row.
     */
    private int spanCount;

    public CsListItemAdapter(Fragment fragment, final ItemList itemList,
                             ListItemConfigHelper itemConfig, int gridItems,
                             ContentActions contentActions,
                             CompositeDisposable disposable) {
        super(fragment.getContext(), itemList, itemConfig, contentActions, disposable);
        isNeedLimit = false;
        spanCount = gridItems;
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(View view, ListItemConfigHelper itemConfig, int viewType) {
        ListItemSummaryViewHolder itemSummaryViewHolder =
                new ListItemSummaryViewHolder(view, itemConfig, contentActions, disposable);
        // Items in the first row must not trigger scrolling
        if (viewType < spanCount) {
            // With spanCount 4, positions 0 to 3 get the no-scroll tag, and position 4 onward gets
            // the scroll tag.
            itemSummaryViewHolder.itemView.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        } else {
            itemSummaryViewHolder.itemView.setTag(R.string.tag_default_scroll, 150);
        }
        return itemSummaryViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the view type is the position, a recycled holder is only reused for that same
        // position, so its row tag stays correct.
        return position;
    }
}
