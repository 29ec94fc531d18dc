/*
 * Carries what a large-list row needs for one event: its item id, tags, bookmark flag, an optional
 * watched position and an EventStateProvider, along with the page entry and page it came from.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class SHE1Entry(
    val isBookmarked: Boolean,
    val itemId: String,
    val tags: List<String>,
    val eventStateProvider: EventStateProvider,
    val watchedPosition: EventWatchedPosition?,
    override val pageEntry: PageEntry,
    override val page: Page
) : LargeListEntry {

    /**
     * Every read of this getter returns DRSHE1, not a type named after this class.
     */
    override val type: LargeListEntryType
        get() = LargeListEntryType.DRSHE1
}
