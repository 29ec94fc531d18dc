/*
 * Fills the injectable fields of a PlayerActivity from six providers held by one injector
 * instance. injectMembers first sets the two fields declared on BasePlayerActivity through that
 * class's static helpers, then sets the four fields of PlayerActivity itself through the static
 * helpers below. Five providers are resolved with get() on every injectMembers call. The KPlayerVM
 * provider is stored on the activity as it is, so view models are produced later, whenever the
 * activity asks for one. The static helpers write the fields directly, so those fields must stay
 * non-private and reachable from this package.
 */
package axis.androidtv.sdk.app.player;

import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.androidtv.sdk.app.player.activity.BasePlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlayerViewModelFactory> playerViewModelFactoryProvider;

  /**
   * Held as a Provider and never resolved here; injectMembers passes this object itself to the
   * activity.
   */
  private final Provider<KPlayerVM> viewModelFactoryProvider;

  private final Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider;

  private final Provider<NielsenUtilManager> nielsenUtilManagerProvider;

  private final Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

  private final Provider<QoEPluginManager> qoePluginManagerProvider;

  public PlayerActivity_MembersInjector(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider,
      Provider<KPlayerVM> viewModelFactoryProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.playerStatisticsManagerFactoryProvider = playerStatisticsManagerFactoryProvider;
    this.nielsenUtilManagerProvider = nielsenUtilManagerProvider;
    this.liveNielsenTrackerProvider = liveNielsenTrackerProvider;
    this.qoePluginManagerProvider = qoePluginManagerProvider;
  }

  /**
   * Static entry point that forwards to the constructor, storing the providers without calling any
   * of them.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider,
      Provider<KPlayerVM> viewModelFactoryProvider,
      Provider<PlayerStatisticsManager.Factory> playerStatisticsManagerFactoryProvider,
      Provider<NielsenUtilManager> nielsenUtilManagerProvider,
      Provider<LiveNielsenTracker> liveNielsenTrackerProvider,
      Provider<QoEPluginManager> qoePluginManagerProvider) {
    return new PlayerActivity_MembersInjector(
        playerViewModelFactoryProvider,
        viewModelFactoryProvider,
        playerStatisticsManagerFactoryProvider,
        nielsenUtilManagerProvider,
        liveNielsenTrackerProvider,
        qoePluginManagerProvider);
  }

  /**
   * Base-class fields are set first, then PlayerActivity's own fields; a second call on the same
   * activity overwrites all six fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(PlayerActivity instance) {
    BasePlayerActivity_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider.get());
    // Unlike the lines around it, this passes the provider rather than a resolved value, which
    // defers KPlayerVM creation to the activity.
    BasePlayerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider);
    injectPlayerStatisticsManagerFactory(instance, playerStatisticsManagerFactoryProvider.get());
    injectNielsenUtilManager(instance, nielsenUtilManagerProvider.get());
    injectLiveNielsenTracker(instance, liveNielsenTrackerProvider.get());
    injectQoePluginManager(instance, qoePluginManagerProvider.get());
  }

  /**
   * Each static helper is a plain field assignment with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectPlayerStatisticsManagerFactory(PlayerActivity instance,
      PlayerStatisticsManager.Factory playerStatisticsManagerFactory) {
    instance.playerStatisticsManagerFactory = playerStatisticsManagerFactory;
  }

  public static void injectNielsenUtilManager(PlayerActivity instance,
      NielsenUtilManager nielsenUtilManager) {
    instance.nielsenUtilManager = nielsenUtilManager;
  }

  public static void injectLiveNielsenTracker(PlayerActivity instance,
      LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }

  public static void injectQoePluginManager(PlayerActivity instance,
      QoEPluginManager qoePluginManager) {
    instance.qoePluginManager = qoePluginManager;
  }
}
