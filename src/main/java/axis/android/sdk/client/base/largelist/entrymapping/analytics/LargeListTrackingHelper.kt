/*
 * Builds analytics models for a large list and sends them to AnalyticsActions as browse or item
 * events. Entry-viewed events are deduplicated by page entry id through trackedEntriesIds, so each
 * entry is reported once for the life of the helper. Item, browse and offer events are passed
 * through every time they are triggered. Most models use the page given to the constructor. The
 * models built from a LargeListEntry take the page from that entry instead.
 */
package axis.android.sdk.client.base.largelist.entrymapping.analytics

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.largelist.LargeListAdapter
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.ui.pageentry.sports.C1Entry
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class LargeListTrackingHelper(
    private val analyticsActions: AnalyticsActions,
    private val page: Page?,
    private val adapter: LargeListAdapter,
) {

    /**
     * Holds the ids of page entries already reported as viewed. Ids are never removed, so an entry
     * scrolled back into view sends no second event.
     */
    private val trackedEntriesIds: MutableSet<String> = mutableSetOf()

    fun triggerEntryViewedEvent(position: Int) {
        // Bounds check against adapter.itemCount. For example, with 5 items only positions 0 to 4
        // pass, and -1 or 5 are ignored instead of indexing the adapter.
        if (position <= adapter.itemCount - 1 && position >= 0) {
            val pageEntry = adapter[position].pageEntry
            val id = pageEntry.id
            // The id is added before the event is sent, so an entry whose id is already in the set
            // is skipped.
            if (!trackedEntriesIds.contains(id)) {
                trackedEntriesIds.add(id)
                analyticsActions.createBrowseEvent(
                    BrowseEvent.Type.ENTRY_VIEWED,
                    createAnalyticsModel(pageEntry)
                )
            }
        }
    }

    fun triggerItemEvent(eventType: ItemEvent.Type, item: LargeListItemSummary) {
        // This overload always tags the image type as "tile", whereas the entry-based overload
        // lets a C1Entry choose the type.
        val imageType = ImageType.fromString("tile")
        val model = createItemAnalyticsModel(item.pageEntry, item.itemSummary, imageType)
        analyticsActions.createItemEvent(eventType, model)
    }

    fun triggerItemEvent(eventType: ItemEvent.Type, entry: LargeListEntry, item: ItemSummary) {
        val imageType = getImageType(entry, item)

        val model = createItemAnalyticsModel(
            entry.pageEntry,
            item,
            imageType
        )
        analyticsActions.createItemEvent(eventType, model)
    }

    /**
     * For a C1Entry, the type comes from pickImageType over the item's images and is null when
     * nothing is picked. That null is passed on as the model's imageType. Any other entry gets
     * "tile".
     */
    private fun getImageType(entry: LargeListEntry, item: ItemSummary) =
        if (entry is C1Entry) {
            entry.pickImageType(item.images)?.let {
                ImageType.fromString(it)
            }
        } else {
            ImageType.fromString("tile")
        }

    fun triggerBrowseEvent(
        eventType: BrowseEvent.Type,
        action: BrowseEvent.Action,
        pageEntry: PageEntry
    ) {
        analyticsActions.createBrowseEvent(
            eventType,
            createBrowseAnalyticsModel(pageEntry, action)
        )
    }

    /**
     * Uses the entry's own page, which must be non-null because the !! throws otherwise. The item
     * summary is the page's item, and detail defaults to null.
     */
    fun triggerAnalyticsEvent(type: ItemEvent.Type, entry: LargeListEntry, detail: Any? = null) {
        analyticsActions.createItemEvent(
            type, createAnalyticsModel(entry)
                .itemSummary(entry.page!!.item)
                .detail(detail)
        )
    }

    fun triggerItemsOfferedEvent(entry: LargeListEntry) {
        val item = entry.page!!.item
        // Only the first offer is reported. An item with no offers sends no event at all.
        item.offers.firstOrNull()?.let {
            analyticsActions.createItemEvent(
                ItemEvent.Type.ITEM_OFFERED, createAnalyticsModel(entry)
                    .itemSummary(item)
                    .action(BrowseEvent.Action.SUBSCRIBE.toString())
                    .offer(it)
            )
        }
    }

    /**
     * Takes the page from the entry, unlike the PageEntry overload below, which uses the
     * constructor's page.
     */
    private fun createAnalyticsModel(entry: LargeListEntry) = AnalyticsUiModel()
        .page(entry.page)
        .pageEntry(entry.pageEntry)

    private fun createAnalyticsModel(pageEntry: PageEntry) = AnalyticsUiModel()
        .page(page)
        .pageEntry(pageEntry)

    /**
     * The item list attached to the model is the page entry's own list.
     */
    private fun createItemAnalyticsModel(
        pageEntry: PageEntry,
        item: ItemSummary,
        imageType: ImageType?
    ) = AnalyticsUiModel()
        .page(page)
        .pageEntry(pageEntry)
        .itemSummary(item)
        .imageType(imageType)
        .itemList(pageEntry.list)

    private fun createBrowseAnalyticsModel(pageEntry: PageEntry, action: BrowseEvent.Action) =
        AnalyticsUiModel()
            .page(page)
            .pageEntry(pageEntry)
            .action(action.toString())
}
