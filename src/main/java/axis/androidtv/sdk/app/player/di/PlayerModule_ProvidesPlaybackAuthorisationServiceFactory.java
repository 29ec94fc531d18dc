/*
 * Wraps PlayerModule's authorisation-service method as a Factory: each get call pulls a
 * ContentActions from its provider and invokes the module method again, with no caching here. The
 * static method passes the result through Dagger's not-null check, so a module returning null
 * fails with a NullPointerException at this point.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_ProvidesPlaybackAuthorisationServiceFactory implements Factory<PlaybackAuthorisationService> {
    private final PlayerModule module;

    private final Provider<ContentActions> contentActionsProvider;

    public PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(PlayerModule module, Provider<ContentActions> contentActionsProvider) {
        this.module = module;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public PlaybackAuthorisationService get() {
        return providesPlaybackAuthorisationService(module, contentActionsProvider.get());
    }

    /**
     * Only stores the module and provider; nothing is resolved until get is called.
     */
    public static PlayerModule_ProvidesPlaybackAuthorisationServiceFactory create(PlayerModule module, Provider<ContentActions> contentActionsProvider) {
        return new PlayerModule_ProvidesPlaybackAuthorisationServiceFactory(module, contentActionsProvider);
    }

    public static PlaybackAuthorisationService providesPlaybackAuthorisationService(PlayerModule instance, ContentActions contentActions) {
        return Preconditions.checkNotNullFromProvides(instance.providesPlaybackAuthorisationService(contentActions));
    }
}
