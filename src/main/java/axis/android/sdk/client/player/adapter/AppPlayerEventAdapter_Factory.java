/*
 * Dagger factory that builds AppPlayerEventAdapter from providers of its three dependencies. get()
 * asks each provider for a value at the time of the call and passes the values to newInstance.
 * newInstance calls the injected constructor, so every get() returns a new adapter. create() wraps
 * the providers, and newInstance() is the direct path when the dependencies are already at hand.
 */
package axis.android.sdk.client.player.adapter;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPlayerEventAdapter_Factory implements Factory<AppPlayerEventAdapter> {
  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<DebugConfig> debugConfigProvider;

  public AppPlayerEventAdapter_Factory(
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<DebugConfig> debugConfigProvider) {
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.debugConfigProvider = debugConfigProvider;
  }

  @Override
  public AppPlayerEventAdapter get() {
    // The providers are queried on each call, in constructor parameter order.
    return newInstance(
        analyticsActionsProvider.get(),
        pageNavigatorProvider.get(),
        debugConfigProvider.get());
  }

  public static AppPlayerEventAdapter_Factory create(
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<DebugConfig> debugConfigProvider) {
    return new AppPlayerEventAdapter_Factory(analyticsActionsProvider, pageNavigatorProvider, debugConfigProvider);
  }

  public static AppPlayerEventAdapter newInstance(
      AnalyticsActions analyticsActions,
      PageNavigator pageNavigator,
      DebugConfig debugConfig) {
    return new AppPlayerEventAdapter(analyticsActions, pageNavigator, debugConfig);
  }
}
