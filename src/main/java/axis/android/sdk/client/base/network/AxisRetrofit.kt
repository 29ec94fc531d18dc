package axis.android.sdk.client.base.network

import axis.android.sdk.service.ApiClient

import retrofit2.Retrofit

/**
 * Holds the API and CDN base URLs and builds the Retrofit builders the services are created from.
 */
class AxisRetrofit(val baseUrl: String, val baseUrlCdn: String) {

    /**
     * A new builder on each read, pointed at the API base URL.
     */
    val retrofitBuilder: Retrofit.Builder
        get() = createRetrofitBuilder(baseUrl)

    /**
     * Takes the service layer's converters and call adapter (Rx, scalars, Gson with the Joda
     * adapters) and points them at the given base URL.
     */
    fun createRetrofitBuilder(baseUrl: String): Retrofit.Builder =
            ApiClient().adapterBuilder.baseUrl(baseUrl)
}
