/*
 * Holds the string keys and fixed values used to build analytics event payloads, grouped by event
 * kind, along with app names, player source values and a pattern for splitting strings.
 */
package axis.android.sdk.client.analytics

/**
 * Constants class for analytics. It contains constants, which are required to
 * be added within the event and payload
 *
 */
public object AnalyticsConstants {
    // Constants to be used in the UI layer for creating payload and sending events
    // Common
    const val EMPTY = ""
    /**
     * Placeholder value for a field that does not apply, kept distinct from VALUE_UNDEFINED.
     */
    const val NOT_APPLICABLE = "n/a"
    const val VALUE_UNDEFINED = "undefined"
    const val DRTV = "drtv"


    // App events
    const val APP_CONSENT = "consent"
    const val COMMON_PAGE_TITLE = "title"
    const val COMMON_EVENT_NAME = "eventName"
    const val COMMON_URL = "url"
    const val COMMON_ENVIRONMENT = "environment"
    /**
     * These are two app-name values, one for the mobile build and one for the TV build, as the
     * constant names show.
     */
    const val APP_NAME_MOBILE = "DRTV_android"
    const val APP_NAME_TV = "DRTV_androidtv"

    // Browse events
    const val ACTION_TITLE = "actionTitle"
    const val ACTION_TYPE = "actionType"

    // Item events
    const val ITEM_TITLE = "itemTitle"
    const val ITEM_TYPE = "itemType"
    const val DISPLAY_CATEGORY = "displayCategory"
    const val DISTRIBUTOR = "distributor"
    const val ITEM_POSITION = "itemPosition"
    const val CHANNEL_TITLE = "channel"
    const val DEVICE = "device"
    const val CONTENT_TYPE = "contentType"
    const val GEO_LOCATION = "geoLocation"
    const val IS_VERIFIED_COUNTRY = "isVerifiedCountry"
    const val RATING = "rating"
    const val SERIES_TITLE = "seriesTitle"
    const val SEASON_TITLE = "seasonTitle"

    // User events
    const val USER_SEGMENTATION_TAGS = "userSegmentationTags"
    const val PRIMARY_CONTENT_UNIVERSE = "primaryContentUniverse"
    const val ACCESS_SERVICE_OFFERED = "accessServiceOffered"
    const val PRODUCTION_NUMBER = "productionNumber"
    const val DRLOGIN_USERID = "drLoginUserId"
    const val OPTED_OUT = "optedOut"
    const val DRTV_ACCOUNTID = "drtvAccountId"
    const val APP_VERSION = "appVersion"
    /**
     * The key that is sent is itemContentItemId, which differs from the constant name.
     */
    const val CONTENT_ITEM_ID = "itemContentItemId"
    const val USE_CASE_ID = "useCaseId"
    /**
     * This value has a ta prefix that the constant name lacks, unlike the neighbouring
     * USE_CASE_ID.
     */
    const val USE_CASE_VARIANT_ID = "taUseCaseVariantId"

    // Player events
    const val PLAYER_DURATION_SEC = "duration"
    /**
     * Only the key names are fixed here, and these values carry no unit, even though the constant
     * names end in SEC.
     */
    const val PLAYER_POSITION_SEC = "playerPosition"
    const val PLAYER_VIDEO_SRC = "videoSrc"
    const val PLAYER_STREAMED_BITRATE = "streamedBitrate"
    const val PLAYER_SEEK_POSITION = "seekPosition"
    const val PLAYER_SOURCE = "source"
    const val PLAYER_ERROR = "error"
    const val PLAYER_ERROR_MESSAGE = "errorMessage"

    // Search events
    const val SEARCH_TERM = "term"
    const val SEARCH_NB_RESULTS = "nbResults"

    // Custom events
    const val ROW_TITLE = "rowTitle"
    const val ROW_POSITION = "rowPosition"
    const val ROW_TYPE = "rowType"
    const val LIST_TITLE = "listTitle"
    const val LIST_ID = "listId"
    const val USER_ID = "userId"
    const val SESSION_ID = "sessionId"
    /**
     * Each run of commas, together with the whitespace around it, is one separator, so "a , ,b"
     * splits into ["a", "b"].
     */
    const val REGEXP_COMMA_SEPARATED_STRING_SPLIT = "\\s*(,\\s*)+"

    // Possible player sources
    const val VIDEO_SOURCE_VOD = "VOD"
    /**
     * Source values mix case: VOD and EPG are uppercase, while live is lowercase, so a
     * case-sensitive comparison needs the exact spelling.
     */
    const val VIDEO_SOURCE_LIVE = "live"
    const val VIDEO_SOURCE_EPG = "EPG"
}
