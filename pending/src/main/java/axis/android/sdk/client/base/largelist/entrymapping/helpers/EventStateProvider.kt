package axis.android.sdk.client.base.largelist.entrymapping.helpers

import axis.android.sdk.client.ui.pageentry.sports.EventState

/**
 * getEventState may return null, so callers must handle a missing state.
 */
interface EventStateProvider {

    fun getEventState(): EventState?
}
