/*
 * Creates StaticPageViewModel instances in two stages from eight providers. get() first constructs
 * the view model with values from the first six providers. It then writes two members through the
 * static helpers of PageViewModel_MembersInjector, using the last two providers. Every provider is
 * resolved once per get() call and a new view model is returned each time, since nothing is cached
 * here. Because construction comes first, code in the StaticPageViewModel constructor cannot see
 * the ContentActions or PageEntryViewModelFactoryCreator set afterwards.
 */
package axis.androidtv.sdk.app.template.page;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticPageViewModel_Factory implements Factory<StaticPageViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  /**
   * A second, separate ContentActions provider, used only for the member written after
   * construction; contentActionsProvider feeds the constructor.
   */
  private final Provider<ContentActions> contentActionsProvider2;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public StaticPageViewModel_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.contentActionsProvider2 = contentActionsProvider2;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public StaticPageViewModel get() {
    // Argument order must match the constructor's parameter order. Both ContentActions providers
    // are called, so the constructor value and the injected member can be distinct objects unless
    // the binding returns a shared one.
    StaticPageViewModel instance = newInstance(contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get(), tokenRefreshManagerProvider.get());
    // These assignments must follow newInstance because they need the built object; a caller of
    // get() always receives the instance with both members already set.
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider2.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the eight providers, in the same order the constructor
   * takes them.
   */
  public static StaticPageViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new StaticPageViewModel_Factory(contentActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, deviceContextProvider, tokenRefreshManagerProvider, contentActionsProvider2, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Returns the view model before the two member assignments, so a caller using this directly gets
   * those members unset unless it sets them itself.
   */
  public static StaticPageViewModel newInstance(ContentActions contentActions,
      ResourceProvider resourceProvider, AnalyticsService analyticsService,
      ConnectivityModel connectivityModel, DeviceContext deviceContext,
      TokenRefreshUseCase tokenRefreshManager) {
    return new StaticPageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, tokenRefreshManager);
  }
}
