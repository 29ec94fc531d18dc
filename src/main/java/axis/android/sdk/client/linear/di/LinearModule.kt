/*
 * Dagger module with one LinearModel and one LinearActions per component. The actions receive the
 * model provided here, so both share that one instance.
 */
package axis.android.sdk.client.linear.di

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.base.network.ApiHandler
import axis.android.sdk.client.linear.LinearActions
import axis.android.sdk.client.linear.LinearModel

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Module
class LinearModule {

    @Provides
    @Singleton
    fun provideLinearModel(): LinearModel = LinearModel(TimeUnit.MINUTES.toMillis(SCHEDULE_CACHE_MINUTES))

    @Provides
    @Singleton
    fun provideLinearActions(apiHandler: ApiHandler,
                             sessionManager: SessionManager,
                             accountModel: AccountModel,
                             linearModel: LinearModel): LinearActions =
            LinearActions(accountModel, apiHandler, sessionManager, linearModel)

    companion object {
        private const val SCHEDULE_CACHE_MINUTES = 15L
    }
}
