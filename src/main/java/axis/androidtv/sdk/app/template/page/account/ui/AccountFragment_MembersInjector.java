/*
 * Sets the injected members of an AccountFragment through Dagger's MembersInjector. Each of the
 * four Providers is asked for one value per injectMembers call, and that value is written straight
 * into a field. Content actions and the navigation manager belong to the base page fragment and
 * are set through its own injector. The page view model factory and AccountViewModel are
 * AccountFragment's own fields. Because the fields are written directly, they must stay visible
 * within this package.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageBaseFragment_MembersInjector;
import axis.android.sdk.client.ui.NavigationManager;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountViewModel> accountViewModelProvider;

  public AccountFragment_MembersInjector(Provider<ContentActions> contentActionsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountViewModel> accountViewModelProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountViewModelProvider = accountViewModelProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<ContentActions> contentActionsProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountViewModel> accountViewModelProvider) {
    return new AccountFragment_MembersInjector(contentActionsProvider, navigationManagerProvider, viewModelFactoryProvider, accountViewModelProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // Base-class members are set before the fragment's own fields.
    PageBaseFragment_MembersInjector.injectContentActions(instance, contentActionsProvider.get());
    PageBaseFragment_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountViewModel(instance, accountViewModelProvider.get());
  }

  // The qualifier matches the one on the viewModelFactory field, so the factory bound under that
  // name is the one supplied.
  @Named("PageViewModel")
  public static void injectViewModelFactory(AccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAccountViewModel(AccountFragment instance,
      AccountViewModel accountViewModel) {
    instance.accountViewModel = accountViewModel;
  }
}
