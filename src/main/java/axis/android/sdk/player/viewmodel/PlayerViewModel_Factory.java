/*
 * Builds PlayerViewModel for Dagger: create stores the two providers, and each get asks both
 * providers for their current value and passes them to newInstance, which calls the injected
 * constructor. newInstance also lets a caller build the view model from values it already holds.
 */
package axis.android.sdk.player.viewmodel;

import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.playback.PlayerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<PlayerContext> playerContextProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  public PlayerViewModel_Factory(Provider<PlayerContext> playerContextProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    this.playerContextProvider = playerContextProvider;
    this.connectivityModelProvider = connectivityModelProvider;
  }

  @Override
  public PlayerViewModel get() {
    // A new PlayerViewModel is made on every call; whether the two arguments are shared instances
    // depends on how the providers are scoped.
    return newInstance(playerContextProvider.get(), connectivityModelProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<PlayerContext> playerContextProvider,
      Provider<ConnectivityModel> connectivityModelProvider) {
    return new PlayerViewModel_Factory(playerContextProvider, connectivityModelProvider);
  }

  public static PlayerViewModel newInstance(PlayerContext playerContext,
      ConnectivityModel connectivityModel) {
    return new PlayerViewModel(playerContext, connectivityModel);
  }
}
