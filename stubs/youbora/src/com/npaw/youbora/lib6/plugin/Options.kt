// Stands in for Youbora's (NPAW) com.npaw.youbora.lib6.plugin.Options, which is not served by Maven Central: the options describing the app, user and content.
package com.npaw.youbora.lib6.plugin

class Options {
    var enabled: Boolean = true
    var accountCode: String? = null
    var username: String? = null
    var appName: String? = null
    var appReleaseVersion: String? = null

    var contentResource: String? = null
    var contentIsLive: Boolean? = null
    var contentPlaybackType: String? = null
    var contentTitle: String? = null
    var contentEpisodeTitle: String? = null
    var contentDuration: Double? = null
    var contentChannel: String? = null
    var contentGenre: String? = null
    var contentSubtitles: String? = null
    var contentCustomDimension1: String? = null
}
