/*
 * Builds search view models for Dagger from the module and four providers of the services that
 * model needs. create and the constructor only store the module and providers. get resolves all
 * four providers and hands the results to the static method, which calls the module and checks
 * that the result is not null. Because get asks each provider anew, whether those services are
 * shared across view models depends on the providers, not on this factory.
 */
package axis.androidtv.sdk.app.template.page.search.di;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.search.SearchActions;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchViewModelFactory
    implements Factory<SearchViewModel> {
  private final SearchModule module;

  /**
   * The four providers are stored unresolved, so nothing is created until get is called.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SearchActions> searchActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  public SearchModule_ProvideSearchViewModelFactory(
      SearchModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SearchActions> searchActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ConfigActions> configActionsProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.searchActionsProvider = searchActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.configActionsProvider = configActionsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are resolved in the parameter order of the module method, analytics first; the
    // module then reorders them for the view model's constructor.
    return provideSearchViewModel(
        module,
        analyticsServiceProvider.get(),
        searchActionsProvider.get(),
        profileActionsProvider.get(),
        configActionsProvider.get());
  }

  public static SearchModule_ProvideSearchViewModelFactory create(
      SearchModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SearchActions> searchActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ConfigActions> configActionsProvider) {
    return new SearchModule_ProvideSearchViewModelFactory(
        module,
        analyticsServiceProvider,
        searchActionsProvider,
        profileActionsProvider,
        configActionsProvider);
  }

  public static SearchViewModel provideSearchViewModel(
      SearchModule instance,
      AnalyticsService analyticsService,
      SearchActions searchActions,
      ProfileActions profileActions,
      ConfigActions configActions) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchViewModel(
            analyticsService, searchActions, profileActions, configActions));
  }
}
