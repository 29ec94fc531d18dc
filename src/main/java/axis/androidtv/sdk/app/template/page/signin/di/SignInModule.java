/*
 * Builds the sign-in view model from the object graph. Each of its nine dependencies is passed in
 * SignInViewModel's constructor order, and the IO coroutine scope is chosen by its @Named
 * qualifier rather than by type alone.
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

import dagger.Provides;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the sign-in screen's view model. Not scoped, so each injection builds a new one.
 */
@dagger.Module
public class SignInModule {

    /**
     * Reached through SignInModule_ProvideSignInViewModelFactory.get(), once for every
     * SignInViewModel requested. The factory rejects a null result with an exception, so this
     * method must always return an object.
     */
    @Provides
    SignInViewModel provideSignInViewModel(ContentActions contentActions,
                                           DoSignOutUseCase doSignOutUseCase,
                                           GetDeviceAuthorizationCodeUseCase getDeviceAuthorizationCodeUseCase,
                                           GetAccountTokenByCodeUseCase getAccountTokenByCodeUseCase,
                                           StartSignInFlowUseCase startSignInFlowUseCase,
                                           DoSignInConfirmBtnClickUseCase doSignInConfirmBtnClickUseCase,
                                           StopTokenPollingRequestUseCase stopTokenPollingRequestUseCase,
                                           OIDCRepository oidcRepository,
                                           @Named("IO") CoroutineScope ioCoroutineScope) {
        // All nine parameter types differ, so a swapped argument fails to compile rather than
        // wiring the wrong object. The IO scope passed here is the one signOut hands to the
        // sign-out use case.
        return new SignInViewModel(contentActions, doSignOutUseCase, getDeviceAuthorizationCodeUseCase,
                getAccountTokenByCodeUseCase, startSignInFlowUseCase, doSignInConfirmBtnClickUseCase,
                stopTokenPollingRequestUseCase, oidcRepository, ioCoroutineScope);
    }
}
