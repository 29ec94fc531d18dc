package axis.androidtv.sdk.app.template.pageentry.sports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder

/**
 * Shows a page row (a legacy page entry holder) inside a large list: each bind builds the row for
 * the entry in this holder's view and binds it to the fragment.
 */
class LegacyLargeListEntryViewHolder(
    view: View,
    private val fragment: Fragment,
    private val rowCreator: (View, Page, PageEntry, Fragment) -> BasePageEntryViewHolder?
) : BaseLargeListEntryViewHolder(view) {

    private var rowHolder: BasePageEntryViewHolder? = null

    override fun bind(entry: LargeListEntry) {
        rowHolder?.unbind()
        (itemView as ViewGroup).removeAllViews()
        itemView.visibility = View.VISIBLE
        rowHolder = rowCreator(itemView, entry.page, entry.pageEntry, fragment)?.also { it.bindPageEntry(fragment) }
    }

    companion object {
        fun create(parent: ViewGroup, fragment: Fragment,
                   rowCreator: (View, Page, PageEntry, Fragment) -> BasePageEntryViewHolder?): LegacyLargeListEntryViewHolder =
            LegacyLargeListEntryViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.axis_page_entry_list, parent, false),
                fragment, rowCreator)
    }
}
