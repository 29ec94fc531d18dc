package axis.androidtv.sdk.app.template.pageentry.standard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Adapter of the item tiles of a list row. Row elements come from a ListItemSummaryManager, which
 * loads the pages of a paginated list as their positions are requested. With a custom link the
 * last tile is a "view all" link.
 */
public class ListEntryItemAdapter extends RecyclerView.Adapter<BaseListItemSummaryViewHolder> {

    /**
     * Cap on the visible tiles, custom link included, while the limit applies.
     */
    public static final int MAX_LIST_ITEM_COUNT = 24;

    protected static final int VIEW_ITEM_TYPE_LIST_STANDARD = 0;
    protected static final int VIEW_ITEM_CUSTOM_LINK = 2;

    protected final Context context;
    protected final ListItemConfigHelper listItemConfigHelper;
    protected final ContentActions contentActions;
    protected final CompositeDisposable disposable;
    protected ItemList itemList;
    protected ListItemSummaryManager listItemSummaryManager;

    /**
     * When false the row shows every item of the list, without the cap and the link tile.
     */
    protected boolean isNeedLimit = true;

    public ListEntryItemAdapter(Context context, ItemList itemList, ListItemConfigHelper listItemConfigHelper,
                                ContentActions contentActions, CompositeDisposable disposable) {
        this.context = context;
        this.itemList = itemList;
        this.listItemConfigHelper = listItemConfigHelper;
        this.contentActions = contentActions;
        this.disposable = disposable;
        this.listItemSummaryManager = new ListItemSummaryManager(itemList, listItemConfigHelper, contentActions);
        // The manager's page loads are cleared with the screen that shows the row.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(listItemSummaryManager);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return isCustomLinkType(position) ? VIEW_ITEM_CUSTOM_LINK : VIEW_ITEM_TYPE_LIST_STANDARD;
    }

    @NonNull
    @Override
    public BaseListItemSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(listItemConfigHelper.getItemResourceId(), parent, false);
        return createViewHolder(view, listItemConfigHelper, viewType);
    }

    /**
     * Builds the tile holder for an inflated item view; subclasses give other holders.
     */
    public BaseListItemSummaryViewHolder createViewHolder(View view, ListItemConfigHelper itemConfig, int viewType) {
        if (viewType == VIEW_ITEM_CUSTOM_LINK) {
            return new ListItemSummaryViewHolder(view, itemConfig, getLinkOrPath(), contentActions, disposable);
        }
        return new ListItemSummaryViewHolder(view, itemConfig, contentActions, disposable);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListItemSummaryViewHolder holder, int position) {
        if (isCustomLinkType(position)) {
            // The link tile binds its own link instead of a row element.
            holder.bind(null);
        } else {
            listItemSummaryManager.requestAt(position, holder::bind);
        }
    }

    @Override
    public int getItemCount() {
        int count = itemList == null || itemList.getSize() == null ? 0 : itemList.getSize();
        if (isNeedLimit && listItemConfigHelper.isLimitMaxItems()) {
            // One more tile for the custom link, and no more than MAX_LIST_ITEM_COUNT in all.
            if (!StringUtils.isNull(listItemConfigHelper.getCustomLink())) {
                count++;
            }
            if (count > MAX_LIST_ITEM_COUNT) {
                count = MAX_LIST_ITEM_COUNT;
            }
        }
        if (listItemConfigHelper.isHeaderItemAvailable()) {
            count++;
        }
        return count;
    }

    public ItemList getItemList() {
        return itemList;
    }

    /**
     * Hands a newly loaded list (e.g. the next page) to the row; its items are added after the
     * ones already shown. The caller notifies the change.
     */
    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
        listItemSummaryManager.refreshItemList(itemList);
    }

    protected boolean isCustomLinkType(int position) {
        if (!isNeedLimit || position != getItemCount() - 1) {
            return false;
        }
        if (listItemConfigHelper.isLimitMaxItems() && !StringUtils.isNull(listItemConfigHelper.getCustomLink())) {
            return true;
        }
        // A truncated list ends with a link to the whole list.
        return listItemConfigHelper.isLimitMaxItems() && itemList != null && itemList.getSize() != null
                && itemList.getSize() > MAX_LIST_ITEM_COUNT;
    }

    private String getLinkOrPath() {
        String customLink = listItemConfigHelper.getCustomLink();
        return StringUtils.isNull(customLink) ? itemList.getPath() : customLink;
    }
}
