/*
 * Holds shared network settings: cache switches and limits, timeouts, a date-time pattern, a retry
 * count, URL prefixes, a cache directory name, device-type keys, and the feature flags sent with
 * requests.
 */
package axis.android.sdk.client.base.network

import axis.android.sdk.service.CollectionFormats

object ApiConstants {

    const val CACHE_ENABLED = true
    const val CACHE_SIZE = 10
    const val CACHE_MAX_AGE = 4
    const val CACHE_MAX_STALE = 1

    const val CACHE_CONTROL = "Cache-Control"

    /**
     * Each timeout is written as a multiple of 1000, which gives 10000 for connecting and 15000
     * for reads and writes.
     */
    const val DEFAULT_CONNECT_TIMEOUT = 10 * 1000
    const val DEFAULT_READ_TIMEOUT = 15 * 1000
    const val DEFAULT_WRITE_TIMEOUT = 15 * 1000

    const val DEFAULT_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ"

    const val RETRY_TIMES = 3

    enum class FeaturedFlags constructor(private val value: String) {
        DPL("dpl"),
        LDP("ldp"),
        IDP("idp"),
        RPT("rpt"),
        SPORTS_SEARCH("sv2"),
        ALL("all");

        /**
         * Returns the short wire value rather than the constant name, so the list below is built
         * from these codes.
         */
        override fun toString(): String {
            return value
        }
    }

    @JvmField
    val featuredFlags = CollectionFormats.CSVParams().apply {
        params = listOf(
                FeaturedFlags.DPL.toString(),
                FeaturedFlags.LDP.toString(),
                FeaturedFlags.IDP.toString(),
                FeaturedFlags.RPT.toString(),
                FeaturedFlags.SPORTS_SEARCH.toString())
    }

    //URL CONSTANTS
    const val URL_PROTOCOL_HTTP = "http://"
    const val URL_PROTOCOL_HTTPS = "https://"

    //CDN HEADER API IDENTIFIERS
    const val API_CDN_PREFIX = "cdn"
    const val PRIMARY_APP = "androidtv"

    //Cache
    const val DIR_CACHE = "http-cache"

    const val KEY_DEVICE_TYPE_TV = "tv_android"
    const val KEY_DEVICE_TYPE_ANDROID_TV_OTL = "tv_android_ot"
    const val KEY_DEVICE_TYPE_FIRE_TV = "tv_firetv"
    const val KEY_DEVICE_TYPE_MOBILE = "phone_android"
    const val KEY_DEVICE_TYPE_TABLET = "tablet_android"
}
