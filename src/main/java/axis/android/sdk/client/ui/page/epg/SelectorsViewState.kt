/*
 * Channel and date choices with their current selections; unlike EpgViewModel, selectedChannel
 * here cannot be null.
 */
package axis.android.sdk.client.ui.page.epg

import axis.android.sdk.service.model.ItemSummary

data class SelectorsViewState(
    val availableChannels: List<ItemSummary>,
    val selectedChannel: ItemSummary,
    val availableDates: List<EpgDate>,
    val selectedDate: EpgDate
)
