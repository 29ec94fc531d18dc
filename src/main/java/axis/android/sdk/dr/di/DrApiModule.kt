/*
 * Dagger module that builds a single DrApiClient on top of the injected AxisHttpClient, shared
 * across the component.
 */
package axis.android.sdk.dr.di

import axis.android.sdk.client.base.network.AxisHttpClient
import axis.android.sdk.dr.base.network.DrApiClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DrApiModule {

    @Provides
    @Singleton
    fun providesDrApiClient(client: AxisHttpClient): DrApiClient = DrApiClient(client)
}
