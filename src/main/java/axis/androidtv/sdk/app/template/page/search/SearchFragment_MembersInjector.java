/*
 * Fills a SearchFragment's injected fields from six providers kept since construction, calling get
 * on each provider every time injectMembers runs, so each injection takes whatever value the
 * provider gives then. The four inherited fields are set through the page fragment's own static
 * injectors, the same path any page fragment takes. The two static inject methods at the end let
 * another injector set the search fields alone, and create only forwards to the constructor.
 */
package axis.androidtv.sdk.app.template.page.search;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields SearchFragment inherits from the page fragment first, then its search view model
 * and the adapter factory of its result rows.
 */
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  private final Provider<SearchViewModel> searchViewModelProvider;

  /**
   * Has the same type as pageRowAdapterFactoryProvider but fills the search fragment's own
   * adapterFactory field, the one showResults uses to build the result rows.
   */
  private final Provider<BasePageRowAdapterFactory> adapterFactoryProvider;

  /**
   * The parameters come in the same order as in create, the four inherited fields first; both
   * lists have to change together.
   */
  public SearchFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<BasePageRowAdapterFactory> adapterFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<SearchViewModel> searchViewModelProvider,
      Provider<BasePageRowAdapterFactory> adapterFactoryProvider) {
    return new SearchFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, searchViewModelProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // SearchFragment.onAttach reads this view model's history key, so the field must be set before
    // onAttach runs.
    injectSearchViewModel(instance, searchViewModelProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  public static void injectSearchViewModel(SearchFragment instance,
      SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }

  /**
   * Writes the field directly, which is why SearchFragment keeps adapterFactory package-private
   * rather than private.
   */
  public static void injectAdapterFactory(SearchFragment instance,
      BasePageRowAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
