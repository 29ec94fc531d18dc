/*
 * Adapts the shared sports detail view model to the TV app, changing only how a missing
 * subscription is shown. The constructor is injected, so the dependency graph supplies all twelve
 * parameters. It forwards them to SportsDetailPageVm in the base class's order. The analytics
 * service is added third, read from the content actions rather than injected on its own.
 */
package axis.androidtv.sdk.app.template.page.sports

import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase
import axis.android.sdk.client.ui.page.sports.SportsDetailPageVm
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.androidtv.sdk.app.utils.DialogUtils

import javax.inject.Inject

/**
 * View model of the TV sports detail page (competition, event and team pages). The analytics
 * service comes from the content actions, which hold the app's one instance.
 */
class TvSportsDetailPageVm @Inject constructor(contentActions: ContentActions,
                                               resourceProvider: ResourceProvider,
                                               connectivityModel: ConnectivityModel,
                                               deviceContext: DeviceContext,
                                               tokenRefreshManager: TokenRefreshUseCase,
                                               listMapper: LargeListMapper,
                                               largeListAdapterFactory: LargeListAdapterFactory,
                                               trackingHelperFactory: LargeListTrackingHelperFactory,
                                               playbackHelper: PlaybackHelper,
                                               entitlementsService: EntitlementsService,
                                               profileModel: ProfileModel,
                                               openDetailsUseCase: OpenDetailsUseCase) :
        SportsDetailPageVm(contentActions,
                resourceProvider,
                contentActions.analyticsService,
                connectivityModel,
                deviceContext,
                tokenRefreshManager,
                listMapper,
                largeListAdapterFactory,
                trackingHelperFactory,
                playbackHelper,
                entitlementsService,
                profileModel,
                openDetailsUseCase) {

    /**
     * A signed-in user whose subscription does not cover the event gets the app's subscription
     * dialog over the current activity.
     */
    override fun showNoSubscriptionDialog() {
        // The dialog is picked by its code alone: no activity or context is passed from here, so
        // where it appears is left to DialogUtils, and the call returns nothing for this view
        // model to wait on.
        DialogUtils.showDialogWithCode(DialogUtils.NO_SUBSCRIBE)
    }
}
