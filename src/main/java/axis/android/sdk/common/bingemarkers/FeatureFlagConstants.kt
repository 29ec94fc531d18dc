/*
 * Holds the key strings for two feature flags as constants.
 */
package axis.android.sdk.common.bingemarkers

object FeatureFlagConstants {
    const val FEATURE_FLAG_GARVEVIK = "garvevikEnabled"
    const val FEATURE_FLAG_OIDC = "oidcFeEnabled"
}
