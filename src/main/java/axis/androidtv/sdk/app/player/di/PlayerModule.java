/*
 * Supplies the player's playback services to the dependency graph, keeping the device name and id
 * given at construction for the authorisation service. The helper is built from whatever
 * authorisation service the graph resolves, and both take a ContentActions from the graph.
 */
package axis.androidtv.sdk.app.player.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;

import dagger.Provides;

@dagger.Module
public class PlayerModule {
    private final String deviceId;
    private final String deviceName;

    /**
     * Arguments come name first, then id; swapping them at the call site still compiles but hands
     * the service the wrong values.
     */
    public PlayerModule(String deviceName, String deviceId) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Provides
    PlaybackHelper providesPlaybackHelper(PlaybackAuthorisationService playbackAuthorisationService, ContentActions contentActions) {
        return new PlaybackHelper(playbackAuthorisationService, contentActions);
    }

    @Provides
    PlaybackAuthorisationService providesPlaybackAuthorisationService(ContentActions contentActions) {
        return new PlaybackAuthorisationService(deviceName, deviceId, contentActions);
    }
}
