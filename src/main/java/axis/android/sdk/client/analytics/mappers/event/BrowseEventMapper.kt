/*
 * Builds PayloadEvent objects for browse events. Every overload names the event with
 * mapBrowseEvent and takes its context from the inherited getContext variant that fits the page,
 * route, entry, search results or image type the caller has. The overloads differ mainly in the
 * detail they attach, which comes from private mapDetail overloads. Each of these returns a map
 * keyed by the string form of a BrowseEvent.Action or BrowseEvent.Details constant, or null when
 * the event type is not the one that helper handles. The class declares no fields of its own.
 */
package axis.android.sdk.client.analytics.mappers.event

import axis.android.sdk.analytics.event.AnalyticsEventUtil.mapBrowseEvent
import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.model.PayloadEvent
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.BaseEventMapper
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.SearchResults
import org.joda.time.LocalDate

/**
 * Mapper for analytics event browse.
 */
class BrowseEventMapper(analyticsModel: AnalyticsModel, analyticsDataMapper: AnalyticsDataMapper)
    : BaseEventMapper<BrowseEvent>(analyticsModel, analyticsDataMapper) {

    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page))
    }

    fun mapToPayloadEvent(type: BrowseEvent.Type, pageRoute: PageRoute): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(pageRoute))
    }

    /**
     * The context includes the search results for any type, but detail is filled only when type is
     * SEARCHED; any other type sends null detail.
     */
    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, searchResults: SearchResults): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page, searchResults), detail = mapDetail(type, searchResults))
    }

    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, pageEntry: PageEntry): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page, pageEntry))
    }

    /**
     * Only page and entry shape the context; the two dates go into the detail as epoch
     * milliseconds.
     */
    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, pageEntry: PageEntry, oldDate: LocalDate, newDate: LocalDate): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page, pageEntry), detail = mapDetail(oldDate, newDate))
    }

    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, pageEntry: PageEntry, oldChannelId: String, newChannelId: String): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page, pageEntry), detail = mapDetail(oldChannelId, newChannelId))
    }

    /**
     * When a details map is given, that same map is written into and sent as the detail, so the
     * caller's map gains an ACTION entry.
     */
    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, pageEntry: PageEntry,
                          action: String, details: MutableMap<String, Any>?): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page, pageEntry), detail = mapDetail(action, details))
    }

    /**
     * The image type affects only the context; no detail is attached.
     */
    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, pageEntry: PageEntry, imageType: ImageType): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page, pageEntry, imageType))
    }

    /**
     * Detail is produced only for ENTRY_INTERACTED; other types leave it null.
     */
    fun mapToPayloadEvent(type: BrowseEvent.Type, page: Page, pageEntry: PageEntry, subEntry: BrowseEvent.SubEntry): PayloadEvent {
        return PayloadEvent(mapBrowseEvent(type), context = getContext(page, pageEntry), detail = mapDetail(type, subEntry))
    }

    /**
     * Returns a one-entry map holding the sub-entry's string form under the SUB_ENTRY action key,
     * or null for any other type.
     */
    private fun mapDetail(type: BrowseEvent.Type, subEntry: BrowseEvent.SubEntry): Any? {
        // EntryInteracted
        if (type == BrowseEvent.Type.ENTRY_INTERACTED) {
            val detailsBrowseMap = HashMap<String, Any>()
            detailsBrowseMap[BrowseEvent.Action.SUB_ENTRY.toString()] = subEntry.toString()
            return detailsBrowseMap

        } else return null
    }

    /**
     * For SEARCHED, records the search term, the total count and a per-type breakdown from
     * mapDetailPageResultByType; any other type returns null so the payload has no detail.
     */
    private fun mapDetail(type: BrowseEvent.Type, searchResults: SearchResults): Any? {
        // Searched
        if (type == BrowseEvent.Type.SEARCHED) {
            val detailsBrowseMap = HashMap<String, Any>()
            detailsBrowseMap[BrowseEvent.Action.TERM.toString()] = searchResults.term
            detailsBrowseMap[BrowseEvent.Action.RESULTS.toString()] = searchResults.total
            detailsBrowseMap[BrowseEvent.Action.RESULTS_BY_TYPE.toString()] = mapDetailPageResultByType(searchResults)
            return detailsBrowseMap
        } else return null
    }

    /**
     * Joda's toDate() places each date at its earliest valid time in the default time zone, and
     * time turns that into epoch milliseconds.
     */
    private fun mapDetail(oldDate: LocalDate, newDate: LocalDate): Map<String, Any> {
        return hashMapOf(
                BrowseEvent.Details.OLD_DATE.toString() to oldDate.toDate().time,
                BrowseEvent.Details.NEW_DATE.toString() to newDate.toDate().time)
    }

    private fun mapDetail(oldChannelId: String, newChannelId: String): Map<String, Any> {
        return hashMapOf(
                BrowseEvent.Details.OLD_CHANNEL.toString() to oldChannelId,
                BrowseEvent.Details.NEW_CHANNEL.toString() to newChannelId)
    }

    /**
     * A null map is replaced by a new LinkedHashMap, which keeps insertion order; otherwise the
     * caller's own map is reused and changed in place.
     */
    private fun mapDetail(action: String, details: MutableMap<String, Any>?): Map<String, Any> {
        var detailsMap = details
        if (detailsMap == null) {
            detailsMap = LinkedHashMap()
        }

        // An ACTION key already in the caller's map is overwritten by action.
        detailsMap[BrowseEvent.Details.ACTION.toString()] = action
        return detailsMap
    }
}
