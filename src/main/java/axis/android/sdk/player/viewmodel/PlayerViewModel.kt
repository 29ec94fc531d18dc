package axis.android.sdk.player.viewmodel

import androidx.lifecycle.ViewModel

import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.playback.PlayerContext

import javax.inject.Inject

/**
 * View model of the SDK player screens, holding the app's player context and the connectivity
 * state.
 */
class PlayerViewModel @Inject constructor(
    private val playerContext: PlayerContext,
    private val connectivityModel: ConnectivityModel
) : ViewModel()
