/*
 * Holds an immutable snapshot of the linear player's UI state. Visibility is derived from three
 * flags. Equality and hashing look only at the schedule's id, so a copy whose schedule differs
 * only in other fields compares equal to the original. toString gives a multi-line, labelled dump.
 */
package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.common.playback.CastingStatus
import axis.android.sdk.service.model.ItemSchedule

/**
 * Defaults start the player as playing, visible and resumed, but in NOT_INITIALIZED state with no
 * schedule.
 */
data class LinearPlayerViewState(
    val state: State = State.NOT_INITIALIZED,
    val isPlaying: Boolean = true,
    val isHomePageVisible: Boolean = true,
    val isTabVisible: Boolean = true,
    val isResumed: Boolean = true,
    val castingStatus: CastingStatus = CastingStatus.NotConnected,
    val itemSchedule: ItemSchedule? = null,
    val lastPinRequestType: PinRequestType? = null
) {
    /**
     * True only when the home page, the tab and the resumed flag are all true.
     */
    val isVisible: Boolean
        get() = isHomePageVisible && isTabVisible && isResumed

    // Schedules are compared by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LinearPlayerViewState

        if (state != other.state) return false
        if (isPlaying != other.isPlaying) return false
        if (isHomePageVisible != other.isHomePageVisible) return false
        if (isTabVisible != other.isTabVisible) return false
        if (isResumed != other.isResumed) return false
        if (castingStatus != other.castingStatus) return false
        // Two null schedules match, and so does a null schedule against one whose id is null.
        if (itemSchedule?.id != other.itemSchedule?.id) return false
        if (lastPinRequestType != other.lastPinRequestType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + isPlaying.hashCode()
        result = 31 * result + isHomePageVisible.hashCode()
        result = 31 * result + isTabVisible.hashCode()
        result = 31 * result + isResumed.hashCode()
        result = 31 * result + castingStatus.hashCode()
        // Hashes the schedule id rather than the whole schedule so that states equal under equals
        // hash alike.
        result = 31 * result + (itemSchedule?.id?.hashCode() ?: 0)
        result = 31 * result + (lastPinRequestType?.hashCode() ?: 0)
        return result
    }

    /**
     * The leading blank line starts the dump on its own line. Casting status is shown by its
     * class's simple name.
     */
    override fun toString(): String {
        return buildString {
            appendLine()
            appendLine("State              : ${state.name}")
            appendLine("Is playing         : ${isPlaying}")
            appendLine("Home page visible  : ${isHomePageVisible}")
            appendLine("Tab visible        : ${isTabVisible}")
            appendLine("Is resumed         : ${isResumed}")
            appendLine("Casting status     : ${castingStatus.javaClass.simpleName}")
            appendLine("Schedule id        : ${itemSchedule?.id}")
            appendLine("Pin request type   : $lastPinRequestType")
        }
    }
}
