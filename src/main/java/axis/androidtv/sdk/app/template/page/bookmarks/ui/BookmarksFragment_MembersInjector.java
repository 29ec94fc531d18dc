/*
 * Dagger's member injector for BookmarksFragment, holding one provider per injected field. create
 * builds it from the providers. injectMembers resolves the four page-fragment fields with get()
 * and sets them through PageFragment's injector, then hands over the bookmarks provider
 * unresolved. No BookmarksViewModel is built during injection.
 */
package axis.androidtv.sdk.app.template.page.bookmarks.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * First sets the fields BookmarksFragment inherits from the page fragment, then its own view
 * model provider.
 */
public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Stored and passed on as it is; the fragment calls get() on it later.
   */
  private final Provider<BookmarksViewModel> viewModelFactoryProvider;

  public BookmarksFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<BookmarksViewModel> viewModelFactoryProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<BookmarksViewModel> viewModelFactoryProvider) {
    return new BookmarksFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    // Each injection calls get() on every inherited provider, so the fragment receives whatever
    // instance each provider's scope yields at that moment.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // Passes the provider itself, not an instance, unlike the four calls above.
    injectViewModelFactory(instance, viewModelFactoryProvider);
  }

  /**
   * Stores the provider itself; the fragment asks it for the view model when it is created.
   */
  public static void injectViewModelFactory(BookmarksFragment instance,
      Provider<BookmarksViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
