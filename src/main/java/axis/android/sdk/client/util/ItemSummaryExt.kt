/*
 * Extensions on ItemSummary that read related-item titles from its relationships and classify an
 * event by comparing its start and end times, parsed with TimeUtils.getDenmarkTimeZone, against
 * TimeUtils.currentTime. getEventBadge does the classifying; getEventState and
 * shouldStartLivePlayback build on its result, and getEventDateTime formats the same two dates as
 * a start-end string.
 */
package axis.android.sdk.client.util

import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.service.model.ItemSummary

const val RELATIONS_KEY_STAGE: String = "stage"
const val RELATIONS_KEY_COMPETITION: String = "competition"
const val RELATIONS_KEY_CONFEDERATION: String = "confederation"
const val START_DATE_FORMAT: String = "d. MMM HH:mm"
const val END_DATE_FORMAT: String = "HH:mm"
const val LIVE_EVENT_START_DATE_FORMAT: String = "HH:mm"

val ItemSummary.stageTitle: String? get() = getRelationTitle(RELATIONS_KEY_STAGE)

val ItemSummary.competitionTitle: String? get() = getRelationTitle(RELATIONS_KEY_COMPETITION)

val ItemSummary.confederationTitle: String? get() = getRelationTitle(RELATIONS_KEY_CONFEDERATION)

val ItemSummary.stages: List<ItemSummary> get() = getRelations(RELATIONS_KEY_STAGE)

/**
 * A missing or empty start or end date gives DEFAULT, and so does any time combination that no
 * branch matches. For example, a start exactly now with an end already past fails all three
 * checks.
 */
fun ItemSummary.getEventBadge(): EventBadgeType =
    if (!eventStartDate.isNotNullOrEmpty() || !eventEndDate.isNotNullOrEmpty()) {
        EventBadgeType.DEFAULT
    } else {
        val currentTime = TimeUtils.currentTime()
        val eventStartTime = TimeUtils.getDenmarkTimeZone(eventStartDate)
        val eventEndTime = TimeUtils.getDenmarkTimeZone(eventEndDate)

        when {
            (eventStartTime.isEqual(currentTime) || eventStartTime.isBefore(currentTime)) && eventEndTime.isAfter(
                currentTime
            ) -> {
                EventBadgeType.LIVE
            }

            // The end bound is inclusive, so at the exact end instant the event is FINISHED, not
            // LIVE.
            eventStartTime.isBefore(currentTime) && (eventEndTime.isEqual(currentTime) || eventEndTime.isBefore(
                currentTime
            )) -> {
                EventBadgeType.FINISHED
            }

            eventStartTime.isAfter(currentTime) && eventEndTime.isAfter(currentTime) -> {
                EventBadgeType.UPCOMING
            }

            else -> {
                EventBadgeType.DEFAULT
            }
        }
    }

fun ItemSummary.getEventState(entitlementsService: EntitlementsService?): EventState {
    // With no entitlements service, entitlement defaults to false.
    val entitledToStream = entitlementsService?.isItemEntitledToStream(this) ?: false

    val eventStartDate =
        if (eventStartDate.isNotNullOrEmpty()) TimeUtils.getDenmarkTimeZone(eventStartDate) else null
    val eventEndDate =
        if (eventEndDate.isNotNullOrEmpty()) TimeUtils.getDenmarkTimeZone(eventEndDate) else null

    // The !! below are sound because getEventBadge returns UPCOMING, LIVE or FINISHED only when
    // both date strings are non-empty, so both parsed dates are non-null there.
    return when (getEventBadge()) {
        EventBadgeType.UPCOMING -> {
            EventState.Upcoming(eventStartDate!!, eventEndDate!!)
        }

        EventBadgeType.LIVE -> {
            EventState.Live(eventStartDate!!, eventEndDate!!, entitledToStream)
        }

        EventBadgeType.FINISHED -> {
            EventState.Past(eventStartDate!!, eventEndDate!!, entitledToStream)
        }

        EventBadgeType.DEFAULT -> {
            EventState.Invalid(entitledToStream)
        }
    }
}

fun ItemSummary.getEventDateTime(
    startDateFormat: String,
    endDateFormat: String,
    isMonthFormatInLowerCase: Boolean = false
): String =
    if (!eventStartDate.isNotNullOrEmpty() || !eventEndDate.isNotNullOrEmpty()) {
        ""
    } else {
        // Only the start text has its case changed: upper case unless isMonthFormatInLowerCase is
        // set. A month name from START_DATE_FORMAT therefore comes out all upper or all lower
        // case, while the end text is left as formatted.
        val eventStartTime =
            TimeUtils.getDenmarkTimeZone(eventStartDate).toString(startDateFormat).run {
                if (isMonthFormatInLowerCase) lowercase() else uppercase()
            }
        val eventEndTime = TimeUtils.getDenmarkTimeZone(eventEndDate).toString(endDateFormat)
        "$eventStartTime-$eventEndTime"
    }

/**
 * True only while the event is LIVE and has a channel path to play.
 */
fun ItemSummary.shouldStartLivePlayback() =
    getEventBadge() == EventBadgeType.LIVE && channelPath.isNotNullOrEmpty()

/**
 * Uses the first relationship whose key matches; a missing key gives an empty list.
 */
private fun ItemSummary.getRelations(relationKey: String): List<ItemSummary> =
    relationships.firstOrNull { it.key == relationKey }?.items ?: emptyList()

/**
 * Null when the relation is absent or has no items; only the first item's title counts.
 */
private fun ItemSummary.getRelationTitle(relationKey: String): String? =
    getRelations(relationKey).firstOrNull()?.title
