/*
 * Feeds a RecyclerView with rows of an ItemList and hands the loading of each position's data to a
 * ListItemSummaryManager, which is registered as an observer of the fragment's lifecycle. Item
 * count and view type come from the same config helper flags: an optional header row at position
 * 0, an optional trailing custom-link row, and a cap of MAX_LIST_ITEM_COUNT when item limiting is
 * on. onCreateViewHolder picks the view holder constructor from the view type. onBindViewHolder
 * clears the holder and then asks the manager to bind that position. deleteItem updates the
 * manager, then the list size, then the RecyclerView, in that order.
 */
package axis.android.sdk.client.templates.pageentry.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer
import axis.android.sdk.client.templates.pageentry.base.viewholder.ListItemSummaryViewHolder
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import java.util.function.Consumer

/**
 * Adapter to manage binding data to list rows view holder classes.
 */
open class ListRowItemAdapter(
    fragment: Fragment,
    itemList: ItemList,
    @JvmField protected val listItemConfigHelper: ListItemConfigHelper,
    @JvmField protected var contentActions: ContentActions,
    private val elementFactory: ((ItemSummary) -> ListItemRowElement)? = null
) : RecyclerView.Adapter<ListItemSummaryViewHolder>() {
    /**
     * Only set by the constructor that takes a delete callback. It is passed to every view holder
     * that is not a custom-link row, so the holder's remove button can report deletions.
     */
    private var deleteClick: Consumer<DeleteItemContainer>? = null

    /**
     * Kept so updateItemList can detach and reattach manager observers after construction, when
     * the fragment itself is no longer held.
     */
    private val fragmentLifecycle = fragment.lifecycle

    /**
     * Built during property initialisation from the constructor properties, which are already
     * assigned when this line runs.
     */
    @JvmField
    var listItemSummaryManager: ListItemSummaryManager = createListItemSummaryManager(itemList)

    /**
     * The initial assignment writes the backing field directly. The setter and its refreshItemList
     * call only run on later assignments, such as the one in updateItemList.
     */
    var itemList: ItemList = itemList
        protected set(value) {
            field = value
            listItemSummaryManager.refreshItemList(value)
        }

    /**
     * Registering the manager lets it react to the fragment's lifecycle events; updateItemList
     * repeats this for each replacement manager.
     */
    init {
        fragment.lifecycle.addObserver(listItemSummaryManager)
    }

    constructor(
        fragment: Fragment,
        itemList: ItemList,
        listItemConfigHelper: ListItemConfigHelper,
        contentActions: ContentActions
    ) : this(
        fragment = fragment,
        itemList = itemList,
        listItemConfigHelper = listItemConfigHelper,
        contentActions = contentActions,
        elementFactory = null
    )

    /**
     * The body runs after the primary constructor and init block, so deleteClick is set before any
     * view holder can be created.
     */
    constructor(
        fragment: Fragment,
        itemList: ItemList,
        listItemConfigHelper: ListItemConfigHelper,
        contentActions: ContentActions,
        deleteClick: Consumer<DeleteItemContainer>
    ) : this(
        fragment = fragment,
        itemList = itemList,
        listItemConfigHelper = listItemConfigHelper,
        contentActions = contentActions,
        elementFactory = null
    ) {
        this.deleteClick = deleteClick
    }

    private fun createListItemSummaryManager(itemList: ItemList): ListItemSummaryManager {
        return ListItemSummaryManager(itemList, listItemConfigHelper, contentActions, elementFactory = elementFactory)
    }

    /**
     * Ids are the positions themselves, so an item's id changes when rows shift after a deletion.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // The header check comes first, so position 0 is a header row even when it would also
            // be the last row.
            position == 0 && listItemConfigHelper.isHeaderItemAvailable -> VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER
            isCustomLinkType(position) -> VIEW_ITEM_CUSTOM_LINK
            else -> VIEW_ITEM_TYPE_LIST_STANDARD
        }
    }

    /**
     * Every view type inflates the same layout; only the view holder constructor differs.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ListItemSummaryViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(this.listItemConfigHelper.itemResourceId, viewGroup, false)

        return when (viewType) {
            // Custom-link rows get a link or path but no delete callback.
            VIEW_ITEM_CUSTOM_LINK -> ListItemSummaryViewHolder(
                view,
                listItemConfigHelper,
                getLinkOrPath(),
                contentActions
            )
            else -> ListItemSummaryViewHolder(
                view,
                listItemConfigHelper,
                deleteClick,
                contentActions
            )
        }
    }

    override fun onBindViewHolder(viewHolder: ListItemSummaryViewHolder, position: Int) {
        // Clears the recycled holder before the manager binds the new position's element.
        viewHolder.release()
        // The cast always succeeds because ListItemSummaryViewHolder implements
        // RowElementBindable.
        listItemSummaryManager.requestAt(position, viewHolder as ListItemSummaryManager.RowElementBindable)
    }

    override fun getItemCount(): Int {
        // Example: 30 items with limiting on and a custom link gives 31, capped to 24, plus 1 for
        // a header makes 25. Without limiting, the custom link adds no row.
        var count: Int = itemList.size

        if (listItemConfigHelper.isLimitMaxItems) {

            // An extra view is added for the custom link, and the total is capped at MAX_LIST_ITEM_COUNT
            if (!StringUtils.isNull(listItemConfigHelper.customLink)) count++
            if (count > MAX_LIST_ITEM_COUNT) count = MAX_LIST_ITEM_COUNT
        }
        if (listItemConfigHelper.isHeaderItemAvailable) {
            count++
        }

        return count
    }

    /**
     * Treats the last row as the custom-link row when a custom link is set, or when limiting is on
     * and the list has more items than the cap. Example: 30 items, limiting on, no link gives a
     * count of 24, so position 23 shows the link instead of an item.
     */
    protected open fun isCustomLinkType(position: Int): Boolean {
        val itemCount = itemCount

        if (position == itemCount - 1) {
            if (!StringUtils.isNull(listItemConfigHelper.customLink)) {
                return true
            }

            if (listItemConfigHelper.isLimitMaxItems
                && itemList.size > MAX_LIST_ITEM_COUNT
            ) {
                return true
            }
        }

        return false
    }

    @Deprecated("Only used for ATV User rows, should be refactored and removed")
    open fun updateItemList(itemList: ItemList) {
        // Assigning through the setter calls refreshItemList on the manager that is about to be
        // replaced.
        this.itemList = itemList
        fragmentLifecycle.removeObserver(listItemSummaryManager)
        listItemSummaryManager = createListItemSummaryManager(itemList)
        fragmentLifecycle.addObserver(listItemSummaryManager)
        // Rebinds every row against the new manager.
        notifyDataSetChanged()
    }

    private fun getLinkOrPath(): String {
        // Falls back to the list's path when the custom link is null or empty.
        return if (listItemConfigHelper.customLink.isNullOrEmpty()) itemList.path else listItemConfigHelper.customLink!!
    }

    /**
     * The manager removes the row first. size is then copied from items.size because getItemCount
     * reads size, and only after that is the RecyclerView told about the removal at that position.
     */
    open fun deleteItem(item: DeleteItemContainer) {
        listItemSummaryManager.remove(item.position)
        itemList.size = itemList.items.size
        notifyItemRemoved(item.position)
    }

    open fun isLoading(): Boolean {
        return listItemSummaryManager.paging
    }

    companion object {
        /**
         * Upper bound on rows, applied only when isLimitMaxItems is true; a header row is added
         * after the cap and is not counted in it.
         */
        const val MAX_LIST_ITEM_COUNT = 24

        // Item view types
        const val VIEW_ITEM_TYPE_LIST_STANDARD = 0
        const val VIEW_ITEM_TYPE_LIST_STANDARD_WITH_HEADER = 1
        const val VIEW_ITEM_CUSTOM_LINK = 2
    }
}
