package axis.androidtv.sdk.app.di;

import android.app.Application;
import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ChainplayService_Factory;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.di.AccountModule_ProvidePinHelperFactory;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory_Factory;
import axis.android.sdk.client.base.largelist.LargeListOrientationHelper;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory_Factory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.config.DebugConfig_Factory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.item.di.ItemDataModule_ProvideItemDataFactory;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter_Factory;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager_Factory;
import axis.android.sdk.client.search.SearchActions_Factory;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase_Factory;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator_Factory;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper;
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory;
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory_Factory;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider_Factory;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository_Factory;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker_Factory;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager_Factory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory_Factory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository_Factory;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.dr.util.FeaturesChecker_Factory;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.navigation.di.NavigationModule_ProvideFragmentNavigatorFactory;
import axis.android.sdk.oidc.authentication.AuthorizationHandler;
import axis.android.sdk.oidc.authentication.AuthorizationHandler_Factory;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.authentication.OIDCManager_Factory;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule;
import axis.androidtv.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.androidtv.sdk.app.player.TvPlayerContext;
import axis.androidtv.sdk.app.template.page.TvPageFactory_Factory;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel_Factory;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule;
import axis.androidtv.sdk.app.template.page.epg.EpgTvFragmentViewModel;
import axis.androidtv.sdk.app.template.page.epg.TvEpgContext;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule_ProvideEpgContextFactory;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule_ProvideEpgFragmentViewModelFactory;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule;
import axis.androidtv.sdk.app.template.pageentry.TvPageRowAdapterFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.sports.TVLargeListHolderFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.sports.drx11.DRX11LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.drx11.DRX11LegacyViewHolderFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory_Factory;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase_Factory;
import axis.androidtv.sdk.dr.login.usecases.DoSignInConfirmBtnClickUseCase;
import axis.androidtv.sdk.dr.login.usecases.DoSignInConfirmBtnClickUseCase_Factory;
import axis.androidtv.sdk.dr.login.usecases.DoSignOutUseCase;
import axis.androidtv.sdk.dr.login.usecases.DoSignOutUseCase_Factory;
import axis.androidtv.sdk.dr.login.usecases.GetAccountTokenByCodeUseCase;
import axis.androidtv.sdk.dr.login.usecases.GetAccountTokenByCodeUseCase_Factory;
import axis.androidtv.sdk.dr.login.usecases.GetDeviceAuthorizationCodeUseCase;
import axis.androidtv.sdk.dr.login.usecases.GetDeviceAuthorizationCodeUseCase_Factory;
import axis.androidtv.sdk.dr.login.usecases.StartSignInFlowUseCase_Factory;
import axis.androidtv.sdk.dr.login.usecases.StopTokenPollingRequestUseCase_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import net.openid.appauth.AuthorizationService;

/**
 * Dagger component for the TV app. Its only job is to build and hold the provider graph, so edits
 * belong in the modules and injectable classes rather than in these assignments.
 */
public final class DaggerMainComponent {
  /**
   * Each field holds the provider for one binding and is written once during initialization.
   * Providers wrapped in DoubleCheck hand out one shared instance for the life of this component.
   * The others build a fresh object on every get().
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * A field declared here stays null until an initialize step assigns it, so it must never be
     * read before that step has run.
     */
    private Provider<AnalyticsActions> analyticsActionsProvider;
    private Provider<ApiHandler> apiHandlerProvider;
    private Provider<AppPlayerEventAdapter> appPlayerEventAdapterProvider;
    private Provider<AuthorizationHandler> authorizationHandlerProvider;
    private Provider<BookmarksViewModel> bookmarksViewModelProvider;
    private Provider<C1LegacyViewHolderFactory> c1LegacyViewHolderFactoryProvider;
    private Provider<ChainplayService> chainplayServiceProvider;
    private Provider<ConfigActions> configActionsProvider;
    private Provider<ContentActions> contentActionsProvider;
    private Provider<CsHeaderHelper> csHeaderHelperProvider;
    private Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider;
    private Provider<DRX11LegacyViewHolderFactory> dRX11LegacyViewHolderFactoryProvider;
    private Provider<DebugConfig> debugConfigProvider;
    private Provider<DoSignInConfirmBtnClickUseCase> doSignInConfirmBtnClickUseCaseProvider;
    private Provider<DoSignOutUseCase> doSignOutUseCaseProvider;
    private Provider<DrDatabaseProvider> drDatabaseProvider;
    private Provider<FeaturesChecker> featuresCheckerProvider;
    private Provider<GetAccountTokenByCodeUseCase> getAccountTokenByCodeUseCaseProvider;
    private Provider<GetDeviceAuthorizationCodeUseCase> getDeviceAuthorizationCodeUseCaseProvider;
    private Provider<LargeListOrientationHelper> getOrientationHelperProvider;
    private Provider<HealthCheckRepository> healthCheckRepositoryProvider;
    private Provider<ItemActions> itemActionsProvider;
    private Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;
    private Provider<LargeListMapper> largeListMapperProvider;
    private Provider<LargeListTrackingHelperFactory> largeListTrackingHelperFactoryProvider;
    private Provider<LinearActions> linearActionsProvider;
    private Provider<ListActions> listActionsProvider;
    private Provider<LiveNielsenTracker> liveNielsenTrackerProvider;
    private Provider<NielsenUtilManager> nielsenUtilManagerProvider;
    private Provider<OIDCFeatureFlagRepository> oIDCFeatureFlagRepositoryProvider;
    private Provider<OIDCManager> oIDCManagerProvider;
    private Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;
    private Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider;
    private Provider<PageActions> pageActionsProvider;
    private Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;
    private Provider<PlayerPreferencesManagerFactory> playerPreferencesManagerFactoryProvider;
    private Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider;
    private Provider<AccountActions> provideAccountActionsProvider;
    private Provider<AccountContentHelper> provideAccountContentHelperProvider;
    private Provider<AccountModel> provideAccountModelProvider;
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<AuthorizationService> provideAuthorizationServiceProvider;
    private Provider<ConnectivityModel> provideConnectivityModelProvider;
    private Provider<DeviceContext> provideDeviceContextProvider;
    private Provider<EntitlementsService> provideEntitlementServiceProvider;
    private Provider<TvEpgContext> provideEpgContextProvider;
    private Provider<EpgTvFragmentViewModel> provideEpgFragmentViewModelProvider;
    private Provider<FragmentNavigator> provideFragmentNavigatorProvider;
    private Provider<HealthCheckFactory> provideHealthCheckFactoryProvider;
    private Provider<ItemDataHelper> provideItemDataProvider;
    private Provider<MainActivityViewModel> provideMainActivityViewModelProvider;
    private Provider<PageModel> providePageModelProvider;
    private Provider<PageNavigator> providePageNavigatorProvider;
    private Provider<PinHelper> providePinHelperProvider;
    private Provider<ProfileActions> provideProfileActionsProvider;
    private Provider<ProfileModel> provideProfileModelProvider;
    private Provider<ResumePointService> provideResumePointServiceProvider;
    private Provider<TokenRefreshUseCase> provideTokenRefreshManagerProvider;
    private Provider<TvPlayerContext> providesAppPlayerContextProvider;
    private Provider<AxisHttpClient> providesAxisHttpClientProvider;
    private Provider<Context> providesContextProvider;
    private Provider<PlaybackAuthorisationService> providesPlaybackAuthorisationServiceProvider;
    private Provider<PlaybackHelper> providesPlaybackHelperProvider;
    private Provider<PlayerContext> providesPlayerContextProvider;

    /**
     * Order matters here. Each Factory.create call stores the provider reference it is handed at
     * that moment. Any provider passed in must therefore already be assigned, or the factory keeps
     * a null and fails only when first used. Moving a line above the line that assigns one of its
     * inputs breaks that input.
     */
    private void initialize2(final PlayerModule playerModuleParam, final StaticPageModule staticPageModuleParam, final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final ConnectivityModule connectivityModuleParam, final ConsentModule consentModuleParam, final AnalyticsModule analyticsModuleParam, final ContentModule contentModuleParam, final ItemDataModule itemDataModuleParam, final EpgModule epgModuleParam, final DeviceModule deviceModuleParam, final NavigationModule navigationModuleParam, final SportsModule sportsModuleParam, final AppTvViewModelModule appTvViewModelModuleParam, final SignInModule signInModuleParam, final AccountModule accountModuleParam, final WatchListModule watchListModuleParam, final SasModule sasModuleParam, final DrApiModule drApiModuleParam, final ChannelsUpdateModule channelsUpdateModuleParam, final GarvevikModule garvevikModuleParam, final OIDCBaseModule oIDCBaseModuleParam, final OIDCModule oIDCModuleParam, final TokenRefreshModule tokenRefreshModuleParam) {
      // The raw Provider cast hands over a provider whose declared type differs from the one the
      // factory expects. Java generics do not treat Provider<Sub> as Provider<Super>, so the
      // compiler cannot check that the bound object really fits the parameter.
      this.csPageEntryViewModelFactoryProvider = DoubleCheck.provider(CsPageEntryViewModelFactory_Factory.create(contentActionsProvider, (Provider) tvCsListConfigHelperProvider, csHeaderHelperProvider, providePageNavigatorProvider, analyticsActionsProvider));
      this.pageEntryViewModelFactoryCreatorProvider = DoubleCheck.provider(PageEntryViewModelFactoryCreator_Factory.create(csPageEntryViewModelFactoryProvider));
      this.chainplayServiceProvider = DoubleCheck.provider(ChainplayService_Factory.create(provideAccountActionsProvider, provideProfileActionsProvider, itemActionsProvider));
      // Not wrapped in DoubleCheck, so every get() creates a new SportsEventMapper. The two paging
      // helper factories and the large list mapper below each get their own mapper, not a shared
      // one. SportsUiHelper_Factory.create() is likewise unscoped and yields a new helper per
      // request.
      this.sportsEventMapperProvider = SportsEventMapper_Factory.create(provideEntitlementServiceProvider, provideProfileModelProvider, SportsUiHelper_Factory.create(), provideResumePointServiceProvider);
      // Needs sportsEventMapperProvider from the line above, so the two lines cannot be swapped.
      this.sTV2PagingHelperFactoryProvider = DoubleCheck.provider(STV2PagingHelperFactory_Factory.create(listActionsProvider, sportsEventMapperProvider));
      this.sT3PagingHelperFactoryProvider = DoubleCheck.provider(ST3PagingHelperFactory_Factory.create(provideProfileActionsProvider, providesSessionManagerProvider, listActionsProvider, providesContextProvider, sportsEventMapperProvider));
      this.featuresCheckerProvider = DoubleCheck.provider(FeaturesChecker_Factory.create(configActionsProvider));
      this.openLiveForChannelUseCaseProvider = DoubleCheck.provider(OpenLiveForChannelUseCase_Factory.create(pageActionsProvider));
      this.provideFragmentNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigatorFactory.create(navigationModuleParam, providePageModelProvider));
      // Both Nielsen providers take no dependencies, but DoubleCheck still keeps one instance each
      // per component.
      this.nielsenUtilManagerProvider = DoubleCheck.provider(NielsenUtilManager_Factory.create());
      this.liveNielsenTrackerProvider = DoubleCheck.provider(LiveNielsenTracker_Factory.create());
      // The health check factory is unscoped. The scoped repository on the next line asks for it
      // only once, when the repository is first created.
      this.provideHealthCheckFactoryProvider = AppTvViewModelModule_ProvideHealthCheckFactoryFactory.create(appTvViewModelModuleParam);
      this.healthCheckRepositoryProvider = DoubleCheck.provider(HealthCheckRepository_Factory.create(provideHealthCheckFactoryProvider));
      // The main activity view model is unscoped, so each request builds a new view model. All of
      // them share the single HealthCheckRepository.
      this.provideMainActivityViewModelProvider = AppTvViewModelModule_ProvideMainActivityViewModelFactory.create(appTvViewModelModuleParam, healthCheckRepositoryProvider);
      this.tvPageFactoryProvider = DoubleCheck.provider(TvPageFactory_Factory.create());
      // Unscoped, so each get() creates a new DrDatabaseProvider. Only the scoped repository below
      // consumes it, so in practice one is created for that repository.
      this.drDatabaseProvider = DrDatabaseProvider_Factory.create(providesContextProvider);
      // The player preferences repository and the manager factory on the next line are both
      // scoped. The manager factory therefore always sees this one repository instance.
      this.playerPreferencesRepositoryProvider = DoubleCheck.provider(PlayerPreferencesRepository_Factory.create(drDatabaseProvider, provideAccountModelProvider));
      this.playerPreferencesManagerFactoryProvider = DoubleCheck.provider(PlayerPreferencesManagerFactory_Factory.create(playerPreferencesRepositoryProvider));
      // The QoE options are unscoped. Only the scoped plugin manager on the next line reads them,
      // so they are built once when that manager is first created.
      this.providesQoEPlOptionsProvider = PlayerModule_ProvidesQoEPlOptionsFactory.create(playerModuleParam, contentActionsProvider);
      this.qoEPluginManagerProvider = DoubleCheck.provider(QoEPluginManager_Factory.create(contentActionsProvider, provideApplicationProvider, providesQoEPlOptionsProvider));
      this.provideDeviceContextProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceContextFactory.create(deviceModuleParam));
      this.tvPageRowAdapterFactoryProvider = DoubleCheck.provider(TvPageRowAdapterFactory_Factory.create());
      this.debugConfigProvider = DoubleCheck.provider(DebugConfig_Factory.create(providesContextProvider));
      // The event adapter is unscoped, but its only consumer here is the scoped TvPlayerContext.
      // That means exactly one adapter ends up inside the player context. It needs
      // debugConfigProvider, which is assigned on the line above.
      this.appPlayerEventAdapterProvider = AppPlayerEventAdapter_Factory.create(analyticsActionsProvider, providePageNavigatorProvider, debugConfigProvider);
      this.provideItemDataProvider = DoubleCheck.provider(ItemDataModule_ProvideItemDataFactory.create(itemDataModuleParam));
      // Needs the event adapter, item data and chainplay providers to be assigned first, since
      // they appear as arguments here.
      this.providesAppPlayerContextProvider = DoubleCheck.provider(PlayerModule_ProvidesAppPlayerContextFactory.create(playerModuleParam, appPlayerEventAdapterProvider, contentActionsProvider, provideItemDataProvider, chainplayServiceProvider));
      // The generic PlayerContext is produced from the scoped TvPlayerContext. Code that injects
      // either type therefore talks to the same player context.
      this.providesPlayerContextProvider = DoubleCheck.provider(PlayerModule_ProvidesPlayerContextFactory.create(playerModuleParam, providesAppPlayerContextProvider));
      this.searchActionsProvider = DoubleCheck.provider(SearchActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider));
      // All six sign-in and sign-out use cases below depend only on the OIDC feature flag
      // repository. Each is scoped, so one instance per use case is shared across the app.
      this.doSignOutUseCaseProvider = DoubleCheck.provider(DoSignOutUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.getDeviceAuthorizationCodeUseCaseProvider = DoubleCheck.provider(GetDeviceAuthorizationCodeUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.getAccountTokenByCodeUseCaseProvider = DoubleCheck.provider(GetAccountTokenByCodeUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.startSignInFlowUseCaseProvider = DoubleCheck.provider(StartSignInFlowUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.doSignInConfirmBtnClickUseCaseProvider = DoubleCheck.provider(DoSignInConfirmBtnClickUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.stopTokenPollingRequestUseCaseProvider = DoubleCheck.provider(StopTokenPollingRequestUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      // The authorization handler wraps the AppAuth AuthorizationService. The scoped OIDC manager
      // on the next line always receives this same handler.
      this.authorizationHandlerProvider = DoubleCheck.provider(AuthorizationHandler_Factory.create(provideAuthorizationServiceProvider));
      this.oIDCManagerProvider = DoubleCheck.provider(OIDCManager_Factory.create(authorizationHandlerProvider));
      this.providePinHelperProvider = DoubleCheck.provider(AccountModule_ProvidePinHelperFactory.create(accountModuleParam, provideAccountActionsProvider));
      // The EPG context is unscoped, so each EPG view model built from the next line gets its own
      // context instance.
      this.provideEpgContextProvider = EpgModule_ProvideEpgContextFactory.create(epgModuleParam, linearActionsProvider);
      // The EPG fragment view model is unscoped, and each request builds a new one. Its inputs
      // must all be assigned before this line, including the EPG context from the line above.
      this.provideEpgFragmentViewModelProvider = EpgModule_ProvideEpgFragmentViewModelFactory.create(epgModuleParam, contentActionsProvider, resourceProvider, provideAnalyticsServiceProvider, provideConnectivityModelProvider, provideDeviceContextProvider, provideTokenRefreshManagerProvider, provideEpgContextProvider);
      // This mapper is unscoped and takes the two scoped paging helper factories built above. Each
      // mapper instance also gets its own SportsEventMapper and SportsUiHelper.
      this.largeListMapperProvider = LargeListMapper_Factory.create(providesContextProvider, provideProfileModelProvider, sTV2PagingHelperFactoryProvider, sT3PagingHelperFactoryProvider, SportsUiHelper_Factory.create(), sportsEventMapperProvider);
      // The three legacy view holder factories are unscoped. Each request from the scoped large
      // list holder factory creates a new one.
      this.c1LegacyViewHolderFactoryProvider = C1LegacyViewHolderFactory_Factory.create(contentActionsProvider);
      this.sT1LegacyViewHolderFactoryProvider = ST1LegacyViewHolderFactory_Factory.create(contentActionsProvider);
      this.dRX11LegacyViewHolderFactoryProvider = DRX11LegacyViewHolderFactory_Factory.create(contentActionsProvider, providesAxisHttpClientProvider, openLiveForChannelUseCaseProvider);
      // Scoped, so this holder factory keeps the same three legacy provider references for the
      // life of the component. It must come after the three lines above.
      this.tVLargeListHolderFactoryProvider = DoubleCheck.provider(TVLargeListHolderFactory_Factory.create(contentActionsProvider, c1LegacyViewHolderFactoryProvider, sT1LegacyViewHolderFactoryProvider, dRX11LegacyViewHolderFactoryProvider));
      this.getOrientationHelperProvider = SportsModule_GetOrientationHelperFactory.create(sportsModuleParam);
      // The raw cast passes the TV holder factory where the adapter factory expects its own
      // provider type. The orientation helper is unscoped, so the adapter factory can receive a
      // new helper each time it asks.
      this.largeListAdapterFactoryProvider = DoubleCheck.provider(LargeListAdapterFactory_Factory.create((Provider) tVLargeListHolderFactoryProvider, getOrientationHelperProvider));
      this.largeListTrackingHelperFactoryProvider = DoubleCheck.provider(LargeListTrackingHelperFactory_Factory.create(analyticsActionsProvider));
      // The playback authorisation service must be assigned before the playback helper on the next
      // line, which captures it. The helper in turn must exist before OpenDetailsUseCase. Both are
      // unscoped, so each use case gets its own helper and service.
      this.providesPlaybackAuthorisationServiceProvider = PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.create(playerModuleParam, contentActionsProvider);
      this.providesPlaybackHelperProvider = PlayerModule_ProvidesPlaybackHelperFactory.create(playerModuleParam, providesPlaybackAuthorisationServiceProvider, contentActionsProvider);
      this.openDetailsUseCaseProvider = OpenDetailsUseCase_Factory.create(provideEntitlementServiceProvider, providesPlaybackHelperProvider, providePageNavigatorProvider, analyticsActionsProvider);
      // contentActionsProvider is passed twice because two constructor parameters are satisfied by
      // the same binding, and both receive whatever that provider returns. This runs last because
      // it needs the page entry view model factory creator assigned near the top.
      this.bookmarksViewModelProvider = DoubleCheck.provider(BookmarksViewModel_Factory.create(contentActionsProvider, provideAccountContentHelperProvider, provideDeviceContextProvider, provideTokenRefreshManagerProvider, contentActionsProvider, pageEntryViewModelFactoryCreatorProvider));
    }
  }
}
