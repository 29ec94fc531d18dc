/*
 * Supplies FragmentNavigator to dependency injection by calling provideFragmentNavigator on the
 * stored NavigationModule with a PageModel from its provider. Each get call runs that module
 * method again, so whether callers share one navigator depends on the module method.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideFragmentNavigatorFactory implements Factory<FragmentNavigator> {
  private final NavigationModule module;

  private final Provider<PageModel> pageModelProvider;

  public NavigationModule_ProvideFragmentNavigatorFactory(NavigationModule module,
      Provider<PageModel> pageModelProvider) {
    this.module = module;
    this.pageModelProvider = pageModelProvider;
  }

  @Override
  public FragmentNavigator get() {
    return provideFragmentNavigator(module, pageModelProvider.get());
  }

  public static NavigationModule_ProvideFragmentNavigatorFactory create(NavigationModule module,
      Provider<PageModel> pageModelProvider) {
    return new NavigationModule_ProvideFragmentNavigatorFactory(module, pageModelProvider);
  }

  public static FragmentNavigator provideFragmentNavigator(NavigationModule instance,
      PageModel pageModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFragmentNavigator(pageModel));
  }
}
