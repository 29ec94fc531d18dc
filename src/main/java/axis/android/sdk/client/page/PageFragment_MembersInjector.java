/*
 * Dagger members injector that fills four fields of an existing PageFragment. injectMembers asks
 * each provider for a value and hands it to a static inject method that assigns the matching field
 * directly. The static methods also let components inject a single field with a value they already
 * hold. Because assignment is direct, those PageFragment fields must be visible from this package
 * and must not be final.
 */
package axis.android.sdk.client.page;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class PageFragment_MembersInjector implements MembersInjector<PageFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  public PageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<PageFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider) {
    return new PageFragment_MembersInjector(
        pageViewModelFactoryProvider,
        pageModelProvider,
        pageRowAdapterFactoryProvider,
        fragmentNavigatorProvider);
  }

  /**
   * Resolves the providers in a fixed order: view-model factory, page model, row adapter factory,
   * navigator. Calling it again fetches values anew and reassigns every field.
   */
  @Override
  public void injectMembers(PageFragment instance) {
    injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    injectPageModel(instance, pageModelProvider.get());
    injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
  }

  /**
   * The qualifier ties this field to the ViewModelProvider.Factory bound under the name
   * PageViewModel rather than any other factory of that type.
   */
  @Named("PageViewModel")
  public static void injectPageViewModelFactory(
      PageFragment instance, ViewModelProvider.Factory pageViewModelFactory) {
    instance.pageViewModelFactory = pageViewModelFactory;
  }

  public static void injectPageModel(PageFragment instance, PageModel pageModel) {
    instance.pageModel = pageModel;
  }

  public static void injectPageRowAdapterFactory(
      PageFragment instance, BasePageRowAdapterFactory pageRowAdapterFactory) {
    instance.pageRowAdapterFactory = pageRowAdapterFactory;
  }

  public static void injectFragmentNavigator(
      PageFragment instance, FragmentNavigator fragmentNavigator) {
    instance.fragmentNavigator = fragmentNavigator;
  }
}
