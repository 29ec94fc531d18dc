/*
 * Dagger module that supplies one shared ConsentRepository, built from the injected
 * DataStoreManager and the scope qualified as "Default", so its background writes run on that
 * long-lived scope.
 */
package axis.android.sdk.dr.consent.di

import axis.android.sdk.dr.consent.ConsentRepository
import axis.android.sdk.dr.consent.DataStoreManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
class ConsentModule {

    @Singleton
    @Provides
    fun providesConsentRepository(
        @Named("Default") coroutineScope: CoroutineScope,
        dataStoreManager: DataStoreManager
    ): ConsentRepository =
        ConsentRepository(dataStoreManager, coroutineScope)
}
