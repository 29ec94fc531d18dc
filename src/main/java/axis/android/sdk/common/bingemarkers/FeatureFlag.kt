/*
 * Holds the end-credit skip switch and a page cache expiration value.
 */
package axis.android.sdk.common.bingemarkers

data class FeatureFlag (
    val skipEndcredits : Boolean,
    val pageCacheExpiration : Int
        )
