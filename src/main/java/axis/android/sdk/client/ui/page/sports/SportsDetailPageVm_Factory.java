/*
 * Creates a SportsDetailPageVm for Dagger on each get(), passing thirteen constructor dependencies
 * and then setting two fields. The first six constructor parameters match those of the page
 * factory; the remaining seven are specific to this view model. Field assignment goes through
 * PageViewModel_MembersInjector, so the type must be a PageViewModel subtype for the calls to
 * compile. All fifteen providers stay unresolved until get() and are queried anew each time.
 */
package axis.android.sdk.client.ui.page.sports;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportsDetailPageVm_Factory implements Factory<SportsDetailPageVm> {
  /**
   * The first six providers have the same types and order as those used for PageViewModel.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  /**
   * From here through openDetailsUseCaseProvider are the seven dependencies this view model adds;
   * they fill constructor positions seven to thirteen.
   */
  private final Provider<LargeListMapper> listMapperProvider;

  private final Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;

  private final Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

  /**
   * A second ContentActions provider used only for field injection; its get() is separate from the
   * one for the constructor argument.
   */
  private final Provider<ContentActions> injectedContentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator>
      pageEntryViewModelFactoryCreatorProvider;

  /**
   * Providers are only stored; the order here must match create() and the field layout, since all
   * fifteen arrive as positional arguments.
   */
  public SportsDetailPageVm_Factory(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> injectedContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.listMapperProvider = listMapperProvider;
    this.largeListAdapterFactoryProvider = largeListAdapterFactoryProvider;
    this.trackingHelperFactoryProvider = trackingHelperFactoryProvider;
    this.playbackHelperProvider = playbackHelperProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.profileModelProvider = profileModelProvider;
    this.openDetailsUseCaseProvider = openDetailsUseCaseProvider;
    this.injectedContentActionsProvider = injectedContentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider =
        pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public SportsDetailPageVm get() {
    // Thirteen provider calls evaluated left to right in constructor order; if one throws, the
    // earlier results are discarded and field injection does not run.
    SportsDetailPageVm instance = newInstance(
        contentActionsProvider.get(),
        resourceProvider.get(),
        analyticsServiceProvider.get(),
        connectivityModelProvider.get(),
        deviceContextProvider.get(),
        tokenRefreshManagerProvider.get(),
        listMapperProvider.get(),
        largeListAdapterFactoryProvider.get(),
        trackingHelperFactoryProvider.get(),
        playbackHelperProvider.get(),
        entitlementsServiceProvider.get(),
        profileModelProvider.get(),
        openDetailsUseCaseProvider.get());
    // Happens only after the constructor finishes, so code in the constructor sees both injected
    // fields at their default values.
    PageViewModel_MembersInjector.injectContentActions(
        instance, injectedContentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
        instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Wraps the fifteen providers into a new factory without resolving any of them.
   */
  public static SportsDetailPageVm_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> injectedContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator>
          pageEntryViewModelFactoryCreatorProvider) {
    return new SportsDetailPageVm_Factory(
        contentActionsProvider,
        resourceProvider,
        analyticsServiceProvider,
        connectivityModelProvider,
        deviceContextProvider,
        tokenRefreshManagerProvider,
        listMapperProvider,
        largeListAdapterFactoryProvider,
        trackingHelperFactoryProvider,
        playbackHelperProvider,
        entitlementsServiceProvider,
        profileModelProvider,
        openDetailsUseCaseProvider,
        injectedContentActionsProvider,
        pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Creates the view model from explicit values with no field injection; contentActions and
   * pageEntryViewModelFactoryCreator stay unassigned on this path.
   */
  public static SportsDetailPageVm newInstance(
      ContentActions contentActions,
      ResourceProvider resourceProvider,
      AnalyticsService analyticsService,
      ConnectivityModel connectivityModel,
      DeviceContext deviceContext,
      TokenRefreshUseCase tokenRefreshManager,
      LargeListMapper listMapper,
      LargeListAdapterFactory largeListAdapterFactory,
      LargeListTrackingHelperFactory trackingHelperFactory,
      PlaybackHelper playbackHelper,
      EntitlementsService entitlementsService,
      ProfileModel profileModel,
      OpenDetailsUseCase openDetailsUseCase) {
    return new SportsDetailPageVm(
        contentActions,
        resourceProvider,
        analyticsService,
        connectivityModel,
        deviceContext,
        tokenRefreshManager,
        listMapper,
        largeListAdapterFactory,
        trackingHelperFactory,
        playbackHelper,
        entitlementsService,
        profileModel,
        openDetailsUseCase);
  }
}
