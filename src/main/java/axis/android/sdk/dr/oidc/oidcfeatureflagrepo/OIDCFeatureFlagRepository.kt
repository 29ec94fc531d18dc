package axis.android.sdk.dr.oidc.oidcfeatureflagrepo

import axis.android.sdk.client.content.ContentActions

import javax.inject.Inject
import javax.inject.Singleton

/**
 * @class OIDCFeatureFlagRepository is a repository that fetches values needed for feature flags:
 *
 * featureFlagOIDCEnabled: whether the OIDC feature flag is enabled in the app config.
 */
@Singleton
class OIDCFeatureFlagRepository @Inject constructor(
        val contentActions: ContentActions
) {

    /**
     * Is OIDC Enabled?
     */
    val featureFlagOIDCEnabled: Boolean
        get() = contentActions.configActions.isOIDCEnabled
}
