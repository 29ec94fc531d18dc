/*
 * Supplies the two search view models to the dependency graph, each built directly from the
 * actions it needs. Neither method is scoped, so each request yields a new instance.
 */
package axis.androidtv.sdk.app.template.page.search.di;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.search.SearchActions;
import axis.androidtv.sdk.app.template.page.search.BaseSearchViewModel;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.Provides;

@dagger.Module
public class SearchModule {

    @Provides
    SearchViewModel provideSearchViewModel(AnalyticsService analyticsService, SearchActions searchActions, ProfileActions profileActions, ConfigActions configActions) {
        // Arguments arrive in a different order from the constructor's, which takes search,
        // config, profile and then analytics.
        return new SearchViewModel(searchActions, configActions, profileActions, analyticsService);
    }

    @Provides
    BaseSearchViewModel provideBaseSearchViewModel(SearchActions searchActions) {
        return new BaseSearchViewModel(searchActions);
    }
}
