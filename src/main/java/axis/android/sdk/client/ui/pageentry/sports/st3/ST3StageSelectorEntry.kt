/*
 * Describes a stage selector entry in a large list: it holds the stage entries, which stage is
 * selected and a paging helper, and always reports ST3_STAGE_SELECTOR.
 */
package axis.android.sdk.client.ui.pageentry.sports.st3

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelper
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class ST3StageSelectorEntry(
        val stages: List<StageEntry>,
        val pagingHelper: ST3PagingHelper,
        val selectedStage: Int,
        override val pageEntry: PageEntry,
        override val page: Page
) : LargeListEntry {
    override val type = LargeListEntryType.ST3_STAGE_SELECTOR
}
