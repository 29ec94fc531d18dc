/*
 * Fills a SinglePageFragment's dependencies from five Dagger providers. injectMembers resolves
 * each provider and passes the first four values to PageFragment_MembersInjector's static setters,
 * which cover the fields the fragment shares with other page fragments. It then sets the
 * fragment's own row adapter factory through injectAdapterFactory.
 */
package axis.androidtv.sdk.app.template.page.singlepage;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.androidtv.sdk.app.template.pageentry.TvPageRowAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SinglePageFragment_MembersInjector implements MembersInjector<SinglePageFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Source of the TV row adapter factory. It is separate from pageRowAdapterFactoryProvider, which
   * fills the base-page field, so the fragment ends up holding two adapter factories that may be
   * different objects.
   */
  private final Provider<TvPageRowAdapterFactory> adapterFactoryProvider;

  public SinglePageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<TvPageRowAdapterFactory> adapterFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<SinglePageFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<TvPageRowAdapterFactory> adapterFactoryProvider) {
    return new SinglePageFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, adapterFactoryProvider);
  }

  /**
   * Base-class fields are set before the subclass field. Each provider's get runs once per call,
   * so injecting the same fragment twice resolves every dependency again and overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(SinglePageFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  /**
   * Assigns the value as given with no check, so tests or other injectors can set the field
   * without going through a provider.
   */
  public static void injectAdapterFactory(SinglePageFragment instance,
      TvPageRowAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
