package axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate

import axis.android.sdk.service.model.ItemSummary

/**
 * The "view full schedule" tile at the end of a channel row, themed after its channel.
 */
data class ViewFullScheduleItem(val channelItem: ItemSummary?)
