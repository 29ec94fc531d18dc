/*
 * Creates a PlaybackHelper through PlayerModule from a PlaybackAuthorisationService and a
 * ContentActions, each taken from its provider on every get().
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlaybackHelperFactory implements Factory<PlaybackHelper> {
  private final PlayerModule module;

  private final Provider<PlaybackAuthorisationService> serviceProvider;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidesPlaybackHelperFactory(PlayerModule module,
      Provider<PlaybackAuthorisationService> serviceProvider,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlaybackHelper get() {
    // The service provider is asked before the content actions provider, following argument order.
    return providesPlaybackHelper(module, serviceProvider.get(), contentActionsProvider.get());
  }

  public static PlayerModule_ProvidesPlaybackHelperFactory create(PlayerModule module,
      Provider<PlaybackAuthorisationService> serviceProvider,
      Provider<ContentActions> contentActionsProvider) {
    return new PlayerModule_ProvidesPlaybackHelperFactory(module, serviceProvider, contentActionsProvider);
  }

  public static PlaybackHelper providesPlaybackHelper(PlayerModule instance,
      PlaybackAuthorisationService service, ContentActions contentActions) {
    // The module's result must be non-null, or checkNotNullFromProvides throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackHelper(service, contentActions));
  }
}
