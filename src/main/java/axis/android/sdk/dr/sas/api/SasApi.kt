/*
 * Declares one Retrofit GET on the relative path ac; each nullable argument becomes a query
 * parameter, which Retrofit leaves out when it is null.
 */
package axis.android.sdk.dr.sas.api

import axis.android.sdk.dr.sas.model.SasItem

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface SasApi {

    @GET("ac")
    fun getSasItem(@Query("nwid") networkId: Int?, @Query("siteid") siteId: Long?, @Query("pgid") pageId: String?,
                   @Query("fmtid") formatId: Long?, @Query("tgt") targetUrl: String?): Single<SasItem>
}
