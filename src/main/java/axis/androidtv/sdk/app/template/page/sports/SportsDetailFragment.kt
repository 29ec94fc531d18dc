package axis.androidtv.sdk.app.template.page.sports

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.UiContext
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.page.sports.LargeListVmEvent
import axis.android.sdk.client.ui.pageentry.sports.st3.ST3TitleEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentSportsDetailBinding
import axis.androidtv.sdk.app.utils.DialogUtils

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject
import javax.inject.Provider

/**
 * Competition, event and team pages: the page's entries mapped into one large list (headers, ST3
 * grids with stages and paging, STV2 lists, C1/ST1/DRST1/DRX11 rows) in a vertical grid. D-pad
 * moves between rows and tiles, ENTER acts on the focused one, BACK leaves through the activity.
 */
class SportsDetailFragment : PageFragment() {

    @Inject
    lateinit var viewModelFactory: Provider<TvSportsDetailPageVm>

    private lateinit var binding: FragmentSportsDetailBinding
    private lateinit var viewModel: TvSportsDetailPageVm

    override fun getLayoutId(): Int = R.layout.fragment_sports_detail

    /**
     * The view model outlives configuration changes; the injected provider builds it only the first
     * time this fragment asks.
     */
    override fun providePageViewModel(): PageViewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.get() as T
            }).get(TvSportsDetailPageVm::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = pageViewModel as TvSportsDetailPageVm
        viewModel.events.subscribe(::onListEvent).addTo(disposables)
    }

    override fun setupLayout() {
        binding = FragmentSportsDetailBinding.bind(rootView!!)
        pageProgressBar = binding.pbPageLoad
        // A team's header is taller than the page: it is aligned by its follow button, so its top stays at the page's top.
        binding.rvList.itemAlignmentViewId = R.id.btn_follow
        binding.rvList.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?,
                                                   position: Int, subposition: Int) {
                if (child != null) trackEntryViewed(position)
            }
        })
    }

    override fun getRecyclerView(): RecyclerView? = if (::binding.isInitialized) binding.rvList else null

    /**
     * The view model tracks the page's navigation each time the page loads (also when it is
     * loaded again on coming back to it), so there is nothing more to send here.
     */
    override fun trackPageNavigation() {}

    /**
     * TV pages have no toolbar.
     */
    override fun handleToolbar() {}

    override fun populate() {
        when (viewModel.getState()) {
            PageViewModel.State.PRE_POPULATE -> binding.pbPageLoad.visibility = View.VISIBLE
            PageViewModel.State.POPULATE, PageViewModel.State.PAGE_LOADED -> bindList()
            else -> {
            }
        }
    }

    /**
     * The view model maps the page into the large list. A new adapter fills in later
     * ([LargeListVmEvent.InitialItemsLoaded]); one kept from before already shows its rows.
     */
    private fun bindList() {
        val adapter = viewModel.providePageEntryAdapter(UiContext(isPortrait()))
        adapter.fragment = this
        if (binding.rvList.adapter !== adapter) {
            binding.rvList.adapter = adapter
        }
        if (adapter.itemCount > 0) {
            onItemsShown()
        }
    }

    private fun onListEvent(event: LargeListVmEvent) {
        when (event) {
            LargeListVmEvent.InitialItemsLoaded -> onItemsShown()
            LargeListVmEvent.PageLoadedError -> binding.pbPageLoad.visibility = View.GONE
            // The loaded items take the place of the "load more" row, so the first of them gets
            // the focus.
            is LargeListVmEvent.NextPageLoaded -> binding.rvList.selectedPosition = event.position
        }
    }

    private fun onItemsShown() {
        binding.pbPageLoad.visibility = View.GONE
        focusFirstRowOnNextLayout()
        sendInitialAnalyticsEvents()
    }

    /**
     * Analytics wait until the large list has its rows.
     */
    override fun isAdapterPopulatedAfterPageLoaded() = false

    /**
     * Headers and titles without a link take no focus, so the focus goes to the first row that
     * does, once the rows are laid out. A header can fill the screen: then the first row that takes
     * focus is brought into view first.
     */
    private fun focusFirstRowOnNextLayout() {
        val grid = binding.rvList
        grid.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var scrolled = false

            override fun onGlobalLayout() {
                val adapter = grid.adapter as? LargeListAdapter
                if (adapter != null && adapter.itemCount > 0 && grid.childCount == 0) return
                // The grid itself may hold the focus (nothing in it could take it yet); a row
                // holding it stays as it is.
                if (adapter != null && isResumed && grid.focusedChild == null) {
                    val position = firstFocusableChild(grid)
                    if (position != null) {
                        grid.selectedPosition = position
                        grid.layoutManager?.findViewByPosition(position)?.requestFocus()
                    } else if (!scrolled) {
                        scrolled = true
                        val entry = adapter.items.indexOfFirst(::takesFocus)
                        if (entry >= 0) {
                            grid.selectedPosition = entry
                            return
                        }
                    }
                }
                grid.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        grid.requestLayout()
    }

    private fun firstFocusableChild(grid: RecyclerView): Int? =
            (0 until grid.childCount)
                    .map { grid.getChildAt(it) }
                    .filter { it.hasFocusable() }
                    .map { grid.getChildAdapterPosition(it) }
                    .filter { it != RecyclerView.NO_POSITION }
                    .minOrNull()

    private fun takesFocus(entry: LargeListEntry): Boolean = when (entry.type) {
        LargeListEntryType.SHC1, LargeListEntryType.SHCF1, LargeListEntryType.ST3_NO_ITEMS -> false
        LargeListEntryType.ST3_TITLE -> !(entry as ST3TitleEntry).link.isNullOrEmpty()
        else -> true
    }

    /**
     * Entry viewed events for the rows on screen; the tracking helper sends each entry once.
     */
    override fun sendPageEntryViewEvents() {
        val grid = binding.rvList
        (0 until grid.childCount)
                .map { grid.getChildAdapterPosition(grid.getChildAt(it)) }
                .forEach(::trackEntryViewed)
    }

    private fun trackEntryViewed(position: Int) {
        if (position != RecyclerView.NO_POSITION && binding.rvList.adapter != null) {
            viewModel.trackingHelper.triggerEntryViewedEvent(position)
        }
    }

    /**
     * With rows on screen the error is only logged (a failed follow or bookmark shows by its
     * button turning back); a page with nothing to show gets the app's error dialog.
     */
    override fun populateError(error: String?) {
        super.populateError(error)
        if (isResumed && (binding.rvList.adapter?.itemCount ?: 0) == 0) {
            DialogUtils.showDialogWithCode(if (viewModel.isOnline) SERVER_ERROR_DIALOG else DialogUtils.NET_DOWN_CODE)
        }
    }

    private fun isPortrait() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    companion object {
        /**
         * DialogUtils' dialog for a failing service ("Der opstod en fejl").
         */
        private const val SERVER_ERROR_DIALOG = 500
    }
}
