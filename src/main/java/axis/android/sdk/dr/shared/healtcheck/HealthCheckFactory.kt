/*
 * Builds a Retrofit health-check service against a configurable endpoint. It is created lazily on
 * first access.
 */
package axis.android.sdk.dr.shared.healtcheck

import axis.android.sdk.client.base.network.UserAgentInterceptor
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * HealthCheck factory
 */
class HealthCheckFactory(private val healthCheckEndpoint: String) {
    /**
     * The service is built only once, on first read. Kotlin's default lazy is synchronized, so
     * concurrent first reads still build a single instance.
     */
    val healthCheckService: HealthCheckService by lazy { initApiServices() }

    private fun initApiServices(): HealthCheckService {
        return createRetrofit(client).create(HealthCheckService::class.java)
    }


    private fun createRetrofit(httpClient: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end with "/". The service's @GET(".") then resolves to
        // the base URL itself.
        return Retrofit.Builder()
            .baseUrl(healthCheckEndpoint)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory
                    .createWithScheduler(Schedulers.io())
            )
            .client(httpClient)
            .build()
    }

    private val client: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(UserAgentInterceptor())
            val logging = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines, not headers or bodies.
            logging.level = HttpLoggingInterceptor.Level.BASIC

            builder.addInterceptor(logging)

            return builder.build()
        }

    companion object {

        /**
         * Applied separately to the connect, read and write phases, in seconds.
         */
        private const val TIME_OUT: Long = 5
    }
}
