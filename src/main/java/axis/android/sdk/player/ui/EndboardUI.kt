package axis.android.sdk.player.ui

/**
 * The end board a playback UI shows when playback ends.
 */
interface EndboardUI
