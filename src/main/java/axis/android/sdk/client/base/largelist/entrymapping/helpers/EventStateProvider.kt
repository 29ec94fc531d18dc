package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.client.ui.pageentry.sports.EventState

/**
 * Gives the current state of a sports event; it is read again on each access.
 */
interface EventStateProvider {

    val eventState: EventState
}
