/*
 * Supplies one channel row with its schedule of programmes and reports clicks on its items.
 * getSchedulesObservable builds a single EpgUpdater for this page and the entry's channel. Each
 * list it emits goes through EpgUtil.filterStaleSchedules and is cut down to the first channel's
 * schedules. A placeholder carrying the channel images is added when no schedules are left or the
 * first one is not currently playing. onPauseCalled and onResumeCalled forward to that updater and
 * do nothing until getSchedulesObservable has run once.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewmodel

import android.os.Parcelable
import android.text.TextUtils

import androidx.lifecycle.Lifecycle

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.util.EpgUtil
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.dr.shared.epg.EpgUpdater
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.ScheduleItemSummary
import axis.androidtv.sdk.app.ui.image.AppImageType

import io.reactivex.Observable

class DRCHD3ViewModel(
    page: Page,
    pageEntry: PageEntry,
    contentActions: ContentActions,
    listConfigHelper: ListConfigHelper
) : ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions) {
    lateinit var epgUpdater: EpgUpdater
    /**
     * Stays null until the first getSchedulesObservable call, so the pause and resume hooks are
     * no-ops before then.
     */
    private var nextSchedulesRepository: EpgUpdater? = null
    val channelItemSummary: ItemSummary? = pageEntry.item

    fun getSchedulesObservable(lifecycle: Lifecycle): Observable<List<ItemSchedule>> {
        // Only the first call creates the updater; later calls reuse it and ignore the lifecycle
        // they pass.
        if (!this::epgUpdater.isInitialized) {
            val pageId: String = page.item.id
            // With no item on the entry, the updater gets an empty channel id list.
            val channelIds: List<String> =
                channelItemSummary?.let { listOf(it.id) } ?: emptyList()

            epgUpdater = EpgUpdater(lifecycle, listActions, pageId, channelIds, SCHEDULE_LIMIT)
            nextSchedulesRepository = epgUpdater
        }

        return nextSchedulesRepository?.schedules!!
            .map { EpgUtil.filterStaleSchedules(it) }
            .map { extractSchedules(it) }
            .map { schedules ->
                if (schedules.isEmpty()) listOf(createFakeSchedule())
                else {
                    val mutableSchedules = schedules as MutableList<ItemSchedule>
                    // Prepend a placeholder when nothing is airing right now
                    if (!EpgUtil.isCurrentlyPlaying(mutableSchedules[0])) {
                        // For example, a list [A, B] where A is not on now becomes [placeholder,
                        // A, B], so index 0 always stands for the current slot.
                        mutableSchedules.add(0, createFakeSchedule())
                    }
                    mutableSchedules
                }
            }
    }

    private fun extractSchedules(schedules: List<ItemScheduleList>): List<ItemSchedule> {
        if (schedules.isEmpty())
            return emptyList()

        // Only the first list is read, matching the single channel id requested; null schedules
        // count as empty.
        return schedules[0].schedules ?: emptyList()
    }

    fun getChannelProperties(): PageEntryProperties =
        ListUtils.getCustomProperties(channelItemSummary?.customFields)

    fun getImageType(): AppImageType = AppImageType.fromString("tile")

    /**
     * True only when the image map has a "logo" key; a missing item or image map gives false.
     */
    fun isChannelLogoAvailable(): Boolean = channelItemSummary?.let {
        it.images?.containsKey("logo")
    } ?: false

    /**
     * The row is always treated as valid, even with no schedules.
     */
    override fun isRowEntryValid() = true

    /**
     * Has no title or times, only the channel's images.
     */
    private fun createFakeSchedule(): ItemSchedule = ItemSchedule().apply {
        item = ScheduleItemSummary().apply {
            images = channelItemSummary?.images
        }
    }

    fun trackItemClickedEvent(
        analyticsUiHelper: BaseClickedItemUiHelper?, itemSummary: ItemSummary?,
        defaultPageEntryTitle: String
    ) {
        // No event is sent when no helper is given.
        analyticsUiHelper?.let {
            contentActions.analyticsService.trackItemClickedEvent(
                analyticsUiHelper, AnalyticsPageModel.create(
                    page, contentActions.pageNavigator
                ),
                getPageEntryWithTitle(defaultPageEntryTitle),
                itemSummary as Parcelable?, listConfigHelper?.listItemConfigHelper?.itemList
            )
        }
    }

    private fun getPageEntryWithTitle(defaultTitle: String): PageEntry? {
        if (page == null) return null
        val entries: MutableList<PageEntry>? = page.entries
        if (entries == null || entries.isEmpty()) {
            return null
        }
        val subEntry = entries[0] ?: return null
        val addToDataLayerTitle = subEntry.title
        val pageEntryClone = pageEntry ?: return null
        // Changes the entry's own title on every call: the first page entry's title wins, or
        // defaultTitle when that is null or empty.
        pageEntryClone.title = if (TextUtils.isEmpty(addToDataLayerTitle)) defaultTitle
        else addToDataLayerTitle
        return pageEntryClone
    }

    fun onPauseCalled() {
        nextSchedulesRepository?.pause()
    }

    fun onResumeCalled() {
        nextSchedulesRepository?.updateSchedules()
    }

    companion object {
        /**
         * Passed to EpgUpdater as its schedule limit.
         */
        const val SCHEDULE_LIMIT = 7
    }
}
