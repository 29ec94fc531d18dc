/*
 * Builds LinearActions for dependency injection by pulling an ApiHandler, SessionManager,
 * AccountModel and LinearModel from their providers and passing them to the module's
 * provideLinearActions method. The instance get path reads the providers on each call. The static
 * provideLinearActions lets a caller that already holds the four values skip the providers. A null
 * result from the module is turned into an exception rather than handed on.
 */
package axis.android.sdk.client.linear.di;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.linear.LinearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LinearModule_ProvideLinearActionsFactory implements Factory<LinearActions> {
    private final LinearModule module;

    private final Provider<ApiHandler> apiHandlerProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    private final Provider<AccountModel> accountModelProvider;

    private final Provider<LinearModel> linearModelProvider;

    public LinearModule_ProvideLinearActionsFactory(
            final LinearModule module,
            final Provider<ApiHandler> apiHandlerProvider,
            final Provider<SessionManager> sessionManagerProvider,
            final Provider<AccountModel> accountModelProvider,
            final Provider<LinearModel> linearModelProvider) {
        this.module = module;
        this.apiHandlerProvider = apiHandlerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.accountModelProvider = accountModelProvider;
        this.linearModelProvider = linearModelProvider;
    }

    @Override
    public LinearActions get() {
        // Each call to get asks all four providers again, so whether the result is shared depends
        // on the providers and the module, not on this factory.
        return provideLinearActions(module, apiHandlerProvider.get(), sessionManagerProvider.get(), accountModelProvider.get(), linearModelProvider.get());
    }

    public static LinearModule_ProvideLinearActionsFactory create(
            final LinearModule module,
            final Provider<ApiHandler> apiHandlerProvider,
            final Provider<SessionManager> sessionManagerProvider,
            final Provider<AccountModel> accountModelProvider,
            final Provider<LinearModel> linearModelProvider) {
        return new LinearModule_ProvideLinearActionsFactory(module, apiHandlerProvider, sessionManagerProvider, accountModelProvider, linearModelProvider);
    }

    public static LinearActions provideLinearActions(
            final LinearModule instance,
            final ApiHandler apiHandler,
            final SessionManager sessionManager,
            final AccountModel accountModel,
            final LinearModel linearRawData) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null LinearActions.
        return Preconditions.checkNotNullFromProvides(instance.provideLinearActions(apiHandler, sessionManager, accountModel, linearRawData));
    }
}
