/*
 * Cast session metadata with id, session, device type, app version and a mutable consent list,
 * passing id to PlaybackMediaMeta with an empty string and false.
 */
package axis.android.sdk.dr

import axis.android.sdk.common.playback.model.PlaybackMediaMeta

data class DRChromecastMetadata(
    val id: String,
    val sessionId: String,
    val deviceType: String,
    val appVersion: String,
    var consent: List<String>? = null
) : PlaybackMediaMeta(id, "", false)
