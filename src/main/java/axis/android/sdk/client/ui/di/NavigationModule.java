/*
 * Dagger module that binds NavigationManager to one instance built from the page model and
 * analytics service. Because the method is protected, a subclass module can override it.
 */
package axis.android.sdk.client.ui.di;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageModel;
import axis.android.sdk.client.ui.NavigationManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NavigationModule {
    @Provides
    @Singleton
    protected NavigationManager provideNavigationManager(PageModel pageModel, AnalyticsService ensightenService) {
        return new NavigationManager(pageModel, ensightenService);
    }
}
