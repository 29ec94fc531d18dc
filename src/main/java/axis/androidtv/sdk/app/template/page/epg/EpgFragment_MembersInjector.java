/*
 * Fills an EpgFragment's injected fields from six providers passed in through create or the
 * constructor. injectMembers sets the four page-fragment fields through
 * PageFragment_MembersInjector's static helpers, then sets the EPG view model provider and the
 * item data helper with this class's own helpers. Every field except the view model is resolved
 * with get() at injection time. The view model provider itself is stored on the fragment.
 */
package axis.androidtv.sdk.app.template.page.epg;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.base.adapter.BasePageRowAdapterFactory;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The provider fields are fixed at construction, so one injector can fill many fragments, and each
 * call resolves the providers again.
 */
public final class EpgFragment_MembersInjector implements MembersInjector<EpgFragment> {
  private final Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider;

  private final Provider<FragmentNavigator> fragmentNavigatorProvider;

  /**
   * Although the name says factory, this holds a Provider of the view model itself, and
   * injectMembers passes it on without calling get().
   */
  private final Provider<EpgTvFragmentViewModel> epgViewModelFactoryProvider;

  private final Provider<ItemDataHelper> itemDataHelperProvider;

  public EpgFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<EpgTvFragmentViewModel> epgViewModelFactoryProvider,
      Provider<ItemDataHelper> itemDataHelperProvider) {
    this.pageViewModelFactoryProvider = pageViewModelFactoryProvider;
    this.pageModelProvider = pageModelProvider;
    this.pageRowAdapterFactoryProvider = pageRowAdapterFactoryProvider;
    this.fragmentNavigatorProvider = fragmentNavigatorProvider;
    this.epgViewModelFactoryProvider = epgViewModelFactoryProvider;
    this.itemDataHelperProvider = itemDataHelperProvider;
  }

  public static MembersInjector<EpgFragment> create(
      Provider<ViewModelProvider.Factory> pageViewModelFactoryProvider,
      Provider<PageModel> pageModelProvider,
      Provider<BasePageRowAdapterFactory> pageRowAdapterFactoryProvider,
      Provider<FragmentNavigator> fragmentNavigatorProvider,
      Provider<EpgTvFragmentViewModel> epgViewModelFactoryProvider,
      Provider<ItemDataHelper> itemDataHelperProvider) {
    return new EpgFragment_MembersInjector(pageViewModelFactoryProvider, pageModelProvider, pageRowAdapterFactoryProvider, fragmentNavigatorProvider, epgViewModelFactoryProvider, itemDataHelperProvider);
  }

  @Override
  public void injectMembers(EpgFragment instance) {
    // These four fields belong to the page fragment base, so they are set through that class's
    // injector, in the order written here.
    PageFragment_MembersInjector.injectPageViewModelFactory(instance, pageViewModelFactoryProvider.get());
    PageFragment_MembersInjector.injectPageModel(instance, pageModelProvider.get());
    PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, pageRowAdapterFactoryProvider.get());
    PageFragment_MembersInjector.injectFragmentNavigator(instance, fragmentNavigatorProvider.get());
    // The provider is passed through unresolved, so the fragment decides when to ask it for a view
    // model.
    injectEpgViewModelFactory(instance, epgViewModelFactoryProvider);
    injectItemDataHelper(instance, itemDataHelperProvider.get());
  }

  /**
   * Writes the field directly, so EpgFragment must keep epgViewModelFactory visible to this
   * package.
   */
  public static void injectEpgViewModelFactory(EpgFragment instance,
      Provider<EpgTvFragmentViewModel> epgViewModelFactory) {
    instance.epgViewModelFactory = epgViewModelFactory;
  }

  public static void injectItemDataHelper(EpgFragment instance, ItemDataHelper itemDataHelper) {
    instance.itemDataHelper = itemDataHelper;
  }
}
