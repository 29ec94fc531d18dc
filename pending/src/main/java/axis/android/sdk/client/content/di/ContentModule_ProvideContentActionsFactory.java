/*
 * Supplies ContentActions to Dagger by gathering thirteen collaborators and handing them to
 * ContentModule. They run from page, config, account, list, item and video actions through
 * analytics, profile, resources, connectivity, linear and Sas dependencies. The constructor and
 * create() only store the module and one Provider per dependency; nothing is resolved until get().
 * get() asks each Provider in turn and passes the results to the static provideContentActions.
 * That helper calls the module and turns a null return into an exception, so callers either
 * receive a ContentActions or fail.
 */
package axis.android.sdk.client.content.di;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.linear.LinearActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.sas.SasActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentModule_ProvideContentActionsFactory implements Factory<ContentActions> {
  /**
   * The ContentModule whose provideContentActions method does the actual construction; it is
   * passed through unchanged on every call.
   */
  private final ContentModule module;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<AccountActions> accountActionsProvider;

  private final Provider<ListActions> listActionsProvider;

  private final Provider<ItemActions> itemActionsProvider;

  private final Provider<VideoActions> videoActionsProvider;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  private final Provider<ProfileActions> profileActionsProvider;

  /**
   * Holds the Provider of ResourceProvider; get() passes its result as the ninth argument, between
   * profile actions and the analytics service.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<LinearActions> linearActionsProvider;

  private final Provider<SasActions> sasActionsProvider;

  /**
   * Stores each Provider without calling it, so constructing this factory triggers no dependency
   * construction.
   */
  public ContentModule_ProvideContentActionsFactory(
      ContentModule module,
      Provider<PageActions> pageActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<VideoActions> videoActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<LinearActions> linearActionsProvider,
      Provider<SasActions> sasActionsProvider) {
    this.module = module;
    this.pageActionsProvider = pageActionsProvider;
    this.configActionsProvider = configActionsProvider;
    this.accountActionsProvider = accountActionsProvider;
    this.listActionsProvider = listActionsProvider;
    this.itemActionsProvider = itemActionsProvider;
    this.videoActionsProvider = videoActionsProvider;
    this.analyticsActionsProvider = analyticsActionsProvider;
    this.profileActionsProvider = profileActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.linearActionsProvider = linearActionsProvider;
    this.sasActionsProvider = sasActionsProvider;
  }

  @Override
  public ContentActions get() {
    // Each call resolves all thirteen Providers again, in the order listed. Whether the same
    // instances come back depends on each Provider's own scoping. The argument order must match
    // the module method's parameter order. A failure from any Provider propagates, and no
    // ContentActions is built.
    return provideContentActions(
        module,
        pageActionsProvider.get(),
        configActionsProvider.get(),
        accountActionsProvider.get(),
        listActionsProvider.get(),
        itemActionsProvider.get(),
        videoActionsProvider.get(),
        analyticsActionsProvider.get(),
        profileActionsProvider.get(),
        resourceProvider.get(),
        analyticsServiceProvider.get(),
        connectivityModelProvider.get(),
        linearActionsProvider.get(),
        sasActionsProvider.get());
  }

  /**
   * Gives callers a static way to build the factory; it adds no checks or caching beyond the
   * constructor.
   */
  public static ContentModule_ProvideContentActionsFactory create(
      ContentModule module,
      Provider<PageActions> pageActionsProvider,
      Provider<ConfigActions> configActionsProvider,
      Provider<AccountActions> accountActionsProvider,
      Provider<ListActions> listActionsProvider,
      Provider<ItemActions> itemActionsProvider,
      Provider<VideoActions> videoActionsProvider,
      Provider<AnalyticsActions> analyticsActionsProvider,
      Provider<ProfileActions> profileActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<LinearActions> linearActionsProvider,
      Provider<SasActions> sasActionsProvider) {
    // Passes the arguments positionally, so they must keep the constructor's parameter order.
    return new ContentModule_ProvideContentActionsFactory(
        module,
        pageActionsProvider,
        configActionsProvider,
        accountActionsProvider,
        listActionsProvider,
        itemActionsProvider,
        videoActionsProvider,
        analyticsActionsProvider,
        profileActionsProvider,
        resourceProvider,
        analyticsServiceProvider,
        connectivityModelProvider,
        linearActionsProvider,
        sasActionsProvider);
  }

  /**
   * Usable without Providers: callers that already hold the thirteen instances can build
   * ContentActions directly and still get the null check.
   */
  public static ContentActions provideContentActions(
      ContentModule instance,
      PageActions pageActions,
      ConfigActions configActions,
      AccountActions accountActions,
      ListActions listActions,
      ItemActions itemActions,
      VideoActions videoActions,
      AnalyticsActions analyticsActions,
      ProfileActions profileActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService,
      ConnectivityModel connectivityModel,
      LinearActions linearActions,
      SasActions sasActions) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // because the binding is not marked @Nullable. Otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(
        instance.provideContentActions(pageActions, configActions, accountActions, listActions, itemActions, videoActions, analyticsActions, profileActions, resourceProvider, analyticsService, connectivityModel, linearActions, sasActions));
  }
}
