/*
 * Supplies the AccountModel from AccountModule's provider method: each get resolves the profile
 * model, config model and session manager providers and hands them, with the stored module, to the
 * static provideAccountModel, which calls the module and passes the result through a null check.
 * The factory caches nothing, so any reuse of a single model has to come from outside it.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountModelFactory implements Factory<AccountModel> {
  private final AccountModule module;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountModule_ProvideAccountModelFactory(AccountModule module,
      Provider<ProfileModel> profileModelProvider, Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
    this.configModelProvider = configModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountModel get() {
    // Provider order matches the module method's parameter order.
    return provideAccountModel(module, profileModelProvider.get(), configModelProvider.get(), sessionManagerProvider.get());
  }

  public static AccountModule_ProvideAccountModelFactory create(AccountModule module,
      Provider<ProfileModel> profileModelProvider, Provider<ConfigModel> configModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountModule_ProvideAccountModelFactory(module, profileModelProvider, configModelProvider, sessionManagerProvider);
  }

  /**
   * The module method must not return null: checkNotNullFromProvides throws a NullPointerException
   * instead of passing null into the graph.
   */
  public static AccountModel provideAccountModel(AccountModule instance, ProfileModel profileModel,
      ConfigModel configModel, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountModel(profileModel, configModel, sessionManager));
  }
}
