/*
 * Base fragment that shows one dynamic page and its rows. It gets a PageViewModel, hands it the
 * fragment arguments and asks it to load, then redraws when the view model's success or error
 * subject emits. Each successful populate builds a fresh row adapter, feeds it rows from LiveData
 * and, after a refresh call, restores the saved scroll position. Page-view and entry-view
 * analytics fire from a posted check that the page exists, is not yet tracked and the fragment is
 * resumed. Subclasses supply the recycler view and navigation tracking, and may set the toolbar,
 * progress bar and offline views.
 */
package axis.android.sdk.client.page

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.analytics.entry.PageEntryViewEventSender
import axis.android.sdk.client.analytics.entry.PageEntryViewEventTracker
import axis.android.sdk.client.analytics.entry.StandardPageEntryViewEventSender
import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.adapter.BasePageRowAdapter
import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.navigation.api.FragmentNavigator
import axis.android.sdk.navigation.api.PageModel
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.Page
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.isTv
import axis.android.sdk.uicomponents.extension.show
import axis.android.sdk.uicomponents.widget.ScrollStateNestedScrollView

import com.google.android.material.appbar.AppBarLayout

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.cancellable

import javax.inject.Inject
import javax.inject.Named

/**
 * Subclasses must implement getRecyclerView and trackPageNavigation. The injected fields must be
 * set before onCreate, because providePageViewModel reads pageViewModelFactory there.
 */
abstract class PageFragment : BaseFragment(), OnPageEntryUiEventListener {

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pageViewModel: PageViewModel
    /**
     * Replaced on every populate in POPULATE or PAGE_LOADED when the page is non-null. Use
     * isPageEntryAdapterInitialized before touching it elsewhere.
     */
    protected lateinit var pageEntryAdapter: BasePageRowAdapter

    /**
     * Layout manager state captured whenever saveRecyclerViewState fires. It is restored only in
     * populate, and only while isRefreshAPICall is true.
     */
    private var recyclerViewState: Parcelable? = null

    /**
     * Stays null until a subclass calls installPageEventEntryTrackerOn. Until then, entry view
     * events and onDestroyView's dispose do nothing.
     */
    protected open var pageEntryViewEventTracker: PageEntryViewEventTracker? = null

    @Inject
    @Named("PageViewModel")
    lateinit var pageViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var pageModel: PageModel

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var pageRowAdapterFactory: BasePageRowAdapterFactory

    /**
     * Kept across view destruction, so onCreateView hands back the same hierarchy. It is cleared
     * only in onDestroy.
     */
    @JvmField
    protected var rootView: View? = null
    protected open var appBar: AppBarLayout? = null
    protected open var pageToolBar: Toolbar? = null
    protected var pageToolbarExtensions: PageToolbarExtensions? = null
    protected open var toolbarLogoImage: ImageView? = null
    protected open var pageProgressBar: ProgressBar? = null
    protected open var offlineView: View? = null

    fun isPageEntryAdapterInitialized() = ::pageEntryAdapter.isInitialized

    protected abstract fun getRecyclerView(): RecyclerView?

    protected abstract fun trackPageNavigation()

    open fun getPage() = pageViewModel.page

    protected open fun setupLayout() {}

    /**
     * addToLifeCycle runs before the view model exists. Arguments are extracted before isFeatured
     * is read, because that flag decides whether this fragment has an options menu.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addToLifeCycle()

        pageViewModel = providePageViewModel()
        pageViewModel.extractArguments(arguments)

        if (!pageViewModel.isFeatured) {
            setHasOptionsMenu(true)
        }

        (pageViewModel.getSuccessSubject() as Observable<PageViewModel.State>).subscribeBy(onError = { AxisLogger.instance().e(it.message) }, onNext = {
            populate()
        }).addTo(disposables)

        // Both subscriptions go into disposables. Stream errors are only logged, so a failing
        // subject ends without a redraw.
        pageViewModel.getErrorSubject().subscribeBy(onError = { AxisLogger.instance().e(it.message) }, onNext = {
            populateError(it)
        }).addTo(disposables)

        // A non-null saved state means the fragment is being recreated. The page is marked viewed
        // here, so the posted analytics check in onResume skips the page-view event.
        trackPageAsViewedOnConfigChange(savedInstanceState)
        // Has an effect only on TV devices.
        registerLegacyHomePageVisibilityObserver()
    }

    private fun saveRecyclerViewState() {
        recyclerViewState = getRecyclerView()?.layoutManager?.onSaveInstanceState()
    }

    /**
     * Marks the page loaded so a later onActivityCreated repopulates from cache. It also clears
     * the viewed flag so the next resume sends analytics again. The refresh job is cancelled but
     * its reference stays set, which makes onResume call recheckPageCacheExpiryAndRefresh.
     */
    override fun onPause() {
        pageViewModel.isPageHasLoaded = true
        super.onPause()
        pageViewModel.resetPageAsViewed()
        pageViewModel.pageRefreshJob?.cancel()
    }

    protected open fun addToLifeCycle() {}

    /**
     * Bind page.
     * Subclasses should override.
     */
    protected open fun bindPage() {}

    open fun onMainAction(action: String) {
    }

    /**
     * Do any binding needed to this method when a event is thrown.
     * Subclasses should override.
     */
    open fun addEntryListener() {}

    /**
     * Do any removal of any entry listeners registered as in  {@link #addEntryListener()}.
     * Subclasses should override.
     */
    open fun removeEntryListener() {}

    /**
     * JvmOverloads gives Java callers a one-argument form with no nested scroll view. The tracker
     * shares the fragment's disposables, so it is cleared with them.
     */
    @JvmOverloads
    fun installPageEventEntryTrackerOn(recyclerView: RecyclerView, nestedScrollView: ScrollStateNestedScrollView? = null) {
        pageEntryViewEventTracker = PageEntryViewEventTracker(recyclerView,
                nestedScrollView,
                createPageEntryViewEventSender(recyclerView),
                disposables).apply {
            initTracker()
        }
    }

    protected open fun createPageEntryViewEventSender(recyclerView: RecyclerView): PageEntryViewEventSender {
        // Gets the view model through providePageViewModel. With the default implementation,
        // ViewModelProvider returns the same instance already held for this fragment.
        return StandardPageEntryViewEventSender(recyclerView, providePageViewModel())
    }

    open fun providePageViewModel(): PageViewModel {
        return ViewModelProvider(this, pageViewModelFactory)
                .get(PageViewModel::class.java)
    }

    /**
     * Called from onActivityCreated when the state is already PAGE_LOADED. A redraw happens only
     * if onPause has run at least once.
     */
    private fun populateIfPageHasBeenLoad() {
        if (pageViewModel.isPageHasLoaded) {
            populate()
        }
    }

    /**
     * We should call view model's method here when page state
     * is populate or page loaded
     */
    protected open fun populate() {
        // Both views are hidden first. Only PRE_POPULATE shows the spinner again, and states not
        // listed leave both hidden.
        pageProgressBar?.visibility = View.GONE
        offlineView?.visibility = View.GONE

        when (pageViewModel.getState()) {
            PageViewModel.State.PRE_POPULATE -> pageProgressBar?.visibility = View.VISIBLE
            PageViewModel.State.POPULATE, PageViewModel.State.PAGE_LOADED -> {
                pageProgressBar?.visibility = View.GONE
                // The old adapter is emptied and notified before it is replaced, so a view still
                // bound to it shows no stale rows.
                if (isPageEntryAdapterInitialized()) {
                    pageEntryAdapter.deleteList()
                    pageEntryAdapter.notifyDataSetChanged()
                }
                pageViewModel.page?.apply {
                    pageEntryAdapter = createAdapter(this)
                }

                // Row updates go to the adapter created just above, scoped to the view lifecycle.
                pageViewModel.pageRowsLiveData.observe(viewLifecycleOwner, pageEntryAdapter::setPageRowsAndNotify)

                bindPage()

                // Scroll restore happens only after a refresh call. The flag is cleared only when
                // a saved state exists; otherwise it stays true for the next populate.
                if (pageViewModel.isRefreshAPICall) {
                    recyclerViewState?.let {
                        getRecyclerView()?.layoutManager?.onRestoreInstanceState(it)
                        pageViewModel.isRefreshAPICall = false
                    }
                }

                pageViewModel.initPage(requireContext())
                // If this returns false, the initial analytics are left to onResume or to the TV
                // visibility observer.
                if (isAdapterPopulatedAfterPageLoaded()) {
                    sendInitialAnalyticsEvents()
                }
                trackPageNavigation()
            }

            else -> {
            }
        }
    }

    /**
     * Drops U1 and U2 entries whose list has no items.
     */
    private fun removeEntryItemIfHasNotItems(page: Page): Page {
        page.entries = page.entries.filter {
            val isU1U2Template = it.template == PageEntryTemplate.U_1.templateValue || it.template == PageEntryTemplate.U_2.templateValue
            val isContainItems = (it.list?.items?.size ?: 0) > 0
            !isU1U2Template || isContainItems
        }
        return page
    }

    /**
     * Passes this fragment as the entry UI listener, so adapter events reach onPageEntryUiEvent
     * and then the view model.
     */
    protected open fun createAdapter(page: Page): BasePageRowAdapter {
        return pageRowAdapterFactory.create(
                page,
                this,
                pageViewModel.store,
                disposables
        )
    }

    open fun isAdapterPopulatedAfterPageLoaded() = true

    private fun sendPageViewedEvent() {
        pageViewModel.analyticsActions.createBrowseEvent(BrowseEvent.Type.PAGE_VIEWED_DYNAMIC, AnalyticsUiModel().page(pageViewModel.page))
    }

    /**
     * Do the tracking needed here when a entry view has been shown or scrolled.
     */
    open fun sendPageEntryViewEvents() {
        pageEntryViewEventTracker?.sendPageEntryViewedEventOnTimeout()
    }

    /**
     * A page not yet loaded is requested, and its result arrives later through the success
     * subject. A retained, loaded view model only repopulates.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (pageViewModel.getState() != PageViewModel.State.PAGE_LOADED) {
            pageViewModel.loadPage()
        } else {
            populateIfPageHasBeenLoad()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The super call inflates the view. setupLayout runs once per rootView, not on every view
        // recreation. A null inflation throws here.
        if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)!!
            setupLayout()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleToolbar()
        getRecyclerView()?.let {
            // Observed only when the subclass has a recycler view. Each signal snapshots the
            // current scroll position.
            pageViewModel.saveRecyclerViewState.observe(viewLifecycleOwner, {
                saveRecyclerViewState()
            })
        }
        observeFlowData()
    }

    /**
     * Do any setup needed to action the toolbar.
     */
    protected open fun handleToolbar() {
        // Non-featured pages need a toolbar and an AppCompatActivity to install it as the action
        // bar. Otherwise an error is logged and no action bar is set.
        if (!pageViewModel.isFeatured) {
            if (pageToolBar != null && requireActivity() is AppCompatActivity) {
                (requireActivity() as AppCompatActivity).apply {
                    setSupportActionBar(pageToolBar)
                    supportActionBar?.setDisplayShowTitleEnabled(false)
                }
                pageToolbarExtensions?.configure()
            } else {
                AxisLogger.instance().e("Page Toolbar not found")
            }
        } else {
            // Featured pages hide the app bar. The toolbar is hidden directly only when there is
            // no app bar to hide it with.
            appBar?.visibility = View.GONE
            if (appBar == null)
                pageToolBar?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        pageEntryViewEventTracker?.disposeTracker()
        super.onDestroyView()
    }

    /**
     * Resetting to PRE_POPULATE means the next onActivityCreated on this view model calls loadPage
     * instead of reusing the loaded state.
     */
    override fun onDestroy() {
        pageToolbarExtensions?.release(this, TAG)
        pageToolBar?.setNavigationOnClickListener(null)
        rootView = null
        pageViewModel.setState(PageViewModel.State.PRE_POPULATE)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // With TalkBack on, the root view announces focus so the page is read on return.
        if (AccessibilityUtils.isTalkBackOn(requireContext())) {
            rootView?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
        sendInitialAnalyticsEvents()
        pageViewModel.isInitialLoad = true
        trackPageNavigation()
        // Non-null only once observeFlowData has launched a job, so pages that never refreshed
        // skip the cache expiry check.
        if (pageViewModel.pageRefreshJob != null) {
            pageViewModel.recheckPageCacheExpiryAndRefresh(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        pageToolbarExtensions?.onCreateOptionsMenu(menu, inflater)

        // A null route adds neither back navigation nor the logo. A non-root route gets a back
        // click listener; the root route shows the logo.
        pageViewModel.pageRoute?.let {
            when {
                !it.isRoot -> {
                    addBackNavigation()
                }
                else -> toolbarLogoImage?.show()
            }
        }
    }

    /**
     * Updates the toolbar menu through the toolbar extensions.
     * Subclasses may override.
     */
    protected open fun updateToolbar(menu: Menu, pageRoute: PageRoute) {
        pageToolbarExtensions?.updateToolbar(menu, providePageViewModel().pageRoute)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar extensions get first chance at the item; unhandled items fall back to the
        // default handling.
        if (pageToolbarExtensions?.onOptionsItemSelected(item) == true) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    protected open fun populateError(error: String?) {
        when (pageViewModel.getState()) {
            // Offline with no cache shows the offline view without logging. Every other case hides
            // the spinner and logs the message.
            PageViewModel.State.OFFLINE_NO_CACHE -> if (offlineView != null) {
                offlineView?.show()
                pageProgressBar?.hide()
            } else {
                pageProgressBar?.hide()
                AxisLogger.instance().e(error)
            }
            else -> {
                pageProgressBar?.hide()
                AxisLogger.instance().e(error)
            }
        }
    }

    protected open fun addBackNavigation() {
        pageToolBar?.setNavigationOnClickListener { onBackNavigation() }
    }

    protected open fun onBackNavigation() {
        // Does nothing once the fragment is detached, because activity is null then.
        activity?.onBackPressed()
    }

    override fun onPageEntryUiEvent(pageEntryUiEvent: PageEntryUiEvent) {
        pageViewModel.onPageEntryUiEvent(pageEntryUiEvent)
    }

    fun getPagePath() = pageViewModel.page?.path

    private fun trackPageAsViewedOnConfigChange(savedInstanceState: Bundle?) {
        savedInstanceState?.also {
            pageViewModel.trackPageAsViewed()
        }
    }

    /**
     * Tracks the page as viewed and sends the page view and page entry view
     * events once the page is loaded and the fragment is resumed.
     */
    protected fun sendInitialAnalyticsEvents() {
        // Posting runs the check after the current main-thread work, so it sees the page and
        // resume state at that point. If the fragment is paused in between, nothing is sent. The
        // page is marked viewed before any event is sent, so repeated posts send at most once
        // until resetPageAsViewed.
        Handler().post {
            if (pageViewModel.page != null && !pageViewModel.isPageTrackedAsViewed
                    && isResumed && !isPhantomHomePageAtvEvent()) {
                pageViewModel.trackPageAsViewed()
                pageViewModel.resetPageEntryViewedItems()
                sendPageViewedEvent()
                sendPageEntryViewEvents()
            }
        }
    }

    /**
     * On TV, a home page fragment is suppressed while the page route stack is not empty, treating
     * it as hidden behind other pages.
     */
    @Deprecated(message = "Refactor Android TV home page to fragment")
    private fun isPhantomHomePageAtvEvent(): Boolean =
            requireContext().isTv() && !pageModel.isPageRouteStackEmpty() && pageViewModel.homePageFragment == true

    @Deprecated(message = "Refactor Android TV home page to fragment")
    private fun registerLegacyHomePageVisibilityObserver() {
        // For featured pages on TV, becoming visible with the user visible hint sends the initial
        // events. Being hidden clears the viewed flag so the next show sends them again.
        if (requireContext().isTv()) {
            pageModel.getHomePageVisibilityAction()
                    .subscribe { homePageVisible ->
                        if (pageViewModel.isFeatured) {
                            if (homePageVisible && userVisibleHint) {
                                sendInitialAnalyticsEvents()
                            } else {
                                pageViewModel.resetPageAsViewed()
                            }
                        }
                    }.addTo(disposables)
        }
    }

    protected open fun onUpNavigation() {
        requireActivity().onBackPressed()
    }

    @OptIn(FlowPreview::class)
    private fun observeFlowData() {
        // Each refresh signal cancels the previous job and launches a new collector in the view
        // lifecycle scope. The collector is paused below STARTED, and every flowRefresh value
        // triggers collectFlowData.
        pageViewModel.pageRefreshLiveData.observe(viewLifecycleOwner) {
            pageViewModel.pageRefreshJob?.cancel()
            pageViewModel.pageRefreshJob = (
                    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                        pageViewModel.flowRefresh.cancellable().collect {
                            pageViewModel.collectFlowData()
                        }
                    }
            )
        }
    }

    companion object {
        /**
         * Passed to the toolbar extensions' release in onDestroy.
         */
        const val TAG = "PageFragment"
        const val PAGE_BOTTOM = "Detail Page Bottom"
        const val HIDE_GLOBAL_HEADER = "hide_global_header"
        const val SHOW_GLOBAL_HEADER = "show_global_header"
        const val SCROLL_TO_TOP = "scroll_to_top"
        const val BACK_TO_TOP = "back_to_top"
    }
}
