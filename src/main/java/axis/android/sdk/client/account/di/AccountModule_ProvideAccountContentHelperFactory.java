/*
 * Dagger factory that yields AccountContentHelper from AccountModule, built from the
 * AccountActions and ProfileActions requested from their providers on every get(). Both are passed
 * to the static provideAccountContentHelper, which calls the module method and throws a
 * NullPointerException if it returns null.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.profile.ProfileActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountContentHelperFactory implements Factory<AccountContentHelper> {
  private final AccountModule module;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  public AccountModule_ProvideAccountContentHelperFactory(AccountModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider) {
    this.module = module;
    this.accountActionsProvider = accountActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
  }

  @Override
  public AccountContentHelper get() {
    return provideAccountContentHelper(
        module,
        accountActionsProvider.get(),
        profileActionsProvider.get());
  }

  public static AccountModule_ProvideAccountContentHelperFactory create(
      AccountModule module,
      Provider<AccountActions> accountActionsProvider,
      Provider<ProfileActions> profileActionsProvider) {
    return new AccountModule_ProvideAccountContentHelperFactory(module, accountActionsProvider, profileActionsProvider);
  }

  /**
   * Usable without the factory when both dependencies are already at hand; it applies the same
   * null check as get().
   */
  public static AccountContentHelper provideAccountContentHelper(
      AccountModule instance,
      AccountActions accountActions,
      ProfileActions profileActions) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountContentHelper(accountActions, profileActions));
  }
}
