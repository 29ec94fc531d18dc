/*
 * Builds KPlayerVM instances for Dagger: create wraps a tracker provider, and each get() asks that
 * provider for a tracker at call time before passing it to newInstance.
 */
package axis.androidtv.sdk.app.player.viewmodel;

import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for KPlayerVM; every get() builds a new view model with the tracker the provider
 * gives.
 */
public final class KPlayerVM_Factory implements Factory<KPlayerVM> {
  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  public KPlayerVM_Factory(Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
  }

  @Override
  public KPlayerVM get() {
    return newInstance(liveNielsenTrackerProvider.get());
  }

  public static KPlayerVM_Factory create(Provider<LiveNielsenTracker> liveNielsenTrackerProvider) {
    return new KPlayerVM_Factory(liveNielsenTrackerProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a tracker can build the view model
   * directly.
   */
  public static KPlayerVM newInstance(LiveNielsenTracker liveNielsenTracker) {
    return new KPlayerVM(liveNielsenTracker);
  }
}
