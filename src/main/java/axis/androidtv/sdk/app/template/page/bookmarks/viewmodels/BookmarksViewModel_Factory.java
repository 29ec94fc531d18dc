/*
 * Builds BookmarksViewModel instances for Dagger: get() pulls four dependencies from their
 * providers and passes them to the constructor, then fills two more members through
 * PageViewModel_MembersInjector. Every provider is held from construction on and queried again on
 * each get() call, so the factory keeps no built objects of its own. Whether two calls share
 * dependencies depends on how the providers are bound. The static create and newInstance let
 * callers build the factory or the view model without going through get().
 */
package axis.androidtv.sdk.app.template.page.bookmarks.viewmodels;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksViewModel_Factory implements Factory<BookmarksViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  /**
   * A second ContentActions source, used for the member set after construction rather than for the
   * constructor argument; it is separate from contentActionsProvider, so the two may yield the
   * same object or different ones depending on their bindings.
   */
  private final Provider<ContentActions> pageContentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public BookmarksViewModel_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.pageContentActionsProvider = pageContentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // Construction must come first: the member injector writes into an existing instance, so the
    // object has to exist before the two injected members are set.
    BookmarksViewModel instance = newInstance(contentActionsProvider.get(), accountContentHelperProvider.get(), deviceContextProvider.get(), tokenRefreshManagerProvider.get());
    PageViewModel_MembersInjector.injectContentActions(instance, pageContentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  public static BookmarksViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new BookmarksViewModel_Factory(contentActionsProvider, accountContentHelperProvider, deviceContextProvider, tokenRefreshManagerProvider, pageContentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Runs only the constructor; a caller using this directly gets a view model without the two
   * members that get() injects.
   */
  public static BookmarksViewModel newInstance(ContentActions contentActions,
      AccountContentHelper accountContentHelper, DeviceContext deviceContext,
      TokenRefreshUseCase tokenRefreshManager) {
    return new BookmarksViewModel(contentActions, accountContentHelper, deviceContext, tokenRefreshManager);
  }
}
