/*
 * Builds and holds the app's object graph with Dagger. A Builder collects up to 24 modules, and
 * MainComponentImpl turns them into Provider fields. Per-screen subcomponents then fill the fields
 * of activities, fragments and other Android classes from those shared providers. At construction,
 * initialize and then initialize2 only connect providers to each other; objects are made on the
 * first get(). DoubleCheck-wrapped providers keep that first object for the life of the component,
 * while the others make a new one on every get(). Android classes reach their subcomponent through
 * a map from class to factory, which is wrapped in a DispatchingAndroidInjector and handed to
 * MainApplication.
 */
package axis.androidtv.sdk.app.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.ChainplayService_Factory;
import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.PinHelper;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.auth.AuthActions;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountContentHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModuleFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideAuthActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideEntitlementServiceFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvidePinHelperFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileActionsFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideProfileModelFactory;
import axis.android.sdk.client.account.di.AccountModule_ProvideResumePointServiceFactory;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsActions_Factory;
import axis.android.sdk.client.analytics.AnalyticsModel;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.analytics.EnsightenDataLayer;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsDataMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsEventMapperFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsModelFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import axis.android.sdk.client.analytics.di.AnalyticsModule_ProvideEnsightenDataLayerFactory;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper_Factory;
import axis.android.sdk.client.analytics.mappers.AnalyticsDataMapper;
import axis.android.sdk.client.analytics.mappers.AnalyticsEventMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.analytics.mappers.EventActions_Factory;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideAppLifecycleObserverFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvideApplicationFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesDataStoreManagerFactory;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesSessionManagerFactory;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisHttpClientFactory;
import axis.android.sdk.client.base.di.ApiModule_ProvidesAxisRetrofitFactory;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory_Factory;
import axis.android.sdk.client.base.largelist.LargeListOrientationHelper;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.ST3PagingHelperFactory_Factory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory;
import axis.android.sdk.client.base.largelist.entrymapping.paging.STV2PagingHelperFactory_Factory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.ApiHandler_Factory;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.base.network.AxisRetrofit;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigActions_Factory;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.ConfigModel_Factory;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.config.DebugConfig_Factory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.ContentActions_Factory;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.content.di.ContentModule_ProvideListModelFactory;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.itementry.ItemActions_Factory;
import axis.android.sdk.client.content.itementry.VideoActions;
import axis.android.sdk.client.content.itementry.VideoActions_Factory;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListActions_Factory;
import axis.android.sdk.client.content.listentry.ListModel;
import axis.android.sdk.client.garvevik.GarvevikService;
import axis.android.sdk.client.item.ItemDataHelper;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.item.di.ItemDataModule_ProvideItemDataFactory;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageActions_Factory;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter_Factory;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager;
import axis.android.sdk.client.qualitiofexperience.QoEPluginManager_Factory;
import axis.android.sdk.client.search.SearchActions;
import axis.android.sdk.client.search.SearchActions_Factory;
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;
import axis.android.sdk.client.ui.di.ActivityModule;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.page.PageViewModel_Factory;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase_Factory;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator_Factory;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper_Factory;
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory;
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory_Factory;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions_Factory;
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleInMemoryCache_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRemoteDataSource_Factory;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository_Factory;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.ui.providers.ResourceProvider_Factory;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityManagerFactory;
import axis.android.sdk.common.network.di.ConnectivityModule_ProvideConnectivityModelFactory;
import axis.android.sdk.common.playback.PlayerContext;
import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.dr.base.network.DrApiClient;
import axis.android.sdk.dr.consent.ConsentRepository;
import axis.android.sdk.dr.consent.DataStoreManager;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.consent.di.ConsentModule_ProvidesConsentRepositoryFactory;
import axis.android.sdk.dr.di.CoroutinesScopesModule;
import axis.android.sdk.dr.di.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
import axis.android.sdk.dr.di.CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.di.DrApiModule_ProvidesDrApiClientFactory;
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository;
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository_Factory;
import axis.android.sdk.dr.sas.SasActions;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.dr.sas.di.SasModule_ProvideSasActionsFactory;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider_Factory;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckFactory;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository_Factory;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker_Factory;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager_Factory;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory_Impl;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesManagerFactory_Factory;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository;
import axis.android.sdk.dr.shared.player.preferences.PlayerPreferencesRepository_Factory;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.dr.util.FeaturesChecker_Factory;
import axis.android.sdk.navigation.PageRouteLookup;
import axis.android.sdk.navigation.SiteMapLookup;
import axis.android.sdk.navigation.api.FragmentNavigator;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.PageReloadManager;
import axis.android.sdk.navigation.api.PageReloadManager_Factory;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.navigation.di.NavigationModule_ProvideFragmentNavigatorFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageModelFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageNavigatorFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvidePageRouteLookupFactory;
import axis.android.sdk.navigation.di.NavigationModule_ProvideSiteMapLookupFactory;
import axis.android.sdk.oidc.authentication.AuthorizationHandler;
import axis.android.sdk.oidc.authentication.AuthorizationHandler_Factory;
import axis.android.sdk.oidc.authentication.OIDCManager;
import axis.android.sdk.oidc.authentication.OIDCManager_Factory;
import axis.android.sdk.oidc.authentication.OIDCViewModel;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideAuthorizationServiceFactory;
import axis.android.sdk.oidc.di.OIDCBaseModule_ProvideDataStoreManagerFactory;
import axis.android.sdk.oidc.repository.OIDCRepository;
import axis.android.sdk.oidc.repository.OIDCRepository_Factory;
import axis.android.sdk.oidc.storage.OIDCDataStoreManager;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule_ProvideTokenRefreshManagerFactory;
import axis.android.sdk.tokenrefresh.oidc.OIDCTokenRefreshHelper;
import axis.android.sdk.tokenrefresh.old.RefreshTokenHelper;
import axis.android.sdk.tokenrefresh.old.RefreshTokenHelper_Factory;
import axis.androidtv.sdk.app.DebugPreferencesActivity;
import axis.androidtv.sdk.app.DebugPreferencesActivity_MembersInjector;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.MainActivity_MembersInjector;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.MainApplication_MembersInjector;
import axis.androidtv.sdk.app.base.BaseAppTvActivity;
import axis.androidtv.sdk.app.base.BaseAppTvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.ui.AnalyticsMainActivity_MembersInjector;
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;
import axis.androidtv.sdk.app.home.viewmodel.MainActivityViewModel;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.TvPlayerContext;
import axis.androidtv.sdk.app.player.activity.BasePlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM;
import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM_Factory;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.LiveLandingFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel_Factory;
import axis.androidtv.sdk.app.template.page.TvPageFactory;
import axis.androidtv.sdk.app.template.page.TvPageFactory_Factory;
import axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManagePinViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment;
import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel_Factory;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.epg.EpgFragment;
import axis.androidtv.sdk.app.template.page.epg.EpgFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.epg.EpgTvFragmentViewModel;
import axis.androidtv.sdk.app.template.page.epg.TvEpgContext;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule_ProvideEpgContextFactory;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule_ProvideEpgFragmentViewModelFactory;
import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment;
import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm_Factory;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule_ProvideSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFactory;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFactory_MembersInjector;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment;
import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.sports.TvSportsDetailPageVm;
import axis.androidtv.sdk.app.template.page.sports.TvSportsDetailPageVm_Factory;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule_ProvideWatchListViewModelFactory;
import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment;
import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.watchlist.viewmodels.WatchListViewModel;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.TvPageRowAdapterFactory;
import axis.androidtv.sdk.app.template.pageentry.TvPageRowAdapterFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.continuous.TvCsListConfigHelperProvider;
import axis.androidtv.sdk.app.template.pageentry.continuous.TvCsListConfigHelperProvider_Factory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesVh;
import axis.androidtv.sdk.app.template.pageentry.sports.TVLargeListHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.TVLargeListHolderFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.sports.drx11.DRX11LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.drx11.DRX11LegacyViewHolderFactory_Factory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory_Factory;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D1ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D2ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment.D3ListFragment_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.di.ItemDetailModule_ProvidesSeasonItemViewModelFactory;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.SeasonItemViewModel;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.app.ui.MenuFragment_MembersInjector;
import axis.androidtv.sdk.app.ui.SinglePageActivity;
import axis.androidtv.sdk.app.ui.SinglePageActivity_MembersInjector;
import axis.androidtv.sdk.dr.googlechannel.menu.ChannelCurrentScheduleManager;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker_Factory;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker_Factory_Impl;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxWorkerFactory;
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
import axis.androidtv.sdk.dr.login.usecases.StartSignInFlowUseCase;
import axis.androidtv.sdk.dr.login.usecases.StartSignInFlowUseCase_Factory;
import axis.androidtv.sdk.dr.login.usecases.StopTokenPollingRequestUseCase;
import axis.androidtv.sdk.dr.login.usecases.StopTokenPollingRequestUseCase_Factory;
import axis.androidtv.sdk.dr.template.page.ModernHomeFragment;
import axis.androidtv.sdk.dr.ui.SplashFragment;
import com.google.common.collect.ImmutableMap;
import com.npaw.youbora.lib6.plugin.Options;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import net.openid.appauth.AuthorizationService;

/**
 * Holds the static builder() entry point and every implementation class as nested types. The
 * private constructor keeps it from being instantiated, so all state lives in the
 * MainComponentImpl that Builder.build() returns.
 */
public final class DaggerMainComponent {
  private DaggerMainComponent() {
  }

  /**
   * Returns a new Builder on each call. Two builds give two independent MainComponentImpl graphs,
   * each with its own DoubleCheck-scoped objects, so a second graph would not share ContentActions
   * or any other scoped instance with the first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factory that the class-to-factory map hands out for WatchListFragment. It holds only the
   * parent graph, so making one costs almost nothing, and the map's provider makes a new one on
   * every request.
   */
  private static final class WatchListFragmentSubcomponentFactory implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private WatchListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent create(
        WatchListFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment, so no
      // subcomponent is ever created without a target instance.
      Preconditions.checkNotNull(instance);
      // A fresh subcomponent per fragment instance. It keeps nothing from earlier fragments, so an
      // object built during this injection outlives it only if the parent graph scoped it.
      return new WatchListFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Fills a WatchListFragment's fields. It builds no providers of its own and takes every shared
   * object from the parent graph through the stored reference.
   */
  private static final class WatchListFragmentSubcomponentImpl implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent {
    private final WatchListFragmentSubcomponentImpl watchListFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private WatchListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WatchListFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(WatchListFragment fragment) {
      injectWatchListFragment(fragment);
    }

    /**
     * Sets the PageFragment fields first and then the WatchListFragment ones.
     * namedViewModelProviderFactory() runs twice here, and each call builds its own PageViewModel,
     * so the page view model factory and the watch-list view model factory are distinct objects.
     */
    private WatchListFragment injectWatchListFragment(WatchListFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      // PageModel, TvPageRowAdapterFactory and FragmentNavigator all come from DoubleCheck
      // providers, so every page fragment in this graph receives the same three instances.
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      WatchListFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      // watchListViewModel() calls WatchListModule on every injection with a newly built
      // PlaybackHelper; nothing in this graph caches the view model it returns.
      WatchListFragment_MembersInjector.injectWatchListViewModel(instance, mainComponentImpl.watchListViewModel());
      return instance;
    }
  }

  /**
   * Factory for the VideoProvider entry of the injector map. Like the fragment factories, it only
   * carries the parent graph into each new subcomponent.
   */
  private static final class VideoProviderSubcomponentFactory implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private VideoProviderSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent create(
        VideoProvider instance) {
      Preconditions.checkNotNull(instance);
      return new VideoProviderSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for VideoProvider. It builds nothing and sets no fields.
   */
  private static final class VideoProviderSubcomponentImpl implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent {
    private final VideoProviderSubcomponentImpl videoProviderSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private VideoProviderSubcomponentImpl(MainComponentImpl mainComponentImpl,
        VideoProvider instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Leaves the provider untouched. The map entry still gives DispatchingAndroidInjector a
     * factory for VideoProvider, and the dispatcher needs that factory to accept the instance at
     * all.
     */
    @Override
    public void inject(VideoProvider provider) {
    }
  }

  /**
   * Factory for StaticPageFragment subcomponents. Each create call checks the fragment for null
   * and returns a new subcomponent.
   */
  private static final class StaticPageFragmentSubcomponentFactory implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private StaticPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent create(
        StaticPageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new StaticPageFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * StaticPageFragment needs only the four fields that every PageFragment gets, so its injection
   * is the same set of calls as for a plain PageFragment.
   */
  private static final class StaticPageFragmentSubcomponentImpl implements FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent {
    private final StaticPageFragmentSubcomponentImpl staticPageFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private StaticPageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        StaticPageFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(StaticPageFragment fragment) {
      injectStaticPageFragment(fragment);
    }

    /**
     * A new view model factory is built for each injection, wrapping a fresh PageViewModel. The
     * other three values are shared scoped instances.
     */
    private StaticPageFragment injectStaticPageFragment(StaticPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SportsDetailFragment subcomponents, registered under the SportsDetailFragment
   * class in the injector map.
   */
  private static final class SportsDetailFragmentSubcomponentFactory implements FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SportsDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent create(
        SportsDetailFragment instance) {
      // A null fragment fails here with NullPointerException, before the subcomponent's initialize
      // can run.
      Preconditions.checkNotNull(instance);
      return new SportsDetailFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Unlike the simpler fragment subcomponents, this one builds a provider of its own in the
   * constructor and hands that provider to the fragment.
   */
  private static final class SportsDetailFragmentSubcomponentImpl implements FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent {
    /**
     * Assigned once in initialize. It is not wrapped in DoubleCheck, so each get() on it makes a
     * new TvSportsDetailPageVm.
     */
    private Provider<TvSportsDetailPageVm> tvSportsDetailPageVmProvider;

    private final SportsDetailFragmentSubcomponentImpl sportsDetailFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SportsDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SportsDetailFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

      // Must run in the constructor, before inject, because injection reads
      // tvSportsDetailPageVmProvider. If inject ran first, the fragment would receive null.
      initialize(instance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SportsDetailFragment instance) {
      // Captures the parent's Provider fields rather than their values, so nothing is created
      // until the fragment calls get(). contentActionsProvider is passed in two positions, first
      // and thirteenth; because it is DoubleCheck-scoped, both resolve to the same ContentActions.
      this.tvSportsDetailPageVmProvider = TvSportsDetailPageVm_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.provideTokenRefreshManagerProvider, mainComponentImpl.largeListMapperProvider, mainComponentImpl.largeListAdapterFactoryProvider, mainComponentImpl.largeListTrackingHelperFactoryProvider, mainComponentImpl.providesPlaybackHelperProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideProfileModelProvider, mainComponentImpl.openDetailsUseCaseProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(SportsDetailFragment fragment) {
      injectSportsDetailFragment(fragment);
    }

    private SportsDetailFragment injectSportsDetailFragment(SportsDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The fragment receives the Provider itself rather than a view model, so the fragment
      // decides when, and how often, a TvSportsDetailPageVm is made.
      SportsDetailFragment_MembersInjector.injectViewModelFactory(instance, tvSportsDetailPageVmProvider);
      return instance;
    }
  }

  /**
   * Factory for SplashFragment subcomponents. Each create call rejects a null fragment and then
   * returns a new subcomponent.
   */
  private static final class SplashFragmentSubcomponentFactory implements FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SplashFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent create(
        SplashFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SplashFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for SplashFragment, which gets no injected fields from this graph.
   */
  private static final class SplashFragmentSubcomponentImpl implements FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SplashFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SplashFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Sets nothing. The dispatcher accepts a SplashFragment and injection leaves the fragment
     * unchanged.
     */
    @Override
    public void inject(SplashFragment fragment) {
    }
  }

  /**
   * Factory for SinglePageFragment subcomponents. One subcomponent is made per create call.
   */
  private static final class SinglePageFragmentSubcomponentFactory implements FragmentBindingsModule_SinglePageFragment.SinglePageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SinglePageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SinglePageFragment.SinglePageFragmentSubcomponent create(
        SinglePageFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SinglePageFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Fills SinglePageFragment with the four page fields plus an adapter factory. It builds nothing
   * beyond what the parent's helper methods return.
   */
  private static final class SinglePageFragmentSubcomponentImpl implements FragmentBindingsModule_SinglePageFragment.SinglePageFragmentSubcomponent {
    private final SinglePageFragmentSubcomponentImpl singlePageFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SinglePageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SinglePageFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(SinglePageFragment fragment) {
      injectSinglePageFragment(fragment);
    }

    /**
     * Sets the four PageFragment fields and then the adapter factory. Both the page-row adapter
     * factory and the adapter factory come from the same DoubleCheck provider, so the fragment
     * holds one TvPageRowAdapterFactory in two fields.
     */
    private SinglePageFragment injectSinglePageFragment(SinglePageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      SinglePageFragment_MembersInjector.injectAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SinglePageActivity subcomponents. It is reached through the same class-to-factory
   * map as the fragment factories.
   */
  private static final class SinglePageActivitySubcomponentFactory implements ActivityBindingsModule_SinglePageActivity.SinglePageActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SinglePageActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_SinglePageActivity.SinglePageActivitySubcomponent create(
        SinglePageActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SinglePageActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Activity subcomponent whose only job is to hand over the page navigator.
   */
  private static final class SinglePageActivitySubcomponentImpl implements ActivityBindingsModule_SinglePageActivity.SinglePageActivitySubcomponent {
    private final SinglePageActivitySubcomponentImpl singlePageActivitySubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SinglePageActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
        SinglePageActivity instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(SinglePageActivity activity) {
      injectSinglePageActivity(activity);
    }

    private SinglePageActivity injectSinglePageActivity(SinglePageActivity instance) {
      // The PageNavigator is DoubleCheck-scoped. The activity shares it with ContentActions,
      // LinearActions, the route lookup and every other consumer wired in initialize.
      SinglePageActivity_MembersInjector.injectPageNavigator(instance, mainComponentImpl.providePageNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SignInFragment subcomponents. A null fragment throws before anything is built.
   */
  private static final class SignInFragmentSubcomponentFactory implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SignInFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent create(
        SignInFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SignInFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Fills SignInFragment with the analytics service and two view models. It does not set any
   * PageFragment fields.
   */
  private static final class SignInFragmentSubcomponentImpl implements FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent {
    private final SignInFragmentSubcomponentImpl signInFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SignInFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SignInFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      // injectEnsightenService receives the scoped AnalyticsService, which is the same instance
      // ProfileFragment, SearchFragment and MainActivity receive.
      SignInFragment_MembersInjector.injectEnsightenService(instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
      // signInViewModel() calls SignInModule on each injection. Every argument it passes comes
      // from a DoubleCheck provider, so all sign-in view models share the same use cases and
      // repository.
      SignInFragment_MembersInjector.injectSignInViewModel(instance, mainComponentImpl.signInViewModel());
      // oIDCViewModel() asks OIDCModule for a view model, passing content actions, the session
      // manager, the OIDC manager and the OIDC repository, all four of them scoped.
      SignInFragment_MembersInjector.injectOidcViewModel(instance, mainComponentImpl.oIDCViewModel());
      return instance;
    }
  }

  /**
   * Factory for SearchFragment subcomponents. Each create call returns a new subcomponent bound to
   * the parent graph.
   */
  private static final class SearchFragmentSubcomponentFactory implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SearchFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent create(
        SearchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SearchFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Among the subcomponents here, only SearchFragment's builds its view model with a method on the
   * subcomponent itself rather than on the parent.
   */
  private static final class SearchFragmentSubcomponentImpl implements FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent {
    private final SearchFragmentSubcomponentImpl searchFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SearchFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SearchFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // searchViewModel() runs once per injection, so every SearchFragment gets its own
      // SearchViewModel.
      SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
      // Receives the same scoped TvPageRowAdapterFactory that was set as the page-row adapter
      // factory above.
      SearchFragment_MembersInjector.injectAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a SearchViewModel directly with its constructor from four scoped objects: search
     * actions, config actions, profile actions and the analytics service.
     */
    private SearchViewModel searchViewModel() {
      return new SearchViewModel(mainComponentImpl.searchActionsProvider.get(), mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideProfileActionsProvider.get(), mainComponentImpl.provideAnalyticsServiceProvider.get());
    }
  }

  /**
   * Fills ProfileFragment with an account view model, profile actions and analytics. It is not
   * injected as a page fragment, so the four page fields are not set.
   */
  private static final class ProfileFragmentSubcomponentImpl implements FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private ProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ProfileFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // accountViewModel() calls AccountModule each time with the scoped ContentActions; nothing
      // in this graph caches what it returns.
      ProfileFragment_MembersInjector.injectAccountViewModel(instance, mainComponentImpl.accountViewModel());
      ProfileFragment_MembersInjector.injectProfileActions(instance, mainComponentImpl.provideProfileActionsProvider.get());
      ProfileFragment_MembersInjector.injectAnalyticsService(instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileFragment subcomponents. Its final field is declared after the constructor,
   * which Java allows because the constructor still assigns it exactly once.
   */
  private static final class ProfileFragmentSubcomponentFactory implements FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    private ProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
      // The null check runs before construction. A null fragment throws NullPointerException and
      // no subcomponent is made.
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  /**
   * Fills ProfileAgeConfirmationFragment with the page fields and a profile view model that is
   * built inside this subcomponent.
   */
  private static final class ProfileAgeConfirmationFragmentSubcomponentImpl implements FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent {
    private ProfileAgeConfirmationFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ProfileAgeConfirmationFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Each call makes a new ManagePinViewModel wrapping the scoped PinHelper, so every caller gets
     * its own view model over one shared helper.
     */
    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    /**
     * Builds a new ManageProfileViewModel from four scoped objects and a newly made
     * ManagePinViewModel. Calling it twice would give two unrelated view model pairs.
     */
    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    @Override
    public void inject(ProfileAgeConfirmationFragment arg0) {
      injectProfileAgeConfirmationFragment(arg0);
    }

    private ProfileAgeConfirmationFragment injectProfileAgeConfirmationFragment(ProfileAgeConfirmationFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // manageProfileViewModel() runs once here, so each fragment instance gets exactly one
      // ManageProfileViewModel and one ManagePinViewModel.
      ProfileAgeConfirmationFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final ProfileAgeConfirmationFragmentSubcomponentImpl profileAgeConfirmationFragmentSubcomponentImpl = this;
  }

  /**
   * Factory for ProfileAgeConfirmationFragment subcomponents. The fragment is null-checked before
   * the subcomponent is made.
   */
  private static final class ProfileAgeConfirmationFragmentSubcomponentFactory implements FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent.Factory {
    private ProfileAgeConfirmationFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent create(
        ProfileAgeConfirmationFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileAgeConfirmationFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  /**
   * Fills PlayerActivity with a player view model factory, a KPlayerVM provider, a statistics
   * factory and three tracking helpers. It builds three providers of its own when it is
   * constructed.
   */
  private static final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private PlayerActivitySubcomponentImpl(MainComponentImpl mainComponentImpl, PlayerActivity arg0) {
      this.mainComponentImpl = mainComponentImpl;

      // Runs before the activity can be injected. The provider fields it sets are declared further
      // down, which Java allows, and they must be assigned before inject reads them.
      initialize(arg0);

    }

    /**
     * A new PlayerViewModelFactory is made for each injection from the scoped ContentActions and
     * PlayerPreferencesManagerFactory.
     */
    private PlayerViewModelFactory playerViewModelFactory() {
      return new PlayerViewModelFactory(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.playerPreferencesManagerFactoryProvider.get());
    }

    private void initialize(final PlayerActivity arg0) {
      // KPlayerVM_Factory reads the scoped LiveNielsenTracker, so every KPlayerVM made through
      // this provider shares the tracker that the activity also receives.
      this.kPlayerVMProvider = KPlayerVM_Factory.create(mainComponentImpl.liveNielsenTrackerProvider);
      // The statistics manager factory takes account actions and the unscoped context provider.
      // The field keeps the concrete factory type because the next line wraps it.
      this.playerStatisticsManagerProvider = PlayerStatisticsManager_Factory.create(mainComponentImpl.provideAccountActionsProvider, mainComponentImpl.providesContextProvider);
      // Wraps the concrete factory as the PlayerStatisticsManager.Factory interface, following
      // Dagger's assisted-injection pattern. Callers pass their own arguments to that factory,
      // while account actions and context come from the graph.
      this.factoryProvider = PlayerStatisticsManager_Factory_Impl.create(playerStatisticsManagerProvider);
    }

    @Override
    public void inject(PlayerActivity arg0) {
      injectPlayerActivity(arg0);
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      // Base-class fields come first: BasePlayerActivity gets the player view model factory and
      // the KPlayerVM provider, and then PlayerActivity gets its own four fields.
      BasePlayerActivity_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactory());
      BasePlayerActivity_MembersInjector.injectViewModelFactory(instance, kPlayerVMProvider);
      // factoryProvider.get() yields the wrapped statistics factory. The activity keeps the
      // factory, not a manager, and makes managers through it.
      PlayerActivity_MembersInjector.injectPlayerStatisticsManagerFactory(instance, factoryProvider.get());
      // NielsenUtilManager, LiveNielsenTracker and QoEPluginManager are all DoubleCheck-scoped.
      // The Nielsen manager and tracker are the same objects MainActivity receives.
      PlayerActivity_MembersInjector.injectNielsenUtilManager(instance, mainComponentImpl.nielsenUtilManagerProvider.get());
      PlayerActivity_MembersInjector.injectLiveNielsenTracker(instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      PlayerActivity_MembersInjector.injectQoePluginManager(instance, mainComponentImpl.qoEPluginManagerProvider.get());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize. It is unscoped, so each get() creates a new KPlayerVM.
     */
    private Provider<KPlayerVM> kPlayerVMProvider;

    /**
     * Keeps the concrete factory type because PlayerStatisticsManager_Factory_Impl.create needs
     * that type.
     */
    private PlayerStatisticsManager_Factory playerStatisticsManagerProvider;

    /**
     * Provider of the statistics factory interface, read once during each injection.
     */
    private Provider<PlayerStatisticsManager.Factory> factoryProvider;
  }

  /**
   * Factory for PlayerActivity subcomponents. Each create call rejects null and then runs the
   * subcomponent's constructor, which in turn runs initialize.
   */
  private static final class PlayerActivitySubcomponentFactory implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
    private PlayerActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(PlayerActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PlayerActivitySubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  /**
   * Fills PinFragment with a single account view model and nothing else.
   */
  private static final class PinFragmentSubcomponentImpl implements FragmentBindingsModule_PinFragment.PinFragmentSubcomponent {
    private PinFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, PinFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PinFragment arg0) {
      injectPinFragment(arg0);
    }

    private PinFragment injectPinFragment(PinFragment instance) {
      // The value comes from accountViewModel(), which asks AccountModule again on every
      // injection.
      PinFragment_MembersInjector.injectSetAccountViewModel(instance, mainComponentImpl.accountViewModel());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final PinFragmentSubcomponentImpl pinFragmentSubcomponentImpl = this;
  }

  /**
   * Factory for PinFragment subcomponents. The subcomponent it returns holds only the parent
   * reference.
   */
  private static final class PinFragmentSubcomponentFactory implements FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory {
    private PinFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_PinFragment.PinFragmentSubcomponent create(PinFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PinFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  /**
   * Subcomponent for instances whose runtime class is exactly PageFragment. Subclasses are
   * dispatched through their own map entries and subcomponents.
   */
  private static final class PageFragmentSubcomponentImpl implements ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
    private PageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, PageFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PageFragment arg0) {
      injectPageFragment(arg0);
    }

    /**
     * Sets the four fields that every page-style subcomponent in this graph sets first: a view
     * model factory over a new PageViewModel, plus the scoped PageModel, TvPageRowAdapterFactory
     * and FragmentNavigator.
     */
    private PageFragment injectPageFragment(PageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final PageFragmentSubcomponentImpl pageFragmentSubcomponentImpl = this;
  }

  /**
   * Factory for PageFragment subcomponents. It is registered under ClientFragmentBindingsModule
   * rather than the app's own fragment bindings.
   */
  private static final class PageFragmentSubcomponentFactory implements ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory {
    private PageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent create(PageFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PageFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  /**
   * Fills OfflineFragment with page fields, embedded playback fields and a second view model
   * factory for static pages.
   */
  private static final class OfflineFragmentSubcomponentImpl implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent {
    /**
     * Builds a LinearPlayerViewModel with its constructor. The context comes straight from
     * ApplicationModule, and the other seven arguments are scoped objects shared across the graph.
     */
    private LinearPlayerViewModel linearPlayerViewModel() {
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    private OfflineFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, OfflineFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;

      // Must run before inject, which passes playerViewModelProvider to the fragment.
      initialize(arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OfflineFragment arg0) {
      // Unscoped PlayerViewModel provider over the scoped player context and connectivity model,
      // so each get() gives a new PlayerViewModel.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(OfflineFragment arg0) {
      injectOfflineFragment(arg0);
    }

    private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The EmbeddedPlaybackFragment fields follow the PageFragment ones, base-class fields first.
      // Both members injectors accept this fragment.
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      // playbackAuthorisationService() asks PlayerModule for a service on each call, passing the
      // scoped ContentActions.
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      // namedViewModelProviderFactory2 wraps a new StaticPageViewModel rather than a
      // PageViewModel, so OfflineFragment ends up with both kinds of factory.
      OfflineFragment_MembersInjector.injectStaticViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final OfflineFragmentSubcomponentImpl offlineFragmentSubcomponentImpl = this;

    /**
     * Assigned in initialize and read by inject. It is not shared with other subcomponents, each
     * of which builds its own.
     */
    private Provider<PlayerViewModel> playerViewModelProvider;
  }

  /**
   * Factory for OfflineFragment subcomponents. Each create call rejects a null fragment and then
   * runs initialize through the constructor.
   */
  private static final class OfflineFragmentSubcomponentFactory implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory {
    private OfflineFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent create(OfflineFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OfflineFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  /**
   * Fills ModifyProfileFragment with page fields, a profile view model built here and an account
   * view model from the parent.
   */
  private static final class ModifyProfileFragmentSubcomponentImpl implements FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent {
    private ModifyProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyProfileFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Same construction as in the other profile subcomponents: one new ManagePinViewModel over the
     * shared PinHelper.
     */
    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    /**
     * Each call gives a ManageProfileViewModel with its own ManagePinViewModel. The content
     * actions, connectivity model, features checker and account content helper are the shared
     * scoped instances.
     */
    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    @Override
    public void inject(ModifyProfileFragment arg0) {
      injectModifyProfileFragment(arg0);
    }

    private ModifyProfileFragment injectModifyProfileFragment(ModifyProfileFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The profile view model and the account view model are unrelated objects built by different
      // paths: the first in this subcomponent, the second through AccountModule.
      ModifyProfileFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      ModifyProfileFragment_MembersInjector.injectAccountViewModel(instance, mainComponentImpl.accountViewModel());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final ModifyProfileFragmentSubcomponentImpl modifyProfileFragmentSubcomponentImpl = this;
  }

  /**
   * Factory for ModifyProfileFragment subcomponents, registered in the map under
   * ModifyProfileFragment.
   */
  private static final class ModifyProfileFragmentSubcomponentFactory implements FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.Factory {
    private ModifyProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent create(
        ModifyProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ModifyProfileFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  /**
   * Fills ModifyProfileAliasFragment with page fields and a profile view model. Its injection
   * helper is declared after the fields, which makes no difference in Java.
   */
  private static final class ModifyProfileAliasFragmentSubcomponentImpl implements FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent {
    private ModifyProfileAliasFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyProfileAliasFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    @Override
    public void inject(ModifyProfileAliasFragment arg0) {
      injectModifyProfileAliasFragment(arg0);
    }

    private final MainComponentImpl mainComponentImpl;

    private final ModifyProfileAliasFragmentSubcomponentImpl modifyProfileAliasFragmentSubcomponentImpl = this;

    /**
     * Sets the page fields first, then the alias fragment's profile view model, which is built
     * once for this injection.
     */
    private ModifyProfileAliasFragment injectModifyProfileAliasFragment(ModifyProfileAliasFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      ModifyProfileAliasFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

  /**
   * Factory for ModifyProfileAliasFragment subcomponents. The null check on the fragment runs
   * before the subcomponent is made.
   */
  private static final class ModifyProfileAliasFragmentSubcomponentFactory implements FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyProfileAliasFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent create(
        ModifyProfileAliasFragment modifyProfileAliasFragment) {
      Preconditions.checkNotNull(modifyProfileAliasFragment);
      return new ModifyProfileAliasFragmentSubcomponentImpl(mainComponentImpl, modifyProfileAliasFragment);
    }
  }

  /**
   * Fills ModifyProfileAgeFragment. The two helper methods below build its profile view model pair
   * once per injection.
   */
  private static final class ModifyProfileAgeFragmentSubcomponentImpl implements FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModifyProfileAgeFragmentSubcomponentImpl modifyProfileAgeFragmentSubcomponentImpl = this;

    private ModifyProfileAgeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyProfileAgeFragment modifyProfileAgeFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ModifyProfileAgeFragment modifyProfileAgeFragment) {
      injectModifyProfileAgeFragment(modifyProfileAgeFragment);
    }

    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    /**
     * Page fields first, then one new ManageProfileViewModel with its own ManagePinViewModel.
     */
    private ModifyProfileAgeFragment injectModifyProfileAgeFragment(ModifyProfileAgeFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      ModifyProfileAgeFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

  /**
   * Factory for ModifyProfileAgeFragment subcomponents. It hands the parent graph to each
   * subcomponent it makes.
   */
  private static final class ModifyProfileAgeFragmentSubcomponentFactory implements FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyProfileAgeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent create(
        ModifyProfileAgeFragment modifyProfileAgeFragment) {
      Preconditions.checkNotNull(modifyProfileAgeFragment);
      return new ModifyProfileAgeFragmentSubcomponentImpl(mainComponentImpl, modifyProfileAgeFragment);
    }
  }

  /**
   * Fills ModernHomeFragment with page fields and the three embedded playback fields. Unlike
   * OfflineFragment, it gets no static-page factory.
   */
  private static final class ModernHomeFragmentSubcomponentImpl implements FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModernHomeFragmentSubcomponentImpl modernHomeFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private ModernHomeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModernHomeFragment modernHomeFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

      // initialize sets playerViewModelProvider, which inject later hands to the fragment, so it
      // has to run in the constructor.
      initialize(modernHomeFragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ModernHomeFragment modernHomeFragmentParam) {
      // Each ModernHomeFragment subcomponent gets its own unscoped PlayerViewModel provider over
      // the shared player context and connectivity model.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(ModernHomeFragment modernHomeFragment) {
      injectModernHomeFragment(modernHomeFragment);
    }

    /**
     * Same eight-argument LinearPlayerViewModel construction as in the other playback
     * subcomponents, giving a new instance on every call.
     */
    private LinearPlayerViewModel linearPlayerViewModel() {
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    /**
     * The embedded playback fields receive a new LinearPlayerViewModel, the subcomponent's
     * PlayerViewModel provider and a new PlaybackAuthorisationService.
     */
    private ModernHomeFragment injectModernHomeFragment(ModernHomeFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  /**
   * Factory for ModernHomeFragment subcomponents. A null fragment throws before initialize runs.
   */
  private static final class ModernHomeFragmentSubcomponentFactory implements FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModernHomeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent create(
        ModernHomeFragment modernHomeFragment) {
      Preconditions.checkNotNull(modernHomeFragment);
      return new ModernHomeFragmentSubcomponentImpl(mainComponentImpl, modernHomeFragment);
    }
  }

  /**
   * Fills MenuFragment with an AppTvViewModel and nothing else.
   */
  private static final class MenuFragmentSubcomponentImpl implements FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final MenuFragmentSubcomponentImpl menuFragmentSubcomponentImpl = this;

    private MenuFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        MenuFragment menuFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(MenuFragment menuFragment) {
      injectMenuFragment(menuFragment);
    }

    private MenuFragment injectMenuFragment(MenuFragment instance) {
      // appTvViewModel() calls AppTvViewModelModule on each injection and builds a new
      // LanguageHelper for it. Whether the menu shares a view model with MainActivity depends on
      // what that module returns.
      MenuFragment_MembersInjector.injectApptvViewModel(instance, mainComponentImpl.appTvViewModel());
      return instance;
    }
  }

  /**
   * Factory for MenuFragment subcomponents. Each subcomponent it makes holds only the parent
   * reference.
   */
  private static final class MenuFragmentSubcomponentFactory implements FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MenuFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent create(
        MenuFragment menuFragment) {
      Preconditions.checkNotNull(menuFragment);
      return new MenuFragmentSubcomponentImpl(mainComponentImpl, menuFragment);
    }
  }

  /**
   * Fills ManageProfileFragment with page fields and a profile view model made in this
   * subcomponent.
   */
  private static final class ManageProfileFragmentSubcomponentImpl implements FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ManageProfileFragmentSubcomponentImpl manageProfileFragmentSubcomponentImpl = this;

    private ManageProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ManageProfileFragment manageProfileFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ManageProfileFragment manageProfileFragment) {
      injectManageProfileFragment(manageProfileFragment);
    }

    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    /**
     * Page fields first, then one ManageProfileViewModel built for this fragment alone.
     */
    private ManageProfileFragment injectManageProfileFragment(ManageProfileFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      ManageProfileFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

  /**
   * Factory for ManageProfileFragment subcomponents. Each create call rejects a null fragment.
   */
  private static final class ManageProfileFragmentSubcomponentFactory implements FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ManageProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent create(
        ManageProfileFragment manageProfileFragment) {
      Preconditions.checkNotNull(manageProfileFragment);
      return new ManageProfileFragmentSubcomponentImpl(mainComponentImpl, manageProfileFragment);
    }
  }

  /**
   * Root graph. It keeps every shared Provider, the eight modules that its methods still need
   * after construction, and the helper methods that build per-injection objects. Subcomponents
   * read its fields directly, so every field must be assigned in initialize or initialize2 before
   * any subcomponent is created.
   */
  private static final class MainComponentImpl implements MainComponent {
    /**
     * Scoped ItemActions. ContentActions and ChainplayService read this field, and so do the
     * season-list injectors in the class-to-factory map.
     */
    private Provider<ItemActions> itemActionsProvider;

    private Provider<AuthorizationHandler> authorizationHandlerProvider;

    private Provider<ApiHandler> apiHandlerProvider;

    /**
     * The most widely shared provider. Nearly every view model and helper built here takes
     * ContentActions, and because the provider is DoubleCheck-scoped, all of them see one
     * instance.
     */
    private Provider<ContentActions> contentActionsProvider;

    private Provider<LinearActions> linearActionsProvider;

    /**
     * Holds a DelegateFactory until initialize sets its delegate. Calling get() before that throws
     * IllegalStateException.
     */
    private Provider<AnalyticsActions> analyticsActionsProvider;

    private Provider<HealthCheckRepository> healthCheckRepositoryProvider;

    private Provider<DrDatabaseProvider> drDatabaseProvider;

    private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

    private Provider<DebugConfig> debugConfigProvider;

    private Provider<ConfigActions> configActionsProvider;

    private Provider<LargeListMapper> largeListMapperProvider;

    private Provider<LargeListOrientationHelper> getOrientationHelperProvider;

    private Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;

    /**
     * Same DelegateFactory arrangement as analyticsActionsProvider. The page model, site map
     * lookup, account model and others capture this field before its delegate exists.
     */
    private Provider<ConfigModel> configModelProvider;

    private Provider<EventActions> eventActionsProvider;

    private Provider<LargeListTrackingHelperFactory> largeListTrackingHelperFactoryProvider;

    private Provider<FeaturesChecker> featuresCheckerProvider;

    private Provider<AppPlayerEventAdapter> appPlayerEventAdapterProvider;

    private Provider<BookmarksViewModel> bookmarksViewModelProvider;

    private Provider<DoSignOutUseCase> doSignOutUseCaseProvider;

    private Provider<DoSignInConfirmBtnClickUseCase> doSignInConfirmBtnClickUseCaseProvider;

    private Provider<CsPageEntryViewModelFactory> csPageEntryViewModelFactoryProvider;

    private Provider<CsHeaderHelper> csHeaderHelperProvider;

    private Provider<DRX11LegacyViewHolderFactory> dRX11LegacyViewHolderFactoryProvider;

    private Provider<C1LegacyViewHolderFactory> c1LegacyViewHolderFactoryProvider;

    /**
     * The subcomponent factory providers are anonymous Provider classes created in initialize.
     * Each get() returns a new factory.
     */
    private Provider<FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory> epgFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

    private Provider<ChainplayService> chainplayServiceProvider;

    private Provider<GetDeviceAuthorizationCodeUseCase> getDeviceAuthorizationCodeUseCaseProvider;

    private Provider<GetAccountTokenByCodeUseCase> getAccountTokenByCodeUseCaseProvider;

    private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory> itemDetailOverlayDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory> expandedDescriptionDialogSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent.Factory> deleteProfileFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent.Factory> baseAppTvActivitySubcomponentFactoryProvider;

    /**
     * Provider of the RxChannelsSyncWorker factory interface, read by rxWorkerFactory() for
     * MainApplication. It is a different field from the PlayerActivity subcomponent's field of the
     * same name.
     */
    private Provider<RxChannelsSyncWorker.Factory> factoryProvider;

    private Provider<ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory> debugPreferencesActivitySubcomponentFactoryProvider;

    private final MainComponentImpl mainComponentImpl = this;

    /**
     * Kept after construction because getContext() and the LinearPlayerViewModel and
     * ResourceProvider builders call ApplicationModule directly.
     */
    private final ApplicationModule applicationModule;

    /**
     * Kept for playbackAuthorisationService() and playbackHelper(), which call PlayerModule every
     * time they run.
     */
    private final PlayerModule playerModule;

    private final AppTvViewModelModule appTvViewModelModule;

    /**
     * AppTvViewModelModule, SignInModule, OIDCModule, StaticPageModule, AccountModule and
     * WatchListModule are stored for the same reason: a helper method calls into each of them
     * during every injection that needs it.
     */
    private final SignInModule signInModule;

    private final OIDCModule oIDCModule;

    private final StaticPageModule staticPageModule;

    private final AccountModule accountModule;

    private final WatchListModule watchListModule;

    /**
     * The remaining Provider fields are assigned once in initialize or initialize2 and never
     * change. Those wrapped in DoubleCheck create their object on the first get() and return it
     * afterwards.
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

    private Provider<TvPlayerContext> providesAppPlayerContextProvider;

    private Provider<AxisHttpClient> providesAxisHttpClientProvider;

    private Provider<AxisRetrofit> providesAxisRetrofitProvider;

    private Provider<ConsentRepository> providesConsentRepositoryProvider;

    /**
     * Not DoubleCheck-wrapped; the context factory calls ApplicationModule on each get().
     */
    private Provider<Context> providesContextProvider;

    /**
     * One of two CoroutineScope providers. This one feeds the consent repository and the data
     * layer, while the IO scope serves the sign-in view model and OIDC token refresh.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<DataStoreManager> providesDataStoreManagerProvider;

    private Provider<DrApiClient> providesDrApiClientProvider;

    private Provider<CoroutineScope> providesIOCoroutineScopeProvider;

    private Provider<GarvevikService> providesGarvevikServiceProvider;

    private Provider<PlaybackAuthorisationService> providesPlaybackAuthorisationServiceProvider;

    private Provider<PlaybackHelper> providesPlaybackHelperProvider;

    private Provider<PlayerContext> providesPlayerContextProvider;

    private Provider<Options> providesQoEPlOptionsProvider;

    private Provider<SessionManager> providesSessionManagerProvider;

    private Provider<QoEPluginManager> qoEPluginManagerProvider;

    private Provider<RefreshTokenHelper> refreshTokenHelperProvider;

    private Provider<ResourceProvider> resourceProvider;

    /**
     * Keeps the concrete factory type so that RxChannelsSyncWorker_Factory_Impl.create can wrap
     * it.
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

    private Provider<PageEntryViewModelFactoryCreator>
        pageEntryViewModelFactoryCreatorProvider;

    private Provider<LiveNielsenTracker> liveNielsenTrackerProvider;

    /**
     * Scoped. The same TvPageRowAdapterFactory goes into every page fragment, and
     * SinglePageFragment and SearchFragment each receive it twice.
     */
    private Provider<TvPageRowAdapterFactory> tvPageRowAdapterFactoryProvider;

    private Provider<ListActions> listActionsProvider;

    private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent.Factory> liveLandingFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory> manageProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory> modernHomeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory> modifyProfileAgeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory> modifyProfileAliasFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.Factory> modifyProfileFragmentSubcomponentFactoryProvider;

    private Provider<NielsenUtilManager> nielsenUtilManagerProvider;

    private Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory> offlineFragmentSubcomponentFactoryProvider;

    private Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

    private Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider;

    private Provider<PageActions> pageActionsProvider;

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

    private Provider<FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent.Factory> sportsDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.Factory> staticPageFragmentSubcomponentFactoryProvider;

    private Provider<TVLargeListHolderFactory> tVLargeListHolderFactoryProvider;

    private Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory> videoProviderSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory> watchListFragmentSubcomponentFactoryProvider;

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
      // The eight modules used after construction are stored. The other sixteen are only passed on
      // to initialize and initialize2 and are not kept.
      this.applicationModule = applicationModuleParam;
      this.playerModule = playerModule;
      this.appTvViewModelModule = appTvViewModelModule;
      this.signInModule = signInModule;
      this.oIDCModule = oIDCModule;
      this.staticPageModule = staticPageModule;
      this.accountModule = accountModule;
      this.watchListModule = watchListModule;

      // initialize must run first, because initialize2 reads fields it sets, such as
      // contentActionsProvider, configActionsProvider and the navigator providers. Neither call
      // creates a shared object; they only connect providers.
      initialize(playerModule, staticPageModule, applicationModuleParam, apiModule, connectivityModule, consentModule, analyticsModule, contentModule, itemDataModule, epgModule, deviceModule, navigationModule, sportsModule, appTvViewModelModule, signInModule, accountModule, watchListModule, sasModule, drApiModule, channelsUpdateModule, garvevikModule, oIDCBaseModule, oIDCModule, tokenRefreshModule);
      // Once this returns, every Provider field is set, so subcomponents created afterwards can
      // read any of them.
      initialize2(playerModule, staticPageModule, applicationModuleParam, apiModule, connectivityModule, consentModule, analyticsModule, contentModule, itemDataModule, epgModule, deviceModule, navigationModule, sportsModule, appTvViewModelModule, signInModule, accountModule, watchListModule, sasModule, drApiModule, channelsUpdateModule, garvevikModule, oIDCBaseModule, oIDCModule, tokenRefreshModule);

    }

    /**
     * Maps each injectable class to a provider of its injector factory for
     * DispatchingAndroidInjector, and the map is rebuilt on every call. The expected size of 36 is
     * only a capacity hint: the chain adds 36 entries and three more for the season lists, 39 in
     * all. build() throws IllegalArgumentException if a class key is added twice.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw (Provider) casts let typed factory providers sit in a map of
      // Provider<AndroidInjector.Factory<?>> by skipping Java's generic check, so each provider
      // must really return a factory for its key's class.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BaseAppTvActivity.class, (Provider) baseAppTvActivitySubcomponentFactoryProvider).put(DebugPreferencesActivity.class, (Provider) debugPreferencesActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SinglePageActivity.class, (Provider) singlePageActivitySubcomponentFactoryProvider).put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider).put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider).put(ChannelDetailFragment.class, (Provider) channelDetailFragmentSubcomponentFactoryProvider).put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(StaticPageFragment.class, (Provider) staticPageFragmentSubcomponentFactoryProvider).put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider).put(ManageProfileFragment.class, (Provider) manageProfileFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ModifyProfileFragment.class, (Provider) modifyProfileFragmentSubcomponentFactoryProvider).put(ModifyProfileAgeFragment.class, (Provider) modifyProfileAgeFragmentSubcomponentFactoryProvider).put(ModifyProfileAliasFragment.class, (Provider) modifyProfileAliasFragmentSubcomponentFactoryProvider).put(ProfileAgeConfirmationFragment.class, (Provider) profileAgeConfirmationFragmentSubcomponentFactoryProvider).put(DeleteProfileFragment.class, (Provider) deleteProfileFragmentSubcomponentFactoryProvider).put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider).put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).put(EpgFragment.class, (Provider) epgFragmentSubcomponentFactoryProvider).put(ItemDetailOverlayDialogFragment.class, (Provider) itemDetailOverlayDialogFragmentSubcomponentFactoryProvider).put(SportsDetailFragment.class, (Provider) sportsDetailFragmentSubcomponentFactoryProvider).put(LiveLandingFragment.class, (Provider) liveLandingFragmentSubcomponentFactoryProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider).put(WatchListFragment.class, (Provider) watchListFragmentSubcomponentFactoryProvider).put(ExpandedDescriptionDialog.class, (Provider) expandedDescriptionDialogSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(SinglePageFragment.class, (Provider) singlePageFragmentSubcomponentFactoryProvider).put(ModernHomeFragment.class, (Provider) modernHomeFragmentSubcomponentFactoryProvider).put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider)
          // The season lists' subcomponents (FragmentBindingsModule, with ItemDetailModule) reduced to their members injectors.
          .put(D1ListFragment.class, (Provider) () -> (AndroidInjector.Factory<D1ListFragment>) f -> D1ListFragment_MembersInjector.create(seasonItemViewModelProvider(), listActionsProvider, provideProfileActionsProvider, contentActionsProvider, itemActionsProvider)::injectMembers)
          .put(D2ListFragment.class, (Provider) () -> (AndroidInjector.Factory<D2ListFragment>) f -> D2ListFragment_MembersInjector.create(seasonItemViewModelProvider(), listActionsProvider, provideProfileActionsProvider, contentActionsProvider, itemActionsProvider)::injectMembers)
          .put(D3ListFragment.class, (Provider) () -> (AndroidInjector.Factory<D3ListFragment>) f -> D3ListFragment_MembersInjector.create(seasonItemViewModelProvider(), listActionsProvider, provideProfileActionsProvider, contentActionsProvider, itemActionsProvider)::injectMembers).build();
    }

    /**
     * Each call builds a new factory around a new ItemDetailModule. The season-list entries call
     * it each time their outer lambda runs. That lambda returns a factory which ignores its
     * fragment argument and yields the members injector's injectMembers as the AndroidInjector, so
     * every D1, D2 or D3 injection gets a fresh provider.
     */
    private Provider<SeasonItemViewModel> seasonItemViewModelProvider() {
      return ItemDetailModule_ProvidesSeasonItemViewModelFactory.create(new ItemDetailModule(), contentActionsProvider, provideResumePointServiceProvider, provideEntitlementServiceProvider, providesPlaybackHelperProvider);
    }

    /**
     * Wraps a freshly built class map and an empty string-keyed map in a
     * DispatchingAndroidInjector. Lookup uses the injected instance's runtime class, so a subclass
     * with no entry of its own is not matched by its parent's key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Gets the worker factory interface from factoryProvider and wraps it in a new
     * RxWorkerFactory, which MainApplication receives once during injection.
     */
    private RxWorkerFactory rxWorkerFactory() {
      return new RxWorkerFactory(factoryProvider.get());
    }

    /**
     * Builds a new SportsEventMapper, with a new SportsUiHelper, over three scoped account
     * services. sportsEventMapperProvider, set in initialize2, does the same for consumers that
     * take a provider.
     */
    private SportsEventMapper sportsEventMapper() {
      return new SportsEventMapper(provideEntitlementServiceProvider.get(), provideProfileModelProvider.get(), new SportsUiHelper(), provideResumePointServiceProvider.get());
    }

    /**
     * Builds a LargeListMapper for PageEntryFactory. It makes two SportsUiHelper instances, one
     * passed directly and one inside sportsEventMapper(), and reuses the two scoped paging helper
     * factories.
     */
    private LargeListMapper largeListMapper() {
      return new LargeListMapper(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule), provideProfileModelProvider.get(), sTV2PagingHelperFactoryProvider.get(), sT3PagingHelperFactoryProvider.get(), new SportsUiHelper(), sportsEventMapper());
    }

    /**
     * Builds a new C1 holder factory on each call around the scoped ContentActions. The ST1
     * builder below works the same way, and only PageEntryFactory uses either method.
     */
    private C1LegacyViewHolderFactory c1LegacyViewHolderFactory() {
      return new C1LegacyViewHolderFactory(contentActionsProvider.get());
    }

    private ST1LegacyViewHolderFactory sT1LegacyViewHolderFactory() {
      return new ST1LegacyViewHolderFactory(contentActionsProvider.get());
    }

    /**
     * Calls PlayerModule's provision method directly on every call. Nothing caches the returned
     * service, unlike the scoped providers.
     */
    private PlaybackAuthorisationService playbackAuthorisationService() {
      return PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.providesPlaybackAuthorisationService(playerModule, contentActionsProvider.get());
    }

    /**
     * Each call first builds its own PlaybackAuthorisationService through the method above, then
     * asks PlayerModule for a PlaybackHelper over that service and ContentActions.
     */
    private PlaybackHelper playbackHelper() {
      return PlayerModule_ProvidesPlaybackHelperFactory.providesPlaybackHelper(playerModule, playbackAuthorisationService(), contentActionsProvider.get());
    }

    /**
     * Each call makes a new OpenDetailsUseCase, and with it a new PlaybackHelper and
     * PlaybackAuthorisationService. The entitlements service, page navigator and analytics actions
     * are shared.
     */
    private OpenDetailsUseCase openDetailsUseCase() {
      return new OpenDetailsUseCase(provideEntitlementServiceProvider.get(), playbackHelper(), providePageNavigatorProvider.get(), analyticsActionsProvider.get());
    }

    /**
     * Builds a new LanguageHelper over the scoped config actions and session manager. MainActivity
     * gets one directly, and appTvViewModel() builds another on each of its calls.
     */
    private LanguageHelper languageHelper() {
      return new LanguageHelper(configActionsProvider.get(), providesSessionManagerProvider.get());
    }

    /**
     * MainActivity, BaseAppTvActivity, DebugPreferencesActivity and MenuFragment each trigger
     * their own call to this method, so each triggers its own module call and its own
     * LanguageHelper.
     */
    private AppTvViewModel appTvViewModel() {
      return AppTvViewModelModule_ProvideAppViewModelFactory.provideAppViewModel(appTvViewModelModule, contentActionsProvider.get(), languageHelper(), provideConnectivityModelProvider.get(), provideTokenRefreshManagerProvider.get(), providesSessionManagerProvider.get());
    }

    /**
     * Constructs ResourceProvider directly instead of using the resourceProvider field, which
     * wraps the same constructor in an unscoped factory.
     */
    private ResourceProvider resourceProvider() {
      return new ResourceProvider(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule));
    }

    /**
     * Constructs the PageViewModel with six dependencies and then fills its two injectable fields
     * through injectPageViewModel. Callers therefore always get an instance whose content actions
     * and page entry view model factory creator are already set.
     */
    private PageViewModel pageViewModel() {
      return injectPageViewModel(PageViewModel_Factory.newInstance(contentActionsProvider.get(), resourceProvider(), provideAnalyticsServiceProvider.get(), provideConnectivityModelProvider.get(), provideDeviceContextProvider.get(), provideTokenRefreshManagerProvider.get()));
    }

    /**
     * Called by every page-style subcomponent. Each call makes a new ViewModelUtil and a new
     * PageViewModel and hands both to PageModule, so a fragment injection always builds one
     * PageViewModel up front.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return PageModule_ProvidePageViewModelProviderFactoryFactory.providePageViewModelProviderFactory(new ViewModelUtil(), pageViewModel());
    }

    /**
     * Passes nine arguments to SignInModule: content actions, six sign-in use cases, the OIDC
     * repository and the IO coroutine scope, all taken from DoubleCheck providers.
     */
    private SignInViewModel signInViewModel() {
      return SignInModule_ProvideSignInViewModelFactory.provideSignInViewModel(signInModule, contentActionsProvider.get(), doSignOutUseCaseProvider.get(), getDeviceAuthorizationCodeUseCaseProvider.get(), getAccountTokenByCodeUseCaseProvider.get(), startSignInFlowUseCaseProvider.get(), doSignInConfirmBtnClickUseCaseProvider.get(), stopTokenPollingRequestUseCaseProvider.get(), oIDCRepositoryProvider.get(), providesIOCoroutineScopeProvider.get());
    }

    /**
     * Calls OIDCModule once per use with four scoped dependencies; only SignInFragment injection
     * calls this.
     */
    private OIDCViewModel oIDCViewModel() {
      return OIDCModule_ProvideOIDCViewModelFactory.provideOIDCViewModel(oIDCModule, contentActionsProvider.get(), providesSessionManagerProvider.get(), oIDCManagerProvider.get(), oIDCRepositoryProvider.get());
    }

    /**
     * Mirrors pageViewModel() for StaticPageViewModel: the same six constructor arguments, then
     * the same two PageViewModel fields through injectStaticPageViewModel.
     */
    private StaticPageViewModel staticPageViewModel() {
      return injectStaticPageViewModel(StaticPageViewModel_Factory.newInstance(contentActionsProvider.get(), resourceProvider(), provideAnalyticsServiceProvider.get(), provideConnectivityModelProvider.get(), provideDeviceContextProvider.get(), provideTokenRefreshManagerProvider.get()));
    }

    /**
     * Static-page counterpart of namedViewModelProviderFactory(), passing the stored
     * StaticPageModule. Among the injections here, only OfflineFragment's uses it.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory2() {
      return StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory.provideOtlPageViewModelProviderFactory(staticPageModule, new ViewModelUtil(), staticPageViewModel());
    }

    /**
     * Calls AccountModule with ContentActions alone. ProfileFragment, PinFragment and
     * ModifyProfileFragment each trigger their own call.
     */
    private AccountViewModel accountViewModel() {
      return AccountModule_ProvideAccountModuleFactory.provideAccountModule(accountModule, contentActionsProvider.get());
    }

    /**
     * Calls WatchListModule with five arguments. The PlaybackHelper among them is newly built, and
     * the other four are scoped.
     */
    private WatchListViewModel watchListViewModel() {
      return WatchListModule_ProvideWatchListViewModelFactory.provideWatchListViewModel(watchListModule, provideAccountContentHelperProvider.get(), playbackHelper(), contentActionsProvider.get(), provideDeviceContextProvider.get(), provideTokenRefreshManagerProvider.get());
    }

    /**
     * First half of the wiring. It assigns the subcomponent factory providers and then builds the
     * shared providers in dependency order. Each line may pass only fields already assigned above
     * it, or a DelegateFactory placeholder, because factories keep the Provider reference they are
     * given.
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
      // Anonymous Provider: each get() makes a new, stateless factory bound to this component, and
      // nothing is cached.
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
      this.videoProviderSubcomponentFactoryProvider = new Provider<ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory>() {
        @Override
        public ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.Factory get() {
          return new VideoProviderSubcomponentFactory(mainComponentImpl);
        }
      };
      // From here on, order matters. The profile model, the default coroutine scope and the data
      // store manager take no inputs from this graph, so they come first, and the consent
      // repository and session manager are built on them.
      this.provideProfileModelProvider = DoubleCheck.provider(AccountModule_ProvideProfileModelFactory.create(accountModule));
      this.providesCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesCoroutineScopeFactory.create());
      this.providesDataStoreManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesDataStoreManagerFactory.create(applicationModule));
      this.providesConsentRepositoryProvider = DoubleCheck.provider(ConsentModule_ProvidesConsentRepositoryFactory.create(consentModule, providesCoroutineScopeProvider, providesDataStoreManagerProvider));
      // SessionManager is read by most of the later providers, so it must be set before any of
      // them. Moving it further down would leave those factories holding null.
      this.providesSessionManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidesSessionManagerFactory.create(applicationModule, providesConsentRepositoryProvider));
      // Config model and analytics actions depend on the page navigator, which needs them too;
      // their delegates are set once the navigator exists.
      this.configModelProvider = new DelegateFactory<ConfigModel>();
      // PageReloadManager takes no inputs. It is needed by the page model on the next line and
      // later by PageActions.
      this.pageReloadManagerProvider = DoubleCheck.provider(PageReloadManager_Factory.create());
      // The page model captures the config model placeholder. It can call get() on it only after
      // the delegate is set a few lines further down, which happens before construction returns.
      this.providePageModelProvider = DoubleCheck.provider(NavigationModule_ProvidePageModelFactory.create(navigationModule, configModelProvider, pageReloadManagerProvider));
      // The site map lookup also captures the config model placeholder and becomes one of the
      // navigator's inputs on the following lines.
      this.provideSiteMapLookupProvider = DoubleCheck.provider(NavigationModule_ProvideSiteMapLookupFactory.create(navigationModule, configModelProvider));
      this.analyticsActionsProvider = new DelegateFactory<AnalyticsActions>();
      // The navigator takes the analytics actions placeholder directly, and it reaches the config
      // model placeholder through the page model and the site map lookup.
      this.providePageNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvidePageNavigatorFactory.create(navigationModule, providePageModelProvider, provideSiteMapLookupProvider, analyticsActionsProvider));
      // Fills the config model placeholder with a scoped ConfigModel that reads the session
      // manager and the navigator. From this point on, get() on configModelProvider works.
      DelegateFactory.setDelegate(configModelProvider, DoubleCheck.provider(ConfigModel_Factory.create(providesSessionManagerProvider, providePageNavigatorProvider)));
      // The account model needs the profile model, config model and session manager. It is read by
      // entitlements, analytics, account actions and most network-facing providers.
      this.provideAccountModelProvider = DoubleCheck.provider(AccountModule_ProvideAccountModelFactory.create(accountModule, provideProfileModelProvider, configModelProvider, providesSessionManagerProvider));
      // Unscoped: the context factory calls ApplicationModule each time.
      this.providesContextProvider = ApplicationModule_ProvidesContextFactory.create(applicationModule);
      this.provideEnsightenDataLayerProvider = DoubleCheck.provider(AnalyticsModule_ProvideEnsightenDataLayerFactory.create(analyticsModule, providesCoroutineScopeProvider));
      // AnalyticsService is scoped. Its inputs include the data layer built just above on the
      // default coroutine scope.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModule, provideAccountModelProvider, providesContextProvider, providesSessionManagerProvider, provideEnsightenDataLayerProvider));
      this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModule);
      // The HTTP client needs the Application provider from the line above, while the Retrofit
      // provider on the next line takes nothing but the module.
      this.providesAxisHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesAxisHttpClientFactory.create(apiModule, provideApplicationProvider));
      this.providesAxisRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidesAxisRetrofitFactory.create(apiModule));
      // ApiHandler ties the HTTP client, Retrofit, session manager and context together. It is the
      // network entry shared by the auth, profile, account, page, list, item, video, search,
      // config and schedule providers.
      this.apiHandlerProvider = DoubleCheck.provider(ApiHandler_Factory.create(providesAxisHttpClientProvider, providesAxisRetrofitProvider, providesSessionManagerProvider, providesContextProvider));
      this.provideAuthActionsProvider = DoubleCheck.provider(AccountModule_ProvideAuthActionsFactory.create(accountModule, apiHandlerProvider, providesSessionManagerProvider));
      // ProfileActions needs auth actions and the analytics service, so it comes after both.
      this.provideProfileActionsProvider = DoubleCheck.provider(AccountModule_ProvideProfileActionsFactory.create(accountModule, apiHandlerProvider, providesSessionManagerProvider, provideProfileModelProvider, provideAccountModelProvider, provideAuthActionsProvider, provideAnalyticsServiceProvider));
      this.provideResumePointServiceProvider = DoubleCheck.provider(AccountModule_ProvideResumePointServiceFactory.create(accountModule, provideProfileActionsProvider, provideProfileModelProvider));
      this.provideEntitlementServiceProvider = DoubleCheck.provider(AccountModule_ProvideEntitlementServiceFactory.create(accountModule, provideAccountModelProvider, configModelProvider));
      // Account actions need the five account services set above, from the account model to
      // entitlements, plus ApiHandler and the session manager.
      this.provideAccountActionsProvider = DoubleCheck.provider(AccountModule_ProvideAccountActionsFactory.create(accountModule, apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideResumePointServiceProvider, provideEntitlementServiceProvider));
      this.provideAccountContentHelperProvider = DoubleCheck.provider(AccountModule_ProvideAccountContentHelperFactory.create(accountModule, provideAccountActionsProvider, provideProfileActionsProvider));
      // The analytics model reads the page model, which ties analytics back into the cycle that
      // the two placeholders resolve.
      this.provideAnalyticsModelProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsModelFactory.create(analyticsModule, provideAccountContentHelperProvider, providePageModelProvider, providesSessionManagerProvider));
      // Unscoped mapper: each get() on this provider creates a new AnalyticsContextMapper.
      this.analyticsContextMapperProvider = AnalyticsContextMapper_Factory.create(provideAnalyticsModelProvider);
      this.provideAnalyticsDataMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsDataMapperFactory.create(analyticsModule, analyticsContextMapperProvider, configModelProvider));
      this.eventActionsProvider = DoubleCheck.provider(EventActions_Factory.create(provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider));
      this.provideAnalyticsEventMapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsEventMapperFactory.create(analyticsModule, provideAnalyticsModelProvider, provideAnalyticsDataMapperProvider, eventActionsProvider));
      // Fills the analytics actions placeholder. After this, the navigator and every other
      // provider that captured analyticsActionsProvider can call get().
      DelegateFactory.setDelegate(analyticsActionsProvider, DoubleCheck.provider(AnalyticsActions_Factory.create(provideAnalyticsServiceProvider, provideAnalyticsModelProvider, provideAnalyticsEventMapperProvider)));
      // The lifecycle observer reads only analytics actions, which are now resolved.
      // MainApplication receives the observer.
      this.provideAppLifecycleObserverProvider = DoubleCheck.provider(ApplicationModule_ProvideAppLifecycleObserverFactory.create(applicationModule, analyticsActionsProvider));
      this.provideConnectivityModelProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityModelFactory.create(connectivityModule));
      // The connectivity manager wraps the connectivity model. MainApplication gets the manager,
      // and many view models get the model.
      this.provideConnectivityManagerProvider = DoubleCheck.provider(ConnectivityModule_ProvideConnectivityManagerFactory.create(connectivityModule, provideConnectivityModelProvider));
      // PageActions is not DoubleCheck-wrapped, so each get() builds one. ContentActions,
      // LinearActions and OpenLiveForChannelUseCase all take this provider.
      this.pageActionsProvider = PageActions_Factory.create(apiHandlerProvider, providePageModelProvider, provideAccountModelProvider, providesSessionManagerProvider, analyticsActionsProvider, pageReloadManagerProvider);
      // Scoped, and built from the account model and the Application provider only.
      this.providesGarvevikServiceProvider = DoubleCheck.provider(GarvevikModule_ProvidesGarvevikServiceFactory.create(garvevikModule, provideAccountModelProvider, provideApplicationProvider));
      // Config actions are scoped and shared by linear actions, the route lookup and content
      // actions. They also need the scoped garvevik service built on the previous line.
      this.configActionsProvider = DoubleCheck.provider(ConfigActions_Factory.create(apiHandlerProvider, provideAccountModelProvider, configModelProvider, providesSessionManagerProvider, analyticsActionsProvider, providesGarvevikServiceProvider));
      // The list model takes no inputs from the graph. ListActions, on the next line, needs it
      // together with the page model and analytics actions.
      this.provideListModelProvider = DoubleCheck.provider(ContentModule_ProvideListModelFactory.create(contentModule));
      this.listActionsProvider = DoubleCheck.provider(ListActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, provideListModelProvider, providePageModelProvider, analyticsActionsProvider));
      this.itemActionsProvider = DoubleCheck.provider(ItemActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, analyticsActionsProvider));
      this.videoActionsProvider = DoubleCheck.provider(VideoActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider, providePageModelProvider, analyticsActionsProvider));
      // Unscoped ResourceProvider factory over the context. The view model factories capture this
      // field, while resourceProvider() builds an instance directly.
      this.resourceProvider = ResourceProvider_Factory.create(providesContextProvider);
      this.scheduleInMemoryCacheProvider = DoubleCheck.provider(ScheduleInMemoryCache_Factory.create(configModelProvider));
      this.scheduleRemoteDataSourceProvider = DoubleCheck.provider(ScheduleRemoteDataSource_Factory.create(apiHandlerProvider, provideAccountModelProvider, providesSessionManagerProvider));
      // The schedule repository combines an in-memory cache built from the config model with a
      // remote data source over ApiHandler. Both halves are scoped, and the overlay dialog view
      // model also reads the remote source on its own.
      this.scheduleRepositoryProvider = DoubleCheck.provider(ScheduleRepository_Factory.create(scheduleInMemoryCacheProvider, scheduleRemoteDataSourceProvider));
      // LinearActions needs config actions, the navigator, the schedule repository and page
      // actions, so it is the last input assigned before ContentActions.
      this.linearActionsProvider = DoubleCheck.provider(LinearActions_Factory.create(configActionsProvider, providePageNavigatorProvider, scheduleRepositoryProvider, pageActionsProvider));
      this.providesDrApiClientProvider = DoubleCheck.provider(DrApiModule_ProvidesDrApiClientFactory.create(drApiModule, providesAxisHttpClientProvider));
      // SAS actions go through the DR API client, which shares the scoped AxisHttpClient with
      // ApiHandler.
      this.provideSasActionsProvider = DoubleCheck.provider(SasModule_ProvideSasActionsFactory.create(sasModule, providesDrApiClientProvider));
      // ContentActions takes fourteen providers, every one of them assigned above. Every later
      // provider that needs content actions, from the OIDC flags to channel scheduling, must come
      // after this line.
      this.contentActionsProvider = DoubleCheck.provider(ContentActions_Factory.create(pageActionsProvider, configActionsProvider, provideAccountActionsProvider, provideAnalyticsServiceProvider, listActionsProvider, itemActionsProvider, videoActionsProvider, analyticsActionsProvider, provideProfileActionsProvider, resourceProvider, provideConnectivityModelProvider, linearActionsProvider, providePageNavigatorProvider, provideSasActionsProvider));
      // The route lookup reads config actions and the navigator, and the channel schedule manager
      // further down needs it.
      this.providePageRouteLookupProvider = DoubleCheck.provider(NavigationModule_ProvidePageRouteLookupFactory.create(navigationModule, configActionsProvider, providePageNavigatorProvider));
      // The OIDC feature flag repository reads ContentActions. The token refresh use case and all
      // six sign-in use cases are built on this repository.
      this.oIDCFeatureFlagRepositoryProvider = DoubleCheck.provider(OIDCFeatureFlagRepository_Factory.create(contentActionsProvider));
      this.refreshTokenHelperProvider = DoubleCheck.provider(RefreshTokenHelper_Factory.create(providesSessionManagerProvider, provideAuthActionsProvider, provideProfileActionsProvider, provideAccountModelProvider));
      this.providesIOCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesIOCoroutineScopeFactory.create());
      this.provideDataStoreManagerProvider = DoubleCheck.provider(OIDCBaseModule_ProvideDataStoreManagerFactory.create(oidcBaseModule, providesContextProvider));
      // OIDCRepository wraps the OIDC data store manager, which needs only the context. The token
      // refresh helper, the sign-in view model and the OIDC view model share the repository.
      this.oIDCRepositoryProvider = DoubleCheck.provider(OIDCRepository_Factory.create(provideDataStoreManagerProvider));
      // The AppAuth AuthorizationService is scoped, so one instance serves both the OIDC token
      // refresh helper and AuthorizationHandler.
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(OIDCBaseModule_ProvideAuthorizationServiceFactory.create(oidcBaseModule, providesContextProvider));
      this.provideOIDCTokenRefreshHelperProvider = DoubleCheck.provider(TokenRefreshModule_ProvideOIDCTokenRefreshHelperFactory.create(tokenRefreshModule, providesIOCoroutineScopeProvider, contentActionsProvider, provideAccountModelProvider, oIDCRepositoryProvider, provideAuthorizationServiceProvider));
      // TokenRefreshUseCase is built by TokenRefreshModule from three inputs: the OIDC feature
      // flag repository, the older refresh-token helper and the OIDC helper. How it chooses
      // between the helpers is up to that module.
      this.provideTokenRefreshManagerProvider = DoubleCheck.provider(TokenRefreshModule_ProvideTokenRefreshManagerFactory.create(tokenRefreshModule, oIDCFeatureFlagRepositoryProvider, refreshTokenHelperProvider, provideOIDCTokenRefreshHelperProvider));
      // ChannelsUpdateModule builds the schedule manager from content actions, the route lookup
      // and token refresh, and the sync worker factory depends on it.
      this.provideChannelCurrentScheduleManagerProvider = DoubleCheck.provider(ChannelsUpdateModule_ProvideChannelCurrentScheduleManagerFactory.create(channelsUpdateModule, contentActionsProvider, providePageRouteLookupProvider, provideTokenRefreshManagerProvider));
      this.rxChannelsSyncWorkerProvider = RxChannelsSyncWorker_Factory.create(provideChannelCurrentScheduleManagerProvider);
      // The concrete worker factory kept on the line above is wrapped here as the
      // RxChannelsSyncWorker.Factory interface that rxWorkerFactory() reads.
      this.factoryProvider = RxChannelsSyncWorker_Factory_Impl.create(rxChannelsSyncWorkerProvider);
      this.tvCsListConfigHelperProvider = TvCsListConfigHelperProvider_Factory.create(contentActionsProvider);
      // Both this and the list config helper provider are unscoped. They feed the CS page entry
      // view model factory built at the start of initialize2.
      this.csHeaderHelperProvider = CsHeaderHelper_Factory.create(providesContextProvider, configModelProvider);
    }

    /**
     * Second half of the wiring, run after initialize. It builds the page-entry, sports list,
     * player, sign-in, OIDC, EPG and playback providers on top of the shared ones. The parameters
     * with the Param suffix are the same module objects passed to initialize.
     */
    private void initialize2(final PlayerModule playerModuleParam, final StaticPageModule staticPageModuleParam, final ApplicationModule applicationModuleParam, final ApiModule apiModuleParam, final ConnectivityModule connectivityModuleParam, final ConsentModule consentModuleParam, final AnalyticsModule analyticsModuleParam, final ContentModule contentModuleParam, final ItemDataModule itemDataModuleParam, final EpgModule epgModuleParam, final DeviceModule deviceModuleParam, final NavigationModule navigationModuleParam, final SportsModule sportsModuleParam, final AppTvViewModelModule appTvViewModelModuleParam, final SignInModule signInModuleParam, final AccountModule accountModuleParam, final WatchListModule watchListModuleParam, final SasModule sasModuleParam, final DrApiModule drApiModuleParam, final ChannelsUpdateModule channelsUpdateModuleParam, final GarvevikModule garvevikModuleParam, final OIDCBaseModule oIDCBaseModuleParam, final OIDCModule oIDCModuleParam, final TokenRefreshModule tokenRefreshModuleParam) {
      // The raw Provider cast skips the generic check on tvCsListConfigHelperProvider. The CS
      // factory itself is scoped and also reads content actions, the header helper, the navigator
      // and analytics actions.
      this.csPageEntryViewModelFactoryProvider = DoubleCheck.provider(CsPageEntryViewModelFactory_Factory.create(contentActionsProvider, (Provider) tvCsListConfigHelperProvider, csHeaderHelperProvider, providePageNavigatorProvider, analyticsActionsProvider));
      // The creator wraps the CS factory. PageViewModel, StaticPageViewModel and the item detail,
      // sports detail and bookmarks view models all receive it.
      this.pageEntryViewModelFactoryCreatorProvider = DoubleCheck.provider(PageEntryViewModelFactoryCreator_Factory.create(csPageEntryViewModelFactoryProvider));
      // ChainplayService is scoped, and both PageEntryFactory and the app player context receive
      // it.
      this.chainplayServiceProvider = DoubleCheck.provider(ChainplayService_Factory.create(provideAccountActionsProvider, provideProfileActionsProvider, itemActionsProvider));
      // Unscoped, with an unscoped SportsUiHelper factory inside, so each get() yields a new
      // mapper and a new helper.
      this.sportsEventMapperProvider = SportsEventMapper_Factory.create(provideEntitlementServiceProvider, provideProfileModelProvider, SportsUiHelper_Factory.create(), provideResumePointServiceProvider);
      this.sTV2PagingHelperFactoryProvider = DoubleCheck.provider(STV2PagingHelperFactory_Factory.create(listActionsProvider, sportsEventMapperProvider));
      // The two paging helper factories are scoped, but they hold the unscoped sports event mapper
      // provider rather than a single mapper.
      this.sT3PagingHelperFactoryProvider = DoubleCheck.provider(ST3PagingHelperFactory_Factory.create(provideProfileActionsProvider, providesSessionManagerProvider, listActionsProvider, providesContextProvider, sportsEventMapperProvider));
      // FeaturesChecker reads config actions. The profile view models and PageEntryFactory all
      // receive this one shared instance.
      this.featuresCheckerProvider = DoubleCheck.provider(FeaturesChecker_Factory.create(configActionsProvider));
      this.openLiveForChannelUseCaseProvider = DoubleCheck.provider(OpenLiveForChannelUseCase_Factory.create(pageActionsProvider));
      // FragmentNavigator is assigned only here, in initialize2, yet every page fragment and both
      // TV base activities read it. Because the constructor finishes both initialize calls before
      // returning, no subcomponent can see it unset.
      this.provideFragmentNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvideFragmentNavigatorFactory.create(navigationModuleParam, providePageModelProvider));
      // The Nielsen manager and tracker take no inputs. Both are scoped and shared by
      // MainActivity, PlayerActivity and KPlayerVM.
      this.nielsenUtilManagerProvider = DoubleCheck.provider(NielsenUtilManager_Factory.create());
      this.liveNielsenTrackerProvider = DoubleCheck.provider(LiveNielsenTracker_Factory.create());
      this.provideHealthCheckFactoryProvider = AppTvViewModelModule_ProvideHealthCheckFactoryFactory.create(appTvViewModelModuleParam);
      this.healthCheckRepositoryProvider = DoubleCheck.provider(HealthCheckRepository_Factory.create(provideHealthCheckFactoryProvider));
      // HealthCheckFactory and MainActivityViewModel are unscoped, while HealthCheckRepository
      // between them is scoped, so every new MainActivityViewModel shares one repository.
      this.provideMainActivityViewModelProvider = AppTvViewModelModule_ProvideMainActivityViewModelFactory.create(appTvViewModelModuleParam, healthCheckRepositoryProvider);
      this.tvPageFactoryProvider = DoubleCheck.provider(TvPageFactory_Factory.create());
      // DrDatabaseProvider is unscoped, and the scoped player preferences repository takes its
      // provider.
      this.drDatabaseProvider = DrDatabaseProvider_Factory.create(providesContextProvider);
      this.playerPreferencesRepositoryProvider = DoubleCheck.provider(PlayerPreferencesRepository_Factory.create(drDatabaseProvider, provideAccountModelProvider));
      this.playerPreferencesManagerFactoryProvider = DoubleCheck.provider(PlayerPreferencesManagerFactory_Factory.create(playerPreferencesRepositoryProvider));
      // The QoE plugin Options are unscoped and built from ContentActions, and the scoped
      // QoEPluginManager takes their provider.
      this.providesQoEPlOptionsProvider = PlayerModule_ProvidesQoEPlOptionsFactory.create(playerModuleParam, contentActionsProvider);
      this.qoEPluginManagerProvider = DoubleCheck.provider(QoEPluginManager_Factory.create(contentActionsProvider, provideApplicationProvider, providesQoEPlOptionsProvider));
      this.provideDeviceContextProvider = DoubleCheck.provider(DeviceModule_ProvideDeviceContextFactory.create(deviceModuleParam));
      this.tvPageRowAdapterFactoryProvider = DoubleCheck.provider(TvPageRowAdapterFactory_Factory.create());
      this.debugConfigProvider = DoubleCheck.provider(DebugConfig_Factory.create(providesContextProvider));
      // AppPlayerEventAdapter is unscoped. It is read by the scoped TvPlayerContext provider built
      // two lines below.
      this.appPlayerEventAdapterProvider = AppPlayerEventAdapter_Factory.create(analyticsActionsProvider, providePageNavigatorProvider, debugConfigProvider);
      this.provideItemDataProvider = DoubleCheck.provider(ItemDataModule_ProvideItemDataFactory.create(itemDataModuleParam));
      this.providesAppPlayerContextProvider = DoubleCheck.provider(PlayerModule_ProvidesAppPlayerContextFactory.create(playerModuleParam, appPlayerEventAdapterProvider, contentActionsProvider, provideItemDataProvider, chainplayServiceProvider));
      // TvPlayerContext is built first and PlayerContext from it. Both are scoped, and
      // PlayerViewModel and LinearPlayerViewModel read PlayerContext.
      this.providesPlayerContextProvider = DoubleCheck.provider(PlayerModule_ProvidesPlayerContextFactory.create(playerModuleParam, providesAppPlayerContextProvider));
      this.searchActionsProvider = DoubleCheck.provider(SearchActions_Factory.create(apiHandlerProvider, providesSessionManagerProvider, provideAccountModelProvider));
      // The six sign-in use cases are all scoped, and all are built on the OIDC feature flag
      // repository alone.
      this.doSignOutUseCaseProvider = DoubleCheck.provider(DoSignOutUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.getDeviceAuthorizationCodeUseCaseProvider = DoubleCheck.provider(GetDeviceAuthorizationCodeUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.getAccountTokenByCodeUseCaseProvider = DoubleCheck.provider(GetAccountTokenByCodeUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.startSignInFlowUseCaseProvider = DoubleCheck.provider(StartSignInFlowUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.doSignInConfirmBtnClickUseCaseProvider = DoubleCheck.provider(DoSignInConfirmBtnClickUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.stopTokenPollingRequestUseCaseProvider = DoubleCheck.provider(StopTokenPollingRequestUseCase_Factory.create(oIDCFeatureFlagRepositoryProvider));
      this.authorizationHandlerProvider = DoubleCheck.provider(AuthorizationHandler_Factory.create(provideAuthorizationServiceProvider));
      // OIDCManager wraps AuthorizationHandler, which in turn wraps the scoped
      // AuthorizationService from initialize.
      this.oIDCManagerProvider = DoubleCheck.provider(OIDCManager_Factory.create(authorizationHandlerProvider));
      // PinHelper is scoped and built on account actions. Each ManagePinViewModel made in the
      // profile subcomponents wraps this one helper.
      this.providePinHelperProvider = DoubleCheck.provider(AccountModule_ProvidePinHelperFactory.create(accountModuleParam, provideAccountActionsProvider));
      // The EPG context is unscoped and built on LinearActions.
      this.provideEpgContextProvider = EpgModule_ProvideEpgContextFactory.create(epgModuleParam, linearActionsProvider);
      // The EPG fragment view model provider is unscoped too. EpgFragment receives the provider,
      // so each get() makes a new view model over a provider of TvEpgContext that is itself
      // unscoped.
      this.provideEpgFragmentViewModelProvider = EpgModule_ProvideEpgFragmentViewModelFactory.create(epgModuleParam, contentActionsProvider, resourceProvider, provideAnalyticsServiceProvider, provideConnectivityModelProvider, provideDeviceContextProvider, provideTokenRefreshManagerProvider, provideEpgContextProvider);
      // Provider-based LargeListMapper used by the sports detail view model, while
      // largeListMapper() builds the same type directly for PageEntryFactory.
      this.largeListMapperProvider = LargeListMapper_Factory.create(providesContextProvider, provideProfileModelProvider, sTV2PagingHelperFactoryProvider, sT3PagingHelperFactoryProvider, SportsUiHelper_Factory.create(), sportsEventMapperProvider);
      this.c1LegacyViewHolderFactoryProvider = C1LegacyViewHolderFactory_Factory.create(contentActionsProvider);
      this.sT1LegacyViewHolderFactoryProvider = ST1LegacyViewHolderFactory_Factory.create(contentActionsProvider);
      // The DRX11 holder factory also takes the HTTP client and the open-live use case. It and the
      // C1 and ST1 holder factories are unscoped but feed the scoped TVLargeListHolderFactory.
      this.dRX11LegacyViewHolderFactoryProvider = DRX11LegacyViewHolderFactory_Factory.create(contentActionsProvider, providesAxisHttpClientProvider, openLiveForChannelUseCaseProvider);
      this.tVLargeListHolderFactoryProvider = DoubleCheck.provider(TVLargeListHolderFactory_Factory.create(contentActionsProvider, c1LegacyViewHolderFactoryProvider, sT1LegacyViewHolderFactoryProvider, dRX11LegacyViewHolderFactoryProvider));
      this.getOrientationHelperProvider = SportsModule_GetOrientationHelperFactory.create(sportsModuleParam);
      // The raw cast skips the generic check on the holder factory provider. The large list
      // adapter factory itself is scoped and also takes the unscoped orientation helper provider.
      this.largeListAdapterFactoryProvider = DoubleCheck.provider(LargeListAdapterFactory_Factory.create((Provider) tVLargeListHolderFactoryProvider, getOrientationHelperProvider));
      this.largeListTrackingHelperFactoryProvider = DoubleCheck.provider(LargeListTrackingHelperFactory_Factory.create(analyticsActionsProvider));
      this.providesPlaybackAuthorisationServiceProvider = PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.create(playerModuleParam, contentActionsProvider);
      // Provider versions of playbackAuthorisationService() and playbackHelper(), and likewise
      // unscoped. The TvSportsDetailPageVm, SeasonItemViewModel and OpenDetailsUseCase providers
      // read these instead of the methods.
      this.providesPlaybackHelperProvider = PlayerModule_ProvidesPlaybackHelperFactory.create(playerModuleParam, providesPlaybackAuthorisationServiceProvider, contentActionsProvider);
      this.openDetailsUseCaseProvider = OpenDetailsUseCase_Factory.create(provideEntitlementServiceProvider, providesPlaybackHelperProvider, providePageNavigatorProvider, analyticsActionsProvider);
      // BookmarksViewModel is DoubleCheck-scoped, so every BookmarksFragment in one component gets
      // the same view model through this provider. ContentActions appears twice among its six
      // inputs and resolves to one instance.
      this.bookmarksViewModelProvider = DoubleCheck.provider(BookmarksViewModel_Factory.create(contentActionsProvider, provideAccountContentHelperProvider, provideDeviceContextProvider, provideTokenRefreshManagerProvider, contentActionsProvider, pageEntryViewModelFactoryCreatorProvider));
    }

    /**
     * Fills MainApplication's fields with its injectors, lifecycle observer, connectivity manager,
     * session manager and worker factory.
     */
    @Override
    public void inject(MainApplication mainApplication) {
      injectMainApplication(mainApplication);
    }

    /**
     * Lets a PageViewModel made outside this graph receive the two fields that pageViewModel()
     * would set.
     */
    @Override
    public void inject(PageViewModel pageViewModel) {
      injectPageViewModel(pageViewModel);
    }

    /**
     * Fills a PageEntryFactory made elsewhere with nine values; injectPageEntryFactory lists them.
     */
    @Override
    public void inject(PageEntryFactory pageEntryFactory) {
      injectPageEntryFactory(pageEntryFactory);
    }

    /**
     * Fills a SinglePageFactory made elsewhere with content actions and the account content
     * helper.
     */
    @Override
    public void inject(SinglePageFactory singlePageFactory) {
      injectSinglePageFactory(singlePageFactory);
    }

    @Override
    public void inject(EpisodesVh episodesVh) {
      // No members to inject.
    }

    /**
     * Calls ApplicationModule directly rather than going through providesContextProvider, and
     * returns whatever the module gives on each call.
     */
    @Override
    public Context getContext() {
      return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule);
    }

    /**
     * These five getters expose scoped instances, so repeated calls return the same object that
     * the injected classes hold.
     */
    @Override
    public ProfileActions getProfileActions() {
      return provideProfileActionsProvider.get();
    }

    @Override
    public ConfigActions getConfigActions() {
      return configActionsProvider.get();
    }

    @Override
    public AccountActions getAccountActions() {
      return provideAccountActionsProvider.get();
    }

    @Override
    public ContentActions getContentActions() {
      return contentActionsProvider.get();
    }

    @Override
    public PageNavigator getPageNavigator() {
      return providePageNavigatorProvider.get();
    }

    /**
     * Fills fields declared in DaggerApplication, AxisApplication and MainApplication, in that
     * order, base class first.
     */
    private MainApplication injectMainApplication(MainApplication instance) {
      // dispatchingAndroidInjectorOfObject() runs twice, once here and once for AxisApplication
      // below. DaggerApplication's injector and AxisApplication's dispatching injector are
      // therefore separate objects over separately built maps with the same providers.
      DaggerApplication_MembersInjector.injectAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      AxisApplication_MembersInjector.injectAppLifecycleObserver(
          instance, provideAppLifecycleObserverProvider.get());
      AxisApplication_MembersInjector.injectDispatchingAndroidInjector(
          instance, dispatchingAndroidInjectorOfObject());
      AxisApplication_MembersInjector.injectConnectivityManager(
          instance, provideConnectivityManagerProvider.get());
      AxisApplication_MembersInjector.injectSessionManager(
          instance, providesSessionManagerProvider.get());
      // rxWorkerFactory() is called once, so the application holds one RxWorkerFactory for as long
      // as it is not injected again.
      MainApplication_MembersInjector.injectRxWorkerFactory(instance, rxWorkerFactory());
      return instance;
    }

    /**
     * Sets ContentActions and the PageEntryViewModelFactoryCreator after construction.
     * pageViewModel() relies on this to finish each view model it builds.
     */
    private PageViewModel injectPageViewModel(PageViewModel instance) {
      PageViewModel_MembersInjector.injectContentActions(
          instance, contentActionsProvider.get());
      PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
          instance, pageEntryViewModelFactoryCreatorProvider.get());
      return instance;
    }

    /**
     * Sets nine fields: five scoped instances and four objects built here on each call, namely the
     * large list mapper, the C1 and ST1 holder factories and the open-details use case.
     */
    private PageEntryFactory injectPageEntryFactory(PageEntryFactory instance) {
      PageEntryFactory_MembersInjector.injectContentActions(
          instance, contentActionsProvider.get());
      PageEntryFactory_MembersInjector.injectChainplayService(
          instance, chainplayServiceProvider.get());
      PageEntryFactory_MembersInjector.injectLargeListMapper(instance, largeListMapper());
      PageEntryFactory_MembersInjector.injectC1Factory(
          instance, c1LegacyViewHolderFactory());
      PageEntryFactory_MembersInjector.injectSt1Factory(
          instance, sT1LegacyViewHolderFactory());
      PageEntryFactory_MembersInjector.injectOpenDetailsUseCase(
          instance, openDetailsUseCase());
      PageEntryFactory_MembersInjector.injectFeaturesChecker(
          instance, featuresCheckerProvider.get());
      PageEntryFactory_MembersInjector.injectAxisHttpClient(
          instance, providesAxisHttpClientProvider.get());
      PageEntryFactory_MembersInjector.injectOpenLiveForChannelUseCase(
          instance, openLiveForChannelUseCaseProvider.get());
      return instance;
    }

    /**
     * Sets two scoped values; nothing is built per call.
     */
    private SinglePageFactory injectSinglePageFactory(SinglePageFactory instance) {
      SinglePageFactory_MembersInjector.injectContentActions(
          instance, contentActionsProvider.get());
      SinglePageFactory_MembersInjector.injectAccountContentHelper(
          instance, provideAccountContentHelperProvider.get());
      return instance;
    }

    /**
     * Uses PageViewModel_MembersInjector because that injector accepts a StaticPageViewModel, so
     * the same two fields are set as for a page view model.
     */
    private StaticPageViewModel injectStaticPageViewModel(StaticPageViewModel instance) {
      PageViewModel_MembersInjector.injectContentActions(
          instance, contentActionsProvider.get());
      PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
          instance, pageEntryViewModelFactoryCreatorProvider.get());
      return instance;
    }
  }

  /**
   * Fills MainActivity through three layers of injectors, BaseAppTvActivity, AnalyticsMainActivity
   * and MainActivity, in that order.
   */
  private static final class MainActivitySubcomponentImpl
      implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
                      MainActivity mainActivity) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      BaseAppTvActivity_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // Gets a new AppTvViewModel, with its own new LanguageHelper, from the parent's helper
      // method.
      BaseAppTvActivity_MembersInjector.injectApptvViewModel(
          instance, mainComponentImpl.appTvViewModel());
      AnalyticsMainActivity_MembersInjector.injectNielsenUtilManager(
          instance, mainComponentImpl.nielsenUtilManagerProvider.get());
      AnalyticsMainActivity_MembersInjector.injectLiveNielsenTracker(
          instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      AnalyticsMainActivity_MembersInjector.injectEnsightenService(
          instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
      // Receives the unscoped provider itself, so the activity makes MainActivityViewModel
      // instances on demand, all over the one scoped health check repository.
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, mainComponentImpl.provideMainActivityViewModelProvider);
      MainActivity_MembersInjector.injectOpenLiveForChannelUseCase(
          instance, mainComponentImpl.openLiveForChannelUseCaseProvider.get());
      // languageHelper() builds another LanguageHelper, separate from the one inside the
      // AppTvViewModel set above.
      MainActivity_MembersInjector.injectLanguageHelper(
          instance, mainComponentImpl.languageHelper());
      // TvPageFactory is scoped and takes no inputs.
      MainActivity_MembersInjector.injectPageFactory(
          instance, mainComponentImpl.tvPageFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MainActivity subcomponents. The map provider makes a new factory on each request,
   * and each create call makes a new subcomponent.
   */
  private static final class MainActivitySubcomponentFactory
      implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MainActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_MainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Fills ItemDetailFragment with page fields and an item-detail view model provider built here.
   */
  private static final class ItemDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ItemDetailFragmentSubcomponentImpl itemDetailFragmentSubcomponentImpl = this;

    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private ItemDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ItemDetailFragment arg0Param) {
      this.mainComponentImpl = mainComponentImpl;
      // Sets itemDetailPageVmProvider before any inject call can read it.
      initialize(arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ItemDetailFragment arg0Param) {
      // Captures eight providers, with ContentActions in the first and seventh places. The result
      // is unscoped, so each get() makes a new ItemDetailPageVm.
      this.itemDetailPageVmProvider = ItemDetailPageVm_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.provideTokenRefreshManagerProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(ItemDetailFragment arg0) {
      injectItemDetailFragment(arg0);
    }

    private ItemDetailFragment injectItemDetailFragment(ItemDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The fragment holds the provider and creates its view models through it.
      ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, itemDetailPageVmProvider);
      return instance;
    }
  }

  /**
   * Fills ListDetailFragment with page fields and the three embedded playback fields; it has no
   * fields of its own beyond those.
   */
  private static final class ListDetailFragmentSubcomponentImpl
      implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ListDetailFragmentSubcomponentImpl listDetailFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private ListDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
                         ListDetailFragment listDetailFragment) {
      this.mainComponentImpl = mainComponentImpl;

      // initialize sets the PlayerViewModel provider, which must exist before inject passes it on.
      initialize(listDetailFragment);
    }

    private LinearPlayerViewModel linearPlayerViewModel() {
      // Builds a new LinearPlayerViewModel from the ApplicationModule context and seven scoped
      // objects, ending with the shared PlayerContext.
      return new LinearPlayerViewModel(
          ApplicationModule_ProvidesContextFactory.providesContext(
              mainComponentImpl.applicationModule),
          mainComponentImpl.provideEntitlementServiceProvider.get(),
          mainComponentImpl.provideAccountModelProvider.get(),
          mainComponentImpl.providesSessionManagerProvider.get(),
          mainComponentImpl.providePageModelProvider.get(),
          mainComponentImpl.contentActionsProvider.get(),
          mainComponentImpl.analyticsActionsProvider.get(),
          mainComponentImpl.providesPlayerContextProvider.get());
    }

    private void initialize(final ListDetailFragment listDetailFragment) {
      // Unscoped PlayerViewModel factory for this subcomponent only; each get() makes a new
      // PlayerViewModel.
      this.playerViewModelProvider =
          PlayerViewModel_Factory.create(
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(ListDetailFragment fragment) {
      injectListDetailFragment(fragment);
    }

    private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
      // Page fields first, then embedded playback fields, each playback value built or fetched
      // during this injection.
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(
          instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(
          instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  /**
   * Factory for ListDetailFragment subcomponents. A null fragment throws NullPointerException
   * before initialize runs.
   */
  private static final class ListDetailFragmentSubcomponentFactory
      implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ListDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent create(
        ListDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ListDetailFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Fills LiveLandingFragment with page fields and the three embedded playback fields, in the same
   * way as ListDetailFragment.
   */
  private static final class LiveLandingFragmentSubcomponentImpl
      implements FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final LiveLandingFragmentSubcomponentImpl liveLandingFragmentSubcomponentImpl =
        this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private LiveLandingFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl, LiveLandingFragment liveLandingFragment) {
      this.mainComponentImpl = mainComponentImpl;

      // Runs initialize so that playerViewModelProvider is set before any injection.
      initialize(liveLandingFragment);
    }

    private LinearPlayerViewModel linearPlayerViewModel() {
      // Each call gives a fresh LinearPlayerViewModel, so two LiveLandingFragment injections never
      // share one.
      return new LinearPlayerViewModel(
          ApplicationModule_ProvidesContextFactory.providesContext(
              mainComponentImpl.applicationModule),
          mainComponentImpl.provideEntitlementServiceProvider.get(),
          mainComponentImpl.provideAccountModelProvider.get(),
          mainComponentImpl.providesSessionManagerProvider.get(),
          mainComponentImpl.providePageModelProvider.get(),
          mainComponentImpl.contentActionsProvider.get(),
          mainComponentImpl.analyticsActionsProvider.get(),
          mainComponentImpl.providesPlayerContextProvider.get());
    }

    private void initialize(final LiveLandingFragment liveLandingFragment) {
      // A PlayerViewModel provider over the shared player context and connectivity model; it is
      // unscoped and private to this subcomponent.
      this.playerViewModelProvider =
          PlayerViewModel_Factory.create(
              mainComponentImpl.providesPlayerContextProvider,
              mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(LiveLandingFragment fragment) {
      injectLiveLandingFragment(fragment);
    }

    private LiveLandingFragment injectLiveLandingFragment(LiveLandingFragment instance) {
      // Sets the four page fields, then the LinearPlayerViewModel, the PlayerViewModel provider
      // and a new PlaybackAuthorisationService.
      PageFragment_MembersInjector.injectPageViewModelFactory(
          instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(
          instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(
          instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(
          instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(
          instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
          instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(
          instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  /**
   * Factory for LiveLandingFragment subcomponents. Each subcomponent it makes builds its own
   * PlayerViewModel provider.
   */
  private static final class LiveLandingFragmentSubcomponentFactory
      implements FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent
          .Factory {
    private final MainComponentImpl mainComponentImpl;

    private LiveLandingFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent create(
        LiveLandingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiveLandingFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Fills ItemDetailOverlayDialogFragment with one view model built here. The dialog gets no page
   * fields.
   */
  private static final class ItemDetailOverlayDialogFragmentSubcomponentImpl
      implements FragmentBindingsModule_ItemDetailOverlayDialogFragment
          .ItemDetailOverlayDialogFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ItemDetailOverlayDialogFragmentSubcomponentImpl
        itemDetailOverlayDialogFragmentSubcomponentImpl = this;

    private ItemDetailOverlayDialogFragmentSubcomponentImpl(
        MainComponentImpl mainComponentImpl,
        ItemDetailOverlayDialogFragment itemDetailOverlayDialogFragment) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Built directly with five arguments. Apart from the schedule repository, this is the only
     * place that reads scheduleRemoteDataSourceProvider, and the PlaybackHelper is new on each
     * call.
     */
    private ItemDetailOverlayDialogViewModel itemDetailOverlayDialogViewModel() {
      return new ItemDetailOverlayDialogViewModel(
          mainComponentImpl.provideEntitlementServiceProvider.get(),
          mainComponentImpl.contentActionsProvider.get(),
          mainComponentImpl.playbackHelper(),
          mainComponentImpl.provideItemDataProvider.get(),
          mainComponentImpl.scheduleRemoteDataSourceProvider.get());
    }

    @Override
    public void inject(ItemDetailOverlayDialogFragment fragment) {
      injectItemDetailOverlayDialogFragment(fragment);
    }

    private ItemDetailOverlayDialogFragment injectItemDetailOverlayDialogFragment(
        ItemDetailOverlayDialogFragment instance) {
      // The overlay view model is made once per injection and handed over as an instance, not as a
      // provider.
      ItemDetailOverlayDialogFragment_MembersInjector.injectViewModel(
          instance, itemDetailOverlayDialogViewModel());
      return instance;
    }
  }

  /**
   * Factory for ItemDetailOverlayDialogFragment subcomponents. It rejects a null dialog before
   * building anything.
   */
  private static final class ItemDetailOverlayDialogFragmentSubcomponentFactory
      implements FragmentBindingsModule_ItemDetailOverlayDialogFragment
              .ItemDetailOverlayDialogFragmentSubcomponent
              .Factory {
    private final MainComponentImpl mainComponentImpl;

    private ItemDetailOverlayDialogFragmentSubcomponentFactory(
        MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ItemDetailOverlayDialogFragment
            .ItemDetailOverlayDialogFragmentSubcomponent
        create(ItemDetailOverlayDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ItemDetailOverlayDialogFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Collects up to 24 modules, and accepts four more that it discards, then turns them into one
   * MainComponentImpl. Each setter rejects null, and build() either requires each module or
   * supplies a default.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private AppTvViewModelModule appTvViewModelModule;

    private AnalyticsModule analyticsModule;

    private AccountModule accountModule;

    private PlayerModule playerModule;

    private StaticPageModule staticPageModule;

    private ConnectivityModule connectivityModule;

    private ConsentModule consentModule;

    private ContentModule contentModule;

    private ItemDataModule itemDataModule;

    private EpgModule epgModule;

    private DeviceModule deviceModule;

    private NavigationModule navigationModule;

    private SportsModule sportsModule;

    private SignInModule signInModule;

    private WatchListModule watchListModule;

    private SasModule sasModule;

    private DrApiModule drApiModule;

    private ChannelsUpdateModule channelsUpdateModule;

    private GarvevikModule garvevikModule;

    private OIDCBaseModule oIDCBaseModule;

    private OIDCModule oIDCModule;

    private TokenRefreshModule tokenRefreshModule;

    private Builder() {
    }

    /**
     * Six modules are required: PlayerModule, ApplicationModule, ApiModule, ConnectivityModule,
     * AnalyticsModule and ItemDataModule. checkBuilderRequirement throws IllegalStateException for
     * the first one found missing in the order checked. The other eighteen are created with their
     * no-argument constructors when unset.
     */
    public MainComponent build() {
      Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
      // Optional module: one set through the setter is kept, and otherwise a new default one is
      // used.
      if (staticPageModule == null) {
        this.staticPageModule = new StaticPageModule();
      }
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(connectivityModule, ConnectivityModule.class);
      if (consentModule == null) {
        this.consentModule = new ConsentModule();
      }
      Preconditions.checkBuilderRequirement(analyticsModule, AnalyticsModule.class);
      if (contentModule == null) {
        this.contentModule = new ContentModule();
      }
      Preconditions.checkBuilderRequirement(itemDataModule, ItemDataModule.class);
      if (epgModule == null) {
        this.epgModule = new EpgModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (sportsModule == null) {
        this.sportsModule = new SportsModule();
      }
      if (appTvViewModelModule == null) {
        this.appTvViewModelModule = new AppTvViewModelModule();
      }
      if (signInModule == null) {
        this.signInModule = new SignInModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (watchListModule == null) {
        this.watchListModule = new WatchListModule();
      }
      if (sasModule == null) {
        this.sasModule = new SasModule();
      }
      if (drApiModule == null) {
        this.drApiModule = new DrApiModule();
      }
      if (channelsUpdateModule == null) {
        this.channelsUpdateModule = new ChannelsUpdateModule();
      }
      if (garvevikModule == null) {
        this.garvevikModule = new GarvevikModule();
      }
      if (oIDCBaseModule == null) {
        this.oIDCBaseModule = new OIDCBaseModule();
      }
      if (oIDCModule == null) {
        this.oIDCModule = new OIDCModule();
      }
      if (tokenRefreshModule == null) {
        this.tokenRefreshModule = new TokenRefreshModule();
      }
      // Argument order must match the positional MainComponentImpl constructor: player, static
      // page, application, API, and so on to token refresh.
      return new MainComponentImpl(playerModule, staticPageModule, applicationModule, apiModule, connectivityModule, consentModule, analyticsModule, contentModule, itemDataModule, epgModule, deviceModule, navigationModule, sportsModule, appTvViewModelModule, signInModule, accountModule, watchListModule, sasModule, drApiModule, channelsUpdateModule, garvevikModule, oIDCBaseModule, oIDCModule, tokenRefreshModule);
    }

    /**
     * Every setter stores the null-checked module and returns this for chaining. Calling a setter
     * twice keeps the last module.
     */
    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder staticPageModule(StaticPageModule staticPageModule) {
      this.staticPageModule = Preconditions.checkNotNull(staticPageModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder connectivityModule(ConnectivityModule connectivityModule) {
      this.connectivityModule = Preconditions.checkNotNull(connectivityModule);
      return this;
    }

    /**
     * Deprecated. The module is null-checked and then dropped, because no field holds it and
     * build() never reads it.
     */
    @Deprecated
    public Builder pageModule(PageModule pageModule) {
      Preconditions.checkNotNull(pageModule);
      return this;
    }

    @Deprecated
    public Builder coroutinesScopesModule(CoroutinesScopesModule coroutinesScopesModule) {
      Preconditions.checkNotNull(coroutinesScopesModule);
      return this;
    }

    public Builder consentModule(ConsentModule consentModule) {
      this.consentModule = Preconditions.checkNotNull(consentModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder contentModule(ContentModule contentModule) {
      this.contentModule = Preconditions.checkNotNull(contentModule);
      return this;
    }

    public Builder itemDataModule(ItemDataModule itemDataModule) {
      this.itemDataModule = Preconditions.checkNotNull(itemDataModule);
      return this;
    }

    public Builder epgModule(EpgModule epgModule) {
      this.epgModule = Preconditions.checkNotNull(epgModule);
      return this;
    }

    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder sportsModule(SportsModule sportsModule) {
      this.sportsModule = Preconditions.checkNotNull(sportsModule);
      return this;
    }

    public Builder appTvViewModelModule(AppTvViewModelModule appTvViewModelModule) {
      this.appTvViewModelModule = Preconditions.checkNotNull(appTvViewModelModule);
      return this;
    }

    public Builder signInModule(SignInModule signInModule) {
      this.signInModule = Preconditions.checkNotNull(signInModule);
      return this;
    }

    @Deprecated
    public Builder languageModule(LanguageModule languageModule) {
      Preconditions.checkNotNull(languageModule);
      return this;
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder watchListModule(WatchListModule watchListModule) {
      this.watchListModule = Preconditions.checkNotNull(watchListModule);
      return this;
    }

    public Builder sasModule(SasModule sasModule) {
      this.sasModule = Preconditions.checkNotNull(sasModule);
      return this;
    }

    public Builder drApiModule(DrApiModule drApiModule) {
      this.drApiModule = Preconditions.checkNotNull(drApiModule);
      return this;
    }

    public Builder channelsUpdateModule(ChannelsUpdateModule channelsUpdateModule) {
      this.channelsUpdateModule = Preconditions.checkNotNull(channelsUpdateModule);
      return this;
    }

    public Builder garvevikModule(GarvevikModule garvevikModule) {
      this.garvevikModule = Preconditions.checkNotNull(garvevikModule);
      return this;
    }

    public Builder oIDCBaseModule(OIDCBaseModule oIDCBaseModule) {
      this.oIDCBaseModule = Preconditions.checkNotNull(oIDCBaseModule);
      return this;
    }

    public Builder oIDCModule(OIDCModule oIDCModule) {
      this.oIDCModule = Preconditions.checkNotNull(oIDCModule);
      return this;
    }

    public Builder tokenRefreshModule(TokenRefreshModule tokenRefreshModule) {
      this.tokenRefreshModule = Preconditions.checkNotNull(tokenRefreshModule);
      return this;
    }
  }

  /**
   * Fills DebugPreferencesActivity with an AppTvViewModel, the same kind of value the TV base
   * activities receive.
   */
  private static final class DebugPreferencesActivitySubcomponentImpl implements ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent {
    private final DebugPreferencesActivitySubcomponentImpl debugPreferencesActivitySubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private DebugPreferencesActivitySubcomponentImpl(MainComponentImpl mainComponentImpl, DebugPreferencesActivity arg0Param) {
      this.debugPreferencesActivitySubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(DebugPreferencesActivity arg0) {
      injectDebugPreferencesActivity(arg0);
    }

    private DebugPreferencesActivity injectDebugPreferencesActivity(
        DebugPreferencesActivity instance) {
      // appTvViewModel() makes a new module call and a new LanguageHelper for this activity.
      DebugPreferencesActivity_MembersInjector.injectApptvViewModel(instance, mainComponentImpl.appTvViewModel());
      return instance;
    }
  }

  /**
   * Factory for DebugPreferencesActivity subcomponents. Each create call rejects a null activity.
   */
  private static final class DebugPreferencesActivitySubcomponentFactory implements ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DebugPreferencesActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent create(DebugPreferencesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DebugPreferencesActivitySubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Fills CategoryFragment with page fields and the three embedded playback fields.
   */
  private static final class CategoryFragmentSubcomponentImpl implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent {
    private Provider<PlayerViewModel> playerViewModelProvider;

    private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private CategoryFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, CategoryFragment arg0Param) {
      this.categoryFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
      // initialize must finish before inject can read the PlayerViewModel provider.
      initialize(arg0Param);
    }

    /**
     * Builds a LinearPlayerViewModel exactly as the other playback subcomponents do, giving a new
     * instance on each call.
     */
    private LinearPlayerViewModel linearPlayerViewModel() {
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryFragment arg0Param) {
      // Each CategoryFragment subcomponent gets its own unscoped PlayerViewModel provider.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(CategoryFragment arg0) {
      injectCategoryFragment(arg0);
    }

    /**
     * Page fields first, then the embedded playback fields in the same order as for the other
     * playback fragments.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  /**
   * Factory for CategoryFragment subcomponents. The fragment is null-checked before the
   * subcomponent is made.
   */
  private static final class CategoryFragmentSubcomponentFactory implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CategoryFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new CategoryFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Fills ChannelDetailFragment with page fields, embedded playback fields and an item-detail view
   * model provider, combining the playback and item-detail setups.
   */
  private static final class ChannelDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private final ChannelDetailFragmentSubcomponentImpl channelDetailFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private ChannelDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ChannelDetailFragment arg0Param) {
      this.channelDetailFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
      // initialize sets both providers before inject reads them.
      initialize(arg0Param);
    }

    private LinearPlayerViewModel linearPlayerViewModel() {
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChannelDetailFragment arg0Param) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
      // The same eight-provider ItemDetailPageVm factory as in ItemDetailFragment's subcomponent,
      // built separately for this one.
      this.itemDetailPageVmProvider = ItemDetailPageVm_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideAnalyticsServiceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.provideTokenRefreshManagerProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(ChannelDetailFragment arg0) {
      injectChannelDetailFragment(arg0);
    }

    private ChannelDetailFragment injectChannelDetailFragment(ChannelDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      // The channel fragment's own view model factory field receives the unscoped ItemDetailPageVm
      // provider, after the seven inherited fields.
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, itemDetailPageVmProvider);
      return instance;
    }
  }

  /**
   * Factory for ChannelDetailFragment subcomponents. Each subcomponent it makes builds two
   * providers in its constructor.
   */
  private static final class ChannelDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ChannelDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent create(ChannelDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ChannelDetailFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Fills DeleteProfileFragment with page fields and a profile view model made here.
   */
  private static final class DeleteProfileFragmentSubcomponentImpl implements FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent {
    private final DeleteProfileFragmentSubcomponentImpl deleteProfileFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private DeleteProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, DeleteProfileFragment arg0Param) {
      this.deleteProfileFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A new ManagePinViewModel on each call over the scoped PinHelper.
     */
    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    /**
     * One new ManageProfileViewModel per call; the four scoped arguments are shared with every
     * other profile screen.
     */
    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    @Override
    public void inject(DeleteProfileFragment arg0) {
      injectDeleteProfileFragment(arg0);
    }

    /**
     * Page fields first, then the profile view model built for this fragment alone.
     */
    private DeleteProfileFragment injectDeleteProfileFragment(DeleteProfileFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      DeleteProfileFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

  /**
   * Factory for DeleteProfileFragment subcomponents. A null fragment throws NullPointerException.
   */
  private static final class DeleteProfileFragmentSubcomponentFactory implements FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DeleteProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent create(DeleteProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeleteProfileFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Fills EpgFragment with page fields, an EPG view model provider and the item data helper.
   */
  private static final class EpgFragmentSubcomponentImpl implements FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent {
    private final EpgFragmentSubcomponentImpl epgFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private EpgFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, EpgFragment arg0Param) {
      this.epgFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(EpgFragment arg0) {
      injectEpgFragment(arg0);
    }

    private EpgFragment injectEpgFragment(EpgFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // Receives the parent's unscoped provider, so each get() by the fragment builds a new EPG
      // view model.
      EpgFragment_MembersInjector.injectEpgViewModelFactory(instance, mainComponentImpl.provideEpgFragmentViewModelProvider);
      // ItemDataHelper is scoped, and the overlay dialog view model and the app player context
      // share it.
      EpgFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      return instance;
    }
  }

  /**
   * Factory for EpgFragment subcomponents. Each subcomponent it makes holds only the parent
   * reference.
   */
  private static final class EpgFragmentSubcomponentFactory implements FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private EpgFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent create(EpgFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EpgFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for ExpandedDescriptionDialog, which gets no fields from this graph.
   */
  private static final class ExpandedDescriptionDialogSubcomponentImpl implements FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent {
    private final ExpandedDescriptionDialogSubcomponentImpl expandedDescriptionDialogSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private ExpandedDescriptionDialogSubcomponentImpl(MainComponentImpl mainComponentImpl, ExpandedDescriptionDialog arg0Param) {
      this.expandedDescriptionDialogSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Sets nothing. The map entry lets the dispatcher accept the dialog.
     */
    @Override
    public void inject(ExpandedDescriptionDialog arg0) {
    }
  }

  /**
   * Factory for ExpandedDescriptionDialog subcomponents. A null dialog throws before a
   * subcomponent is made.
   */
  private static final class ExpandedDescriptionDialogSubcomponentFactory implements FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ExpandedDescriptionDialogSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent create(ExpandedDescriptionDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ExpandedDescriptionDialogSubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Factory for ItemDetailFragment subcomponents. Each create call null-checks the fragment and
   * then runs initialize through the constructor.
   */
  private static final class ItemDetailFragmentSubcomponentFactory implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ItemDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent create(ItemDetailFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ItemDetailFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Factory for BookmarksFragment subcomponents. A null fragment throws NullPointerException.
   */
  private static final class BookmarksFragmentSubcomponentFactory implements FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BookmarksFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent create(BookmarksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BookmarksFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Fills BookmarksFragment with page fields and the parent's scoped bookmarks view model
   * provider.
   */
  private static final class BookmarksFragmentSubcomponentImpl implements FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final BookmarksFragmentSubcomponentImpl bookmarksFragmentSubcomponentImpl = this;

    private BookmarksFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, BookmarksFragment fragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(BookmarksFragment fragment) {
      injectBookmarksFragment(fragment);
    }

    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The parent's DoubleCheck provider is handed over, so all BookmarksFragment instances reach
      // the same BookmarksViewModel.
      BookmarksFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.bookmarksViewModelProvider);
      return instance;
    }
  }

  /**
   * Factory for AppsPageFragment subcomponents. Each create call makes a subcomponent that builds
   * its own PlayerViewModel provider.
   */
  private static final class AppsPageFragmentSubcomponentFactory implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private AppsPageFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent create(AppsPageFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppsPageFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Fills AppsPageFragment with page fields and the three embedded playback fields.
   */
  private static final class AppsPageFragmentSubcomponentImpl implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final AppsPageFragmentSubcomponentImpl appsPageFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private AppsPageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, AppsPageFragment fragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
      // initialize sets playerViewModelProvider before inject can hand it to the fragment.
      initialize(fragmentParam);
    }

    /**
     * Builds a new LinearPlayerViewModel per call from the ApplicationModule context and seven
     * scoped objects.
     */
    private LinearPlayerViewModel linearPlayerViewModel() {
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    private void initialize(final AppsPageFragment fragmentParam) {
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(AppsPageFragment fragment) {
      injectAppsPageFragment(fragment);
    }

    /**
     * Page fields first, then a new LinearPlayerViewModel, the subcomponent's PlayerViewModel
     * provider and a new PlaybackAuthorisationService.
     */
    private AppsPageFragment injectAppsPageFragment(AppsPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  /**
   * Factory for BaseAppTvActivity subcomponents. A null activity throws before anything is built.
   */
  private static final class BaseAppTvActivitySubcomponentFactory implements ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BaseAppTvActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent create(BaseAppTvActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BaseAppTvActivitySubcomponentImpl(mainComponentImpl, activity);
    }
  }

  /**
   * Fills a BaseAppTvActivity with the two fields that MainActivity also receives first.
   */
  private static final class BaseAppTvActivitySubcomponentImpl implements ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final BaseAppTvActivitySubcomponentImpl baseAppTvActivitySubcomponentImpl = this;

    private BaseAppTvActivitySubcomponentImpl(MainComponentImpl mainComponentImpl, BaseAppTvActivity activityParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(BaseAppTvActivity activity) {
      injectBaseAppTvActivity(activity);
    }

    /**
     * The FragmentNavigator is scoped and shared, while the AppTvViewModel is newly requested from
     * its module on each injection.
     */
    private BaseAppTvActivity injectBaseAppTvActivity(BaseAppTvActivity instance) {
      BaseAppTvActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppTvActivity_MembersInjector.injectApptvViewModel(instance, mainComponentImpl.appTvViewModel());
      return instance;
    }
  }

  /**
   * Factory for BaseFragment subcomponents. Each create call rejects null and returns a new
   * subcomponent.
   */
  private static final class BaseFragmentSubcomponentFactory implements FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private BaseFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent create(BaseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BaseFragmentSubcomponentImpl(mainComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for instances whose runtime class is exactly BaseFragment, which get no fields
   * here.
   */
  private static final class BaseFragmentSubcomponentImpl implements FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    private BaseFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, BaseFragment fragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Sets nothing. The map entry lets the dispatcher accept a plain BaseFragment.
     */
    @Override
    public void inject(BaseFragment fragment) {
    }
  }
}
