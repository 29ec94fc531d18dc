/*
 * Builds a ChainplayService for the dependency graph from three providers: the static create
 * stores them, and each get resolves them and passes the results to the constructor through
 * newInstance. No instance is cached here, so each get builds a fresh service and asks every
 * provider again.
 */
package axis.android.sdk.client.account;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.itementry.ItemActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChainplayService_Factory implements Factory<ChainplayService> {
  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  public ChainplayService_Factory(Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider, Provider<ItemActions> itemActionsProvider) {
    this.accountActionsProvider = accountActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
  }

  /**
   * Providers are read here, not when the factory is made, so creating the factory does not create
   * its dependencies.
   */
  @Override
  public ChainplayService get() {
    return newInstance(accountActionsProvider.get(), profileActionsProvider.get(), itemActionsProvider.get());
  }

  public static ChainplayService_Factory create(Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider, Provider<ItemActions> itemActionsProvider) {
    return new ChainplayService_Factory(accountActionsProvider, profileActionsProvider, itemActionsProvider);
  }

  public static ChainplayService newInstance(AccountActions accountActions,
      ProfileActions profileActions, ItemActions itemActions) {
    return new ChainplayService(accountActions, profileActions, itemActions);
  }
}
