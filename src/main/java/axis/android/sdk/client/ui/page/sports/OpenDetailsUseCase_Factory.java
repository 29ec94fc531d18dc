/*
 * Dagger factory for OpenDetailsUseCase, built from four providers: entitlements, playback, page
 * navigation and analytics. get asks each provider for a value and passes the four, in constructor
 * order, to newInstance. create is the static entry point that wraps the providers in a new
 * factory.
 */
package axis.android.sdk.client.ui.page.sports;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OpenDetailsUseCase on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class OpenDetailsUseCase_Factory implements Factory<OpenDetailsUseCase> {
  /**
   * Providers rather than values, so each dependency is looked up only when get runs, not when the
   * factory is made.
   */
  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public OpenDetailsUseCase_Factory(Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.playbackHelperProvider = playbackHelperProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public OpenDetailsUseCase get() {
    return newInstance(entitlementsServiceProvider.get(), playbackHelperProvider.get(), pageNavigatorProvider.get(), analyticsActionsProvider.get());
  }

  public static OpenDetailsUseCase_Factory create(Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new OpenDetailsUseCase_Factory(entitlementsServiceProvider, playbackHelperProvider, pageNavigatorProvider, analyticsActionsProvider);
  }

  /**
   * Lets code outside Dagger build the use case from ready values, without providers.
   */
  public static OpenDetailsUseCase newInstance(EntitlementsService entitlementsService, PlaybackHelper playbackHelper, PageNavigator pageNavigator, AnalyticsActions analyticsActions) {
    return new OpenDetailsUseCase(entitlementsService, playbackHelper, pageNavigator, analyticsActions);
  }
}
