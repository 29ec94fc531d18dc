/*
 * Dagger module: builds the guide context from LinearActions, then hands that context to the view
 * model's constructor along with the content, resource, analytics, connectivity, device and
 * token-refresh dependencies.
 */
package axis.androidtv.sdk.app.template.page.epg.di

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.linear.LinearActions
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.androidtv.sdk.app.template.page.epg.EpgTvFragmentViewModel
import axis.androidtv.sdk.app.template.page.epg.TvEpgContext

import dagger.Module
import dagger.Provides

/**
 * The TV guide's context and view model. Both are unscoped: each guide gets its own view model
 * with its own context.
 */
@Module
class EpgModule {

    @Provides
    fun provideEpgContext(linearActions: LinearActions): TvEpgContext = TvEpgContext(linearActions)

    /**
     * epgContext is resolved through provideEpgContext above. The token refresh use case goes into
     * the constructor's sixth position, after deviceContext.
     */
    @Provides
    fun provideEpgFragmentViewModel(
            contentActions: ContentActions,
            resourceProvider: ResourceProvider,
            analyticsService: AnalyticsService,
            connectivityModel: ConnectivityModel,
            deviceContext: DeviceContext,
            tokenRefreshManager: TokenRefreshUseCase,
            epgContext: TvEpgContext
    ): EpgTvFragmentViewModel = EpgTvFragmentViewModel(contentActions, resourceProvider, analyticsService,
            connectivityModel, deviceContext, tokenRefreshManager, epgContext)
}
