/*
 * Supplies a PinHelper by resolving the account actions provider on each get and passing it to the
 * stored AccountModule's providePinHelper, with the result checked for null. Nothing is cached
 * here.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.PinHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePinHelperFactory implements Factory<PinHelper> {
  private final AccountModule module;

  private final Provider<AccountActions> accountActionsProvider;

  public AccountModule_ProvidePinHelperFactory(AccountModule module,
      Provider<AccountActions> accountActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
  }

  @Override
  public PinHelper get() {
    return providePinHelper(module, accountActionsProvider.get());
  }

  public static AccountModule_ProvidePinHelperFactory create(AccountModule module,
      Provider<AccountActions> accountActionsProvider) {
    return new AccountModule_ProvidePinHelperFactory(module, accountActionsProvider);
  }

  /**
   * A null from the module method ends in a NullPointerException here rather than a null PinHelper
   * in the graph.
   */
  public static PinHelper providePinHelper(AccountModule instance, AccountActions accountActions) {
    return Preconditions.checkNotNullFromProvides(instance.providePinHelper(accountActions));
  }
}
