package axis.android.sdk.client.ui.page.epg.controller.channel

import axis.android.sdk.service.model.ItemSummary

/**
 * Drives the channel selector of the EPG page. The EPG context creates it for the page fragment
 * and reports selections through the listeners it is given.
 */
interface EpgChannelController {

    /**
     * Shows [availableChannels] with [selectedChannel] selected.
     */
    fun init(availableChannels: List<ItemSummary>, selectedChannel: ItemSummary)
}
