/*
 * Binds one text link tile of a TX1 row. registerViewItems binds the views with ButterKnife and
 * reports focus through the ListItemConfigHelper passed in. bind then sets the label and the click
 * action from a row element. The focus and click listeners are read from that helper when they
 * fire, so they are whatever the row holder set on it before building the adapter.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Text link tile of a TX1 row: the item's title on a focusable button that opens the item.
 */
public class Tx1ListItemSummaryViewHolder extends BaseListItemSummaryViewHolder {

    @BindView(R.id.row_entry_container)
    RelativeLayout rowContainer;

    @BindView(R.id.btn_asset_link)
    TextView linksButton;

    public Tx1ListItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                        CompositeDisposable disposable) {
        super(itemView, listItemConfigHelper, disposable);
    }

    @Override
    protected void registerViewItems() {
        ButterKnife.bind(this, itemView);
        // Focus, not click, reports the position, so the row's focus listener can scroll the
        // focused link into view.
        linksButton.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listItemConfigHelper.getOnFocusListener() != null) {
                // The adapter position is read when focus arrives, so it matches the tile's
                // current place after the holder is reused.
                listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
            }
        });
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        this.listItemRowElement = listItemRowElement;
        // Until its page is loaded the tile has no element and shows no label.
        if (listItemRowElement == null) {
            linksButton.setText("");
            // Clearing the listener stops a reused tile from opening the item it showed before.
            linksButton.setOnClickListener(null);
            return;
        }
        linksButton.setText(listItemRowElement.getTitle());
        linksButton.setContentDescription(listItemRowElement.getTitle());
        if (listItemConfigHelper.getItemClickListener() != null) {
            // The click listener is fetched again at click time, and the summary comes from the
            // element bound here.
            linksButton.setOnClickListener(v ->
                    listItemConfigHelper.getItemClickListener().call(listItemRowElement.getItemSummary()));
        }
    }
}
