package axis.androidtv.sdk.app.template.page

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentCategoryBinding
import axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView

/**
 * Page of rows: home, category, sub category, editorial and support pages. The page view model
 * loads the page and the lists of its rows; the rows come from the page row adapter factory and
 * are shown one under another in [listView], which steers D-pad focus from row to row. The
 * progress bar shows while the page loads. BACK with focus further down the page, or the page
 * bottom row's "back to top", brings focus back to the first row; BACK on the first row leaves
 * the page as usual.
 */
open class CategoryFragment : EmbeddedPlaybackFragment() {

    @JvmField
    var listView: CategoryRecyclerView? = null

    @JvmField
    var progressBar: ProgressBar? = null

    /**
     * The page whose showing was last tracked, once per showing (until the page pauses).
     */
    private var trackedPage: Page? = null
    private var isNavigationTracked = false

    private val backToTopCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!scrollToTop()) {
                // Focus is on the first row: BACK goes on to the activity.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_category

    override fun getRecyclerView(): RecyclerView? = listView

    override fun setupLayout() {
        bindViews(rootView!!)
        pageProgressBar = progressBar
        getRecyclerView()?.apply {
            // Layout manager attributes in XML are not applied, so the list gets its own here.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            itemAnimator = null
        }
    }

    /**
     * Finds the page's views in [root]; pages with another layout bind their own.
     */
    protected open fun bindViews(root: View) {
        val binding = FragmentCategoryBinding.bind(root)
        listView = binding.rvList
        progressBar = binding.pbPageLoad
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView()?.let { installPageEventEntryTrackerOn(it) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backToTopCallback)
    }

    override fun bindPage() {
        val list = getRecyclerView() ?: return
        // Signed in, the account page ends with the sign-out row (its rows are made after this).
        if (PageTemplate.fromString(pageViewModel.page?.template) == PageTemplate.ACCOUNT && pageViewModel.isSessionAuthorized()) {
            pageViewModel.addSignOutToPage()
        }
        if (list.adapter !== pageEntryAdapter) {
            list.adapter = pageEntryAdapter
        }
        focusFirstRowIfNothingFocused()
    }

    override fun onPause() {
        isNavigationTracked = false
        super.onPause()
    }

    override fun trackPageNavigation() {
        val page = pageViewModel.page ?: return
        if (isNavigationTracked) {
            return
        }
        isNavigationTracked = true
        if (pageViewModel.isFeatured) {
            // Featured pages are tracked by the menu, which tracks the selected one on this event.
            RxEventBus.getInstance().postTrackFeaturedPageEvent()
        } else if (page === trackedPage) {
            // Shown again, back from a page on top of it. A page that has just loaded was tracked
            // by its view model when it arrived.
            pageViewModel.trackNonNavBarFeaturedPage()
        }
        trackedPage = page
    }

    override fun onMainAction(action: String) {
        if (BACK_TO_TOP == action || SCROLL_TO_TOP == action) {
            scrollToTop()
        }
    }

    override fun onDestroyView() {
        getRecyclerView()?.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        listView = null
        progressBar = null
    }

    /**
     * Puts the list back at its first row and focus in it. False when focus is already in the
     * first rows, so there is nothing to go back to.
     */
    protected open fun scrollToTop(): Boolean {
        val list = getRecyclerView() ?: return false
        val firstRow = firstFocusableRow()
        val focusedRow = list.focusedChild?.let { list.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (focusedRow == RecyclerView.NO_POSITION || focusedRow <= firstRow) {
            return false
        }
        list.scrollToPosition(0)
        list.post {
            (list.findViewHolderForAdapterPosition(firstRow) as? BasePageEntryViewHolder)?.handleBackToTop()
            focusRow(list, firstRow)
        }
        return true
    }

    /**
     * A page opened from another page takes focus on its first row that can hold it (the header
     * rows above it cannot); a featured page does so only when nothing else, such as the menu,
     * holds focus.
     */
    protected open fun focusFirstRowIfNothingFocused() {
        val list = getRecyclerView() ?: return
        if (pageViewModel.isFeatured && activity?.currentFocus != null) {
            return
        }
        list.post { focusRow(list, firstFocusableRow()) }
    }

    protected fun firstFocusableRow(): Int = pageViewModel.findFirstFocusableRowPosition()

    /**
     * The row may not be laid out yet, or its tiles not bound, right after the rows arrive: focus
     * is tried again a few times before the list itself takes it.
     */
    private fun focusRow(list: RecyclerView, position: Int, attempts: Int = FOCUS_ATTEMPTS) {
        if (attempts < FOCUS_ATTEMPTS && list.hasFocus()) {
            // Focus got into the list meanwhile (a key was pressed).
            return
        }
        val row = list.layoutManager?.findViewByPosition(position)
        when {
            row != null && row.requestFocus() -> return
            // Laid out with nothing to focus (an empty row): the first row that can takes it.
            row != null && row.isLaidOut -> list.requestFocus()
            attempts > 0 && (list.adapter?.itemCount ?: 0) > position ->
                list.postDelayed({ focusRow(list, position, attempts - 1) }, FOCUS_RETRY_DELAY_MS)
            else -> list.requestFocus()
        }
    }

    companion object {
        private const val FOCUS_ATTEMPTS = 10
        private const val FOCUS_RETRY_DELAY_MS = 100L
    }
}
