/*
 * Builds AppTvViewModel, HealthCheckFactory and MainActivityViewModel from bindings Dagger
 * resolves. None of the methods carries a scope, so Dagger calls them again for every injection
 * point.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.androidtv.sdk.app.BuildConfig;
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.MainActivityViewModel;

import dagger.Module;
import dagger.Provides;

/**
 * The view models of the app's activities: the shared app view model and the launcher's, which
 * checks the service's health.
 */
@Module
public class AppTvViewModelModule {

    /**
     * Every parameter must be bound in the installing component, otherwise the component build
     * fails.
     */
    @Provides
    AppTvViewModel provideAppViewModel(ContentActions contentActions,
                                       LanguageHelper languageHelper,
                                       ConnectivityModel connectivityModel,
                                       TokenRefreshUseCase tokenRefreshUseCase,
                                       SessionManager sessionManager) {
        return new AppTvViewModel(contentActions, languageHelper, connectivityModel, tokenRefreshUseCase, sessionManager);
    }

    @Provides
    HealthCheckFactory provideHealthCheckFactory() {
        // The URL comes from BuildConfig, so it is fixed when the app is built and cannot change
        // at run time.
        return new HealthCheckFactory(BuildConfig.HEALTH_CHECK_URL);
    }

    @Provides
    MainActivityViewModel provideMainActivityViewModel(HealthCheckRepository healthCheckRepository) {
        // The view model receives the repository directly and does not use the HealthCheckFactory
        // provided above.
        return new MainActivityViewModel(healthCheckRepository);
    }
}
