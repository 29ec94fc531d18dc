/*
 * Gathers the string keys and the one delay value that page and item-detail code share, so each is
 * spelled in one place; as compile-time constants they are inlined into callers, so a changed
 * value only takes effect once those callers are rebuilt.
 */
package axis.android.sdk.client.page

object ItemDetailConstants {
    /**
     * The only member that is not a string; it is typed Long, so it fits where a Long delay is
     * expected without conversion.
     */
    const val FOCUS_DELAY: Long = 200
    const val EXTRA_DETAILS = "ExtraDetails"
    const val BROADCAST_TIME_DK = "BroadcastTimeDK"
    const val PLAY_BUTTON_EXTRA_DETAILS = "PlayButtonExtraDetails"
    const val EPISODE_CONTEXTUAL_TITLE_DETAILS = "ContextualTitleExtraDetails"
    const val VIDEOLOOP_SHORT_VIDEO_URL = "ShortVideoUrl"
    const val ACCESS_SERVICES_OFFERED = "AccessServicesOffered"
    const val CLASSIFICATION_RATING = "ClassificationRating"
    const val BADGE_TEXT_COLOR = "BadgeTextColour_HexCode"
    const val BADGE_BACKGROUND_COLOR = "BadgeBackgroundColour_HexCode"
    const val LINK_BADGE_TEXT = "LinkTextBadge_Max_20_Characters"
    const val RECTIFICATION_TEXT = "RectificationText"
    /**
     * Constant names don't always match the key text: here the name repeats URL but the key is
     * hlsWithSubtitlesURL, so search by the quoted value when tracing a key.
     */
    const val VIDEO_URL_URL_WITH_SUBTITLE = "hlsWithSubtitlesURL"
    const val VIDEO_URL = "hlsURL"
    /**
     * The two Eu keys pair with the two plain HLS keys.
     */
    const val VIDEO_URL_EU = "hlsURLEu"
    const val VIDEO_URL_URL_WITH_SUBTITLE_EU = "hlsWithSubtitlesURLEu"
    const val TITLE_EXTRA_DETAILS = "TitleExtraDetails"
    const val AVAILABLE_FROM = "AvailableFrom"
    const val PRIMARY_CONTENT_UNIVERSE = "PrimaryContentUniverse"
    const val CONTENT_UNIVERSES = "ContentUniverses"
    const val PRODUCTION_COUNTRY = "ProductionCountry"
    const val DISPLAY_CATEGORY = "DisplayCategory"
    const val PRESENTATION_TYPE = "PresentationTypeCode"
    const val CHANNEL_GROUPS = "CHANNEL_GROUPS"
    const val EPG_CHANNEL_HEX_COLOR = "channelHexColour"
    const val EPG_CHANNEL_BG_COLOR = "epg_channel_bg_color"
    const val NO_SCHEDULE_TITLE = "noScheduleTitle_max39char"
    const val NO_SCHEDULE_SYNOPSIS = "noScheduleText_max145char"
    const val BRANDING_CHANNEL_SHORT = "BrandingChannelShort"
    const val BRANDING_CHANNEL_DISPLAY_NAME = "BrandingChannelDisplayName"
}
