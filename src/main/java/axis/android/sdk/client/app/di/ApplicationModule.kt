/*
 * Hands the Application given to its constructor to the dependency graph, both as itself and as a
 * qualified Context, and builds the app-scoped lifecycle observer, session manager and data store
 * manager from it.
 */
package axis.android.sdk.client.app.di

import android.app.Application
import android.content.Context

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.app.AppLifecycleObserver
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.dr.consent.ConsentRepository
import axis.android.sdk.dr.consent.DataStoreManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provides the application and the app-wide objects built from it.
 */
@Module
class ApplicationModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    /**
     * Not scoped, yet always the same object, since it returns the stored application.
     */
    @Provides
    @ForApplication
    fun providesContext(): Context = application

    @Provides
    @Singleton
    fun provideAppLifecycleObserver(analyticsActions: AnalyticsActions): AppLifecycleObserver =
            AppLifecycleObserver(analyticsActions)

    /**
     * Singleton so every injection point shares one session manager built around the consent
     * repository.
     */
    @Provides
    @Singleton
    fun providesSessionManager(consentRepository: ConsentRepository): SessionManager =
            SessionManager(application, consentRepository)

    @Provides
    @Singleton
    fun providesDataStoreManager(): DataStoreManager = DataStoreManager(application)
}
