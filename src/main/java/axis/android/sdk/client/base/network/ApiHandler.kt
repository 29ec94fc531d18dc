/*
 * Sets up the generated API client's HTTP stack once, as an injected singleton, and builds service
 * proxies from it. At creation it copies settings from the shared OkHttp client, adds an auth
 * interceptor and then a base URL selection interceptor, and takes the Retrofit builder. Each
 * createService call then builds a fresh client carrying those interceptors.
 */
package axis.android.sdk.client.base.network

import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.util.JsonUtils
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.service.ApiClient
import axis.android.sdk.service.model.ServiceError

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Singleton
class ApiHandler @Inject constructor(private val httpClient: AxisHttpClient,
                                     private val retrofit: AxisRetrofit,
                                     private val sessionManager: SessionManager,
                                     @ForApplication private val context: Context) : ApiClient() {

    companion object {

        @JvmStatic
        fun getServiceError(serviceErrorJson: String?): ServiceError? {
            return JsonUtils.deserializeFromJson(serviceErrorJson, ServiceError::class.java)
        }
    }

    init {
        createAdapter()
    }

    fun createAdapter(): Retrofit.Builder {
        // Runs first so the interceptors added next land on builder state taken from the shared
        // client.
        configureFromOkclient(httpClient.okHttpClient.build())
        addAuthToOkBuilder()
        addBaseUrlSelectionToOkBuilder()
        adapterBuilder = retrofit.retrofitBuilder
        return adapterBuilder
    }

    fun addAuthToOkBuilder() {
        // Added before the base URL interceptor, so OkHttp runs it first on each request.
        okBuilder.addInterceptor(AuthInterceptor(sessionManager, this, context))
    }

    fun addBaseUrlSelectionToOkBuilder() {
        okBuilder.addInterceptor(BaseUrlSelectionInterceptor(retrofit.baseUrl, retrofit.baseUrlCdn))
    }

    override fun <S> createService(serviceClass: Class<S>): S {
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass)
    }

    fun <S> createDiscoveryService(serviceClass: Class<S>?, discoveryUrl: String?): S {
        // Uses a builder made for the given discovery URL instead of adapterBuilder, and a null
        // URL throws NullPointerException at the !! operator.
        return retrofit.createRetrofitBuilder(discoveryUrl!!).build().create(serviceClass)
    }
}
