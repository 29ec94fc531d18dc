/*
 * Builds a fresh PageViewModel for Dagger whenever get() is called, in two steps: six dependencies
 * go through the constructor, then two fields are set directly. The factory holds only
 * javax.inject.Provider handles, so no dependency is resolved until get() runs, and each call asks
 * every provider again. Field assignment is delegated to the static helpers of
 * PageViewModel_MembersInjector, which keeps one definition of how those fields are written.
 */
package axis.android.sdk.client.ui.page;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewModel_Factory implements Factory<PageViewModel> {
  /**
   * Providers are stored without null checks, so a null provider fails with a NullPointerException
   * only when get() first reaches it, not at construction.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  /**
   * A separate ContentActions provider from the constructor one: the field set after construction
   * comes from its own get() call, so it is not taken from the constructor argument.
   */
  private final Provider<ContentActions> injectedContentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public PageViewModel_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> injectedContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.injectedContentActionsProvider = injectedContentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider =
        pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public PageViewModel get() {
    // Java evaluates arguments left to right, so the six providers are queried in
    // constructor-parameter order before the object exists; a provider that throws here means no
    // instance is created and no field injection runs.
    PageViewModel instance = newInstance(
        contentActionsProvider.get(),
        resourceProvider.get(),
        analyticsServiceProvider.get(),
        connectivityModelProvider.get(),
        deviceContextProvider.get(),
        tokenRefreshManagerProvider.get());
    // Field injection must follow construction because it needs the instance; as a result, the
    // constructor body runs while contentActions and pageEntryViewModelFactoryCreator still hold
    // their default values.
    PageViewModel_MembersInjector.injectContentActions(
        instance, injectedContentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor: it only wraps the eight providers and resolves nothing,
   * so it can be built before any dependency is available.
   */
  public static PageViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> injectedContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    return new PageViewModel_Factory(
        contentActionsProvider,
        resourceProvider,
        analyticsServiceProvider,
        connectivityModelProvider,
        deviceContextProvider,
        tokenRefreshManagerProvider,
        injectedContentActionsProvider,
        pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Constructs the view model from explicit values and skips field injection, so an instance made
   * this way alone has contentActions and pageEntryViewModelFactoryCreator unassigned until a
   * members injector or the two static helpers set them.
   */
  public static PageViewModel newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService,
      ConnectivityModel connectivityModel,
      DeviceContext deviceContext,
      TokenRefreshUseCase tokenRefreshManager) {
    return new PageViewModel(
        contentActions,
        resourceProvider,
        analyticsService,
        connectivityModel,
        deviceContext,
        tokenRefreshManager);
  }
}
