/*
 * Fills the injected fields of a StaticPageFragment from three Dagger providers. `injectMembers`
 * asks each provider for a value at the moment it is called. It passes the content actions and
 * navigation manager to the static setters of `PageBaseFragment_MembersInjector`, then sets the
 * view-model factory itself. `create` only wraps the constructor, so an injector holds providers,
 * never resolved values.
 */
package axis.androidtv.sdk.app.template.page;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageBaseFragment_MembersInjector;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class StaticPageFragment_MembersInjector implements MembersInjector<StaticPageFragment> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StaticPageFragment_MembersInjector(Provider<ContentActions> contentActionsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StaticPageFragment> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StaticPageFragment_MembersInjector(contentActionsProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StaticPageFragment instance) {
    // Because `get()` runs on every injection, the provider's own binding decides whether two
    // fragments receive the same object or separate ones.
    PageBaseFragment_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    PageBaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The qualifier ties this setter to the `ViewModelProvider.Factory` bound under the name
   * "PageViewModel", not to any other factory binding. Being static, it can be called without an
   * injector instance.
   */
  @Named("PageViewModel")
  public static void injectViewModelFactory(StaticPageFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
