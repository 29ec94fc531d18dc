package axis.androidtv.sdk.app.template.page.singlepage

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.base.BasePageEntryFactory
import axis.android.sdk.client.base.BasePageRowFactory
import axis.android.sdk.client.base.adapter.BasePageRowAdapter
import axis.android.sdk.client.page.PageFragment
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.Page
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.FragmentSinglePageBinding
import axis.androidtv.sdk.app.template.pageentry.TvPageRowAdapterFactory
import axis.androidtv.sdk.app.template.pageentry.TvPageRowFactory
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder

import javax.inject.Inject

/**
 * A page shown on its own in SinglePageActivity, such as an editorial page: the app's logo over the
 * page's rows, the first row focused. A page made only of editorial rows (ED1, ED2) shows them in
 * their single-page form; any other page gets the TV's usual rows.
 */
class SinglePageFragment : PageFragment() {

    @Inject
    lateinit var adapterFactory: TvPageRowAdapterFactory

    private var binding: FragmentSinglePageBinding? = null

    override var pageProgressBar: ProgressBar? = null

    override fun getLayoutId(): Int = R.layout.fragment_single_page

    override fun getRecyclerView(): RecyclerView? = binding?.rvList

    override fun setupLayout() {
        val binding = FragmentSinglePageBinding.bind(rootView!!)
        this.binding = binding
        pageProgressBar = binding.pbPageLoad
        binding.profileSelectionLogo.setImageResource(R.mipmap.ic_drtv)
        // aapt 1 drops the app: attributes of RecyclerView, so the layout manager is set here.
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { installPageEventEntryTrackerOn(it.rvList) }
    }

    override fun createAdapter(page: Page): BasePageRowAdapter =
        if (SinglePageFactory.isSinglePage(page)) {
            SinglePageRowAdapter(page, this, SinglePageFactory(this),
                TvPageRowFactory(this, pageViewModel.contentActions, disposables))
        } else {
            adapterFactory.create(page, this, pageViewModel.store, disposables)
        }

    override fun bindPage() {
        val recyclerView = binding?.rvList ?: return
        recyclerView.adapter = pageEntryAdapter
        recyclerView.post { focusFirstRow() }
    }

    private fun focusFirstRow() {
        val recyclerView = binding?.rvList ?: return
        val firstRow = recyclerView.findViewHolderForAdapterPosition(pageViewModel.findFirstFocusableRowPosition())
        if (firstRow?.itemView?.requestFocus() != true) {
            recyclerView.requestFocus()
        }
    }

    /**
     * The page view model tracks the page when it loads: a single page is never a featured one.
     */
    override fun trackPageNavigation() {
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Binds the single-page rows, which are the TV's own kind of row holder, to this fragment.
     */
    private class SinglePageRowAdapter(
        page: Page,
        private val fragment: Fragment,
        pageEntryFactory: BasePageEntryFactory,
        pageRowFactory: BasePageRowFactory
    ) : BasePageRowAdapter(page, pageEntryFactory, R.layout.axis_page_entry_list, pageRowFactory) {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            (holder as? BasePageEntryViewHolder)?.bindPageEntry(fragment)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? BasePageEntryViewHolder)?.unbind()
        }
    }

    companion object {
        const val TAG = "SinglePageFragment"

        @JvmStatic
        fun newInstance(pageRoute: PageRoute) = SinglePageFragment().apply {
            arguments = Bundle().apply {
                putParcelable("page_route", pageRoute as Parcelable)
                putBoolean("is_featured", false)
                putBoolean("is_home_page_fragment", false)
            }
        }
    }
}
