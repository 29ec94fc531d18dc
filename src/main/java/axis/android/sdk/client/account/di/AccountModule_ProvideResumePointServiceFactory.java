/*
 * Supplies a ResumePointService from AccountModule: create stores the module and two providers,
 * and each get resolves the profile actions and profile model and passes them to the static
 * provideResumePointService, which calls the module method and rejects a null result. Nothing is
 * cached, so each get asks the module again.
 */
package axis.android.sdk.client.account.di;

import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideResumePointServiceFactory implements Factory<ResumePointService> {
  private final AccountModule module;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ProfileModel> profileModelProvider;

  public AccountModule_ProvideResumePointServiceFactory(AccountModule module,
      Provider<ProfileActions> profileActionsProvider, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.profileActionsProvider = profileActionsProvider;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public ResumePointService get() {
    // Profile actions come first and the profile model second, the order provideResumePointService
    // and the module method take them.
    return provideResumePointService(module, profileActionsProvider.get(), profileModelProvider.get());
  }

  public static AccountModule_ProvideResumePointServiceFactory create(AccountModule module,
      Provider<ProfileActions> profileActionsProvider, Provider<ProfileModel> profileModelProvider) {
    return new AccountModule_ProvideResumePointServiceFactory(module, profileActionsProvider, profileModelProvider);
  }

  /**
   * Static, so a caller needs only a module instance and the two values, not a factory.
   */
  public static ResumePointService provideResumePointService(AccountModule instance,
      ProfileActions profileActions, ProfileModel profileModel) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideResumePointService(profileActions, profileModel));
  }
}
