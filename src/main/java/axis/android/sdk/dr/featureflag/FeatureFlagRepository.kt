/*
 * Reads boolean flags from the config's featureFlags map, returning each flag's default when
 * config, map or key is absent.
 */
package axis.android.sdk.dr.featureflag

import axis.android.sdk.client.config.ConfigModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagRepository
@Inject
constructor(val configModel: ConfigModel){

    fun getFeatureFlagOIDCEnabled(): Boolean {
        return (configModel.appConfig?.featureFlags as? Map<*,*>)?.get("oidcFeEnabled") as Boolean? ?: false
    }

    fun getFeatureFlagGarvevikEnabled(): Boolean {
        return (configModel.appConfig?.featureFlags as? Map<*,*>)?.get("garvevikEnabled") as Boolean? ?: false
    }

    fun getFeatureFlagSkipEndCreditsEnabled(): Boolean {
        // Unlike the other flags, skip-end-credits defaults to true when missing.
        return (configModel.appConfig?.featureFlags as? Map<*,*>)?.get("skipEndcredits") as Boolean? ?: true
    }

    fun getFeatureFlagNpawEnabled(): Boolean {
        // The safe cast here also turns a non-Boolean value into the false default.
        return (configModel.appConfig?.featureFlags as? Map<*,*>)?.get("npawEnabled") as? Boolean ?: false
    }
}
