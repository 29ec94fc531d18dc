package axis.androidtv.sdk.app.template.page.bookmarks.ui;

import android.content.Context;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The tiles of a profile's list on the bookmarks and watch-list screens: the whole list, its pages
 * loaded as they are reached. ENTER calls the config's item click listener; the menu key or a long
 * press calls the item menu listener with the item and its position.
 */
public class ProfileItemListAdapter extends ListEntryItemAdapter {

    private final Action2<ItemSummary, Integer> itemMenuListener;

    public ProfileItemListAdapter(Context context, ItemList itemList, ListItemConfigHelper listItemConfigHelper,
                                  ContentActions contentActions, CompositeDisposable disposable,
                                  Action2<ItemSummary, Integer> itemMenuListener) {
        super(context, itemList, listItemConfigHelper, contentActions, disposable);
        this.itemMenuListener = itemMenuListener;
        isNeedLimit = false;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListItemSummaryViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnLongClickListener(view -> openItemMenu(holder.getBindingAdapterPosition()));
        holder.itemView.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_MENU) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                openItemMenu(holder.getBindingAdapterPosition());
            }
            return true;
        });
    }

    /**
     * Only a loaded item has a menu.
     */
    private boolean openItemMenu(int position) {
        if (position < 0 || position >= listItemSummaryManager.getRowElementList().size()) {
            return false;
        }
        itemMenuListener.call(listItemSummaryManager.getRowElementList().get(position).getItemSummary(), position);
        return true;
    }
}
