/*
 * Prepares the Youbora quality-of-experience plugin for playback. One function binds a plugin
 * manager to an ExoPlayer and its activity. initializeOptions creates Options with the account and
 * app fields, and addItemDetails then writes content metadata into that same object and returns
 * it.
 */
package axis.android.sdk.client.qualitiofexperience

import android.app.Activity
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.Subtitles
import com.google.android.exoplayer2.SimpleExoPlayer
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter
import com.npaw.youbora.lib6.plugin.Options

fun QoEPluginManager.updateExoplayer2Adapter(player: SimpleExoPlayer, activity: Activity) {
    // Each call builds a fresh adapter for the given player.
    this.adapter = Exoplayer2Adapter(player)
    this.activity = activity
}

fun initializeOptions(
    profileName: String,
    accountCode: String,
    appReleaseVersion: String,
    appName: String,
    subtitles: List<Subtitles>?
): Options {
    return Options().apply {
        this.accountCode = accountCode
        this.appReleaseVersion = appReleaseVersion
        this.appName = appName
        this.username = profileName
        this.enabled = true
        // The string is "true" only for a non-empty list; null or empty gives "false".
        this.contentSubtitles = (subtitles?.isNotEmpty() ?: false).toString()
    }
}

fun addItemDetails(options: Options, itemDetail: ItemDetail, isLive: Boolean, videoSrc: String ): Options {
    // If customFields is not a map, lookups fall back to an empty map, so the channel and episode
    // title become null.
    val customFields = (itemDetail.customFields as? Map<*, *>) ?: emptyMap<String, Any>()
    options.apply {
        this.contentIsLive = isLive
        this.contentPlaybackType = if (isLive) "live" else "VOD"
        this.contentDuration = itemDetail.duration?.toDouble()
        this.contentChannel = customFields["BrandingChannelDisplayName"]?.toString()
        this.contentTitle = itemDetail.episodeName
        this.contentResource = videoSrc
        this.contentCustomDimension1 = "tv_android"
        this.contentEpisodeTitle = customFields["PlayButtonExtraDetails"]?.toString()
        // Only the first genre is reported; no genres gives null.
        this.contentGenre = itemDetail.genres?.getOrNull(0)?.toString()
    }
    return options
}
