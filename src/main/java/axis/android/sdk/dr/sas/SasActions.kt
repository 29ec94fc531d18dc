package axis.android.sdk.dr.sas

import axis.android.sdk.dr.base.network.DrApiClient
import axis.android.sdk.dr.sas.api.SasApi
import axis.android.sdk.dr.sas.model.SasItem

import io.reactivex.Single

class SasActions(drApiClient: DrApiClient) {
    /**
     * Every SAS request goes to the ad server of the setting AXIS_SAS_URL (system property or environment variable),
     * else the stand-in backend's beside the API URL of the setting AXIS_API_URL; SasApi paths resolve against it.
     */
    private val sasApi = drApiClient.getApi(setting("AXIS_SAS_URL") ?: (setting("AXIS_API_URL") ?: "http://localhost:8080/api/") + "sas/", SasApi::class.java)

    fun getBanner(networkId: Int?, siteId: Long?, pageId: String?, formatId: Long?, keywords: String?): Single<SasItem> =
            sasApi.getSasItem(networkId, siteId, pageId, formatId, keywords)
}

private fun setting(name: String) = (System.getProperty(name) ?: System.getenv(name))?.takeIf { it.isNotEmpty() }
