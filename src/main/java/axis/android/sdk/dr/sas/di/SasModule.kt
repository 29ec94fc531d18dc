/*
 * Dagger module that builds SasActions from the injected DrApiClient, scoped as a singleton so the
 * component shares one instance.
 */
package axis.android.sdk.dr.sas.di

import axis.android.sdk.dr.base.network.DrApiClient
import axis.android.sdk.dr.sas.SasActions

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SasModule {

    @Provides @Singleton
    fun provideSasActions(drApiClient: DrApiClient): SasActions = SasActions(drApiClient)
}
