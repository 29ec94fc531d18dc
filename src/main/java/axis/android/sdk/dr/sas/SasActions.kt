package axis.android.sdk.dr.sas

import axis.android.sdk.dr.base.network.DrApiClient
import axis.android.sdk.dr.sas.api.SasApi
import axis.android.sdk.dr.sas.model.SasItem

import io.reactivex.Single

class SasActions(drApiClient: DrApiClient) {
    /**
     * Every SAS request goes to this fixed host, and SasApi paths resolve against it.
     */
    private val sasApi = drApiClient.getApi("https://www14.smartadserver.com", SasApi::class.java)

    fun getBanner(networkId: Int?, siteId: Long?, pageId: String?, formatId: Long?, keywords: String?): Single<SasItem> =
            sasApi.getSasItem(networkId, siteId, pageId, formatId, keywords)
}
