/*
 * Fills the injectable members of an ItemDetailFragment that already exists. injectMembers first
 * sets the four members the fragment inherits from the page fragment base through
 * PageFragment_MembersInjector, resolving each provider right away. It then stores the
 * ItemDetailPageVm provider itself on the fragment.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailFragment_MembersInjector implements MembersInjector<ItemDetailFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Despite its name, this supplies ItemDetailPageVm objects directly, not a
   * ViewModelProvider.Factory.
   */
  private final Provider<ItemDetailPageVm> viewModelFactoryProvider;

  public ItemDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ItemDetailPageVm> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ItemDetailFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ItemDetailPageVm> viewModelFactoryProvider) {
    return new ItemDetailFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ItemDetailFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // Passes the provider, not a value, so no ItemDetailPageVm is built during injection; the
    // fragment builds one later by calling get() on it, and each call may produce a fresh instance
    // depending on the binding.
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(ItemDetailFragment instance,
      Provider<ItemDetailPageVm> viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this class in the same
    // package; making it private would break this assignment.
    instance.viewModelFactory = viewModelFactory;
  }
}
