/*
 * Keeps a growing list of row elements built from an item list and loads further pages from a
 * service as views ask for rows that have not loaded yet. A view calls requestAt with a position
 * and a bindable: a loaded row is bound at once, otherwise the bindable gets null, waits in a
 * sparse array under that position, and a page load starts unless one is already running. Each
 * loaded page is appended to the rows, watched progress is applied, waiting bindables in that page
 * are bound, the listener is told, and loading goes on while a waiting position is still past the
 * loaded rows. Subscriptions go into the base helper's compositeDisposable and are released by
 * dispose.
 */
package axis.android.sdk.client.content.listentry

import android.util.Pair
import android.util.SparseArray

import axis.android.sdk.client.R
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.base.BaseLifecycleAwareHelper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.service.model.ContinueWatchingListDataExpansion
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ItemSummary.TypeEnum
import axis.android.sdk.service.model.ListData
import axis.android.sdk.service.model.Watched

import io.reactivex.Single

class ListItemSummaryManager @JvmOverloads constructor(itemList: ItemList?, val listItemConfigHelper: ListItemConfigHelper?, val contentActions: ContentActions?, private val pageLoadedListener: OnPageLoadedListener? = null, private val elementFactory: ((ItemSummary) -> ListItemRowElement)? = null) : BaseLifecycleAwareHelper() {

    /**
     * True while a page load is running; requestAt and loadNextIfNeeded start no new load while it
     * is set, and it is cleared when a page arrives or the load fails.
     */
    var paging: Boolean = false

    private var itemList: ItemList? = null
    /**
     * Taken from the constructor's list only, so refreshItemList and replaceItemList keep paging
     * with this same object.
     */
    private val pagination = itemList?.paging
    val rowElementList = mutableListOf<ListItemRowElement>()
    /**
     * Bindables waiting for a row that has not loaded, keyed by position.
     */
    private val pendingBindable = SparseArray<RowElementBindable>()

    private val resourceProvider: ResourceProvider? = contentActions?.resourceProvider
    private val listActions: ListActions? = contentActions?.listActions
    private val profileActions: ProfileActions? = contentActions?.profileActions
    private val accountActions: AccountActions? = contentActions?.accountActions

    init {
        this.itemList = itemList
        loadFirst()
    }

    private fun loadFirst() {
        // An empty list is loaded page by page from the first page
        if (itemList?.items?.isEmpty() == true && pagination != null) {
            pagination.page = 0
            loadNext()
        } else {
            // Rows are appended without clearing rowElementList, so refreshItemList adds the new
            // list's rows after any already held.
            itemList?.run { updateRowElements(this) }
            updateWatchedForItems()
        }
    }

    fun requestAt(position: Int, bindable: RowElementBindable) {
        // At most one bindable waits per position; a newer request for the same position replaces
        // the older one.
        if (pendingBindable.get(position) != null) {
            pendingBindable.remove(position)
        }
        if (position < rowElementList.size) {
            // Only row 0 is marked as having a header, and only when the config helper reports
            // one.
            if (listItemConfigHelper?.isHeaderItemAvailable == true && position == 0)
                rowElementList[position].setHeaderAvailable(true)

            bindable.bind(rowElementList[position])
        } else {
            // The bindable gets null now and is bound again with its row by processItems once that
            // page arrives.
            bindable.bind(null)
            pendingBindable.put(position, bindable)
            if (!paging) {
                // Throws if the list has no paging. Pages load in order: with size 10 and 10 rows,
                // page 2 (items 10 to 19) is requested.
                pagination!!.page = rowElementList.size / pagination.size
                loadNext()
            }
        }
    }

    fun loadNextIfNeeded(position: Int): Boolean {
        // Returns true only when it started a load: the position must be past the loaded rows and
        // below the list's total size. With page size 10 and position 25, page becomes 2, and
        // loadItemList asks the service for page 3.
        if (!paging && position >= rowElementList.size && itemList != null && position < itemList?.size!!) {
            pagination!!.page = position / pagination.size
            loadNext()
            return true
        }
        return false
    }

    fun refreshItemList(itemList: ItemList) {
        this.itemList = itemList
        loadFirst()
    }

    private fun loadNext() {
        paging = true
        loadItemList()
    }

    private fun loadItemList() {
        pagination?.run {
            // The config helper's own ListParams object is changed in place on every load when it
            // is present.
            val listParams = listItemConfigHelper?.listParams ?: ListParams(itemList?.id)
            // The held page index counts from 0 and the request counts from 1, so page 0 asks for
            // page 1.
            listParams.setPage(page + 1)
            listParams.pageSize = size
            listParams.setParam(itemList?.parameter)
            // When no source is available this yields null, nothing is subscribed and paging stays
            // true.
            selectSingleItemList(listParams)?.run {
                // The subscription is added to compositeDisposable so dispose() covers it; on an
                // error paging is cleared so a later request can load again, and updateItemList does not run.
                doOnSuccess { updateItemList(it) }.doOnError { paging = false }.subscribeWith(CommonSubscribers.Singles.doNothingOnError())?.run { compositeDisposable.add(this) }
            }
        }
    }

    private fun selectSingleItemList(listParams: ListParams): Single<ItemList>? {
        // An authorized account reading a profile list gets its pages from the profile lists call;
        // every other case is chosen by the list id.
        return if (isAuthorizationUserProfile()) {
            profileActions?.getProfileLists(listParams)
        } else {
            resolveItemList(listParams)
        }
    }

    private fun isAuthorizationUserProfile(): Boolean {
        return accountActions != null
                && accountActions.isAuthorized
                && itemList?.listMeta?.isProfileList == true
    }

    private fun resolveItemList(listParams: ListParams): Single<ItemList>? {
        // fromString turns unknown ids into DEFAULT_LIST, so only ENTITLEMENTS and LIBRARY reach
        // the else branch, whose Single never emits, leaving paging set.
        when (ListItemType.fromString(listParams.id)) {
            ListItemType.BOOKMARKS -> return profileActions?.getBookmarksList(listParams)
            ListItemType.WATCHED -> return profileActions?.getWatchedList(listParams)
            ListItemType.CONTINUE_WATCHING -> return profileActions?.getContinueWatchingList(listParams)
            ListItemType.RATED -> return profileActions?.getRatingsList(listParams)
            ListItemType.DEFAULT_LIST -> return listActions?.getItemList(listParams, listItemConfigHelper?.distributor)
            else -> {
                AxisLogger.instance().e("${ListItemType.fromString(listParams.id)} : List item type is not supported")
                return Single.never()
            }
        }
    }

    private fun updateItemList(itemList: ItemList) {
        // Only path and size are copied into the held list, so getTotalItemsCount reports the
        // latest size while the new items live only in rowElementList.
        this.itemList?.path = itemList.path
        this.itemList?.size = itemList.size
        updateRowElements(itemList)
        processItems()
        paging = false
        pageLoadedListener?.onPageLoaded(rowElementList)
        // Keeps loading pages in order while a waiting view sits past the loaded rows.
        if (itemList.items.isNotEmpty() && pendingBindable.size() > 0 && pendingBindable.keyAt(pendingBindable.size() - 1) >= rowElementList.size) {
            pagination?.let {
                // The next page follows from the loaded row count: 30 rows with size 10 gives page
                // 3.
                it.page = rowElementList.size / it.size
                loadNext()
            }
        }
    }

    /**
     * Unlike refreshItemList, this starts no page load, applies no watched progress and keeps the
     * original paging object.
     */
    fun replaceItemList(itemList: ItemList) {
        rowElementList.clear()
        this.itemList = itemList
        updateRowElements(itemList)
    }

    private fun updateRowElements(list: ItemList) {
        list.items
                .map { buildRowElement(it, list) }
                .also { rowElementList.addAll(it) }
    }

    /**
     * Watched progress is applied to every row, then the waiting bindables from the start of the
     * current page up to the last loaded row are bound. With size 10 and page 2 that is positions
     * 20 onward.
     */
    private fun processItems() {
        updateWatchedForItems()
        pagination?.apply {
            itemList?.paging?.let {
                for (i in page * it.size until rowElementList.size) {
                    pendingBindable.get(i)?.run { rowElementList[i].apply { bind(this) } }
                }
            }
        }
    }

    private fun getItemFromListData(itemId: String, listData: ListData?): ItemSummary? {
        // Looks up the show expansion held in the list data for this item's id.
        return listActions?.getExpansionItem(itemId, listData, "show")
    }

    private fun getImagesFromShow(itemSummary: ItemSummary, itemList: ItemList): MutableMap<String, String> {
        val show = getItemFromListData(itemSummary.id, itemList.listData)
        return if (show != null) show.images else itemSummary.images
    }

    /**
     * The element wraps either the show or the item, as getShowIfNoEntitlement picks, but id,
     * duration and type always come from the item, and images come from the show whenever one
     * exists.
     */
    private fun buildRowElement(itemSummary: ItemSummary, itemList: ItemList): ListItemRowElement {
        return this.let { listItemSummaryManager ->
            (elementFactory?.invoke(listItemSummaryManager.getShowIfNoEntitlement(itemSummary, itemList)))
                    ?: ListItemRowElement(listItemSummaryManager.getShowIfNoEntitlement(itemSummary, itemList))
        }.id(itemSummary.id)
                .title(getRowElementTitle(itemSummary, itemList))
                .images(getImagesFromShow(itemSummary, itemList))
                .duration(itemSummary.duration)
                .type(itemSummary.type)
    }

    /**
     * Returns the show expansion only when one exists and the item is entitled to stream;
     * otherwise the item itself.
     */
    private fun getShowIfNoEntitlement(itemSummary: ItemSummary, itemList: ItemList): ItemSummary {
        getItemFromListData(itemSummary.id, itemList.listData)?.apply {
            if (accountActions?.entitlementsService?.isItemEntitledToStream(itemSummary) == true)
                return this
        }
        return itemSummary
    }

    private fun getRowElementTitle(itemSummary: ItemSummary, itemList: ItemList): String? {
        // Episodes in the ContinueWatching list get a title built from the show title, season
        // number and episode number when both the show and season are in the inclusion; all others
        // keep their own title.
        return if (itemSummary.type == TypeEnum.EPISODE && ListItemType.CONTINUE_WATCHING.toString() == itemList.id) {
            val itemInclusion = getItemInclusion(itemSummary, itemList)
            if (itemInclusion?.show != null && itemInclusion.season != null)
                resourceProvider?.getString(
                        R.string.txt_watched_item_title, itemInclusion.show.title,
                        itemInclusion.season.seasonNumber, itemSummary.episodeNumber)
            else
                itemSummary.title
        } else {
            itemSummary.title
        }
    }

    private fun getItemInclusion(itemSummary: ItemSummary, itemList: ItemList): ContinueWatchingListDataExpansion? {
        return itemList.listData?.continueWatching?.itemInclusions?.get(itemSummary.id)
    }

    fun getTotalItemsCount(): Int? {
        return itemList?.size
    }

    fun dispose() {
        unbindStreams()
    }

    private fun getWatched(): Map<String, Watched>? {
        return profileActions?.profileModel?.watched
    }

    /**
     * A row gets watched progress when its id has an entry and it is not a trailer or channel. An
     * item fully watched with duration 3600 gets (true, 3600); one stopped at 1800 gets (false,
     * 1800).
     */
    private fun updateWatchedForItems() {
        val watched = getWatched()
        watched?.apply {
            rowElementList.forEach { rowElement ->
                get(rowElement.id)?.run {
                    if (shouldSetWatched(rowElement)) {
                        rowElement.setWatchedStatus(Pair(isFullyWatched, if (isFullyWatched) rowElement.duration
                        else this.position))
                    }
                }
            }
        }
    }

    private fun shouldSetWatched(item: ListItemRowElement): Boolean {
        return item.type != TypeEnum.TRAILER && item.type != TypeEnum.CHANNEL
    }

    /**
     * Only the row is removed; waiting bindables keep their positions and the held list's size is
     * unchanged.
     */
    fun remove(position: Int) {
        rowElementList.removeAt(position)
    }

    interface OnPageLoadedListener {
        fun onPageLoaded(rowElementList: List<ListItemRowElement>)
    }

    interface RowElementBindable {
        fun bind(listItemRowElement: ListItemRowElement?)
    }
}
