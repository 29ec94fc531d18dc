/*
 * Builds Retrofit API proxies that share one OkHttp client, one Gson converter and one RxJava2
 * call adapter. The constructor prepares a shared builder once, and each getApi call sets a base
 * URL on that builder and builds a fresh Retrofit instance before creating the service.
 */
package axis.android.sdk.dr.base.network

import axis.android.sdk.client.base.network.AxisHttpClient

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DrApiClient(client: AxisHttpClient) {
    private lateinit var retrofitBuilder: Retrofit.Builder

    init {
        createRetrofitBuilder(client)
    }

    private fun createRetrofitBuilder(client: AxisHttpClient) {
        retrofitBuilder = createRetrofitBuilderNoUrl(
            client,
            buildGson()
        )
    }

    fun <S> getApi(baseUrl: String, api: Class<S>): S {
        return retrofitBuilder.baseUrl(baseUrl).build().create(api)
    }

    private fun createRetrofitBuilderNoUrl(
        client: AxisHttpClient,
        gson: Gson
    ): Retrofit.Builder {
        // The OkHttp client is built once here, at construction, and every API returned by getApi
        // reuses it.
        return Retrofit.Builder().client(client.okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    private fun buildGson(): Gson {
        // Uses default Gson settings, with no custom type adapters or naming policy.
        return GsonBuilder()
            .create()
    }
}
