/*
 * Dagger module that builds the analytics object graph, one instance of each type per component
 * because every provider is @Singleton. The module's own constructor supplies the app payload;
 * everything else comes from other bindings. AnalyticsModel is the shared state: the event mapper
 * and AnalyticsActions both receive that same instance. Dagger orders construction from the
 * parameter lists, so the data mapper is built before the event mapper, and the service, model and
 * event mapper are all built before AnalyticsActions. No provider here needs to be called by hand.
 */
package axis.android.sdk.client.analytics.di

import android.content.Context

import axis.android.sdk.analytics.model.PayloadSessionApp
import axis.android.sdk.client.account.AccountContentHelper
import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsModel
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.EnsightenDataLayer
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper
import axis.android.sdk.client.analytics.mappers.EventActions
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.config.ConfigModel
import axis.android.sdk.common.di.qualifiers.ForApplication
import axis.android.sdk.navigation.api.PageModel

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

@Module
class AnalyticsModule(analyticsUrl: String, private val app: PayloadSessionApp) {

    /**
     * The raw constructor argument is run through NetworkUtils.validateBaseUrl once, when the
     * module is constructed.
     */
    private val analyticsUrl: String = NetworkUtils.validateBaseUrl(analyticsUrl)

    @Singleton
    @Provides
    fun provideAnalyticsModel(
        accountContentHelper: AccountContentHelper, pageModel: PageModel,
        sessionManager: SessionManager
    ): AnalyticsModel {
        // The app argument comes from the module constructor, not from the graph, so it is fixed
        // for the component's lifetime.
        return AnalyticsModel(app, accountContentHelper, pageModel, sessionManager)
    }

    @Singleton
    @Provides
    fun provideEnsightenDataLayer(@Named("Default") coroutineScope: CoroutineScope): EnsightenDataLayer {
        return EnsightenDataLayer(coroutineScope)
    }

    @Singleton
    @Provides
    fun provideAnalyticsService(
        accountModel: AccountModel, @ForApplication context: Context,
        sessionManager: SessionManager, ensightenDataLayer: EnsightenDataLayer
    ): AnalyticsService {
        return AnalyticsService(
            accountModel, context, sessionManager,
            ensightenDataLayer
        )
    }

    @Singleton
    @Provides
    fun provideAnalyticsActions(
        analyticsService: AnalyticsService,
        analyticsModel: AnalyticsModel, analyticsEventMapper: AnalyticsEventMapper
    ): AnalyticsActions {
        return AnalyticsActions(analyticsService, analyticsModel, analyticsEventMapper)
    }

    @Singleton
    @Provides
    fun provideAnalyticsDataMapper(
        analyticsContextMapper: AnalyticsContextMapper,
        configModel: ConfigModel
    ): AnalyticsDataMapper {
        return AnalyticsDataMapper(analyticsContextMapper, configModel)
    }

    /**
     * The data mapper parameter pulls in ConfigModel and AnalyticsContextMapper transitively, so
     * the event mapper cannot be created before configuration is injectable.
     */
    @Singleton
    @Provides
    fun provideAnalyticsEventMapper(
        analyticsModel: AnalyticsModel,
        analyticsDataMapper: AnalyticsDataMapper, eventActions: EventActions
    ): AnalyticsEventMapper {
        return AnalyticsEventMapper(analyticsModel,
            analyticsDataMapper, eventActions
        )
    }

}
