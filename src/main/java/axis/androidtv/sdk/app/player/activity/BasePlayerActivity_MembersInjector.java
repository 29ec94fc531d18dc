/*
 * Sets the two injectable fields that BasePlayerActivity declares. The PlayerViewModelFactory is
 * resolved from its provider on each injectMembers call, while the KPlayerVM provider itself is
 * stored unresolved for the activity to call later. The static helpers are public so that subclass
 * injectors, such as the one for PlayerActivity, can reuse them for inherited fields.
 */
package axis.androidtv.sdk.app.player.activity;

import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePlayerActivity_MembersInjector implements MembersInjector<BasePlayerActivity> {
  private final Provider<PlayerViewModelFactory> playerViewModelFactoryProvider;

  private final Provider<KPlayerVM> viewModelFactoryProvider;

  public BasePlayerActivity_MembersInjector(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider,
      Provider<KPlayerVM> viewModelFactoryProvider) {
    this.playerViewModelFactoryProvider = playerViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BasePlayerActivity> create(
      Provider<PlayerViewModelFactory> playerViewModelFactoryProvider,
      Provider<KPlayerVM> viewModelFactoryProvider) {
    return new BasePlayerActivity_MembersInjector(playerViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasePlayerActivity instance) {
    injectPlayerViewModelFactory(instance, playerViewModelFactoryProvider.get());
    // Stores the provider rather than calling get(), so no KPlayerVM is built during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  public static void injectPlayerViewModelFactory(BasePlayerActivity instance,
      PlayerViewModelFactory playerViewModelFactory) {
    instance.playerViewModelFactory = playerViewModelFactory;
  }

  /**
   * Overwrites any earlier provider; a null argument is stored as it is.
   */
  public static void injectViewModelFactory(BasePlayerActivity instance,
      Provider<KPlayerVM> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
