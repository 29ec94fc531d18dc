/*
 * Dagger factory that asks AccountModule for a ProfileModel on each get(), with no dependencies,
 * and throws a NullPointerException if the module returns null.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
  private final AccountModule module;

  public AccountModule_ProvideProfileModelFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public ProfileModel get() {
    return provideProfileModel(module);
  }

  public static AccountModule_ProvideProfileModelFactory create(AccountModule module) {
    return new AccountModule_ProvideProfileModelFactory(module);
  }

  /**
   * Delegates straight to the module. There are no providers, so each call simply invokes
   * provideProfileModel again.
   */
  public static ProfileModel provideProfileModel(AccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileModel());
  }
}
