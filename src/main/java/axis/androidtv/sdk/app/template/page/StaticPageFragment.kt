package axis.androidtv.sdk.app.template.page

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.client.page.StaticPage
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.page.PageViewModel
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentStaticPageBinding

/**
 * A page of the Static template, such as the profile's bookmarks and watched lists: its title, its
 * rows, and a prompt when it has none. The page view model fills the profile lists of the rows and
 * drops those that come back empty, so an empty list leaves the page with the prompt.
 */
open class StaticPageFragment : PageFragment() {

    protected var binding: FragmentStaticPageBinding? = null

    override var pageProgressBar: ProgressBar? = null

    override fun getLayoutId(): Int = R.layout.fragment_static_page

    override fun getRecyclerView(): RecyclerView? = binding?.rvList

    /**
     * Runs once per fragment: the root view, and so the binding, is kept until onDestroy.
     */
    override fun setupLayout() {
        val binding = FragmentStaticPageBinding.bind(rootView!!)
        this.binding = binding
        pageProgressBar = binding.pbPageLoad
        // aapt 1 drops the app: attributes of RecyclerView, so the layout manager is set here.
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.pageEmptyPromptTxt.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { installPageEventEntryTrackerOn(it.rvList) }
    }

    override fun bindPage() {
        val binding = binding ?: return
        binding.pageTitleTxt.text = pageViewModel.page?.title ?: pageViewModel.pageRoute?.convertTitle()
        binding.rvList.adapter = pageEntryAdapter
        showPrompt(if (pageViewModel.isEntryListEmpty()) getEmptyPromptText() else null)
        // A featured page leaves the focus in the menu; another page takes it from the screen it
        // replaced.
        if (!pageViewModel.isFeatured) {
            binding.rvList.post { focusFirstRow() }
        }
    }

    private fun focusFirstRow() {
        val recyclerView = binding?.rvList ?: return
        val firstRow = recyclerView.findViewHolderForAdapterPosition(pageViewModel.findFirstFocusableRowPosition())
        if (firstRow?.itemView?.requestFocus() != true) {
            recyclerView.requestFocus()
        }
    }

    /**
     * A failed load leaves the prompt with the error, unless a page is already shown.
     */
    override fun populateError(error: String?) {
        super.populateError(error)
        if (pageViewModel.page == null) {
            showPrompt(getString(
                if (pageViewModel.getState() == PageViewModel.State.OFFLINE_NO_CACHE) R.string.txt_dlg_message_net_down
                else R.string.txt_dlg_message_500))
        }
    }

    /**
     * The prompt of a page without rows, by the static page the route's key names.
     */
    protected open fun getEmptyPromptText(): String =
        when (StaticPage.fromString(pageViewModel.pageRoute?.pageSummary?.key)) {
            StaticPage.ACCOUNT_PROFILE_BOOKMARKS -> getString(R.string.static_page_empty_bookmarks)
            StaticPage.ACCOUNT_PROFILE_WATCHED -> getString(R.string.static_page_empty_watched)
            else -> getString(R.string.static_page_empty)
        }

    private fun showPrompt(text: String?) {
        val prompt = binding?.pageEmptyPromptTxt ?: return
        prompt.text = text
        prompt.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    /**
     * A featured page is tracked by the menu, which tracks the selected featured page on this event
     * once the page is loaded; other pages are tracked by the page view model when they load.
     */
    override fun trackPageNavigation() {
        if (pageViewModel.isFeatured) {
            RxEventBus.getInstance().postTrackFeaturedPageEvent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
