package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListUtils;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.Pagination;
import axis.android.sdk.service.model.Theme;

import java.util.List;
import java.util.Map;

/**
 * Abstract Class that handles Page Entries View Models (VM) that contains an {@link ItemList}
 */
public abstract class BaseItemListViewModel extends BasePageEntryViewModel {

    private ItemList itemList;
    private ListConfigHelper listConfigHelper;

    public BaseItemListViewModel(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
        // The constructor fails fast without a list, so the getters below dereference itemList
        // unchecked. setItemList and updateItemList must not pass null.
        itemList = getPageEntry().getList();
        if (itemList == null) {
            throw new IllegalStateException("ItemList should not be null");
        }
    }

    public BaseItemListViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper) {
        // Chained so the null-list check also runs when a config helper is supplied.
        this(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
    }

    /**
     * Adds page entry / list properties to the list config helper
     */
    public void addPropertiesToItemConfig() {
        // Does nothing when no list item config helper is available.
        if (getListItemConfigHelper() != null) {
            getListItemConfigHelper().setRowProperties(getPageEntryProperties());
            getListItemConfigHelper().setItemListProperties(getItemListProperties());
        }
    }

    public void updateItemList(ItemList itemList) {
        // Updates both the page entry and the cached list so they stay in sync; setItemList alone
        // changes only this view model.
        getPageEntry().setList(itemList);
        setItemList(itemList);
    }

    /**
     * Retrieves an updated list item config helper containing up to date row title
     *
     * @return Updated list config helper
     */
    public ListItemConfigHelper getListItemConfigHelper() {
        // This getter has a side effect: each call copies the current page entry title into the
        // helper, so a renamed entry is reflected.
        if (listConfigHelper != null && listConfigHelper.getListItemConfigHelper() != null) {
            listConfigHelper.getListItemConfigHelper().setRowTitle(getPageEntry().getTitle());
            return listConfigHelper.getListItemConfigHelper();
        }
        return null;
    }

    public Map<String, String> getItemListImages() {
        return itemList.getImages();
    }

    public String getTagLine() {
        return itemList.getTagline();
    }

    public String getTitle() {
        return itemList.getTitle();
    }

    public String getDescription() {
        return itemList.getDescription();
    }

    public String getListId() {
        return itemList.getId();
    }

    /**
     * Retrieves the current number of items available on the list data
     * @return                  number of items present in the list data
     */
    public int getCurrentListSize() {
        // Counts only the loaded items; null items give 0. getActualListSize may report more when
        // the list is paged.
        return getItems() != null ? getItems().size() : 0;
    }

    /**
     * Retrieves the total number of items available (to assess if the data has more items than the current size of the list data)
     * @return                  total number of items available to fill up the list
     *
     * TODO: DO NOT USE WITHOUT COMPARING TO #getCurrentListSize()
     */
    public int getActualListSize() {
        return itemList.getSize();
    }

    public ItemList getItemList() {
        return itemList;
    }

    public void setItemList(ItemList itemList) {
        this.itemList = itemList;
    }

    public Pagination getPaging() {
        return itemList.getPaging();
    }

    public List<ItemSummary> getItems() {
        return itemList.getItems();
    }

    /**
     * Checks if there's an item available on items data list and retrieves it, if not possible, returns null
     *
     * @param position  position of the list from which we want retrieve the item summary
     * @return          possible {@link ItemSummary} if exists
     */
    public ItemSummary getItemSummary(int position) {
        // Out-of-range positions return null, but a negative position still throws from get().
        if (getItems() != null && getItems().size() > position) {
            return getItems().get(position);
        }
        return null;
    }

    public PageEntryProperties getItemListProperties() {
        return ListUtils.getCustomProperties(itemList.getCustomFields());
    }

    public List<Theme> getThemes() {
        return itemList.getThemes();
    }

    public String getListPath() {
        return itemList.getPath();
    }

    public ListConfigHelper getListConfigHelper() {
        return listConfigHelper;
    }

    public void setListConfigHelper(ListConfigHelper listConfigHelper) {
        this.listConfigHelper = listConfigHelper;
    }

    public boolean itemListHasItems() {
        // Row validity is checked first. The check uses the reported total size, not the number of
        // loaded items.
        return isRowEntryValid() && getActualListSize() > 0;
    }
}
