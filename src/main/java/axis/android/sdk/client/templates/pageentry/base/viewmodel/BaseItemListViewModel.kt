/*
 * Wraps the item list of a page entry for list-style rows, exposing its title, paging, items,
 * themes and images through null-tolerant getters. Construction reads the list and its type from
 * the entry and fails fast if the entry has no list. The secondary constructor attaches an
 * optional list config helper. updateItemList swaps the list on both the entry and this model and
 * then pushes it to that helper. addPropertiesToItemConfig copies the row and list custom
 * properties onto the same helper.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel

import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.Pagination
import axis.android.sdk.service.model.Theme

abstract class BaseItemListViewModel(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {

    /**
     * object for holding item list, retrieved from page entry
     */
    var itemList: ItemList

    /**
     * object for holding list item type, retrieved from item list
     */
    val listItemType: ListItemType?

    var listConfigHelper: ListConfigHelper? = null

    init {
        itemList = pageEntry.list
        // listId reads itemList, so this must follow the assignment above; the type is fixed here
        // and updateItemList does not recompute it.
        listItemType = ListItemType.Companion.fromString(listId)

        // Throws IllegalStateException when the page entry carries no list.
        check(itemList != null) { "ItemList should not be null" }
    }

    /**
     * The primary constructor's init runs first, so listConfigHelper is still null during init and
     * is only set afterwards.
     */
    constructor(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper? = null) : this(page, pageEntry) {
        this.listConfigHelper = listConfigHelper
    }


    open fun getTagLine(): String? {
        return itemList?.tagline
    }

    open fun getTitle(): String? {
        return itemList?.title
    }

    open fun getDescription(): String? {
        return itemList?.description
    }

    val listId: String?
        get() = itemList?.id

    val param: String?
        get() = itemList?.parameter

    open fun getThemes(): List<Theme>? {
        return itemList?.themes
    }

    val listPath: String?
        get() = itemList?.path

    /**
     * Counts only the items loaded into the list, whereas getActualListSize reports the list's own
     * size field; both fall back to 0 when the value is missing.
     */
    val currentListSize: Int
        get() = getItems()?.size ?: 0

    fun getActualListSize(): Int {
        return itemList?.size ?: 0
    }

    fun getPaging(): Pagination? {
        return itemList?.paging
    }

    fun getItems(): MutableList<ItemSummary>? {
        return itemList?.items
    }

    /**
     * Returns null rather than throwing when items are absent or position is at or past the end,
     * e.g. position 3 with 3 items gives null.
     */
    fun getItemSummary(position: Int): ItemSummary? {
        if (getItems() != null && getItems()!!.size > position) {
            return getItems()!![position]
        }
        return null
    }

    open fun hasValidItemList(): Boolean {
        return isRowEntryValid && getActualListSize() > 0
    }

    open fun itemListHasItems(): Boolean {
        return isRowEntryValid && getActualListSize() > 0
    }

    /**
     * Keeps the page entry and this model pointing at the same list, then forwards it to the
     * config helper.
     */
    open fun updateItemList(itemList: ItemList) {
        pageEntry.list = itemList
        this.itemList = itemList
        updateItemConfigHelperList(itemList)
    }

    open fun updateItemConfigHelperList(itemList: ItemList) {
        // listConfigHelper is tested first because the listItemConfigHelper getter dereferences it
        // with !!. Without a helper the update is skipped silently.
        if (listConfigHelper == null || listItemConfigHelper == null) {
            return
        }

        listItemConfigHelper.itemList = itemList
    }

    fun getItemListImages(): Map<String, String>? {
        return itemList?.images
    }

    /**
     * Add all the custom properties to [ListItemConfigHelper]
     */
    fun addPropertiesToItemConfig() {
        // Requires a config helper; without one the getter throws NullPointerException.
        val itemConfigHelper = listItemConfigHelper
        itemConfigHelper.rowProperties = pageEntryProperties
        itemConfigHelper.itemListProperties = itemListProperties
    }

    private val itemListProperties: PageEntryProperties?
        get() {
            return ListUtils.getCustomProperties(itemList?.customFields)
        }

    open val listItemConfigHelper: ListItemConfigHelper
        get() {
            // Every read stamps the entry's title onto the shared helper as rowTitle before
            // returning it.
            listConfigHelper!!.listItemConfigHelper.rowTitle = pageEntry.title
            return listConfigHelper?.listItemConfigHelper!!
        }

    open fun setListItemConfigHelper(listItemConfigHelper: ListItemConfigHelper) {
        listConfigHelper!!.setListItemConfigHelper(listItemConfigHelper)
    }

}
