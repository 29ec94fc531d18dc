package axis.androidtv.sdk.app.template.page.singlepage

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.base.BasePageEntryFactory
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.templates.pageentry.TextEntryViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.MainApplication
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed1ViewModel
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.viewholder.DefaultViewHolder

import javax.inject.Inject

/**
 * Builds the rows of a single page: the editorial rows ED1 and ED2 in their single-page form; a row
 * of another template takes no room. The actions it needs are injected from the app's component
 * when it is made.
 */
class SinglePageFactory(fragment: Fragment) : BasePageEntryFactory(fragment) {

    @Inject
    lateinit var contentActions: ContentActions

    /**
     * Set by the component with the actions; none of the single-page rows reads the account.
     */
    @Inject
    lateinit var accountContentHelper: AccountContentHelper

    init {
        (fragment.requireActivity().application as MainApplication).mainComponent.inject(this)
    }

    override fun createViewHolder(view: ViewGroup, pageEntry: PageEntry?, page: Page, position: Int): RecyclerView.ViewHolder =
        when (pageEntry?.template?.let { PageEntryTemplate.fromString(it) }) {
            PageEntryTemplate.ED1 -> Ed1SinglePageViewHolder(view, Ed1ViewModel(
                ImageEntryVmFactory(contentActions).getImageEntryVm(page, pageEntry),
                contentActions.pageActions, contentActions.analyticsService))
            PageEntryTemplate.ED2 -> Ed2SinglePageViewHolder(view, TextEntryViewModel(page, pageEntry, contentActions))
            else -> DefaultViewHolder(view)
        }

    companion object {

        /**
         * True when every row of the page is one this factory builds.
         */
        @JvmStatic
        fun isSinglePage(page: Page): Boolean = page.entries.isNotEmpty() && page.entries.all {
            val template = it.template?.let { name -> PageEntryTemplate.fromString(name) }
            template == PageEntryTemplate.ED1 || template == PageEntryTemplate.ED2
        }
    }
}
