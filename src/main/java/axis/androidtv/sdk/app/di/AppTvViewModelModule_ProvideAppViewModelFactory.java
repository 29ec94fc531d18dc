/*
 * Dagger factory that produces an AppTvViewModel. It pulls one value from each of five providers
 * and passes them, together with the module, to the module's provideAppViewModel method. The class
 * keeps no produced instance, so each get() asks every provider again and calls the module again.
 * The static provideAppViewModel lets callers run the same creation with values already in hand.
 * create is a static alternative to the constructor.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppTvViewModelModule_ProvideAppViewModelFactory implements Factory<AppTvViewModel> {
  private final AppTvViewModelModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Stores the module and providers only; nothing is resolved until get() runs.
   */
  public AppTvViewModelModule_ProvideAppViewModelFactory(AppTvViewModelModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.tokenRefreshUseCaseProvider = tokenRefreshUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AppTvViewModel get() {
    // Arguments are evaluated left to right, so on every call the providers are read from
    // contentActions first through sessionManager last.
    return provideAppViewModel(module, contentActionsProvider.get(), languageHelperProvider.get(), connectivityModelProvider.get(), tokenRefreshUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static AppTvViewModelModule_ProvideAppViewModelFactory create(AppTvViewModelModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<TokenRefreshUseCase> tokenRefreshUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AppTvViewModelModule_ProvideAppViewModelFactory(module, contentActionsProvider, languageHelperProvider, connectivityModelProvider, tokenRefreshUseCaseProvider, sessionManagerProvider);
  }

  public static AppTvViewModel provideAppViewModel(AppTvViewModelModule instance,
      ContentActions contentActions, LanguageHelper languageHelper,
      ConnectivityModel connectivityModel, TokenRefreshUseCase tokenRefreshUseCase,
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppViewModel(contentActions, languageHelper, connectivityModel, tokenRefreshUseCase, sessionManager));
  }
}
