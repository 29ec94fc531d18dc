package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;

import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

/**
 * D4 trailers row of an item's page: the item's trailers as a list; a trailer plays when clicked.
 */
public class D4ViewHolder extends ListEntryViewHolder {

    public D4ViewHolder(View view, ListEntryViewModel listEntryViewModel, int rowResId) {
        super(view, listEntryViewModel, rowResId);
    }

    @Override
    protected void onItemClick(ItemSummary itemSummary) {
        listEntryViewModel.validatePlaybackContent(itemSummary, null, itemSummary.getPath());
    }
}
