/*
 * Dagger module supplying app-wide singletons for API access: an HTTP client built from the
 * injected Application, a Retrofit wrapper built from two base URLs, and a Handler bound to the
 * main looper.
 */
package axis.android.sdk.client.base.di

import android.app.Application
import android.os.Handler
import android.os.Looper

import axis.android.sdk.client.base.network.AxisHttpClient
import axis.android.sdk.client.base.network.AxisRetrofit
import axis.android.sdk.client.base.network.util.NetworkUtils

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Module used to provide services for API.
 */
@Module
class ApiModule(baseUrl: String, baseUrlCdn: String) {
    /**
     * Both URLs are validated once, at construction, so every AxisRetrofit provided here uses the
     * validated values.
     */
    private val baseUrl: String = NetworkUtils.validateBaseUrl(baseUrl)
    private val baseUrlCdn: String = NetworkUtils.validateBaseUrl(baseUrlCdn)

    @Provides
    @Singleton
    fun providesAxisHttpClient(application: Application?): AxisHttpClient = AxisHttpClient(application!!, null)

    @Provides
    @Singleton
    fun providesAxisRetrofit(): AxisRetrofit = AxisRetrofit(baseUrl, baseUrlCdn)

    @Provides
    @Singleton
    fun providesHandler(): Handler = Handler(Looper.getMainLooper())
}
