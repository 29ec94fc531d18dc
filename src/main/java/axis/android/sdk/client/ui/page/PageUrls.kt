/*
 * Shared constants for app route paths, site-map keys and parameter names. The account paths are
 * built from PAGE_ACCOUNT at compile time, so changing it moves all of them.
 */
package axis.android.sdk.client.ui.page

object PageUrls {

    const val NO_PATH = ""

    const val HOME_PATH = "/"
    const val PAGE_SIGNIN = "/signin"
    const val PAGE_MIN_KONTO = "/min-konto"

    const val PAGE_ACCOUNT = "/account"
    /**
     * Resolves to "/account/preferences".
     */
    const val PAGE_ACCOUNT_PREFERENCES = "$PAGE_ACCOUNT/preferences"
    const val PAGE_ACCOUNT_CHANGE_PASSWORD = "$PAGE_ACCOUNT/change-password"
    const val PAGE_ACCOUNT_CHANGE_PIN = "$PAGE_ACCOUNT/profiles/change-pin"
    const val PAGE_ACCOUNT_DOWNLOADS = "$PAGE_ACCOUNT/downloads"
    /**
     * Unlike the account download list, this path is not under "/account".
     */
    const val PAGE_DOWNLOAD_PLAYBACK = "/downloads/playback"
    const val PAGE_ACCOUNT_CREATE_PROFILE = "$PAGE_ACCOUNT/profiles/new"
    const val PAGE_ACCOUNT_EDIT_PROFILE = "$PAGE_ACCOUNT/profiles/edit"

    const val SITE_MAP_CHANNEL = "ChannelDetail"
    const val SITE_MAP_EPG = "EPG"
    const val SITE_MAP_EPISODE = "EpisodeDetail"

    const val PAGE_SEARCH = "/search"
    const val PAGE_EPG = "/channels"
    const val BANNER_LOGIN = "/bannerLogin"
    const val OFF_LINE_PATH = "/offline"
    /**
     * Ends in a slash, so appending an id gives a path such as "/watch/42".
     */
    const val WATCH_PATH = "/watch/"
    const val SE_PATH = "/se/"
    /**
     * These three are key names, not paths.
     */
    const val PROFILE_ID = "profile_id"
    const val SHOW_ITEM_ID = "show_id"
    const val DEVICE_ID = "device_id"
    const val PAGE_RESET_PASSWORD = "/reset-password"

    /**
     * Has the same text as SITE_MAP_HOME, so both match the same entry.
     */
    const val SITE_MAP_HOME_KEY = "Home"

    const val SITE_MAP_HOME = "Home"
    const val SITE_MAP_SEARCH = "Search"
    const val SITE_MAP_ACCOUNT = "Account"
    const val SITE_MAP_WATCH = "Watch"
}
