/*
 * Decides whether app features are on, using numeric flags in the general custom fields of the app
 * config.
 */
package axis.android.sdk.dr.util

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.common.log.AxisLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeaturesChecker @Inject constructor(private val configActions: ConfigActions) {
    companion object {
        private const val CONFIG_FEATURE_ENABLED = 1.0
    }

    fun isFeatureEnabled(feature: Feature): Boolean {
        val customFields = configActions.configModel.appConfig?.general?.customFields
        var result: Double? = null
        if (customFields is Map<*, *>) {
            try {
                // A value that is not a Double, such as an Int, throws here and is logged, and is
                // then treated as missing.
                result = customFields[feature.key]?.let { it as Double }
            } catch (ex: ClassCastException) {
                AxisLogger.instance().d("FeaturesChecker", "${feature.key} not found: $ex")
            }
        }

        // A missing flag gives the feature's default, and 1.0 enables it; any other value, such as
        // 0.0, disables even a feature that is on by default.
        return feature.isEnabledByDefault && result == null || result == CONFIG_FEATURE_ENABLED
    }

    enum class Feature(val key: String, val isEnabledByDefault: Boolean = true) {
        MINISJANG_UNIVERSE("FT_MINISJANG_UNIVERSE"),
        VIDEOLOOPS_ANDROIDTV("FT_VIDEOLOOPS_ANDROIDTV", true),
    }
}
