/*
 * Stores the OIDC refresh token and configuration through OIDCDataStoreManager under the fixed
 * keys refresh_token and config_object; saves and removes suspend, while reads return a Flow of a
 * nullable value.
 */
package axis.android.sdk.oidc.repository

import axis.android.sdk.oidc.authentication.OIDCConfig
import axis.android.sdk.oidc.storage.OIDCDataStoreManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class OIDCRepository @Inject constructor(
    private val oidcDataStoreManager: OIDCDataStoreManager,
) {

    suspend fun saveOIDCRefreshToken(token: String) {
        oidcDataStoreManager.saveData("refresh_token", token)
    }

    suspend fun saveOIDCConfigData(configMap: Map<String, String>) {
        oidcDataStoreManager.saveData("config_object", configMap)
    }

    fun getOIDCRefreshToken(): Flow<String?> {
        return oidcDataStoreManager.getData<String>("refresh_token")
    }


    /**
     * The config is written as a Map<String, String> but read back as OIDCConfig under the same
     * key, so this read depends on getData converting the stored map.
     */
    fun getOIDCConfigData(): Flow<OIDCConfig?> {
        return oidcDataStoreManager.getData<OIDCConfig>("config_object")
    }

    suspend fun removeOIDCRefreshToken(){
        oidcDataStoreManager.remove("refresh_token")
    }

    suspend fun removeOIDCConfigData(){
        oidcDataStoreManager.remove("config_object")
    }

}
