/*
 * Adapts PlayerModule.providesPlayerContext to Dagger's Provider form: get() takes a
 * TvPlayerContext from the upstream provider, passes it through the module and checks that the
 * result is not null.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.common.playback.PlayerContext;
import axis.androidtv.sdk.app.player.TvPlayerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlayerContextFactory implements Factory<PlayerContext> {
  private final PlayerModule module;

  private final Provider<TvPlayerContext> playerContextProvider;

  public PlayerModule_ProvidesPlayerContextFactory(PlayerModule module,
      Provider<TvPlayerContext> playerContextProvider) {
    this.module = module;
    this.playerContextProvider = playerContextProvider;
  }

  /**
   * Nothing is cached here, so any sharing depends on what the upstream provider returns.
   */
  @Override
  public PlayerContext get() {
    return providesPlayerContext(module, playerContextProvider.get());
  }

  public static PlayerModule_ProvidesPlayerContextFactory create(PlayerModule module,
      Provider<TvPlayerContext> playerContextProvider) {
    return new PlayerModule_ProvidesPlayerContextFactory(module, playerContextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, since PlayerContext is not a nullable
   * binding.
   */
  public static PlayerContext providesPlayerContext(PlayerModule instance,
      TvPlayerContext playerContext) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlayerContext(playerContext));
  }
}
