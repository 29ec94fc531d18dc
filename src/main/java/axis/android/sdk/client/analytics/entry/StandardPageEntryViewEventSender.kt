package axis.android.sdk.client.analytics.entry

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.ui.page.PageViewModel

/**
 * Sends ENTRY_VIEWED for the page rows of a [PageViewModel], at most once per entry id until the
 * view model resets its viewed entries. The image type comes from the row's list view model when
 * the row is a list.
 */
class StandardPageEntryViewEventSender(
    private val recyclerView: RecyclerView,
    private val pageViewModel: PageViewModel,
) : PageEntryViewEventSender {

    override fun sendEntryViewedEvent(position: Int) {
        val entry = pageViewModel.getPageEntryFromRows(position) ?: return
        val id: String? = entry.id
        if (id != null && pageViewModel.isEntryTrackedAsViewedById(id)) {
            return
        }
        pageViewModel.trackEntryAsViewed(entry)
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(position) as? BasePageEntryViewHolder<*>
        val imageType = (viewHolder?.entryVm as? ListEntryViewModel)?.listItemImageType
        pageViewModel.triggerEntryViewedEvent(entry, imageType)
    }
}
