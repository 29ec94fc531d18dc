/*
 * Builds ContentActions objects for dependency injection by holding one javax.inject Provider for
 * each of the fourteen values the ContentActions constructor takes. The constructor and the static
 * create method only store these providers, and nothing is resolved until get() runs. Each get()
 * call asks every provider for a value in constructor-argument order and passes the results to
 * newInstance, which calls the ContentActions constructor. Whether two get() calls share
 * dependency objects depends on what each provider returns, not on this class.
 */
package axis.android.sdk.client.content;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.sas.SasActions;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so wiring code can use it wherever a Provider of
 * ContentActions is expected.
 */
public final class ContentActions_Factory implements Factory<ContentActions> {
  /**
   * Each provider field is final and set once in the constructor, and the fields line up
   * one-to-one with newInstance's parameters.
   */
  private final Provider<PageActions> pageActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<VideoActions> videoActionsProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  /**
   * Holds a Provider whose values are ResourceProvider objects. Unlike the other fields, its name
   * does not repeat the suffix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<LinearActions> linearActionsProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<SasActions> sasActionsProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException when get() calls it.
   */
  public ContentActions_Factory(Provider<PageActions> pageActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider,
      Provider<VideoActions> videoActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<ProfileActions> profileActionsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<LinearActions> linearActionsProvider, Provider<PageNavigator> pageNavigatorProvider,
      Provider<SasActions> sasActionsProvider) {
    this.pageActionsProvider = pageActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.listActionsProvider = listActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.videoActionsProvider = videoActionsProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.linearActionsProvider = linearActionsProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.sasActionsProvider = sasActionsProvider;
  }

  /**
   * Builds a new ContentActions on every call rather than caching one, so any sharing or scoping
   * has to come from the providers or from whatever wraps this factory.
   */
  @Override
  public ContentActions get() {
    // Java evaluates these arguments left to right, so the providers are called in the listed
    // order. If one throws, the later ones are never called and no ContentActions is built.
    return newInstance(pageActionsProvider.get(), configActionsProvider.get(),
        accountActionsProvider.get(), analyticsServiceProvider.get(), listActionsProvider.get(),
        itemActionsProvider.get(), videoActionsProvider.get(), analyticsActionsProvider.get(),
        profileActionsProvider.get(), resourceProvider.get(), connectivityModelProvider.get(),
        linearActionsProvider.get(), pageNavigatorProvider.get(), sasActionsProvider.get());
  }

  /**
   * Equivalent to calling the constructor. All fourteen provider types differ, so passing them in
   * the wrong order fails to compile instead of silently swapping dependencies.
   */
  public static ContentActions_Factory create(Provider<PageActions> pageActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ListActions> listActionsProvider, Provider<ItemActions> itemActionsProvider,
      Provider<VideoActions> videoActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<ProfileActions> profileActionsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<LinearActions> linearActionsProvider, Provider<PageNavigator> pageNavigatorProvider,
      Provider<SasActions> sasActionsProvider) {
    return new ContentActions_Factory(pageActionsProvider, configActionsProvider,
        accountActionsProvider, analyticsServiceProvider, listActionsProvider, itemActionsProvider,
        videoActionsProvider, analyticsActionsProvider, profileActionsProvider, resourceProvider,
        connectivityModelProvider, linearActionsProvider, pageNavigatorProvider,
        sasActionsProvider);
  }

  /**
   * Builds a ContentActions from values that are already resolved, with no providers involved.
   * get() goes through here, so the constructor's argument order is spelled out in one place.
   */
  public static ContentActions newInstance(PageActions pageActions, ConfigActions configActions,
      AccountActions accountActions, AnalyticsService analyticsService, ListActions listActions,
      ItemActions itemActions, VideoActions videoActions, AnalyticsActions analyticsActions,
      ProfileActions profileActions, ResourceProvider resourceProvider,
      ConnectivityModel connectivityModel, LinearActions linearActions,
      PageNavigator pageNavigator, SasActions sasActions) {
    return new ContentActions(pageActions, configActions, accountActions, analyticsService,
        listActions, itemActions, videoActions, analyticsActions, profileActions, resourceProvider,
        connectivityModel, linearActions, pageNavigator, sasActions);
  }
}
