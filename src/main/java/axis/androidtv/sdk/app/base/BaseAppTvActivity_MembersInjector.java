/*
 * Fills the two injected fields of a BaseAppTvActivity from the providers given at construction.
 * injectMembers asks each provider for a value and writes the navigator before the view model. The
 * static inject methods each write one field directly, which works because those fields are
 * reachable from this package.
 */
package axis.androidtv.sdk.app.base;

import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppTvActivity_MembersInjector implements MembersInjector<BaseAppTvActivity> {
  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<AppTvViewModel> apptvViewModelProvider;

  public BaseAppTvActivity_MembersInjector(Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppTvViewModel> apptvViewModelProvider) {
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
  }

  public static MembersInjector<BaseAppTvActivity> create(
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<AppTvViewModel> apptvViewModelProvider) {
    return new BaseAppTvActivity_MembersInjector(fragmentNavigatorProvider, apptvViewModelProvider);
  }

  /**
   * Each call does a fresh get() on both providers, so whether the activity receives a shared or a
   * new instance depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(BaseAppTvActivity instance) {
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectApptvViewModel(instance, apptvViewModelProvider.get());
  }

  public static void injectFragmentNavigator(BaseAppTvActivity instance,
      FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }

  public static void injectApptvViewModel(BaseAppTvActivity instance,
      AppTvViewModel apptvViewModel) {
    instance.apptvViewModel = apptvViewModel;
  }
}
