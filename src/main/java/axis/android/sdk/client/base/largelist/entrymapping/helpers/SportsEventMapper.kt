/*
 * Turns sports page entries and their items into the entry and row models that the large list
 * renders. convertSHE1 fetches the resume point of the page's own item and builds a single
 * SHE1Entry from it. createST1 and createDRST1 instead give their entries a factory that builds
 * one row element for each item. Every path wraps items in an event-state provider and may add a
 * line of extra text built by formatAdditionalData.
 */
package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.base.largelist.LargeListItemSummary.AdditionalInfoType
import axis.android.sdk.client.templates.pageentry.sports.drst1.DRST1ListItemRowElement
import axis.android.sdk.client.templates.pageentry.sports.st1.ST1ListItemRowElement
import axis.android.sdk.client.ui.pageentry.sports.DRST1Entry
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.ui.pageentry.sports.EventWatchedPosition
import axis.android.sdk.client.ui.pageentry.sports.SHE1Entry
import axis.android.sdk.client.ui.pageentry.sports.ST1Entry
import axis.android.sdk.client.util.competitionTitle
import axis.android.sdk.client.util.getEventState
import axis.android.sdk.client.util.stageTitle
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime

class SportsEventMapper @Inject constructor(
        private val entitlementsService: EntitlementsService,
        private val profileModel: ProfileModel,
        private val sportsUiHelper: SportsUiHelper,
        private val resumePointService: ResumePointService) {

    private var startDate: DateTime? = null
    private var endDate: DateTime? = null

    /**
     * Emits a list holding exactly one SHE1Entry for the page's item, or an empty list when the
     * page has no item. The bookmark flag and tags are read inside map, so they reflect the state
     * at the time the resume point arrives, not the time of this call.
     */
    fun convertSHE1(entry: PageEntry, page: Page): Single<List<LargeListEntry>> {
        val item = page.item ?: return Single.just(emptyList())
        val itemId = item.id
        return resumePointService.getCurrentItemResumePoint(itemId)
                .map { resumePoint -> resumePoint.position }
                .onErrorReturnItem(0)
                .map { position ->
                    listOf(SHE1Entry(
                            profileModel.isBookmarked(item.id), itemId, sportsUiHelper.getTags(item, entry.customFields),
                            createSportsEventStateProvider(item),
                            calculateWatchedPosition(position, item),
                            entry,
                            page))
                }
    }

    private fun createSportsEventStateProvider(item: ItemSummary) = object : EventStateProvider {
        // Because this is a getter, the state is computed anew on each read rather than captured
        // once, so it follows later changes in whatever getEventState depends on.
        override val eventState: EventState get() = item.getEventState(entitlementsService)
    }

    /**
     * The extra text depends on the entry's custom fields, unlike the ST1 and DRST1 rows, which
     * always use stage and round.
     */
    fun createLargeListItemSummary(item: ItemSummary, entry: PageEntry, page: Page, type: LargeListEntryType): LargeListItemSummary {
        val eventState = createSportsEventStateProvider(item)
        val additionalInfo = getAdditionalInfo(item, entry)
        return LargeListItemSummary(item, eventState, entry, page, type, additionalInfo)
    }

    private fun getAdditionalInfo(item: ItemSummary, entry: PageEntry): String? {
        val type = CustomFieldsHelper.getAdditionalInfoType(entry.customFields)
        // This when is an expression over the enum, so it must cover every AdditionalInfoType.
        // Adding a new value stops this from compiling until a branch is added.
        return when (type) {
            AdditionalInfoType.NONE -> null
            AdditionalInfoType.COMPETITION_STAGE -> formatAdditionalData(item.competitionTitle, item.stageTitle)
            AdditionalInfoType.STAGE_ROUND -> formatAdditionalData(item.stageTitle, item.round)
        }
    }

    /**
     * Blank strings count as missing. For example, ("Group A", "3") gives "Group A / 3", ("", "3")
     * gives "3", and (null, " ") gives null.
     */
    private fun formatAdditionalData(first: String?, second: String?): String? {
        if (first.isNullOrBlank() && second.isNullOrBlank()) {
            return null
        } else if (first.isNullOrBlank()) {
            return second
        } else {
            return if (second.isNullOrBlank()) {
                first
            } else {
                "$first / $second"
            }
        }
    }

    companion object {
        /**
         * Returns null for zero or negative positions. Otherwise it returns the remaining time in
         * whole minutes, truncated. For example, duration 5430 and position 1800 leave 3630
         * seconds, which becomes 60 minutes.
         */
        fun calculateWatchedPosition(position: Int, item: ItemSummary): EventWatchedPosition? {
            return if (position > 0) {
                val remainingTime = TimeUnit.SECONDS.toMinutes(
                        item.duration!!.toLong() - position.toLong()).toInt()
                EventWatchedPosition(item.duration!!, position, remainingTime)
            } else {
                null
            }
        }
    }

    fun createST1(entry: PageEntry, page: Page): ST1Entry {
        // The lambda runs once per row item, pairing the item with its own live state provider and
        // its stage/round text.
        return ST1Entry(entry, page, { item ->
            ST1ListItemRowElement(
                    item,
                    createSportsEventStateProvider(item),
                    formatAdditionalData(item.stageTitle, item.round)
            )
        })
    }

    fun createDRST1(entry: PageEntry, page: Page): DRST1Entry {
        return DRST1Entry(entry, page, { item ->
            DRST1ListItemRowElement(
                    item,
                    createSportsEventStateProvider(item),
                    formatAdditionalData(item.stageTitle, item.round)
            )
        })
    }
}
