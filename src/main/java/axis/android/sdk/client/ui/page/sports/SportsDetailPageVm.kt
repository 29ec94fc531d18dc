/*
 * Runs a sports detail page. It maps the page into large-list entries shown by an adapter, then
 * handles actions coming back from those entries: load more, stage filter, watch, bookmark,
 * follow, title and item clicks. It answers them by loading more items, navigating, or sending
 * analytics. Load outcomes go to observers through the events relay. The adapter must be created
 * through providePageEntryAdapter before any callback touches it. After the initial entries
 * arrive, the view model listens for watched-progress changes and patches event entries in place.
 */
package axis.android.sdk.client.ui.page.sports

import android.content.Context

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.base.largelist.LargeListLoadMore
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelper
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.page.sports.loader.BaseSportItemsLoader
import axis.android.sdk.client.ui.page.sports.loader.ST3SportItemsLoader
import axis.android.sdk.client.ui.page.sports.loader.ST3StageSportItemsLoader
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.SHE1Payload
import axis.android.sdk.client.ui.pageentry.sports.SHP1Entry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorEntry
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3StageSelectorPayload
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.extension.applySchedulers
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.navigation.api.StackAction
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

/**
 * Acts as the LargeListEntryContext for its own adapter: the factory receives this instance, so
 * every entry callback lands on the overrides below.
 */
open class SportsDetailPageVm @Inject constructor(contentActions: ContentActions,
                                                  resourceProvider: ResourceProvider,
                                                  analyticsService: AnalyticsService,
                                                  connectivityModel: ConnectivityModel,
                                                  deviceContext: DeviceContext,
                                                  tokenRefreshManager: TokenRefreshUseCase,
                                                  private val listMapper: LargeListMapper,
                                                  private val largeListAdapterFactory: LargeListAdapterFactory,
                                                  private val trackingHelperFactory: LargeListTrackingHelperFactory,
                                                  private val playbackHelper: PlaybackHelper,
                                                  private val entitlementsService: EntitlementsService,
                                                  private val profileModel: ProfileModel,
                                                  private val openDetailsUseCase: OpenDetailsUseCase) :
        PageViewModel(contentActions,
                resourceProvider,
                analyticsService,
                connectivityModel,
                deviceContext,
                tokenRefreshManager),
        LargeListEntryContext {
    /**
     * Set by reloadPage so that the next providePageEntryAdapter call builds a new adapter and
     * remaps the page, instead of reusing the old one.
     */
    private var needRecreateAdapter: Boolean = false
    /**
     * Reading this before providePageEntryAdapter has run throws
     * UninitializedPropertyAccessException, and so does any callback or lazy helper that reads it.
     */
    internal lateinit var pageEntryAdapter: LargeListAdapter

    /**
     * A PublishRelay does not replay, so an event emitted before the host subscribes is lost.
     */
    val events: PublishRelay<LargeListVmEvent> = PublishRelay.create()

    /**
     * The page and the adapter are captured on first access, so the first use must come after the
     * adapter exists.
     */
    val trackingHelper: LargeListTrackingHelper by lazy {
        trackingHelperFactory.create(page, pageEntryAdapter)
    }

    /**
     * Created on first use without locking, so this relies on every access coming from a single
     * thread.
     */
    private val bookmarkClickUseCase: BookmarkClickUseCase by lazy(LazyThreadSafetyMode.NONE) {
        BookmarkClickUseCase(this)
    }
    private val followClickUseCase: FollowClickUseCase by lazy(LazyThreadSafetyMode.NONE) {
        FollowClickUseCase(this)
    }

    /**
     * When a page is popped off the stack and the route lands back on this page, the page is
     * reloaded so it reflects changes made on the screens above it.
     */
    init {
        addToDisposables(pageNavigator.pageModel.updateAction
                .filter { it.first == StackAction.POPPED }
                .filter { isCurrentPageActive() }
                .subscribe { reloadPage() })
    }

    /**
     * Paths are compared with safe calls, so a null route path and a null page path count as a
     * match.
     */
    private fun isCurrentPageActive(): Boolean =
            pageNavigator.pageModel.pageRoute?.path == page?.path

    /**
     * This only runs once the page has loaded. Clearing the items first hides stale entries while
     * loadPage fetches again. The recreate flag makes the host's next adapter request rebuild from
     * the fresh page.
     */
    private fun reloadPage(){
        if (state == State.PAGE_LOADED) {
            pageEntryAdapter.updateItems(listOf())
            loadPage()
            needRecreateAdapter = true
        }
    }

    /**
     * Asks the entry's pagination helper for the next page from the "primary" distributor, and the
     * loader for this entry type inserts the results at position. The show-more browse event is
     * sent right away, whether or not the load succeeds.
     */
    override fun onLoadMoreClick(position: Int, largeListLoadMore: LargeListLoadMore) {
        val paginationHelper = largeListLoadMore.paginationHelper

        addToDisposables(getLoader(largeListLoadMore.type)
                .handleLoad(paginationHelper.nextPage(distributor = "primary"), position))
        trackingHelper.triggerBrowseEvent(BrowseEvent.Type.CTA_ACTIONED, BrowseEvent.Action.SHOW_MORE, largeListLoadMore.pageEntry)
    }

    /**
     * Builds a new loader on every call, bound to the current adapter and events relay. Any type
     * other than the two load-more types throws.
     */
    private fun getLoader(type: LargeListEntryType): BaseSportItemsLoader {
        return when (type) {
            LargeListEntryType.STV2_LOAD_MORE -> BaseSportItemsLoader(pageEntryAdapter,
                    events,
                    this::handleError,
                    deviceContext)
            LargeListEntryType.ST3_LOAD_MORE -> ST3SportItemsLoader(pageEntryAdapter,
                    events,
                    this::handleError,
                    deviceContext)
            else -> throw RuntimeException("Unknown loader for type $type")
        }
    }

    override fun onItemClick(item: LargeListItemSummary) {
        openDetailsUseCase.execute(item)
    }

    override fun onItemFocus(entry: LargeListEntry, item: ItemSummary) {
        trackingHelper.triggerItemEvent(ItemEvent.Type.ITEM_FOCUSED, entry, item)
    }

    /**
     * Only click and focus events are forwarded to tracking; every other type is dropped.
     */
    override fun triggerItemEvent(eventType: ItemEvent.Type, largeListItemSummary: LargeListItemSummary) {
        when (eventType) {
            ItemEvent.Type.ITEM_CLICKED,
            ItemEvent.Type.ITEM_FOCUSED ->
                trackingHelper.triggerItemEvent(eventType, largeListItemSummary)
            else -> {}
        }
    }

    /**
     * A null or empty link does nothing; otherwise navigation goes to the screen for that path.
     */
    override fun onTitleClick(link: String?) {
        link?.takeIf { it.isNotEmpty() }
                ?.let { Screen.forPath(it) }
                ?.let { pageNavigator.changePage(it) }
    }

    /**
     * The use case may return no disposable. Only a returned one is registered, so it gets
     * disposed together with the view model.
     */
    override fun onBookmarkClick(entry: SHE1Entry, position: Int) {
        bookmarkClickUseCase.execute(entry, position)
                ?.let {
                    addToDisposables(it)
                }
    }

    override fun onFollowClicked(entry: SHP1Entry, onErrorAction: Action1<Throwable>, position: Int) {
        followClickUseCase.execute(entry, onErrorAction, position)
                ?.let {
                    addToDisposables(it)
                }
    }

    /**
     * Unlike isAccountAuthorized, this does not exclude anonymous sessions. onWatchClick uses it
     * to choose between the subscription dialog and sign-in.
     */
    fun isAuthorized(): Boolean = contentActions.accountActions.isAuthorized

    override fun isAccountAuthorized(): Boolean = contentActions.accountActions.isAuthorizedNotAnonymous

    internal fun requestSignIn() {
        contentActions.accountActions.requestSignIn()
    }

    override fun onShareClick(context: Context) {
    }

    /**
     * Watching is blocked only when the item is not entitled and also has no channel path. For
     * example, a non-entitled item that has a channel path still goes to navigateOnState.
     */
    override fun onWatchClick(entry: LargeListEntry) {
        val item = entry.page.item
        if (!entitlementsService.isItemEntitledToStream(item) && !item.channelPath.isNotNullOrEmpty()) {
            trackingHelper.triggerItemsOfferedEvent(entry)
            if (isAuthorized()) {
                showNoSubscriptionDialog()
            } else {
                requestSignIn()
            }
        } else {
            navigateOnState(entry, item)
        }
    }

    /**
     * A subclass hook; the base class shows nothing to an authorized user who lacks entitlement.
     */
    open fun showNoSubscriptionDialog() {
        //Needs to be implemented in order to show your design
    }

    /**
     * The selector entry is updated at once with a stage payload, so only the selection redraws.
     * The items for the chosen stage then load into the same position.
     */
    override fun onFilterChange(position: Int, entry: ST3StageSelectorEntry, filterPosition: Int) {
        pageEntryAdapter.updateItem(position,
                entry.copy(selectedStage = filterPosition),
                ST3StageSelectorPayload(filterPosition))

        ST3StageSportItemsLoader(pageEntryAdapter,
                events,
                this::handleError,
                deviceContext,
                entry)
                .let {
                    // Throws if filterPosition is outside the entry's stage list.
                    val selectedItem = entry.stages[filterPosition]
                    addToDisposables(it.handleLoad(entry.pagingHelper.changeStage(selectedItem.id, "primary"), position))
                }
    }

    /**
     * On the first call, or after a reload, this creates the adapter and maps the page
     * asynchronously, so the adapter it returns stays empty until onInitialItemsLoad runs. Later
     * calls only recalculate orientation for the new UiContext.
     */
    fun providePageEntryAdapter(uiContext: UiContext): LargeListAdapter {
        if (!::pageEntryAdapter.isInitialized || needRecreateAdapter) {
            needRecreateAdapter = false
            pageEntryAdapter = largeListAdapterFactory.create(this)
            addToDisposables(listMapper.convert(page, uiContext)
                    .applySchedulers()
                    .subscribeBy(
                            onError = this::handleError,
                            onSuccess = this::onInitialItemsLoad
                    ))
        } else {
            pageEntryAdapter.recalculateOrientation(uiContext)
        }
        return pageEntryAdapter
    }

    /**
     * PageLoadedError is published before the base error handling runs, so observers can stop
     * showing progress.
     */
    internal fun handleError(throwable: Throwable) {
        events.accept(LargeListVmEvent.PageLoadedError)
        onError(throwable)
    }

    /**
     * Watched tracking starts only after the entries exist, because updateWatched walks the
     * adapter's items.
     */
    internal fun onInitialItemsLoad(items: List<LargeListEntry>) {
        pageEntryAdapter.updateItems(items)
        fireEvent(LargeListVmEvent.InitialItemsLoaded)
        subscribeToWatchedActions()
    }

    private fun subscribeToWatchedActions() {
        addToDisposables(profileModel.updateAction
                .filter { it == ProfileModel.Action.WATCHED_UPDATED }
                .subscribe {
                    updateWatched()
                })
    }

    /**
     * For each SHE1Entry, compares the stored resume point of the page's item with the entry's
     * current watched position, and updates the entry only when they differ. For example, a stored
     * 120 against an entry at 90 recomputes the position and sends a Watched payload, while a
     * stored 120 against 120 is skipped.
     */
    private fun updateWatched() {
        pageEntryAdapter.items.forEachIndexed { index, entry ->
            if (entry is SHE1Entry) {
                page?.item?.let { item ->
                    profileModel.getResumePoint(item.id)
                            .takeIf { position -> entry.watchedPosition?.position != position }
                            ?.let { position ->
                                val watchedPosition = SportsEventMapper.calculateWatchedPosition(position, item)
                                val updatedEntry = entry.copy(watchedPosition = watchedPosition)
                                pageEntryAdapter.updateItem(index, updatedEntry, SHE1Payload.Watched(watchedPosition))
                            }
                }
            }
        }
    }

    private fun fireEvent(event: LargeListVmEvent) {
        events.accept(event)
    }

    /**
     * A live SHE1Entry sends the user to the item's channel page. Anything else, including entries
     * that are not SHE1Entry, goes through content validation in the playback helper. The watched
     * analytics event is sent in both cases.
     */
    private fun navigateOnState(entry: LargeListEntry, item: ItemDetail) {
        val stateProvider = if (entry is SHE1Entry) { entry.eventStateProvider } else { null }
        if (stateProvider?.eventState is EventState.Live) {
            pageNavigator.changePage(Screen.forPath(item.channelPath))
        } else {
            playbackHelper.validateContent(item, entry.pageEntry.item)
        }
        trackingHelper.triggerAnalyticsEvent(ItemEvent.Type.ITEM_WATCHED, entry)
    }
}
