/*
 * Turns the list row into a line of TX1 text links. It swaps the parent's grid for a horizontal
 * linear layout manager and builds an adapter whose tiles are all Tx1ListItemSummaryViewHolder.
 * The parent's populate calls both overrides, first the layout manager and then the adapter, only
 * when the adapter may be rebuilt or does not exist yet.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * TX1 row: the list's items as a single line of text links.
 */
public class Tx1ViewHolder extends ListEntryViewHolder {

    public Tx1ViewHolder(View view, ListEntryViewModel listEntryViewModel, int rowResId) {
        super(view, listEntryViewModel, rowResId);
    }

    /**
     * Unlike the parent, no span count, header span lookup or prefetch count is set.
     */
    @Override
    protected void setLayoutManager() {
        // Links take the width of their text, so they sit in one horizontal line.
        listEntryView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void bindItemAdapter() {
        // The row's focus and click listeners go on the config helper before the adapter is
        // created, so each tile built from it reports back to this row. Unlike the parent, no
        // template is set on the helper.
        listEntryViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        listEntryViewModel.getListItemConfigHelper().setItemClickListener(this::onItemClick);
        listEntryViewModel.setPageAndEntryToItemConfig();
        listEntryItemAdapter = new ListEntryItemAdapter(itemView.getContext(),
                listEntryViewModel.getItemList(),
                listEntryViewModel.getListItemConfigHelper(),
                listEntryViewModel.getContentActions(),
                disposable) {
            // Every view type gets the text link tile, whatever viewType the adapter passes.
            @Override
            public BaseListItemSummaryViewHolder createViewHolder(View view, ListItemConfigHelper itemConfig, int viewType) {
                return new Tx1ListItemSummaryViewHolder(view, itemConfig, disposable);
            }
        };
        listEntryItemAdapter.setHasStableIds(true);
        listEntryView.setAdapter(listEntryItemAdapter);
    }
}
