/*
 * Sets the three injected fields of an EmbeddedPlaybackFragment: its linear player view model, its
 * PlayerViewModel provider and its playback authorisation service. Each static method writes its
 * argument straight into the field named by its InjectedFieldSignature. These calls must come
 * before onViewCreated, which reads the view model and the service.
 */
package axis.androidtv.sdk.app.player;

import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class EmbeddedPlaybackFragment_MembersInjector {
  private EmbeddedPlaybackFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment.linearPlayerViewModel")
  public static void injectLinearPlayerViewModel(EmbeddedPlaybackFragment instance,
      LinearPlayerViewModel linearPlayerViewModel) {
    instance.linearPlayerViewModel = linearPlayerViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment.playerViewModelFactory")
  public static void injectPlayerViewModelFactory(EmbeddedPlaybackFragment instance,
      Provider<PlayerViewModel> playerViewModelFactory) {
    // The Provider itself is stored, not a PlayerViewModel, so getting an instance is left to its
    // get calls.
    instance.playerViewModelFactory = playerViewModelFactory;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment.playbackAuthorisationService")
  public static void injectPlaybackAuthorisationService(EmbeddedPlaybackFragment instance,
      PlaybackAuthorisationService playbackAuthorisationService) {
    instance.playbackAuthorisationService = playbackAuthorisationService;
  }
}
