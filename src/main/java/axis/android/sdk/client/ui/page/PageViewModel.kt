/*
 * Drives a content page screen: it reads the route from fragment arguments, loads the page, merges
 * the user's profile lists into its entries and publishes the load state and page rows to the
 * view. extractArguments must run before loadPage, or loadPage reports PRE_CONDITIONS_FAILED
 * instead of requesting. requestPage runs token refresh, fetch, profile list lookup and merge in
 * one Rx chain, and stores the result in the shared page field that most other methods read.
 * initPage then builds one entry view model per page entry and collects their rows into LiveData.
 * A positive pageCacheExpiration feature flag turns on a timer flow and expiry checks that reload
 * the page.
 */
package axis.android.sdk.client.ui.page

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.profile.ProfileActions
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.ResponseListener
import axis.android.sdk.client.base.network.ResponseWrapper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.ui.base.BaseServiceViewModel
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelRegistry
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.client.util.ContentUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.device.DeviceType
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.dr.util.DrPageCacheManager
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.AppConfig
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import com.google.gson.internal.LinkedTreeMap
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.roundToLong

/**
 * Errors from service calls reach the two onError overloads through the ResponseWrapper this class
 * supplies as its ResponseListener, and they become State values.
 */
open class PageViewModel @Inject constructor(
        contentActions: ContentActions,
        val resourceProvider: ResourceProvider,
        val analyticsService: AnalyticsService,
        connectivityModel: ConnectivityModel,
        protected val deviceContext: DeviceContext,
        private val tokenRefreshManager: TokenRefreshUseCase) :
        BaseServiceViewModel<PageViewModel.State?>(connectivityModel),
        ResponseListener {

    /**
     * Assigned only in createFlowTimer, so reading it before a page has loaded with refresh
     * enabled throws UninitializedPropertyAccessException.
     */
    lateinit var flowRefresh: Flow<DateTime>
    /**
     * Stays null until extractArguments receives a non-null Bundle.
     */
    var homePageFragment: Boolean? = null
        private set
    var isFeatured = false
    var isPageHasLoaded = false
    var isPageTrackedAsViewed = false
        private set
    var isRefreshAPICall = false
    /**
     * Set in onPostPageLoad; addSignOutToPage, addItemListToPageEntries and filterEmptyRows then
     * change its entries in place.
     */
    var page: Page? = null

    @Inject
    @JvmField
    protected var pageEntryViewModelFactoryCreator: PageEntryViewModelFactoryCreator? = null
    /**
     * Built by extractArguments; loadPage and refreshPageOnItemClick dereference it with !!, so
     * they need extractArguments to have run first.
     */
    protected var pageParams: PageParams? = null
    /**
     * Cancelled by createFlowTimer and by an expired check on app resume; started again on resume
     * when the cache is still valid and the job is not active.
     */
    var pageRefreshJob: Job? = null
    /**
     * Refresh interval in minutes; 0 means refresh is off, as isPageRefreshEnabled tests.
     */
    private var pageRefreshTimer: Long = 0
    var pageRoute: PageRoute? = null

    @Inject
    @JvmField
    var contentActions: ContentActions = contentActions
    val pageNavigator: PageNavigator = contentActions.pageNavigator
    val pageActions: PageActions = contentActions.pageActions
    private val profileActions: ProfileActions = contentActions.profileActions
    private val accountActions: AccountActions = contentActions.accountActions
    val analyticsActions: AnalyticsActions = contentActions.analyticsActions
    var releasePlayer = MutableLiveData<Boolean>()
    /**
     * Viewed-tracking is recorded both by entry id and by template; resetPageEntryViewedItems
     * clears both sets together.
     */
    private val rowEntryIdsTrackedAsViewed: MutableSet<String> = HashSet()
    private val rowEntryTemplatesTrackedAsViewed: MutableSet<String> = HashSet()
    var isInitialLoad = true
    val store: MutableMap<Any, Any> = HashMap()
    /**
     * Keyed by entry id and kept across initPage calls, so a reload reuses existing entry view
     * models unless clearViewModels ran first.
     */
    private val viewModelRegistry = PageEntryViewModelRegistry()
    private val _pageRowsLiveData = MutableLiveData<List<PageRow>>()
    var pageRowsLiveData: LiveData<List<PageRow>> = _pageRowsLiveData
    var refreshLiveVideoView = MutableLiveData<Boolean>()
    var saveRecyclerViewState = MutableLiveData<Boolean>()
    var pageRefreshLiveData = MutableLiveData<Boolean>()

    enum class State {
        PRE_CONDITIONS_FAILED,
        PRE_POPULATE,
        POPULATE,
        PAGE_LOADED,
        SERVICE_ERROR,
        UNKNOWN_ERROR,
        OFFLINE_NO_CACHE,
        LOAD_ERROR
    }

    /**
     * Runs during construction, so the state is PRE_POPULATE before any other method is called.
     */
    init {
        init()
    }

    /**
     * Needs a loaded page, because initViewModels dereferences page with !!; view models must
     * exist before their rows can be collected.
     */
    fun initPage(context: Context) {
        initViewModels(context)
        calculateInitialPageRows()
    }

    private fun initViewModels(context: Context) {
        // The factory is null when page is null or no creator was injected; entries without an
        // existing view model then get none registered.
        val factory = page?.let { pageEntryViewModelFactoryCreator?.create(context, it, _pageRowsLiveData) }
        for (entry in page!!.entries) {
            val existingViewModel = viewModelRegistry.get(entry.id)
            // An entry id seen on an earlier load keeps its view model, which is reinitialised
            // with the new Context instead of being rebuilt.
            if (existingViewModel == null) {
                val newViewModel = factory?.createViewModel(entry)
                newViewModel?.init()
                if (newViewModel != null) {
                    viewModelRegistry.registerViewModel(newViewModel, entry.id)
                }
            } else {
                existingViewModel.reinit(context)
            }
        }
    }

    private fun calculateInitialPageRows() {
        val pageRows: MutableList<PageRow> = ArrayList()
        // Rows are concatenated in the order the registry returns its view models.
        for (entryViewModel in viewModelRegistry.getPageEntryViewModels()) {
            pageRows.addAll(entryViewModel.pageRows)
        }
        // setValue must be called on the main thread; setPageRows follows the same rule.
        _pageRowsLiveData.value = pageRows
    }

    override fun init() {
        setState(State.PRE_POPULATE)
    }

    override fun provideResponseHandler(): ResponseWrapper {
        return ResponseWrapper(this, analyticsActions)
    }

    /**
     * A 404 goes to the page model's not-found handling instead of an error state; every other
     * HTTP failure becomes SERVICE_ERROR.
     */
    override fun onError(errorMsg: String, code: Int, responseCode: HttpResponseCode) {
        if (responseCode === HttpResponseCode.NOT_FOUND) {
            pageActions.pageModel.pageNotFound()
        } else {
            messageError(errorMsg, State.SERVICE_ERROR)
        }
    }

    /**
     * On Android TV every unhandled error becomes LOAD_ERROR. Elsewhere UNKNOWN_ERROR needs a
     * connected network and an error that is not NoConnectivityException. For example, a phone
     * that is disconnected and fails with any exception gets OFFLINE_NO_CACHE.
     */
    override fun onError(throwable: Throwable) {
        if (!isErrorHandledAlready(throwable)) {
            if (deviceContext.deviceType === DeviceType.ANDROID_TV) {
                messageError(throwable.message, State.LOAD_ERROR)
            } else if (connectivityModel.state != ConnectivityModel.State.DISCONNECTED
                    && throwable !is NoConnectivityException) {
                messageError(throwable.message, State.UNKNOWN_ERROR)
            } else {
                messageError(throwable.message, State.OFFLINE_NO_CACHE)
            }
        }
    }

    open fun loadPage() {
        // Runs first so that pageParams carries the refresh time into the request below.
        getPageRefreshTime()
        if (state !== State.PRE_CONDITIONS_FAILED) {
            messageSuccess(State.PRE_POPULATE)
            requestPage(pageParams!!)
        } else {
            preConditionsFailed()
        }
    }

    /**
     * The request only subscribes after the 400 ms delay, so the registry is already empty when
     * the new page arrives, and the next initPage builds fresh view models.
     */
    fun refreshPageOnItemClick() {
        requestPage(pageParams!!)
        viewModelRegistry.clearViewModels()
    }

    fun refreshPageContent() {
        // Clears the page cache held by pageActions before reloading through the usual loadPage
        // path.
        contentActions.pageActions.clearCache()
        loadPage()
    }

    fun addSignOutToPage() {
        // Adds at most one SIGN_OUT entry, at the end; later calls do nothing because
        // isSignOutAdded finds it.
        if (page != null && page!!.entries != null && !isSignOutAdded(page!!.entries)) {
            val signOutRow = PageEntry()
            signOutRow.template = PageEntryTemplate.SIGN_OUT.toString()
            page!!.entries.add(signOutRow)
        }
    }

    fun triggerEntryViewedEvent(entry: PageEntry?, imageType: ImageType?) {
        // Does nothing while no page is loaded.
        if (page != null) {
            val type = BrowseEvent.Type.ENTRY_VIEWED
            val model = AnalyticsUiModel().page(page)
                    .pageEntry(entry)
                    .imageType(imageType)
            analyticsActions.createBrowseEvent(type, model)
        }
    }

    fun isEntryListEmpty(): Boolean {
        // Null entries count as empty.
        return if (page?.entries == null) true else page!!.entries.isEmpty()
    }

    fun isSessionAuthorized(): Boolean {
        return contentActions.accountActions.isSessionAuthorized
    }

    fun getPageEntryFromRows(position: Int): PageEntry? {
        val pageRows = _pageRowsLiveData.value
        // Out-of-range positions give null; with 3 rows, position 3 or -1 returns null.
        return if (pageRows == null || position < 0 || position >= pageRows.size) {
            null
        } else pageRows[position].pageEntry
    }

    /**
     * Skips the leading run of entries whose template is H_10, H_11, LH_1, LH_2 or LH_3 and
     * returns the index of the first other entry. For templates [H_10, LH_2, X] it returns 2; if
     * every entry matches it returns the entry count, and with no entries it returns 0.
     */
    fun findFirstFocusableRowPosition(): Int {
        var index = 0
        if (page?.entries != null) {
            for (entry in page!!.entries) {
                val template = entry.template
                if (template != null && (template
                                == PageEntryTemplate.H_10.toString() || template
                                == PageEntryTemplate.H_11.toString() || template
                                == PageEntryTemplate.LH_1.toString() || template
                                == PageEntryTemplate.LH_2.toString() || template
                                == PageEntryTemplate.LH_3.toString())) {
                    index++
                    continue
                }
                return index
            }
        }
        return index
    }

    /**
     * Whenever a Bundle is given, pageParams is built, falling back to an empty path when the
     * route or its path is missing. The precondition therefore fails only when the route is
     * absent, or when no Bundle came and pageParams was never set.
     */
    open fun extractArguments(arguments: Bundle?) {
        if (arguments != null) {
            pageRoute = arguments.getParcelable("page_route")
            isFeatured = arguments.getBoolean("is_featured", false)
            homePageFragment = arguments.getBoolean("is_home_page_fragment", false)
            pageParams = PageParams(if (pageRoute?.path != null) pageRoute!!.path!! else "")
        }
        if (pageParams == null || pageRoute == null) {
            preConditionsFailed()
        }
    }

    fun search() {
        pageNavigator.changePage(Screen.forPageKey(PageKey.SEARCH))
    }

    fun getEntries(): List<PageEntry> {
        return if (page == null) emptyList() else page!!.entries
    }

    fun arePageEntriesAvailable(): Boolean {
        return getEntries().isNotEmpty()
    }

    fun isTablet(): Boolean {
        return resourceProvider.isTablet
    }

    /**
     * Called inside the request chain before profile lists are fetched, so page is already set
     * when the merge steps read it.
     */
    protected open fun onPostPageLoad(page: Page) {
        this.page = page
        DrPageCacheManager.updatePageEntryMap(page)
        trackNonNavBarFeaturedPage()
    }

    open fun trackNonNavBarFeaturedPage() {
        // Navigation is tracked here only for pages that ContentUtils does not report as nav bar
        // featured pages.
        if (page != null && !ContentUtils.isNavBarFeaturedPage(contentActions, page!!.path)) {
            val pageModel = AnalyticsPageModel.create(page, pageNavigator)
            analyticsService.trackNavigation(pageModel, page!!.item, page!!.list)
        }
    }

    protected open fun onPageLoad(page: Page) {
        messageSuccess(State.PAGE_LOADED)
        // Starts the refresh timer only after the loaded state has been published.
        setupPageRefreshTimer()
    }

    /**
     * Each entry whose list id matches a fetched item list gets that list, unless the list is
     * empty, in which case the entry is removed. A page-level list with a matching id is replaced
     * as well.
     */
    private fun addItemListToPageEntries(itemLists: List<ItemList?>) {
        if (page != null && page!!.entries != null) {
            val count = page!!.entries.size
            // Backwards, so removing an emptied entry leaves the positions still to visit in place.
            for (position in count - 1 downTo 0) {
                val item = page!!.entries[position]
                for (itemList in itemLists) {
                    if (item.list != null && item.list.id == itemList!!.id && !removePositionIfItemListIsEmpty(
                                    item,
                                    itemList)) {
                        setItemListDataToRow(itemList, position)
                    }
                }
            }
        }
        for (itemList in itemLists) {
            if (page?.list != null && page?.list?.id == itemList!!.id) {
                page?.list = itemList
            }
        }
    }

    private fun removePositionIfItemListIsEmpty(item: PageEntry, list: ItemList?): Boolean {
        // Account header rows (AH_1, AH_2) stay even when their list has no items.
        if (!isAccountHeaderRow(item) && list!!.items.size <= 0) {
            page?.entries?.remove(item)
            return true
        }
        return false
    }

    private fun isAccountHeaderRow(item: PageEntry): Boolean {
        return item.template == PageEntryTemplate.AH_1.toString() || item.template == PageEntryTemplate.AH_2.toString()
    }

    private fun setItemListDataToRow(itemList: ItemList?, position: Int) {
        page?.entries?.get(position)?.list = itemList
    }

    /**
     * Collects the ids of profile lists from the entries and from the page's own list, in that
     * order; these ids are what getProfileLists is asked for.
     */
    private fun getIds(page: Page): List<String> {
        val listOfIds: MutableList<String> = ArrayList()
        for (entry in page.entries) {
            if (entry.list != null) {
                addIdIfIsProfileList(listOfIds, entry)
            }
        }
        if (page.list != null && page.list.listMeta != null) {
            if (page.list.listMeta.isProfileList) {
                listOfIds.add(page.list.id)
            }
        }
        return listOfIds
    }

    private fun addIdIfIsProfileList(listOfIds: MutableList<String>, entry: PageEntry) {
        if (isProfileList(entry)) {
            listOfIds.add(entry.list.id)
        }
    }

    /**
     * The entry's own listMeta decides first; otherwise the flag comes from the listMeta of the
     * entry's list.
     */
    private fun isProfileList(entry: PageEntry): Boolean {
        val list = entry.list
        val listMeta = entry.list.listMeta
        val entryListMeta = entry.listMeta
        return if (entryListMeta != null && entryListMeta.isProfileList) {
            true
        } else list != null && listMeta != null && listMeta.isProfileList
    }

    /**
     * When the session is authorized and the page has a USERENTRY row, resume points are fetched,
     * errors are swallowed by onErrorComplete, and PAGE_LOADED is published afterwards. Otherwise
     * PAGE_LOADED is published only when isPageLoad is true.
     */
    fun refreshWatched(isPageLoad: Boolean) {
        if (isSessionAuthorized() && hasUserEntry()) {
            compositeDisposable.add(
                    updateResumePoints()
                            .onErrorComplete()
                            .subscribe { messageSuccess(State.PAGE_LOADED) })
        } else {
            if (isPageLoad) {
                messageSuccess(State.PAGE_LOADED)
            }
        }
    }

    private fun hasUserEntry(): Boolean {
        if (page != null && page!!.entries != null) {
            for (row in page!!.entries) {
                if (row.type === PageEntry.TypeEnum.USERENTRY) {
                    return true
                }
            }
        }
        return false
    }

    private fun isSignOutAdded(rows: List<PageEntry>): Boolean {
        for (row in rows) {
            if (PageEntryTemplate.SIGN_OUT.toString() == row.template) {
                return true
            }
        }
        return false
    }

    private fun requestPage(params: PageParams) {
        // A failed token refresh triggers handleSignOut(false), but doOnError does not swallow the
        // error, so it still reaches handleError. The page fetch subscribes 400 ms late, then
        // profile lists are fetched and merged before onPageLoad runs. The subscription is held in
        // compositeDisposable.
        compositeDisposable.add(tokenRefreshManager()
                .doOnError { accountActions.handleSignOut(false) }
                .andThen(pageActions.getPage(params))
                .delaySubscription(ANIM_PAGE_LOAD_SYNC_DELAY.toLong(), TimeUnit.MILLISECONDS)
                .flatMap { page -> retrieveProfileListItems(params, page) }
                .map { itemList -> reformatItemsListIntoPageEntries(itemList) }
                .subscribe({ page -> onPageLoad(page!!) }
                ) { throwable: Throwable ->
                    handleError(throwable,
                            AnalyticsUiModel().pageRoute(pageNavigator.getPageModel().pageRoute))
                })
    }

    private fun retrieveProfileListItems(params: PageParams,
                                         page: Page): Single<List<ItemList>> {
        onPostPageLoad(page)
        // Unauthorized users, and pages with no profile list ids, yield an empty list, which sends
        // reformatItemsListIntoPageEntries down the filtering path.
        return if (!accountActions.isAuthorized) {
            Single.just(emptyList())
        } else {
            val ids = getIds(page)
            return if (ids.isEmpty()) {
                Single.just(emptyList())
            } else {
                profileActions.getProfileLists(params, ids)
            }
        }
    }

    /**
     * An empty result removes the profile-list rows, so rows that needed the user's lists do not
     * show up empty.
     */
    private fun reformatItemsListIntoPageEntries(itemLists: List<ItemList>): Page? {
        if (itemLists.isEmpty()) {
            filterEmptyRows()
        } else {
            addItemListToPageEntries(itemLists)
        }
        return page
    }

    private fun filterEmptyRows() {
        val filteredRows: MutableList<PageEntry> = ArrayList()
        for (row in page!!.entries) {
            // Keeps rows with no list or with a non-profile list, and always keeps ST3 rows. The
            // non-short-circuit or evaluates isST3Row for every row; a null template compares as
            // not equal.
            if ((row.list == null || !isProfileList(row)) or isST3Row(row)) {
                filteredRows.add(row)
            }
        }
        page!!.entries = filteredRows
    }

    private fun isST3Row(row: PageEntry): Boolean {
        return row.template.equals(PageEntryTemplate.ST3.templateValue, ignoreCase = true)
    }

    /**
     * The message points at the required call order: extractArguments must come before loadPage.
     */
    private fun preConditionsFailed() {
        messageError(
                "Pre conditions not completed : hint : Check whether extractArguments() is invoked from the View",
                State.PRE_CONDITIONS_FAILED)
    }

    fun setPageRows(pageRows: List<PageRow>) {
        _pageRowsLiveData.value = pageRows
    }

    fun trackEntryAsViewed(entry: PageEntry) {
        rowEntryIdsTrackedAsViewed.add(entry.id)
        rowEntryTemplatesTrackedAsViewed.add(entry.template)
    }

    fun isEntryTrackedAsViewedById(id: String): Boolean {
        return rowEntryIdsTrackedAsViewed.contains(id)
    }

    fun isEntryTrackedAsViewedByTemplate(entryTemplate: String): Boolean {
        return rowEntryTemplatesTrackedAsViewed.contains(entryTemplate)
    }

    fun resetPageEntryViewedItems() {
        rowEntryIdsTrackedAsViewed.clear()
        rowEntryTemplatesTrackedAsViewed.clear()
    }

    fun trackPageAsViewed() {
        isPageTrackedAsViewed = true
    }

    fun resetPageAsViewed() {
        isPageTrackedAsViewed = false
    }

    fun updateResumePoints(): Completable {
        // Drops the fetched value and signals only completion or error, which is what
        // refreshWatched chains on.
        return contentActions.accountActions.resumePointService
                .onlineResumePoints
                .ignoreElement()
    }

    override fun onCleared() {
        // Entry view models are disposed before the base class clears its own resources.
        viewModelRegistry.dispose()
        super.onCleared()
    }

    fun onPageEntryUiEvent(pageEntryUiEvent: PageEntryUiEvent) {
        // Every registered entry view model receives the event through the registry.
        viewModelRegistry.dispatchUiEvent(pageEntryUiEvent)
    }

    /**
     * Read from the config model on each access, so it reflects the current config.
     */
    private val appConfig: AppConfig?
        get() = contentActions.configActions.configModel.appConfig

    /**
     * Reads the pageCacheExpiration feature flag, in minutes, only when featureFlags is a Gson
     * LinkedTreeMap, which holds JSON numbers as Double. The value is rounded, and anything below
     * 5 becomes 0, which turns refresh off. For example, 4.4 rounds to 4 and becomes 0, 4.6 rounds
     * to 5 and is kept, and 12.7 gives 13.
     */
    private fun getPageCacheExpirationValue(): Long {
        if (appConfig == null) return 0L
        var value: Double
        var pageCacheExpiration: Long = 0
        val mapObject = appConfig?.featureFlags
        if (mapObject != null && mapObject is LinkedTreeMap<*, *>) {
            val pCacheConfig = mapObject as Map<String?, Any>?
            if (pCacheConfig!!.containsKey("pageCacheExpiration") && pCacheConfig.get(
                            "pageCacheExpiration") != null) {
                value = pCacheConfig["pageCacheExpiration"] as Double
                pageCacheExpiration = value.roundToLong()
                if (pageCacheExpiration < 5) {
                    pageCacheExpiration = 0
                }
            }
        }
        return pageCacheExpiration
    }

    // Emits the current time every pageRefreshDelay minutes, starting after the first delay
    private fun createFlowTimer(pageRefreshDelay: Long) {
        // An earlier timer's job is cancelled before flowRefresh is replaced by a new flow.
        if (this::flowRefresh.isInitialized || pageRefreshJob?.isActive == true) {
            pageRefreshJob?.cancel()
        }
        // With SharingStarted.WhileSubscribed the timer starts when the first collector subscribes
        // and stops when the last collector is cancelled.
        // With a replay of 0, ticks emitted before a collector joins are not delivered to it. A
        // delay of 5 minutes waits 300000 ms between ticks.
        flowRefresh = flow {
            delay(TimeUnit.MILLISECONDS.convert(pageRefreshDelay, TimeUnit.MINUTES))
            while (true) {
                emit(DateTime.now())
                delay(TimeUnit.MILLISECONDS.convert(pageRefreshDelay, TimeUnit.MINUTES))
            }
        }.flowOn(Dispatchers.Default)
                .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
    }

    private fun getPageRefreshTime() {
        // The interval is always stored, but it reaches pageParams only when positive.
        pageRefreshTimer = getPageCacheExpirationValue()
        if (isPageRefreshEnabled) {
            pageParams?.setPageRefreshTime(pageRefreshTimer)
        }
    }

    private fun setupPageRefreshTimer() {
        if (isPageRefreshEnabled) {
            createFlowTimer(pageRefreshTimer)
            // Tells the view that a new flowRefresh is ready to collect.
            pageRefreshLiveData.postValue(true)
        }
    }

    /**
     * Stamps pageParams with the current interval, then runs the expiry check without the
     * app-resume handling.
     */
    fun collectFlowData() {
        pageParams?.let {
            it.setPageRefreshTime(pageRefreshTimer)
            recheckPageCacheExpiryAndRefresh(false)
        }
    }

    /**
     * On expiry it sets isRefreshAPICall, asks the view to save its list state, cancels an active
     * job when resuming, and requests the page again. When the cache is still valid on resume, an
     * inactive job is started again and observers are signalled.
     */
    fun recheckPageCacheExpiryAndRefresh(onAppResume: Boolean) {
        if (isPageRefreshEnabled) {
            pageParams?.let {
                val isExpired = pageActions.checkPageCacheExpired(it)
                if (isExpired) {
                    isRefreshAPICall = true
                    saveRecyclerViewState.postValue(true)
                    if (onAppResume)
                        pageRefreshJob?.let {
                            if (it.isActive) it.cancel()
                        }
                    requestPage(it)
                } else {
                    if (onAppResume) {
                        if (pageRefreshJob?.isActive != true) {
                            pageRefreshJob?.start()
                            pageRefreshLiveData.postValue(true)
                        }
                    }
                }
            }
        }
    }

    private val isPageRefreshEnabled: Boolean
        get() = pageRefreshTimer > 0

    companion object {
        /**
         * Applied with delaySubscription in requestPage before the page fetch starts.
         */
        private const val ANIM_PAGE_LOAD_SYNC_DELAY = 400 //milliseconds
    }
}
