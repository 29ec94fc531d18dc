/*
 * Creates an EpgFragmentViewModel for Dagger on every get(), using the same two-step pattern as
 * the page factory: seven constructor dependencies, then two fields. The static
 * PageViewModel_MembersInjector helpers accept this type, so by Java's typing EpgFragmentViewModel
 * must be a PageViewModel subtype, and the two injected fields are those declared for
 * PageViewModel. Providers are kept unresolved until get() and queried on every call.
 */
package axis.android.sdk.client.ui.page.epg;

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

public final class EpgFragmentViewModel_Factory implements Factory<EpgFragmentViewModel> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  /**
   * The only dependency this factory adds over the page factory; it is passed as the seventh, last
   * constructor argument.
   */
  private final Provider<EpgContext> epgContextProvider;

  /**
   * Kept apart from contentActionsProvider, so the constructor argument and the injected field
   * each come from their own get() call.
   */
  private final Provider<ContentActions> injectedContentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  public EpgFragmentViewModel_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<EpgContext> epgContextProvider,
      Provider<ContentActions> injectedContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.epgContextProvider = epgContextProvider;
    this.injectedContentActionsProvider = injectedContentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider =
        pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public EpgFragmentViewModel get() {
    // The seven providers are queried left to right in constructor order, with epgContextProvider
    // last; an exception from any of them stops creation before field injection.
    EpgFragmentViewModel instance = newInstance(
        contentActionsProvider.get(),
        resourceProvider.get(),
        analyticsServiceProvider.get(),
        connectivityModelProvider.get(),
        deviceContextProvider.get(),
        tokenRefreshManagerProvider.get(),
        epgContextProvider.get());
    // Runs after the constructor returns, so the constructor cannot rely on contentActions or
    // pageEntryViewModelFactoryCreator being set yet.
    PageViewModel_MembersInjector.injectContentActions(
        instance, injectedContentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Only stores the nine providers, in the same order the constructor expects; nothing is resolved
   * until get().
   */
  public static EpgFragmentViewModel_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<EpgContext> epgContextProvider,
      Provider<ContentActions> injectedContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    return new EpgFragmentViewModel_Factory(
        contentActionsProvider,
        resourceProvider,
        analyticsServiceProvider,
        connectivityModelProvider,
        deviceContextProvider,
        tokenRefreshManagerProvider,
        epgContextProvider,
        injectedContentActionsProvider,
        pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Direct construction path without field injection: callers using it must set the two inherited
   * fields themselves.
   */
  public static EpgFragmentViewModel newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService,
      ConnectivityModel connectivityModel,
      DeviceContext deviceContext,
      TokenRefreshUseCase tokenRefreshManager,
      EpgContext context) {
    return new EpgFragmentViewModel(
        contentActions,
        resourceProvider,
        analyticsService,
        connectivityModel,
        deviceContext,
        tokenRefreshManager,
        context);
  }
}
