/*
 * A schedule-list callback that ignores the schedules it receives and only writes a debug log line
 * naming its channel.
 */
package axis.android.sdk.client.ui.page.epg

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSchedule

internal class PreLoadChannelCallback(private val channelId: String) : (List<ItemSchedule>) -> Unit {
    override fun invoke(schedules: List<ItemSchedule>) {
        AxisLogger.instance().d("Schedule pre loaded for $channelId")
    }
}
