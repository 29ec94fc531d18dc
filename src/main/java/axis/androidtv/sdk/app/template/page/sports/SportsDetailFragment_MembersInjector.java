/*
 * Fills a SportsDetailFragment's dependencies from five Dagger providers. Four resolved values go
 * to PageFragment_MembersInjector's setters for the fields common to page fragments. The fifth
 * dependency is handed over as the provider itself, so the fragment decides when to obtain its
 * TvSportsDetailPageVm.
 */
package axis.androidtv.sdk.app.template.page.sports;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportsDetailFragment_MembersInjector implements MembersInjector<SportsDetailFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Yields TvSportsDetailPageVm objects rather than a factory type, and it is stored and passed on
   * without get being called.
   */
  private final Provider<TvSportsDetailPageVm> viewModelFactoryProvider;

  public SportsDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<TvSportsDetailPageVm> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SportsDetailFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<TvSportsDetailPageVm> viewModelFactoryProvider) {
    return new SportsDetailFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, viewModelFactoryProvider);
  }

  /**
   * Unlike the other four, the view model is not resolved here. Only the provider is passed, so no
   * view model is built during injection.
   */
  @Override
  public void injectMembers(SportsDetailFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  /**
   * Stores the provider itself. Each later get on it in the fragment asks the binding again, and
   * the supplied provider decides whether that returns a new TvSportsDetailPageVm each time, as
   * TvSportsDetailPageVm_Factory.get does, or a shared one.
   */
  public static void injectViewModelFactory(SportsDetailFragment instance,
      Provider<TvSportsDetailPageVm> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
