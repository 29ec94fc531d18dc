package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Tile holder for rows whose tiles show data other than a list row element (e.g. a schedule
 * slot). It keeps the tile views, focus effects and item config of ListItemSummaryViewHolder; the
 * row binds the data itself.
 */
public class ItemSummaryViewHolder extends ListItemSummaryViewHolder {

    public ItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                 ContentActions contentActions, CompositeDisposable disposable) {
        super(itemView, listItemConfigHelper, contentActions, disposable);
    }
}
