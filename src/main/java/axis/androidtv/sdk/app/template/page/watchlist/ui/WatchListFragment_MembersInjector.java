/*
 * Dagger members injector for WatchListFragment. It holds one Provider per injected field, and
 * injectMembers takes a value from each Provider and writes it into the fragment. The constructor
 * and create take the six providers in one fixed order. The first and fifth are both
 * ViewModelProvider.Factory providers, so only their position tells them apart: passing them in
 * swapped order would still compile but bind the wrong factory.
 */
package axis.androidtv.sdk.app.template.page.watchlist.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.androidtv.sdk.app.template.page.watchlist.viewmodels.WatchListViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Sets the fields WatchListFragment inherits from the page fragment first, then its own page view
 * model factory and watch list view model.
 */
public final class WatchListFragment_MembersInjector implements MembersInjector<WatchListFragment> {
  /**
   * Supplies the page fragment's own view model factory, not the one the watch list fragment keeps
   * in its viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Same type as pageViewModelFactoryProvider; this one feeds WatchListFragment.viewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<WatchListViewModel> watchListViewModelProvider;

  public WatchListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WatchListViewModel> watchListViewModelProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.watchListViewModelProvider = watchListViewModelProvider;
  }

  public static MembersInjector<WatchListFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<WatchListViewModel> watchListViewModelProvider) {
    return new WatchListFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, viewModelFactoryProvider, watchListViewModelProvider);
  }

  @Override
  public void injectMembers(WatchListFragment instance) {
    // get() is called once per field on every injection; whether each call gives a new object or a
    // shared one depends on how the component binds that type.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectWatchListViewModel(instance, watchListViewModelProvider.get());
  }

  /**
   * The qualifier names the factory binding this field takes, so the component must offer a
   * ViewModelProvider.Factory qualified "PageViewModel" for viewModelFactoryProvider.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(WatchListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so viewModelFactory must stay visible to this package and not be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWatchListViewModel(WatchListFragment instance,
      WatchListViewModel watchListViewModel) {
    // Assigns the field directly; the fragment keeps this one view model instance instead of
    // asking the factory for it.
    instance.watchListViewModel = watchListViewModel;
  }
}
