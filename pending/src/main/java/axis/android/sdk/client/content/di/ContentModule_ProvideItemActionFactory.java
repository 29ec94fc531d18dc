/*
 * Builds ItemActions for Dagger from six dependencies: the API handler, session manager, account
 * model, item model, page model and analytics actions. The constructor holds one Provider per
 * dependency, and get() resolves them in that order. The static provideItemAction passes the
 * values to ContentModule and rejects a null result.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemModel;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideItemActionFactory implements Factory<ItemActions> {
  /**
   * The module instance that every get() delegates to.
   */
  private final ContentModule module;

  /**
   * Each dependency is held as a Provider rather than a value, so lookup is deferred until get().
   */
  private final Provider<ApiHandler> apiHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AccountModel> accountModelProvider;

  private final Provider<ItemModel> itemModelProvider;

  private final Provider<PageModel> pageModelProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  /**
   * Stores Providers only; no dependency is created until get() runs.
   */
  public ContentModule_ProvideItemActionFactory(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ItemModel> itemModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.apiHandlerProvider = apiHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountModelProvider = accountModelProvider;
    this.itemModelProvider = itemModelProvider;
    this.pageModelProvider = pageModelProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public ItemActions get() {
    // Resolves all six Providers on every call. A new ItemActions is therefore requested each
    // time, unless the module or the surrounding graph reuses one.
    return provideItemAction(
        module,
        apiHandlerProvider.get(),
        sessionManagerProvider.get(),
        accountModelProvider.get(),
        itemModelProvider.get(),
        pageModelProvider.get(),
        analyticsActionsProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it performs no
   * validation.
   */
  public static ContentModule_ProvideItemActionFactory create(
      ContentModule module,
      Provider<ApiHandler> apiHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AccountModel> accountModelProvider,
      Provider<ItemModel> itemModelProvider,
      Provider<PageModel> pageModelProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ContentModule_ProvideItemActionFactory(
        module,
        apiHandlerProvider,
        sessionManagerProvider,
        accountModelProvider,
        itemModelProvider,
        pageModelProvider,
        analyticsActionsProvider);
  }

  /**
   * Lets code that already holds the six values obtain ItemActions without going through
   * Providers.
   */
  public static ItemActions provideItemAction(
      ContentModule instance,
      ApiHandler apiHandler,
      SessionManager sessionManager,
      AccountModel accountModel,
      ItemModel itemModel,
      PageModel pageModel,
      AnalyticsActions analyticsActions) {
    // Throws NullPointerException if ContentModule.provideItemAction returns null, so a successful
    // call always yields a non-null ItemActions.
    return Preconditions.checkNotNullFromProvides(
        instance.provideItemAction(apiHandler, sessionManager, accountModel, itemModel, pageModel, analyticsActions));
  }
}
