/*
 * Backs one list row on a page. It turns the page, entry and item list into configuration for the
 * row's adapter, loads recommendation lists, routes item clicks to screens, and forwards bookmark,
 * rating, deletion and playback requests to the shared action objects. The base class's
 * listConfigHelper and listItemConfigHelper are the shared state: row-level accessors read the
 * first, and item-level settings and click listeners are written into the second. Construction
 * must pass through the four-argument constructor for those helpers to be populated; every
 * accessor that dereferences listConfigHelper with !! throws if it is still null.
 */
package axis.android.sdk.client.templates.pageentry.base.viewmodel

import axis.android.sdk.common.objects.functional.Action1
import android.text.TextUtils

import androidx.core.util.Pair
import androidx.lifecycle.Lifecycle

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.R
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.content.listentry.ListOrderByType
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.templates.pageentry.RowType
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.client.util.shouldStartLivePlayback
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.Bookmark
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.UserRating
import axis.android.sdk.uicomponents.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * View model for a single list entry. Every collaborator it uses is reached through the
 * ContentActions passed to the primary constructor.
 */
open class ListEntryViewModel(page: Page, pageEntry: PageEntry,
                         val contentActions: ContentActions) : BaseItemListViewModel(page, pageEntry) {

    /**
     * These references are copied out of contentActions once, when the object is built, and are
     * not re-read on later access.
     */
    val pageNavigator: PageNavigator = contentActions.pageNavigator
    val listActions = contentActions.listActions

    protected val accountActions = contentActions.accountActions
    protected val profileActions = contentActions.profileActions
    val itemActions = contentActions.itemActions
    protected val analyticsActions = contentActions.analyticsActions
    val pageActions = contentActions.pageActions

    /**
     * Stays null unless the five- or six-argument constructor supplied a helper;
     * validatePlaybackContent does nothing while it is null.
     */
    protected var playbackHelper: PlaybackHelper? = null

    /**
     * Only the six-argument constructor sets this; every other construction path leaves it false.
     */
    var isSearchResult = false
        private set

    val resourceProvider: ResourceProvider
        get() = contentActions.resourceProvider

    /**
     * @param page entry page
     * @param pageEntry page entry
     * @param listConfigHelper list configuration
     * @param contentActions entry content actions
     * @param playbackHelper entry playback helper
     * @param isSearchResult is search result
     */
    constructor(page: Page, pageEntry: PageEntry,
                listConfigHelper: ListConfigHelper?,
                contentActions: ContentActions, playbackHelper: PlaybackHelper?,
                isSearchResult: Boolean) : this(
            page,
            pageEntry,
            listConfigHelper,
            contentActions,
            playbackHelper) {
        // Assigned after delegation because the chained constructors have already finished all
        // list configuration by this point.
        this.isSearchResult = isSearchResult
    }

    /**
     * @param page entry page
     * @param pageEntry page entry
     * @param listConfigHelper list configuration
     * @param contentActions entry content actions
     * @param playbackHelper entry playback helper
     */
    constructor(page: Page, pageEntry: PageEntry,
                listConfigHelper: ListConfigHelper?,
                contentActions: ContentActions, playbackHelper: PlaybackHelper?)
            : this(page, pageEntry, listConfigHelper, contentActions) {
        this.playbackHelper = playbackHelper
    }

    /**
     * A row counts as valid only when the list reports a size and that size is non-zero, so an
     * unknown size and an empty list are both rejected.
     */
    override fun isRowEntryValid(): Boolean {
        return itemList.size != null && itemList.size!= 0
    }

    /**
     * True only for a pre-paginated list that has not loaded any items yet.
     */
    val isPreLoadList: Boolean
        get() = isPrePaginated && currentListSize <= 0

    /**
     * Like gridItems, isAdapterUpdatable, isSnapped and isHorizontal below, this throws if
     * listConfigHelper was never set, for example when the primary constructor was used.
     */
    val isPrePaginated: Boolean get() = listConfigHelper!!.isPrePaginated

    var isHeaderItemAvailable: Boolean
        get() = listItemConfigHelper.isHeaderItemAvailable
        set(isHeaderItemEntryAvailable) {
            listItemConfigHelper.isHeaderItemAvailable = isHeaderItemEntryAvailable
        }

    val isFeaturedDouble: Boolean
        get() = listItemConfigHelper.isFeaturedDouble

    val gridItems: Int
        get() = listConfigHelper!!.gridItems

    val isAdapterUpdatable: Boolean
        get() = listConfigHelper!!.isAdapterUpdatable

    val isSnapped: Boolean
        get() = listConfigHelper!!.isSnapped

    val isHorizontal: Boolean
        get() = listConfigHelper!!.isHorizontal

    /**
     * Throws if the item helper has no header image type set.
     */
    val headerImageType: ImageType
        get() = listItemConfigHelper.headerImageType!!

    var listItemImageType: ImageType?
        get() = listItemConfigHelper.imageType
        set(imageType) {
            listItemConfigHelper.imageType = imageType
        }

    /**
     * Re-derived from listId on every access rather than cached.
     */
    protected val listType: ListItemType
        get() = ListItemType.fromString(listId)

    val resumePointService: ResumePointService
        get() = accountActions.resumePointService

    var listItemSummaryManager: ListItemSummaryManager? = null
    val deleteEvent: SingleLiveEvent<DeleteItemContainer> = SingleLiveEvent()

    open val isRecommendationEntry: Boolean
        get() = pageEntry.type == PageEntry.TypeEnum.RECOMMENDATIONENTRY

    /**
     * Because && binds tighter than ||, the result is true either when ENABLE_LIST_DETAIL is set,
     * or when the entry template is not T_1_TA and hasMore() is true.
     */
    open val isListDetailEnabled: Boolean
        get() = pageEntryProperties.getBooleanPropertyValue(PropertyKey.ENABLE_LIST_DETAIL)
                || PageEntryTemplate.T_1_TA != PageEntryTemplate.fromString(pageEntry.template) && hasMore()

    /**
     * Short lists skip the detail page. When the current page is already the more page, or list
     * detail is disabled, a list of at most 24 items goes to customLink. If the current page
     * already is customLink, the result is null instead. For example, with detail disabled, 10
     * items, link "/x" and page "/y", the result is "/x". With 30 items the result is always
     * morePath.
     */
    open val destinationPath: String?
        get() {
            if (page.path == morePath || !pageEntryProperties.getBooleanPropertyValue(PropertyKey.ENABLE_LIST_DETAIL)) {
                val size = pageEntry.list.size

                if (size <= 24) {
                    return if (page.path == customLink) null else customLink
                }
            }

            return morePath
        }

    /**
     * Stores the helper first, then wires the click listeners and copies entry state into the item
     * helper. After that, addPropertiesToItemConfig runs again on its own.
     */
    constructor(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper?,
                contentActions: ContentActions) : this(page, pageEntry, contentActions) {
        this.listConfigHelper = listConfigHelper
        setupListConfiguration()
        addPropertiesToItemConfig()
    }

    /**
     * Intentionally empty; all setup happens in the constructors.
     */
    override fun init() {

    }

    open fun setPageAndEntryToItemConfig() {
        listItemConfigHelper.page = page
        listItemConfigHelper.pageEntry = pageEntry
    }


    /**
     * True when morePath, meaning the custom link or else listPath, is non-empty.
     */
    open fun hasMore(): Boolean {
        return !TextUtils.isEmpty(morePath)
    }

    fun setupListConfiguration() {
        // Item clicks reported by the adapter are forwarded here. The !! throws if the helper ever
        // passes a null item.
        listItemConfigHelper.itemClickListener = Action1 { itemSummary ->
            onItemClick(itemSummary!!)
        }
        listItemConfigHelper?.drh6ItemClickListener = Action2 { itemSummary, badgeType ->
            onDRH6ItemClick(itemSummary!!, badgeType)
        }
        addPropertiesToItemConfig()
        setupListItemConfigHelper()
    }

    /**
     * Copies the entry's template, page, entry, title and item list into the item helper. The
     * method is open so subclasses can set more fields.
     */
    protected open fun setupListItemConfigHelper() {
        listItemConfigHelper.template = template
        listItemConfigHelper.page = page
        listItemConfigHelper.pageEntry = pageEntry
        listItemConfigHelper.rowTitle = rowTitle
        listItemConfigHelper.itemList = itemList
    }

    fun getListItemWidth(): Int {
        return listItemConfigHelper.calculatedItemWidth
    }

    fun setListItemWidth(width: Int) {
        listItemConfigHelper.calculatedItemWidth = width
    }

    /**
     * The AUTO_CYCLE seconds value is truncated to a whole second before it is converted, so 2.5
     * becomes 2000 ms.
     */
    val autoScrollTime: Int
        get() = TimeUnit.SECONDS.toMillis(pageEntryProperties.getDoublePropertyValue(PropertyKey.AUTO_CYCLE).toLong()).toInt()

    /**
     * Read from the MORE_LINK_URL property on every access.
     */
    val customLink: String? get() = pageEntryProperties.getStringPropertyValue(PropertyKey.MORE_LINK_URL)

    /**
     * The deleteEvent fires only after the server deletion succeeds, so the UI removes the item
     * only then. Failures are just logged.
     */
    open fun onDeleteItem(removeItem: DeleteItemContainer) {
        contentActions
                .profileActions
                .deleteContinueWatching(removeItem.id)
                .subscribe({ deleteEvent.setValue(removeItem) },
                        { e -> AxisLogger.instance().e(e.message, e) })

    }

    open fun triggerEntryEvent() {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel())
    }

    /**
     * WATCHED lists are sorted by modification date, and other list ids keep the default order.
     * The page number, page size and the base class's param are always applied.
     */
    fun getDefaultListParams(page: Int, pageSize: Int): ListParams {
        val params = ListParams(listId)
        if (ListItemType.WATCHED.toString() == listId) {
            params.orderBy = ListOrderByType.DATE_MODIFIED
        }
        params.page = page
        params.pageSize = pageSize
        params.param = param
        return params
    }

    /**
     * The manager is registered as a lifecycle observer, so it follows the owner's lifecycle from
     * then on.
     */
    fun createListManager(lifecycle: Lifecycle): ListItemSummaryManager {
        val manager = ListItemSummaryManager(itemList, listItemConfigHelper, contentActions)
        lifecycle.addObserver(manager)
        return manager
    }

    /**
     * Silently does nothing without a playback helper. When a helper exists, itemSummary must be
     * non-null. Content is always validated as STREAM delivery.
     */
    fun validatePlaybackContent(itemSummary: ItemSummary?,
                                contentValidateListener: Action2<Boolean, Pair<Boolean, String>>?,
                                watchPath: String?, fallbackPath: String?) {
        if (playbackHelper != null) {
            playbackHelper!!.validateContent(itemSummary!!,
                    contentValidateListener, watchPath, fallbackPath, MediaFile.DeliveryTypeEnum.STREAM)
        }
    }

    /**
     * Sends the same ENTRY_INTERACTED event as triggerEntryEvent.
     */
    fun triggerEntryInteractedEvent() {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel())
    }

    fun triggerEntryInteractedEvent(imageType: ImageType?) {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel().imageType(imageType))
    }

    fun triggerItemClickEvent(itemSummary: ItemSummary, imageType: ImageType?) {
        analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED, createAnalyticsUiModel()
                .itemList(this.getItemListForAnalytics(itemSummary))
                .itemSummary(itemSummary)
                .imageType(imageType))
    }

    fun triggerItemEvent(type: ItemEvent.Type?, item: ItemSummary) {
        analyticsActions.createItemEvent(type!!, createAnalyticsUiModel()
                .itemList(this.getItemListForAnalytics(item))
                .itemSummary(item)
                .imageType(listItemImageType))
    }

    /**
     * For recommendation entries whose list has the TA_ROW_TITLE custom field set to true and a
     * non-empty title, the list's own title is used. In all other cases the page entry title is
     * used.
     */
    override fun getRowTitle(): String? {
        return if (pageEntry.type == PageEntry.TypeEnum.RECOMMENDATIONENTRY) {
            val fetchTaRowTitle = CustomFieldsUtils.getCustomFieldBooleanValue(itemList.customFields, TA_ROW_TITLE)!!
            if (fetchTaRowTitle && !TextUtils.isEmpty(itemList.title)) itemList.title else pageEntry.title
        } else {
            pageEntry.title
        }
    }

    open val isAuthorized: Boolean
        get() = accountActions.isAuthorized

    /**
     * Requests at most ITEM_LIMIT items, scoped to the page item's customId when the page has an
     * item. On success the list is replaced before populate runs, so the callback sees the new
     * items. Errors are swallowed by the doNothingOnError subscriber.
     */
    open fun loadRecommendationsList(populate: Action): Disposable {
        val params = ListParams(listId)
        params.limit = ITEM_LIMIT
        if (page != null && page.item != null) {
            params.contentId = page.item.customId
        }
        return listActions.getRecommendationsList(params, "primary")
                .doOnSuccess { list ->
                    updateItemList(list!!)
                    populate.call()
                }
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
    }

    open fun getItemList(listParams: ListParams): Single<ItemList> {
        return listActions.getItemList(listParams, "primary")
    }

    /**
     * The stored resume point is in seconds, so 90 becomes 90000 ms.
     */
    fun getWatchedPositionById(id: String?): Long {
        return TimeUnit.SECONDS.toMillis(resumePointService.getResumePoint(id!!).toLong())
    }

    fun lookupPageRouteWithPath(path: String?): PageRoute {
        return pageNavigator.lookupPageRouteWithPath(path!!)
    }

    fun getPage(params: PageParams?): Single<Page> {
        return pageActions.getPage(params!!)
    }

    fun getItemRating(id: String?): Int {
        return profileActions.profileModel.getRating(id!!)
    }

    fun getItemBookmark(itemId: String?): Boolean {
        return profileActions.profileModel.isBookmarked(itemId!!)
    }

    fun addBookmark(itemSummary: ItemSummary): Single<Bookmark> {
        return profileActions.addBookmark(itemSummary, AnalyticsPageModel.create(
                page, contentActions.pageNavigator))
    }

    fun removeBookmark(itemSummary: ItemSummary): Completable {
        return profileActions.removeBookmark(itemSummary, AnalyticsPageModel.create(
                page, contentActions.pageNavigator))
    }

    fun rateItem(id: String?, rate: Int?): Single<UserRating> {
        return profileActions.rateItem(id!!, rate!!)
    }

    fun isItemEntitled(itemSummary: ItemSummary?): Boolean {
        return accountActions.entitlementsService.isItemEntitledToStream(itemSummary!!)
    }

    /**
     * Direct playback applies only to WATCHED or CONTINUE_WATCHING lists and never to links, shows
     * or seasons. Because of short-circuiting, the entitlement lookup runs only after all the
     * cheaper checks pass.
     */
    fun shouldPlayItem(itemSummary: ItemSummary): Boolean {
        return (itemSummary.type != ItemSummary.TypeEnum.LINK && itemSummary.type != ItemSummary.TypeEnum.SHOW
                && itemSummary.type != ItemSummary.TypeEnum.SEASON
                && (listType == ListItemType.WATCHED || listType == ListItemType.CONTINUE_WATCHING)
                && isItemEntitled(itemSummary))
    }

    fun changePageWithExternal(path: String?) {
        pageNavigator.changePage(Screen.forPath(path))
    }

    fun playWatched(itemSummary: ItemSummary) {
        validatePlaybackContent(itemSummary, null, itemSummary.watchPath, itemSummary.path)
    }

    /**
     * Live-playable items open their channel path; everything else opens the item path. The click
     * analytics event is sent after navigation is requested.
     */
    fun onItemClick(itemSummary: ItemSummary) {
        if (itemSummary.shouldStartLivePlayback()) {
            pageNavigator.changePage(Screen.forPath(itemSummary.channelPath))
        } else {
            pageNavigator.changePage(Screen.forPath(itemSummary.path))
        }
        triggerItemClickEvent(itemSummary)
    }

    /**
     * Unlike onItemClick, the LIVE badge decides the route here, and no analytics event is sent.
     */
    fun onDRH6ItemClick(itemSummary: ItemSummary, eventBadgeType: EventBadgeType?) {
        if (eventBadgeType == EventBadgeType.LIVE) {
            pageNavigator.changePage(Screen.forPath(itemSummary.channelPath))
        } else {
            pageNavigator.changePage(Screen.forPath(itemSummary.path))
        }
    }

    open fun openMorePage() {
        pageNavigator.changePage(Screen.forPath(morePath))
    }

    /**
     * Prefers the custom more link, and falls back to listPath when StringUtils.isNull reports the
     * link as null.
     */
    private val morePath: String?
        get() {
            val link = customLink
            return if (StringUtils.isNull(link)) listPath else link
        }

    /**
     * A null item sends nothing. The image type depends on whether the item is a header
     * placeholder.
     */
    fun triggerItemClickEvent(itemSummary: ItemSummary?) {
        itemSummary?.let {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_CLICKED, createAnalyticsUiModel()
                    .itemList(this.getItemListForAnalytics(itemSummary))
                    .itemSummary(itemSummary)
                    .imageType(getItemImageType(itemSummary)))
        }
    }

    fun triggerItemFocusEvent(itemSummary: ItemSummary?) {
        itemSummary?.let {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_FOCUSED, createAnalyticsUiModel()
                    .itemList(this.getItemListForAnalytics(itemSummary))
                    .itemSummary(itemSummary)
                    .imageType(getItemImageType(itemSummary)))
        }
    }

    /**
     * Reports the whole entry list rather than looking up the analytics list through the manager.
     */
    fun triggerItemWatchedEvent(itemSummary: ItemSummary?) {
        itemSummary?.let {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_WATCHED, createAnalyticsUiModel()
                    .itemList(itemList)
                    .itemSummary(itemSummary)
                    .imageType(listItemImageType))
        }
    }

    /**
     * The detail value carries the new bookmark state: true when the item was added and false when
     * it was removed.
     */
    fun triggerItemBookmarkEvent(itemSummary: ItemSummary?, isBookmark: Boolean) {
        itemSummary?.let {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_BOOKMARKED, createAnalyticsUiModel()
                    .itemSummary(itemSummary)
                    .detail(isBookmark))
        }
    }

    fun triggerItemRatedEvent(itemSummary: ItemSummary?, rating: Int) {
        itemSummary?.let {
            analyticsActions.createItemEvent(ItemEvent.Type.ITEM_RATED, createAnalyticsUiModel()
                    .itemSummary(itemSummary)
                    .detail(rating))
        }
    }

    /**
     * Header placeholder items carry a row type name as their id, so they report the header image
     * type. Every other item reports the list item image type.
     */
    private fun getItemImageType(itemSummary: ItemSummary): ImageType? {
        return if (StringUtils.isEqual(RowType.STANDARD_WITH_HEADER.toString(), itemSummary.id)
                || StringUtils.isEqual(RowType.DOUBLE_WITH_HEADER.toString(), itemSummary.id))
            headerImageType
        else
            listItemImageType
    }

    /**
     * The manager may be null, and the entry's itemList is passed as well. The !! throws if
     * ListUtils returns null.
     */
    private fun getItemListForAnalytics(item: ItemSummary): ItemList {
        return ListUtils.getItemListForAnalytics(listItemSummaryManager, item, itemList)!!
    }

    /**
     * Account pages use black text, except for entries with the AH_1, AH_2 or AH_3 templates.
     * Every other combination uses white_one.
     */
    override fun getTextColor(): Int {
        return if (PageTemplate.ACCOUNT == PageTemplate.fromString(page.template)
                && PageEntryTemplate.AH_1 != PageEntryTemplate.fromString(pageEntry.template)
                && PageEntryTemplate.AH_2 != PageEntryTemplate.fromString(pageEntry.template)
                && PageEntryTemplate.AH_3 != PageEntryTemplate.fromString(pageEntry.template)) {
            R.color.black
        } else {
            R.color.white_one
        }
    }

    companion object {
        /**
         * Key of the list custom field that enables the list-title override in getRowTitle.
         */
        private const val TA_ROW_TITLE = "fetchRowTitleFromThinkCampaign"
        /**
         * Maximum number of items requested by loadRecommendationsList.
         */
        private const val ITEM_LIMIT = 18
    }
}
