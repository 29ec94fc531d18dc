package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.dr.analytics.helper.ItemUiHelper;
import axis.android.sdk.service.model.ItemSummary;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of one item tile in a list row. The constructor calls registerViewItems, so subclasses
 * find their views there; bind fills the tile from its row element.
 */
public abstract class BaseListItemSummaryViewHolder extends RecyclerView.ViewHolder
        implements ListItemSummaryManager.RowElementBindable {

    /**
     * A focused tile reports itself to the trigger focus listener after this delay.
     */
    private static final int TRIGGER_FOCUS_EVENT_DELAY_MS = 3000;

    protected final ListItemConfigHelper listItemConfigHelper;
    protected final CompositeDisposable disposable;
    protected ListItemRowElement listItemRowElement;

    private Disposable focusDisposable;

    public BaseListItemSummaryViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                         CompositeDisposable disposable) {
        super(itemView);
        this.listItemConfigHelper = listItemConfigHelper;
        this.disposable = disposable;
        registerViewItems();
    }

    @Override
    public abstract void bind(ListItemRowElement listItemRowElement);

    /**
     * Finds the tile's views; runs once, from the constructor.
     */
    protected void registerViewItems() {
    }

    /**
     * Applies the row's custom properties to the tile.
     */
    protected void setupCustomProperties() {
    }

    /**
     * The item of the bound row element, null before the first bind.
     */
    protected ItemSummary getItemSummary() {
        return listItemRowElement != null ? listItemRowElement.getItemSummary() : null;
    }

    /**
     * Position data of this tile for click analytics.
     */
    protected BaseClickedItemUiHelper getClickedItemAnalyticsUiHelper() {
        return new ItemUiHelper(itemView.getContext(), getBindingAdapterPosition(), listItemConfigHelper.getFixedRowPosition());
    }

    /**
     * Reports the item to the trigger focus listener once the tile has kept focus for three
     * seconds; a newer call replaces a pending one.
     */
    protected void startTriggerFocusEvent() {
        if (focusDisposable != null && !focusDisposable.isDisposed()) {
            focusDisposable.dispose();
        }
        if (focusDisposable != null && disposable != null) {
            disposable.delete(focusDisposable);
        }
        focusDisposable = RxUtils.createDelayCompletable(TRIGGER_FOCUS_EVENT_DELAY_MS)
                .subscribe(() -> {
                    ItemSummary itemSummary = getItemSummary();
                    if (itemView.hasFocus() && itemSummary != null
                            && listItemConfigHelper.getTriggerFocusEventListener() != null) {
                        listItemConfigHelper.getTriggerFocusEventListener().call(itemSummary);
                    }
                });
        if (disposable != null) {
            disposable.add(focusDisposable);
        }
    }
}
