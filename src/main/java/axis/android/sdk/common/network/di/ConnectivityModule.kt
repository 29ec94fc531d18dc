/*
 * Dagger module that hands out one ConnectivityModel and one ConnectivityManager per component
 * scope. The manager is built from the Application passed to this module's constructor and from
 * the model that Dagger injects.
 */
package axis.android.sdk.common.network.di

import android.app.Application
import axis.android.sdk.common.network.ConnectivityManager
import axis.android.sdk.common.network.ConnectivityModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConnectivityModule(private val application: Application) {

    @Provides
    @Singleton
    fun provideConnectivityManager(connectivityModel: ConnectivityModel): ConnectivityManager {
        return ConnectivityManager(application, connectivityModel)
    }

    @Provides
    @Singleton
    fun provideConnectivityModel(): ConnectivityModel {
        return ConnectivityModel()
    }
}
