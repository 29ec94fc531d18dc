/*
 * Creates a PlaybackAuthorisationService through PlayerModule, using a ContentActions taken from
 * its provider on each get().
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlaybackAuthorisationServiceFactory implements Factory<PlaybackAuthorisationService> {
  private final PlayerModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(PlayerModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public PlaybackAuthorisationService get() {
    // The provider is read again on every call; no service is kept in this class.
    return providesPlaybackAuthorisationService(module, contentActionsProvider.get());
  }

  public static PlayerModule_ProvidesPlaybackAuthorisationServiceFactory create(
      PlayerModule module, Provider<ContentActions> contentActionsProvider) {
    return new PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(module, contentActionsProvider);
  }

  public static PlaybackAuthorisationService providesPlaybackAuthorisationService(
      PlayerModule instance, ContentActions contentActions) {
    // A null from the module is turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesPlaybackAuthorisationService(contentActions));
  }
}
