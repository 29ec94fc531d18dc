package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountContentHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideResumePointServiceFactory;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsActions_Factory;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsDataMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsEventMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsModelFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideEnsightenDataLayerFactory;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper_Factory;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.analytics.mappers.EventActions_Factory;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideAppLifecycleObserverFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesDataStoreManagerFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.ApiHandler_Factory;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigActions_Factory;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.ConfigModel_Factory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.ContentActions_Factory;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideListModelFactory;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemActions_Factory;
import axis.android.sdk.client.content.itementry.VideoActions_Factory;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListActions_Factory;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageActions_Factory;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper_Factory;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository_Factory;
import axis.android.sdk.client.ui.providers.ResourceProvider_Factory;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityModelFactory;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.consent.di.ConsentModule_ProvidesConsentRepositoryFactory;
import axis.android.sdk.dr.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import axis.android.sdk.dr.di.CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.di.DrApiModule_ProvidesDrApiClientFactory;
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository_Factory;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.sas.di.SasModule_ProvideSasActionsFactory;
import axis.android.sdk.navigation.api.PageReloadManager_Factory;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageModelFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageNavigatorFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageRouteLookupFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvideSiteMapLookupFactory;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideAuthorizationServiceFactory;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideDataStoreManagerFactory;
import axis.android.sdk.oidc.repository.OIDCRepository;
import axis.android.sdk.oidc.repository.OIDCRepository_Factory;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule_ProvideTokenRefreshManagerFactory;
import axis.android.sdk.tokenrefresh.old.RefreshTokenHelper_Factory;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule;
import axis.androidtv.sdk.app.template.pageentry.continuous.TvCsListConfigHelperProvider_Factory;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker_Factory;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker_Factory_Impl;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerMainComponent {
  /**
   * Holds every provider of the main component. Apart from the two DelegateFactory placeholders,
   * each provider is assigned once in initialize and not reassigned.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * This and the other subcomponent factory provider fields are filled at the start of
     * initialize. They do not depend on any other binding.
     */
    private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent.Factory> baseAppTvActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory> debugPreferencesActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory> offlineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory> manageProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.Factory> modifyProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory> modifyProfileAgeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory> modifyProfileAliasFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent.Factory> deleteProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory> epgFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory> itemDetailOverlayDialogFragmentSubcomponentFactoryProvider;

    private Provider<OIDCFeatureFlagRepository> oIDCFeatureFlagRepositoryProvider;

    private Provider<FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent.Factory> liveLandingFragmentSubcomponentFactoryProvider;

    private Provider<ConfigModel> configModelProvider;

    private Provider<FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<OIDCRepository> oIDCRepositoryProvider;

    private Provider<FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory> expandedDescriptionDialogSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory> modernHomeFragmentSubcomponentFactoryProvider;

    private Provider<AnalyticsActions> analyticsActionsProvider;

    private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

    private Provider<ApiHandler> apiHandlerProvider;

    private Provider<ContentActions> contentActionsProvider;

    private Provider<CsHeaderHelper> csHeaderHelperProvider;

    private Provider<EventActions> eventActionsProvider;

    private Provider<RxChannelsSyncWorker.Factory> factoryProvider;

    private Provider<ItemActions> itemActionsProvider;

    private Provider<LinearActions> linearActionsProvider;

    private Provider<ListActions> listActionsProvider;

    private Provider<ConfigActions> configActionsProvider;

    private Provider<PageActions> pageActionsProvider;

    /**
     * Every provider field is assigned exactly once, in dependency order. A factory must receive a
     * field only after the line that assigns it, because passing a field before its assignment
     * hands null to the factory. The two DelegateFactory placeholders are the only exception: they
     * can be passed early but must be completed before any get().
     */
    private void initialize(final PlayerModule playerModule, final StaticPageModule staticPageModule,
        final ApplicationModule applicationModule, final ApiModule apiModule,
        final ConnectivityModule connectivityModule, final ConsentModule consentModule,
        final AnalyticsModule analyticsModule, final ContentModule contentModule,
        final ItemDataModule itemDataModule, final EpgModule epgModule,
        final DeviceModule deviceModule, final NavigationModule navigationModule,
        final SportsModule sportsModule, final AppTvViewModelModule appTvViewModelModule,
        final SignInModule signInModule, final AccountModule accountModule,
        final WatchListModule watchListModule, final SasModule sasModule,
        final DrApiModule drApiModule, final ChannelsUpdateModule channelsUpdateModule,
        final GarvevikModule garvevikModule, final OIDCBaseModule oidcBaseModule,
        final OIDCModule oidcModule, final TokenRefreshModule tokenRefreshModule) {
      // Each subcomponent factory provider is an anonymous Provider that builds a new factory tied
      // to this component on every get(). Nothing is cached, so the factory exists only when an
      // activity, fragment or provider asks for it.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.baseAppTvActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent.Factory get(
            ) {
          return new BaseAppTvActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.debugPreferencesActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory get(
            ) {
          return new DebugPreferencesActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.playerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory get() {
          return new PlayerActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      this.singlePageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingsModule_SinglePageActivity.SinglePageActivitySubcomponent.Factory>() {
        @Override
        public ActivityBindingsModule_SinglePageActivity.SinglePageActivitySubcomponent.Factory get(
            ) {
          return new SinglePageActivitySubcomponentFactory(mainComponentImpl);
        }
      };
      // The page fragment factory belongs to the client fragment bindings rather than
      // FragmentBindingsModule. It is still built per get() against this component.
      this.pageFragmentSubcomponentFactoryProvider = new Provider<ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory>() {
        @Override
        public ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory get(
            ) {
          return new PageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.baseFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory get() {
          return new BaseFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory get() {
          return new CategoryFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.itemDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory get(
            ) {
          return new ItemDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.channelDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory get(
            ) {
          return new ChannelDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.listDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory get(
            ) {
          return new ListDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.signInFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory get() {
          return new SignInFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.staticPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory get(
            ) {
          return new StaticPageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.offlineFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory get(
            ) {
          return new OfflineFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.manageProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory get(
            ) {
          return new ManageProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.Factory get(
            ) {
          return new ModifyProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyProfileAgeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory get(
            ) {
          return new ModifyProfileAgeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modifyProfileAliasFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory get(
            ) {
          return new ModifyProfileAliasFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.profileAgeConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent.Factory get(
            ) {
          return new ProfileAgeConfirmationFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.deleteProfileFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent.Factory get(
            ) {
          return new DeleteProfileFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.pinFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory get() {
          return new PinFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.appsPageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory get() {
          return new AppsPageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.menuFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory get() {
          return new MenuFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.epgFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory get() {
          return new EpgFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.itemDetailOverlayDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory get(
            ) {
          return new ItemDetailOverlayDialogFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.sportsDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent.Factory get(
            ) {
          return new SportsDetailFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.liveLandingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent.Factory get(
            ) {
          return new LiveLandingFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.bookmarksFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory get(
            ) {
          return new BookmarksFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.watchListFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory get(
            ) {
          return new WatchListFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.expandedDescriptionDialogSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory get(
            ) {
          return new ExpandedDescriptionDialogSubcomponentFactory(mainComponentImpl);
        }
      };
      this.splashFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent.Factory get() {
          return new SplashFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.singlePageFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_SinglePageFragment.SinglePageFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_SinglePageFragment.SinglePageFragmentSubcomponent.Factory get(
            ) {
          return new SinglePageFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      this.modernHomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory get(
            ) {
          return new ModernHomeFragmentSubcomponentFactory(mainComponentImpl);
        }
      };
      // The video provider subcomponent is listed with the activity and fragment factories. Like
      // them, it is created only on demand.
      this.videoProviderSubcomponentFactoryProvider = new Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory>() {
        @Override
        public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory get() {
          return new VideoProviderSubcomponentFactory(mainComponentImpl);
        }
      };
      // DoubleCheck makes the binding a per-component singleton. The instance is created lazily on
      // the first get(), and double-checked locking guards it, so concurrent first calls still
      // yield one instance. Bindings not wrapped this way build a new object on every get().
      this.provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModule));
      // This is the default coroutine scope, used by consent and the analytics data layer. The IO
      // scope for token refresh is a separate scoped binding.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesCoroutineScopeFactory.create());
      // This is the application module's data store manager. The OIDC module supplies a separate
      // one further down, and the two are distinct scoped bindings rather than one shared
      // instance.
      this.providesDataStoreManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataStoreManagerFactory.create(applicationModule));
      // The consent repository must exist before the session manager, which takes it as a
      // dependency. It in turn needs the default coroutine scope and the application data store
      // manager assigned just above.
      this.providesConsentRepositoryProvider = DoubleCheck.provider(ConsentModule_ProvidesConsentRepositoryFactory.create(consentModule, providesCoroutineScopeProvider, providesDataStoreManagerProvider));
      // The session manager is scoped and passed to most bindings below. Moving this line later
      // would leave the ConfigModel factory, the account model and ApiHandler with a null
      // provider.
      this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModule, providesConsentRepositoryProvider));
      // Config model and analytics actions depend on the page navigator, which needs them too;
      // their delegates are set once the navigator exists.
      this.configModelProvider = new DelegateFactory<ConfigModel>();
      // The page reload manager takes no dependencies. It must still precede the page model and
      // PageActions, which both receive it.
      this.pageReloadManagerProvider = DoubleCheck.provider(PageReloadManager_Factory.create());
      // configModelProvider is still an empty DelegateFactory here. This only works because
      // create() stores providers without calling get(). If the page model factory read
      // ConfigModel during construction, initialization would fail.
      this.providePageModelProvider = DoubleCheck.provider(NavigationModule_ProvidePageModelFactory.create(navigationModule, configModelProvider, pageReloadManagerProvider));
      this.provideSiteMapLookupProvider = DoubleCheck.provider(NavigationModule_ProvideSiteMapLookupFactory.create(navigationModule, configModelProvider));
      this.analyticsActionsProvider = new DelegateFactory<AnalyticsActions>();
      // The navigator receives the analyticsActionsProvider placeholder instead of a finished
      // AnalyticsActions. That placeholder gets its delegate only near the end of the analytics
      // chain.
      this.providePageNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvidePageNavigatorFactory.create(navigationModule, providePageModelProvider, provideSiteMapLookupProvider, analyticsActionsProvider));
      // ConfigModel's real binding can only be attached here, after the page navigator exists. The
      // page model, site map lookup and navigator above were all built against the empty
      // DelegateFactory. Calling configModelProvider.get() before this line throws
      // IllegalStateException, and DelegateFactory also rejects a second setDelegate call. The
      // delegate is wrapped in DoubleCheck, so every holder of configModelProvider receives the
      // same ConfigModel.
      DelegateFactory.setDelegate(configModelProvider, DoubleCheck.provider(ConfigModel_Factory.create(providesSessionManagerProvider, providePageNavigatorProvider)));
      // The account model takes configModelProvider after its delegate is set. Its factory still
      // holds the DelegateFactory wrapper, so every ConfigModel lookup goes through one extra
      // forwarding call.
      this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModule, provideProfileModelProvider, configModelProvider, providesSessionManagerProvider));
      // The context binding is not wrapped in DoubleCheck, so the module method runs again on each
      // get(). Whatever it returns is not cached by this component.
      this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModule);
      this.provideEnsightenDataLayerProvider = DoubleCheck.provider(AnalyticsModule_ProvideEnsightenDataLayerFactory.create(analyticsModule, providesCoroutineScopeProvider));
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModule, provideAccountModelProvider, providesContextProvider, providesSessionManagerProvider, provideEnsightenDataLayerProvider));
      // The application binding is unscoped, like the context binding above. The module method is
      // invoked on every get().
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModule);
      // The HTTP client is shared; both ApiHandler and the DR API client below receive this same
      // scoped provider. Replacing the DoubleCheck wrapper would give them separate clients.
      this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModule, provideApplicationProvider));
      // The Retrofit binding receives no providers from this component, only the module. It does
      // not take the HTTP client built on the line above.
      this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModule));
      // ApiHandler is scoped and feeds the auth, profile, account, page, config, list, item, video
      // and schedule bindings. Every network-facing action shares one handler instance.
      this.apiHandlerProvider = DoubleCheck.provider(ApiHandler_Factory.create(providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider, providesContextProvider));
      this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModule, apiHandlerProvider, providesSessionManagerProvider));
      // Profile actions depend on the analytics service, which here sits before AnalyticsActions
      // is complete. The analytics model built later depends back on profile actions through the
      // account content helper.
      this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModule, apiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideAuthActionsProvider, provideAnalyticsServiceProvider));
      this.provideResumePointServiceProvider = DoubleCheck.provider(AccountModule_ProvideResumePointServiceFactory.create(accountModule, provideProfileActionsProvider, provideProfileModelProvider));
      // The entitlement service reads ConfigModel, which is safe here because its delegate was set
      // above.
      this.provideEntitlementServiceProvider = DoubleCheck.provider(AccountModule_ProvideEntitlementServiceFactory.create(accountModule, provideAccountModelProvider, configModelProvider));
      this.provideAccountActionsProvider = DoubleCheck.provider(AccountModule_ProvideAccountActionsFactory.create(accountModule, apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideResumePointServiceProvider, provideEntitlementServiceProvider));
      this.provideAccountContentHelperProvider = DoubleCheck.provider(AccountModule_ProvideAccountContentHelperFactory.create(accountModule, provideAccountActionsProvider, provideProfileActionsProvider));
      // The analytics model uses the page model, not the page navigator. This keeps it out of the
      // navigator cycle apart from its path through ConfigModel.
      this.provideAnalyticsModelProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsModelFactory.create(analyticsModule, provideAccountContentHelperProvider, providePageModelProvider, providesSessionManagerProvider));
      // The analytics context mapper is unscoped, so each get() builds a new mapper around the
      // shared analytics model.
      this.analyticsContextMapperProvider = AnalyticsContextMapper_Factory.create(provideAnalyticsModelProvider);
      this.provideAnalyticsDataMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDataMapperFactory.create(analyticsModule, analyticsContextMapperProvider, configModelProvider));
      this.eventActionsProvider = DoubleCheck.provider(EventActions_Factory.create(provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider));
      this.provideAnalyticsEventMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsEventMapperFactory.create(analyticsModule, provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider, eventActionsProvider));
      // This closes the second cycle. AnalyticsActions needs the analytics service, model and
      // event mapper, and these reach back to ConfigModel through the account model and data
      // mapper. ConfigModel in turn needs the page navigator, which was handed the
      // analyticsActionsProvider placeholder at its creation. All bindings between the placeholder
      // and this line, including the navigator, hold the placeholder and must not call get() on it
      // until this delegate is set.
      DelegateFactory.setDelegate(analyticsActionsProvider, DoubleCheck.provider(AnalyticsActions_Factory.create(provideAnalyticsServiceProvider, provideAnalyticsModelProvider, provideAnalyticsEventMapperProvider)));
      // The lifecycle observer is the first binding after the analytics delegate is set. It still
      // receives the DelegateFactory wrapper rather than the inner provider, so it shares the same
      // AnalyticsActions instance.
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ApplicationModule_ProvideAppLifecycleObserverFactory.create(applicationModule, analyticsActionsProvider));
      this.provideConnectivityModelProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityModelFactory.create(connectivityModule));
      this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModule, provideConnectivityModelProvider));
      // PageActions is unscoped. Each get() builds a new instance, and this component never shares
      // one PageActions object between its consumers, such as the linear and content actions.
      this.pageActionsProvider = PageActions_Factory.create(apiHandlerProvider, providePageModelProvider, provideAccountModelProvider, providesSessionManagerProvider, analyticsActionsProvider, pageReloadManagerProvider);
      this.providesGarvevikServiceProvider = DoubleCheck.provider(GarvevikModule_ProvidesGarvevikServiceFactory.create(garvevikModule, provideAccountModelProvider, provideApplicationProvider));
      // Config actions are scoped and shared by linear actions, the route lookup and content
      // actions. They also need the scoped garvevik service built on the previous line.
      this.configActionsProvider = DoubleCheck.provider(ConfigActions_Factory.create(apiHandlerProvider, provideAccountModelProvider, configModelProvider, providesSessionManagerProvider, analyticsActionsProvider, providesGarvevikServiceProvider));
      this.provideListModelProvider = DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModule));
      this.listActionsProvider = DoubleCheck.provider(ListActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideListModelProvider, providePageModelProvider, analyticsActionsProvider));
      this.itemActionsProvider = DoubleCheck.provider(ItemActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, analyticsActionsProvider));
      this.videoActionsProvider = DoubleCheck.provider(VideoActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, providePageModelProvider, analyticsActionsProvider));
      // The resource provider is unscoped, so a new one wraps the context on each get().
      this.resourceProvider = ResourceProvider_Factory.create(providesContextProvider);
      this.scheduleInMemoryCacheProvider = DoubleCheck.provider(ScheduleInMemoryCache_Factory.create(configModelProvider));
      this.scheduleRemoteDataSourceProvider = DoubleCheck.provider(ScheduleRemoteDataSource_Factory.create(apiHandlerProvider, provideAccountModelProvider, providesSessionManagerProvider));
      this.scheduleRepositoryProvider = DoubleCheck.provider(ScheduleRepository_Factory.create(scheduleInMemoryCacheProvider, scheduleRemoteDataSourceProvider));
      // Linear actions take the shared config actions and navigator but the unscoped PageActions
      // provider. Their page actions are therefore not the instance held by other bindings.
      this.linearActionsProvider = DoubleCheck.provider(LinearActions_Factory.create(configActionsProvider, providePageNavigatorProvider, scheduleRepositoryProvider, pageActionsProvider));
      this.providesDrApiClientProvider = DoubleCheck.provider(DrApiModule_ProvidesDrApiClientFactory.create(drApiModule, providesAxisHttpClientProvider));
      this.provideSasActionsProvider = DoubleCheck.provider(SasModule_ProvideSasActionsFactory.create(sasModule, providesDrApiClientProvider));
      // Content actions gather most of the action bindings, so this line must follow all of them.
      // The OIDC feature flag repository, the token refresh helper and the channel schedule
      // manager below depend on it.
      this.contentActionsProvider = DoubleCheck.provider(ContentActions_Factory.create(pageActionsProvider, configActionsProvider, provideAccountActionsProvider, provideAnalyticsServiceProvider, listActionsProvider, itemActionsProvider, videoActionsProvider, analyticsActionsProvider, provideProfileActionsProvider, resourceProvider, provideConnectivityModelProvider, linearActionsProvider, providePageNavigatorProvider, provideSasActionsProvider));
      this.providePageRouteLookupProvider = DoubleCheck.provider(NavigationModule_ProvidePageRouteLookupFactory.create(navigationModule, configActionsProvider, providePageNavigatorProvider));
      // The feature flag repository reads through contentActionsProvider, so it can only be
      // assigned after content actions.
      this.oIDCFeatureFlagRepositoryProvider = DoubleCheck.provider(OIDCFeatureFlagRepository_Factory.create(contentActionsProvider));
      // This helper uses only session, auth, profile and account bindings, with no OIDC state. The
      // token refresh manager receives it alongside the OIDC helper.
      this.refreshTokenHelperProvider = DoubleCheck.provider(RefreshTokenHelper_Factory.create(providesSessionManagerProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideAccountModelProvider));
      // The IO coroutine scope is created separately from the default scope above. Only the OIDC
      // token refresh helper receives it here.
      this.providesIOCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory.create());
      // OIDC state uses this data store manager, not the application one; OIDCRepository is built
      // from it. Swapping the two would route OIDC data through the application store.
      this.provideDataStoreManagerProvider = DoubleCheck.provider(OIDCBaseModule_ProvideDataStoreManagerFactory.create(oidcBaseModule, providesContextProvider));
      this.oIDCRepositoryProvider = DoubleCheck.provider(OIDCRepository_Factory.create(provideDataStoreManagerProvider));
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(OIDCBaseModule_ProvideAuthorizationServiceFactory.create(oidcBaseModule, providesContextProvider));
      // The OIDC refresh helper needs the IO scope, content actions, the account model, the OIDC
      // repository and the authorization service. All of these must be assigned before this line.
      this.provideOIDCTokenRefreshHelperProvider = DoubleCheck.provider(TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory.create(tokenRefreshModule, providesIOCoroutineScopeProvider, contentActionsProvider, provideAccountModelProvider, oIDCRepositoryProvider, provideAuthorizationServiceProvider));
      // The token refresh manager receives the feature flag repository together with both refresh
      // helpers. It cannot be built until all three exist.
      this.provideTokenRefreshManagerProvider = DoubleCheck.provider(TokenRefreshModule_ProvideTokenRefreshManagerFactory.create(tokenRefreshModule, oIDCFeatureFlagRepositoryProvider, refreshTokenHelperProvider, provideOIDCTokenRefreshHelperProvider));
      // The channel schedule manager depends on the route lookup and the token refresh manager. It
      // must therefore come after both.
      this.provideChannelCurrentScheduleManagerProvider = DoubleCheck.provider(ChannelsUpdateModule_ProvideChannelCurrentScheduleManagerFactory.create(channelsUpdateModule, contentActionsProvider, providePageRouteLookupProvider, provideTokenRefreshManagerProvider));
      // The worker binding itself is unscoped, so each worker built gets its own instance. The
      // schedule manager it wraps is a shared scoped binding.
      this.rxChannelsSyncWorkerProvider = RxChannelsSyncWorker_Factory.create(provideChannelCurrentScheduleManagerProvider);
      // factoryProvider hands out the RxChannelsSyncWorker.Factory backed by the worker provider
      // above. Building workers goes through this factory rather than through
      // rxChannelsSyncWorkerProvider directly.
      this.factoryProvider = RxChannelsSyncWorker_Factory_Impl.create(rxChannelsSyncWorkerProvider);
      // This binding is unscoped and takes the shared content actions.
      this.tvCsListConfigHelperProvider = TvCsListConfigHelperProvider_Factory.create(contentActionsProvider);
      // The header helper is unscoped and holds the ConfigModel wrapper. It must stay after the
      // config delegate is set, or its first get() would throw.
      this.csHeaderHelperProvider = CsHeaderHelper_Factory.create(providesContextProvider, configModelProvider);
    }
  }
}
