/*
 * Dagger module that supplies three bindings: a plain PageFactory, an ApptvViewModel built from
 * four injected collaborators, and a HealthCheckFactory fixed to one endpoint. None of the
 * provider methods has a scope annotation, so every injection calls the method again and gets a
 * new instance.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.multilingual.viewmodel.LanguageViewModel;
import axis.androidtv.sdk.app.template.page.PageFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class PageFactoryModule {

    /**
     * Takes no dependencies, so nothing else has to be bound for a PageFactory to be injected.
     */
    @Provides
    PageFactory provideFragmentFactory() {
        return new PageFactory();
    }

    @Provides
    ApptvViewModel provideAppViewModel(ContentActions contentActions,
                                       LanguageViewModel languageViewModel,
                                       ConnectivityModel connectivityModel,
                                       HealthCheckRepository healthCheckRepository) {
        return new ApptvViewModel(contentActions, languageViewModel, connectivityModel, healthCheckRepository);
    }

    /**
     * The endpoint is a literal, so every HealthCheckFactory from this module targets the same
     * base URL; pointing elsewhere means editing this string.
     */
    @Provides
    HealthCheckFactory provideHealthCheckFactory() {
        return new HealthCheckFactory("https://service.example/healthcheck/");
    }
}
