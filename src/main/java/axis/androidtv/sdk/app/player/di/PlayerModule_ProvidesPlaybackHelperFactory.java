/*
 * Wraps PlayerModule's helper method as a Factory that takes the authorisation service and
 * ContentActions from two providers. Each get call resolves the service first, then
 * ContentActions, and passes both to the module method; nothing is stored between calls. The
 * static providesPlaybackHelper applies Dagger's not-null check, so a null from the module throws
 * a NullPointerException instead of reaching the caller.
 */
package axis.androidtv.sdk.app.player.di;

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

    public PlayerModule_ProvidesPlaybackHelperFactory(PlayerModule module, Provider<PlaybackAuthorisationService> serviceProvider, Provider<ContentActions> contentActionsProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.contentActionsProvider = contentActionsProvider;
    }

    @Override
    public PlaybackHelper get() {
        return providesPlaybackHelper(module, serviceProvider.get(), contentActionsProvider.get());
    }

    /**
     * Only stores the module and both providers; neither provider is queried until get runs.
     */
    public static PlayerModule_ProvidesPlaybackHelperFactory create(PlayerModule module, Provider<PlaybackAuthorisationService> serviceProvider, Provider<ContentActions> contentActionsProvider) {
        return new PlayerModule_ProvidesPlaybackHelperFactory(module, serviceProvider, contentActionsProvider);
    }

    public static PlaybackHelper providesPlaybackHelper(PlayerModule instance, PlaybackAuthorisationService service, ContentActions contentActions) {
        return Preconditions.checkNotNullFromProvides(instance.providesPlaybackHelper(service, contentActions));
    }
}
