/*
 * Turns SignInModule's provider method into a Factory the component can call. The constructor and
 * create() only store the module and one Provider per dependency, without resolving any of them.
 * Each get() then resolves all nine providers in constructor order and passes them to the module
 * method. It checks the result for null, so no SignInViewModel is built until one is asked for.
 */
package axis.androidtv.sdk.app.template.page.signin.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.oidc.repository.OIDCRepository;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.dr.login.usecases.DoSignInConfirmBtnClickUseCase;
import axis.androidtv.sdk.dr.login.usecases.DoSignOutUseCase;
import axis.androidtv.sdk.dr.login.usecases.GetAccountTokenByCodeUseCase;
import axis.androidtv.sdk.dr.login.usecases.GetDeviceAuthorizationCodeUseCase;
import axis.androidtv.sdk.dr.login.usecases.StartSignInFlowUseCase;
import axis.androidtv.sdk.dr.login.usecases.StopTokenPollingRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Every get() produces a fresh view model, because the module method it calls constructs a new
 * SignInViewModel each time.
 */
public final class SignInModule_ProvideSignInViewModelFactory implements Factory<SignInViewModel> {
  /**
   * The module instance whose provideSignInViewModel is called; it holds no state of its own.
   */
  private final SignInModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<DoSignOutUseCase> doSignOutUseCaseProvider;

  private final Provider<GetDeviceAuthorizationCodeUseCase> getDeviceAuthorizationCodeUseCaseProvider;

  private final Provider<GetAccountTokenByCodeUseCase> getAccountTokenByCodeUseCaseProvider;

  private final Provider<StartSignInFlowUseCase> startSignInFlowUseCaseProvider;

  private final Provider<DoSignInConfirmBtnClickUseCase> doSignInConfirmBtnClickUseCaseProvider;

  private final Provider<StopTokenPollingRequestUseCase> stopTokenPollingRequestUseCaseProvider;

  private final Provider<OIDCRepository> oidcRepositoryProvider;

  private final Provider<CoroutineScope> ioCoroutineScopeProvider;

  /**
   * Stores the providers only. Resolving them here would build the dependencies before any view
   * model was needed.
   */
  public SignInModule_ProvideSignInViewModelFactory(SignInModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<DoSignOutUseCase> doSignOutUseCaseProvider,
      Provider<GetDeviceAuthorizationCodeUseCase> getDeviceAuthorizationCodeUseCaseProvider,
      Provider<GetAccountTokenByCodeUseCase> getAccountTokenByCodeUseCaseProvider,
      Provider<StartSignInFlowUseCase> startSignInFlowUseCaseProvider,
      Provider<DoSignInConfirmBtnClickUseCase> doSignInConfirmBtnClickUseCaseProvider,
      Provider<StopTokenPollingRequestUseCase> stopTokenPollingRequestUseCaseProvider,
      Provider<OIDCRepository> oidcRepositoryProvider,
      Provider<CoroutineScope> ioCoroutineScopeProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.doSignOutUseCaseProvider = doSignOutUseCaseProvider;
    this.getDeviceAuthorizationCodeUseCaseProvider = getDeviceAuthorizationCodeUseCaseProvider;
    this.getAccountTokenByCodeUseCaseProvider = getAccountTokenByCodeUseCaseProvider;
    this.startSignInFlowUseCaseProvider = startSignInFlowUseCaseProvider;
    this.doSignInConfirmBtnClickUseCaseProvider = doSignInConfirmBtnClickUseCaseProvider;
    this.stopTokenPollingRequestUseCaseProvider = stopTokenPollingRequestUseCaseProvider;
    this.oidcRepositoryProvider = oidcRepositoryProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each provider's get() runs on every call, in constructor order. So a dependency without a
    // scope of its own is built anew for each view model, and a failure in an earlier provider
    // stops the later ones from being asked.
    return provideSignInViewModel(module, contentActionsProvider.get(), doSignOutUseCaseProvider.get(), getDeviceAuthorizationCodeUseCaseProvider.get(), getAccountTokenByCodeUseCaseProvider.get(), startSignInFlowUseCaseProvider.get(), doSignInConfirmBtnClickUseCaseProvider.get(), stopTokenPollingRequestUseCaseProvider.get(), oidcRepositoryProvider.get(), ioCoroutineScopeProvider.get());
  }

  /**
   * Static entry point the component uses instead of the constructor; the arguments are the same
   * ten, in the same order.
   */
  public static SignInModule_ProvideSignInViewModelFactory create(SignInModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<DoSignOutUseCase> doSignOutUseCaseProvider,
      Provider<GetDeviceAuthorizationCodeUseCase> getDeviceAuthorizationCodeUseCaseProvider,
      Provider<GetAccountTokenByCodeUseCase> getAccountTokenByCodeUseCaseProvider,
      Provider<StartSignInFlowUseCase> startSignInFlowUseCaseProvider,
      Provider<DoSignInConfirmBtnClickUseCase> doSignInConfirmBtnClickUseCaseProvider,
      Provider<StopTokenPollingRequestUseCase> stopTokenPollingRequestUseCaseProvider,
      Provider<OIDCRepository> oidcRepositoryProvider,
      Provider<CoroutineScope> ioCoroutineScopeProvider) {
    return new SignInModule_ProvideSignInViewModelFactory(module, contentActionsProvider, doSignOutUseCaseProvider, getDeviceAuthorizationCodeUseCaseProvider, getAccountTokenByCodeUseCaseProvider, startSignInFlowUseCaseProvider, doSignInConfirmBtnClickUseCaseProvider, stopTokenPollingRequestUseCaseProvider, oidcRepositoryProvider, ioCoroutineScopeProvider);
  }

  /**
   * Also usable without a factory instance, when the component already holds the resolved
   * dependencies and only needs the module call plus the null check.
   */
  public static SignInViewModel provideSignInViewModel(SignInModule instance,
      ContentActions contentActions, DoSignOutUseCase doSignOutUseCase,
      GetDeviceAuthorizationCodeUseCase getDeviceAuthorizationCodeUseCase,
      GetAccountTokenByCodeUseCase getAccountTokenByCodeUseCase,
      StartSignInFlowUseCase startSignInFlowUseCase,
      DoSignInConfirmBtnClickUseCase doSignInConfirmBtnClickUseCase,
      StopTokenPollingRequestUseCase stopTokenPollingRequestUseCase,
      OIDCRepository oidcRepository, CoroutineScope ioCoroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
    // failure therefore surfaces at injection instead of later, inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSignInViewModel(contentActions, doSignOutUseCase, getDeviceAuthorizationCodeUseCase, getAccountTokenByCodeUseCase, startSignInFlowUseCase, doSignInConfirmBtnClickUseCase, stopTokenPollingRequestUseCase, oidcRepository, ioCoroutineScope));
  }
}
