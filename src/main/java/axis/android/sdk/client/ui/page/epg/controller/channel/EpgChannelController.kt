package axis.android.sdk.client.ui.page.epg.controller.channel

/**
 * Drives the channel selector of the EPG page. The EPG context creates it for the page fragment
 * and reports selections through the listeners it is given.
 */
interface EpgChannelController
