/*
 * Dagger factory that gets an AccountViewModel from AccountModule.provideAccountModule, passing in
 * the ContentActions pulled from its provider on every get(). A null result from the module method
 * is turned into a NullPointerException.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModuleFactory implements Factory<AccountViewModel> {
  private final AccountModule module;

  private final Provider<ContentActions> contentActionsProvider;

  public AccountModule_ProvideAccountModuleFactory(AccountModule module,
      Provider<ContentActions> contentActionsProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public AccountViewModel get() {
    return provideAccountModule(module, contentActionsProvider.get());
  }

  public static AccountModule_ProvideAccountModuleFactory create(AccountModule module,
      Provider<ContentActions> contentActionsProvider) {
    return new AccountModule_ProvideAccountModuleFactory(module, contentActionsProvider);
  }

  /**
   * Returns AccountViewModel despite the method name; only ContentActions is needed to build it.
   */
  public static AccountViewModel provideAccountModule(AccountModule instance,
      ContentActions contentActions) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountModule(contentActions));
  }
}
