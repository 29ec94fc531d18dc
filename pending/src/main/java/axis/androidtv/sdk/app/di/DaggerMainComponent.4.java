package axis.androidtv.sdk.app.di;

import android.app.Application;
import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.EnsightenDataLayer;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.garvevik.GarvevikService;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.dr.base.network.DrApiClient;
import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.dr.consent.DataStoreManager;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;
import axis.android.sdk.dr.sas.SasActions;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.navigation.PageRouteLookup;
import axis.android.sdk.navigation.SiteMapLookup;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageReloadManager;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.oidc.repository.OIDCRepository;
import axis.android.sdk.oidc.storage.OIDCDataStoreManager;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule;
import axis.android.sdk.tokenrefresh.oidc.OIDCTokenRefreshHelper;
import axis.android.sdk.tokenrefresh.old.RefreshTokenHelper;
import axis.androidtv.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.androidtv.sdk.app.player.TvPlayerContext;
import axis.androidtv.sdk.app.template.page.TvPageFactory;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule;
import axis.androidtv.sdk.app.template.page.epg.EpgTvFragmentViewModel;
import axis.androidtv.sdk.app.template.page.epg.TvEpgContext;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule;
import axis.androidtv.sdk.app.template.pageentry.TvPageRowAdapterFactory;
import axis.androidtv.sdk.app.template.pageentry.continuous.TvCsListConfigHelperProvider;
import axis.androidtv.sdk.app.template.pageentry.sports.TVLargeListHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.androidtv.sdk.dr.googlechannel.menu.ChannelCurrentScheduleManager;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker_Factory;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;
import axis.androidtv.sdk.dr.login.usecases.StartSignInFlowUseCase;
import axis.androidtv.sdk.dr.login.usecases.StopTokenPollingRequestUseCase;
import com.npaw.youbora.lib6.plugin.Options;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import net.openid.appauth.AuthorizationService;

public final class DaggerMainComponent {
  /**
   * Only code inside DaggerMainComponent can create this, since both the class and its constructor
   * are private. All module references and provider fields for the app graph live on this
   * instance.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize and initialize2 run.
     */
    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Only these eight modules are kept as fields after construction. The other constructor
     * modules are not retained here.
     */
    private final ApplicationModule applicationModule;

    private final PlayerModule playerModule;

    private final AppTvViewModelModule appTvViewModelModule;

    private final SignInModule signInModule;

    private final OIDCModule oIDCModule;

    private final StaticPageModule staticPageModule;

    private final AccountModule accountModule;

    private final WatchListModule watchListModule;

    /**
     * None of the provider fields are final, and none is assigned in the constructor body shown
     * here. Each stays null until an initialize step sets it, so nothing may read them before
     * construction finishes.
     */
    private Provider<AccountActions> provideAccountActionsProvider;

    private Provider<AccountContentHelper> provideAccountContentHelperProvider;

    private Provider<AccountModel> provideAccountModelProvider;

    private Provider<AnalyticsDataMapper> provideAnalyticsDataMapperProvider;

    private Provider<AnalyticsEventMapper> provideAnalyticsEventMapperProvider;

    private Provider<AnalyticsModel> provideAnalyticsModelProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;

    private Provider<Application> provideApplicationProvider;

    private Provider<AuthActions> provideAuthActionsProvider;

    private Provider<AuthorizationService> provideAuthorizationServiceProvider;

    private Provider<ChannelCurrentScheduleManager> provideChannelCurrentScheduleManagerProvider;

    private Provider<ConnectivityManager> provideConnectivityManagerProvider;

    private Provider<ConnectivityModel> provideConnectivityModelProvider;

    /**
     * Not the same binding as providesDataStoreManagerProvider. This one yields an
     * OIDCDataStoreManager, while the other yields the consent-package DataStoreManager. The names
     * differ only by "provide" versus "provides".
     */
    private Provider<OIDCDataStoreManager> provideDataStoreManagerProvider;

    private Provider<DeviceContext> provideDeviceContextProvider;

    private Provider<EnsightenDataLayer> provideEnsightenDataLayerProvider;

    private Provider<EntitlementsService> provideEntitlementServiceProvider;

    private Provider<TvEpgContext> provideEpgContextProvider;

    private Provider<EpgTvFragmentViewModel> provideEpgFragmentViewModelProvider;

    private Provider<FragmentNavigator> provideFragmentNavigatorProvider;

    private Provider<HealthCheckFactory> provideHealthCheckFactoryProvider;

    private Provider<ItemDataHelper> provideItemDataProvider;

    private Provider<ListModel> provideListModelProvider;

    private Provider<MainActivityViewModel> provideMainActivityViewModelProvider;

    private Provider<OIDCTokenRefreshHelper> provideOIDCTokenRefreshHelperProvider;

    private Provider<PageModel> providePageModelProvider;

    private Provider<PageNavigator> providePageNavigatorProvider;

    private Provider<PageRouteLookup> providePageRouteLookupProvider;

    private Provider<PinHelper> providePinHelperProvider;

    private Provider<ProfileActions> provideProfileActionsProvider;

    private Provider<ProfileModel> provideProfileModelProvider;

    private Provider<ResumePointService> provideResumePointServiceProvider;

    private Provider<SasActions> provideSasActionsProvider;

    private Provider<SiteMapLookup> provideSiteMapLookupProvider;

    private Provider<TokenRefreshUseCase> provideTokenRefreshManagerProvider;

    /**
     * Kept apart from providesPlayerContextProvider: this one is typed as TvPlayerContext, the
     * other as the common PlayerContext.
     */
    private Provider<TvPlayerContext> providesAppPlayerContextProvider;

    private Provider<AxisHttpClient> providesAxisHttpClientProvider;

    private Provider<AxisRetrofit> providesAxisRetrofitProvider;

    private Provider<ConsentRepository> providesConsentRepositoryProvider;

    private Provider<Context> providesContextProvider;

    /**
     * Two providers share the CoroutineScope type, this one and providesIOCoroutineScopeProvider.
     * Only the field name tells them apart, so keep each wired to its own scope.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Consent-package DataStoreManager, distinct from the OIDC store held in
     * provideDataStoreManagerProvider.
     */
    private Provider<DataStoreManager> providesDataStoreManagerProvider;

    private Provider<DrApiClient> providesDrApiClientProvider;

    /**
     * Second CoroutineScope provider, separate from providesCoroutineScopeProvider.
     */
    private Provider<CoroutineScope> providesIOCoroutineScopeProvider;

    private Provider<GarvevikService> providesGarvevikServiceProvider;

    private Provider<PlaybackAuthorisationService> providesPlaybackAuthorisationServiceProvider;

    private Provider<PlaybackHelper> providesPlaybackHelperProvider;

    /**
     * Common PlayerContext binding, held separately from the TvPlayerContext provider.
     */
    private Provider<PlayerContext> providesPlayerContextProvider;

    private Provider<Options> providesQoEPlOptionsProvider;

    private Provider<SessionManager> providesSessionManagerProvider;

    private Provider<QoEPluginManager> qoEPluginManagerProvider;

    private Provider<RefreshTokenHelper> refreshTokenHelperProvider;

    private Provider<ResourceProvider> resourceProvider;

    /**
     * Declared with the concrete RxChannelsSyncWorker_Factory type rather than a Provider
     * interface. Only that factory type can be stored here.
     */
    private RxChannelsSyncWorker_Factory rxChannelsSyncWorkerProvider;

    private Provider<ST3PagingHelperFactory> sT3PagingHelperFactoryProvider;

    private Provider<STV2PagingHelperFactory> sTV2PagingHelperFactoryProvider;

    private Provider<ScheduleInMemoryCache> scheduleInMemoryCacheProvider;

    private Provider<ScheduleRemoteDataSource> scheduleRemoteDataSourceProvider;

    private Provider<ScheduleRepository> scheduleRepositoryProvider;

    private Provider<SearchActions> searchActionsProvider;

    private Provider<SportsEventMapper> sportsEventMapperProvider;

    private Provider<StartSignInFlowUseCase> startSignInFlowUseCaseProvider;

    private Provider<StopTokenPollingRequestUseCase> stopTokenPollingRequestUseCaseProvider;

    private Provider<TvCsListConfigHelperProvider> tvCsListConfigHelperProvider;

    private Provider<TvPageFactory> tvPageFactoryProvider;

    private Provider<VideoActions> videoActionsProvider;

    private Provider<OIDCFeatureFlagRepository> oIDCFeatureFlagRepositoryProvider;

    private Provider<OIDCRepository> oIDCRepositoryProvider;

    private Provider<OIDCManager> oIDCManagerProvider;

    private Provider<PlayerPreferencesRepository> playerPreferencesRepositoryProvider;

    private Provider<PlayerPreferencesManagerFactory> playerPreferencesManagerFactoryProvider;

    private Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

    private Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

    private Provider<TvPageRowAdapterFactory> tvPageRowAdapterFactoryProvider;

    private Provider<ListActions> listActionsProvider;

    /**
     * Each of these holds a factory for a per-screen subcomponent: activity, fragment or video
     * provider. Each subcomponent is built on demand from its factory, not at construction time.
     */
    private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent.Factory> liveLandingFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory> manageProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory> modernHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory> modifyProfileAgeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory> modifyProfileAliasFragmentSubcomponentFactoryProvider;

    /**
     * The binding module is named for ModifyProfileNameFragment, but the subcomponent and this
     * field use the ModifyProfileFragment name.
     */
    private Provider<FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.Factory> modifyProfileFragmentSubcomponentFactoryProvider;

    private Provider<NielsenUtilManager> nielsenUtilManagerProvider;

    private Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory> offlineFragmentSubcomponentFactoryProvider;

    private Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

    private Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider;

    private Provider<PageActions> pageActionsProvider;

    /**
     * Unlike the other fragment factories, this subcomponent factory comes from the client
     * ClientFragmentBindingsModule_PageFragment, not from FragmentBindingsModule.
     */
    private Provider<ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

    private Provider<PageReloadManager> pageReloadManagerProvider;

    private Provider<FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent.Factory> profileAgeConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<ST1LegacyViewHolderFactory> sT1LegacyViewHolderFactoryProvider;

    private Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory> signInFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_SinglePageActivity.SinglePageActivitySubcomponent.Factory> singlePageActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_SinglePageFragment.SinglePageFragmentSubcomponent.Factory> singlePageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    /**
     * The binding module is named for CompetitionDetailFragment, while the subcomponent and this
     * field use the SportsDetail name.
     */
    private Provider<FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent.Factory> sportsDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory> staticPageFragmentSubcomponentFactoryProvider;

    private Provider<TVLargeListHolderFactory> tVLargeListHolderFactoryProvider;

    private Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory> videoProviderSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory> watchListFragmentSubcomponentFactoryProvider;

    /**
     * This takes twenty-four modules, but only eight are stored in fields. The rest are handed to
     * initialize and initialize2 and are not kept by this instance. Argument order here must match
     * the order both initialize calls expect.
     */
    private MainComponentImpl(PlayerModule playerModule, StaticPageModule staticPageModule,
        ApplicationModule applicationModuleParam, ApiModule apiModule,
        ConnectivityModule connectivityModule, ConsentModule consentModule,
        AnalyticsModule analyticsModule, ContentModule contentModule,
        ItemDataModule itemDataModule, EpgModule epgModule, DeviceModule deviceModule,
        NavigationModule navigationModule, SportsModule sportsModule,
        AppTvViewModelModule appTvViewModelModule, SignInModule signInModule,
        AccountModule accountModule, WatchListModule watchListModule, SasModule sasModule,
        DrApiModule drApiModule, ChannelsUpdateModule channelsUpdateModule,
        GarvevikModule garvevikModule, OIDCBaseModule oIDCBaseModule, OIDCModule oIDCModule,
        TokenRefreshModule tokenRefreshModule) {
      // The eight module fields are final and must be assigned before the initialize calls below.
      // Anything those calls read through these fields would otherwise still be null.
      this.applicationModule = applicationModuleParam;
      this.playerModule = playerModule;
      this.appTvViewModelModule = appTvViewModelModule;
      this.signInModule = signInModule;
      this.oIDCModule = oIDCModule;
      this.staticPageModule = staticPageModule;
      this.accountModule = accountModule;
      this.watchListModule = watchListModule;

      // The two initialize steps run in this order with identical arguments. Any provider field
      // that initialize2 reads must already have been set by initialize. Swapping the calls would
      // leave such fields null at that point.
      initialize(playerModule, staticPageModule, applicationModuleParam, apiModule, connectivityModule, consentModule, analyticsModule, contentModule, itemDataModule, epgModule, deviceModule, navigationModule, sportsModule, appTvViewModelModule, signInModule, accountModule, watchListModule, sasModule, drApiModule, channelsUpdateModule, garvevikModule, oIDCBaseModule, oIDCModule, tokenRefreshModule);
      initialize2(playerModule, staticPageModule, applicationModuleParam, apiModule, connectivityModule, consentModule, analyticsModule, contentModule, itemDataModule, epgModule, deviceModule, navigationModule, sportsModule, appTvViewModelModule, signInModule, accountModule, watchListModule, sasModule, drApiModule, channelsUpdateModule, garvevikModule, oIDCBaseModule, oIDCModule, tokenRefreshModule);

    }

  }
}
