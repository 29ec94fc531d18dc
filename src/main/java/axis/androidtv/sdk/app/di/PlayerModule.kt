/*
 * Turns the device name and id given at construction into player bindings: one shared
 * TvPlayerContext, also served under the PlayerContext type, and new authorisation, helper and QoE
 * options objects for each request. The view-model factory sits in the companion object, so it
 * needs no module instance.
 */
package axis.androidtv.sdk.app.di

import androidx.lifecycle.ViewModelProvider

import axis.android.sdk.client.account.ChainplayService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.item.ItemDataHelper
import axis.android.sdk.client.player.PlaybackAuthorisationService
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter
import axis.android.sdk.client.qualitiofexperience.initializeOptions
import axis.android.sdk.common.playback.PlayerContext
import axis.android.sdk.common.util.ViewModelUtil
import axis.android.sdk.player.viewmodel.PlayerViewModel
import axis.androidtv.sdk.app.BuildConfig
import axis.androidtv.sdk.app.player.TvPlayerContext

import com.npaw.youbora.lib6.plugin.Options

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Player bindings of the TV app: the player context the player screens and embedded playback share,
 * playback authorisation and the QoE (NPAW) options. The device name and id identify this device
 * to the entitlement and device-registration calls.
 */
@Module
class PlayerModule(private val deviceName: String, private val deviceId: String) {

    /**
     * Singleton, so the whole component shares one context that holds the device values captured
     * when this module was built.
     */
    @Provides
    @Singleton
    fun providesAppPlayerContext(playerEventAdapter: AppPlayerEventAdapter, contentActions: ContentActions,
                                 itemDataHelper: ItemDataHelper, chainplayService: ChainplayService): TvPlayerContext =
            TvPlayerContext(deviceName, deviceId, contentActions, playerEventAdapter, itemDataHelper, chainplayService)

    /**
     * Unscoped, but it returns the singleton it receives, so PlayerContext and TvPlayerContext
     * injections get the same object.
     */
    @Provides
    fun providesPlayerContext(playerContext: TvPlayerContext): PlayerContext = playerContext

    @Provides
    fun providesPlaybackAuthorisationService(contentActions: ContentActions) =
            PlaybackAuthorisationService(deviceName, deviceId, contentActions)

    /**
     * Neither binding is scoped, so each PlaybackHelper wraps the service instance made for the
     * same request.
     */
    @Provides
    fun providesPlaybackHelper(service: PlaybackAuthorisationService, contentActions: ContentActions) =
            PlaybackHelper(service, contentActions)

    /**
     * Reads the current profile's name when the options are built; with no profile or no name, the
     * name is an empty string. Each request builds new options.
     */
    @Provides
    fun providesQoEPlOptions(contentActions: ContentActions): Options =
            initializeOptions(contentActions.profileActions.profileModel.profile?.name.orEmpty(),
                    QOE_ACCOUNT_CODE, BuildConfig.VERSION_NAME, BuildConfig.APPLICATION_ID, null)

    companion object {
        private const val QOE_ACCOUNT_CODE = "axisandroidtv"

        @Provides
        fun providePlayerViewModelProviderFactory(viewModelUtil: ViewModelUtil, viewModel: PlayerViewModel): ViewModelProvider.Factory =
                viewModelUtil.createFor(viewModel)
    }
}
