/*
 * Creates RefreshTokenHelper objects. On each get(), it pulls a session manager, auth actions,
 * profile actions and the account model from their providers and passes them, in that order, to
 * the RefreshTokenHelper constructor. create wraps the providers. newInstance builds a helper
 * directly from instances already at hand.
 */
package axis.android.sdk.tokenrefresh.old;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.profile.ProfileActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenHelper_Factory implements Factory<RefreshTokenHelper> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AuthActions> authActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<AccountModel> accountModelProvider;

  /**
   * Stores the providers without resolving any of them.
   */
  public RefreshTokenHelper_Factory(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AccountModel> accountModelProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.authActionsProvider = authActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.accountModelProvider = accountModelProvider;
  }

  @Override
  public RefreshTokenHelper get() {
    // A new RefreshTokenHelper is made on every call; nothing is cached here.
    return newInstance(
        sessionManagerProvider.get(),
        authActionsProvider.get(),
        profileActionsProvider.get(),
        accountModelProvider.get());
  }

  public static RefreshTokenHelper_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<AuthActions> authActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<AccountModel> accountModelProvider) {
    return new RefreshTokenHelper_Factory(
        sessionManagerProvider, authActionsProvider, profileActionsProvider, accountModelProvider);
  }

  public static RefreshTokenHelper newInstance(
      SessionManager sessionManager,
      AuthActions authActions,
      ProfileActions profileActions,
      AccountModel accountModel) {
    // Argument order must match the constructor's parameters. No null check is made, so a null
    // from a provider reaches the constructor as is.
    return new RefreshTokenHelper(sessionManager, authActions, profileActions, accountModel);
  }
}
