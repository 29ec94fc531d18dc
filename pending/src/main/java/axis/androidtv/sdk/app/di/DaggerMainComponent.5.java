package axis.androidtv.sdk.app.di;

import androidx.lifecycle.ViewModelProvider;
import axis.android.sdk.client.account.di.AccountModule_ProvideAccountModuleFactory;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsEventMapper;
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper;
import axis.android.sdk.client.multilingual.LanguageHelper;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.page.di.PageModule_ProvidePageViewModelProviderFactoryFactory;
import axis.android.sdk.client.player.PlaybackAuthorisationService;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.page.PageViewModel_Factory;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.oidc.authentication.OIDCViewModel;
import axis.androidtv.sdk.app.DebugPreferencesActivity;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.base.BaseAppTvActivity;
import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.LiveLandingFragment;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel_Factory;
import axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory;
import axis.androidtv.sdk.app.template.page.epg.EpgFragment;
import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInViewModel;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule_ProvideSignInViewModelFactory;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment;
import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule_ProvideWatchListViewModelFactory;
import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment;
import axis.androidtv.sdk.app.template.page.watchlist.viewmodels.WatchListViewModel;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.app.ui.SinglePageActivity;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxWorkerFactory;
import axis.androidtv.sdk.dr.template.page.ModernHomeFragment;
import axis.androidtv.sdk.dr.ui.SplashFragment;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerMainComponent {
  /**
   * Every provider and module field read below must be assigned before any of these methods run,
   * or the first get() call fails with a NullPointerException.
   */
  private static final class MainComponentImpl implements MainComponent {
    private Provider<ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent.Factory> baseAppTvActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory> debugPreferencesActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory> playerActivitySubcomponentFactoryProvider;

    private Provider<ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.Factory> pageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.Factory> baseFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.Factory> itemDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.Factory> channelDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory> listDetailFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.Factory> offlineFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory> manageProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.Factory> modifyProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory> modifyProfileAgeFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory> modifyProfileAliasFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent.Factory> profileAgeConfirmationFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent.Factory> deleteProfileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.Factory> pinFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.Factory> appsPageFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory> menuFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.Factory> epgFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.Factory> itemDetailOverlayDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent.Factory> liveLandingFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.Factory> bookmarksFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.Factory> expandedDescriptionDialogSubcomponentFactoryProvider;

    private Provider<FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory> modernHomeFragmentSubcomponentFactoryProvider;

    /**
     * Despite its generic name, this provider supplies only the RxChannelsSyncWorker.Factory used
     * by rxWorkerFactory.
     */
    private Provider<RxChannelsSyncWorker.Factory> factoryProvider;

    /**
     * Read by both sportsEventMapper and largeListMapper, so one LargeListMapper call asks this
     * provider twice.
     */
    private Provider<ProfileModel> provideProfileModelProvider;

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Keys are exact classes, so a subclass with no entry of its own does not fall back to its
      // parent's factory. The 36 passed to builderWithExpectedSize matches the number of put
      // calls, but it only sizes the builder, so a new screen still works if it is not bumped.
      // Guava's build() throws on a duplicate key, so each class may appear once. The raw
      // (Provider) casts are needed because each Provider of a specific subcomponent Factory is
      // not a Provider of AndroidInjector.Factory under Java's invariant generics; the casts are
      // unchecked, so a key must be paired with the factory built for that same class.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(36).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(BaseAppTvActivity.class, (Provider) baseAppTvActivitySubcomponentFactoryProvider).put(DebugPreferencesActivity.class, (Provider) debugPreferencesActivitySubcomponentFactoryProvider).put(PlayerActivity.class, (Provider) playerActivitySubcomponentFactoryProvider).put(SinglePageActivity.class, (Provider) singlePageActivitySubcomponentFactoryProvider).put(PageFragment.class, (Provider) pageFragmentSubcomponentFactoryProvider).put(BaseFragment.class, (Provider) baseFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(ItemDetailFragment.class, (Provider) itemDetailFragmentSubcomponentFactoryProvider).put(ChannelDetailFragment.class, (Provider) channelDetailFragmentSubcomponentFactoryProvider).put(ListDetailFragment.class, (Provider) listDetailFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SignInFragment.class, (Provider) signInFragmentSubcomponentFactoryProvider).put(StaticPageFragment.class, (Provider) staticPageFragmentSubcomponentFactoryProvider).put(OfflineFragment.class, (Provider) offlineFragmentSubcomponentFactoryProvider).put(ManageProfileFragment.class, (Provider) manageProfileFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ModifyProfileFragment.class, (Provider) modifyProfileFragmentSubcomponentFactoryProvider).put(ModifyProfileAgeFragment.class, (Provider) modifyProfileAgeFragmentSubcomponentFactoryProvider).put(ModifyProfileAliasFragment.class, (Provider) modifyProfileAliasFragmentSubcomponentFactoryProvider).put(ProfileAgeConfirmationFragment.class, (Provider) profileAgeConfirmationFragmentSubcomponentFactoryProvider).put(DeleteProfileFragment.class, (Provider) deleteProfileFragmentSubcomponentFactoryProvider).put(PinFragment.class, (Provider) pinFragmentSubcomponentFactoryProvider).put(AppsPageFragment.class, (Provider) appsPageFragmentSubcomponentFactoryProvider).put(MenuFragment.class, (Provider) menuFragmentSubcomponentFactoryProvider).put(EpgFragment.class, (Provider) epgFragmentSubcomponentFactoryProvider).put(ItemDetailOverlayDialogFragment.class, (Provider) itemDetailOverlayDialogFragmentSubcomponentFactoryProvider).put(SportsDetailFragment.class, (Provider) sportsDetailFragmentSubcomponentFactoryProvider).put(LiveLandingFragment.class, (Provider) liveLandingFragmentSubcomponentFactoryProvider).put(BookmarksFragment.class, (Provider) bookmarksFragmentSubcomponentFactoryProvider).put(WatchListFragment.class, (Provider) watchListFragmentSubcomponentFactoryProvider).put(ExpandedDescriptionDialog.class, (Provider) expandedDescriptionDialogSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(SinglePageFragment.class, (Provider) singlePageFragmentSubcomponentFactoryProvider).put(ModernHomeFragment.class, (Provider) modernHomeFragmentSubcomponentFactoryProvider).put(VideoProvider.class, (Provider) videoProviderSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is always empty, so only the class map above decides which injector
      // handles an instance. A fresh map and injector are built on every call.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new RxWorkerFactory is made on each call; whether its RxChannelsSyncWorker.Factory is
     * shared depends on how factoryProvider is scoped.
     */
    private RxWorkerFactory rxWorkerFactory() {
      return new RxWorkerFactory(factoryProvider.get());
    }

    /**
     * Every call creates a new SportsUiHelper; only the three provider-backed arguments can be
     * shared between mappers.
     */
    private SportsEventMapper sportsEventMapper() {
      return new SportsEventMapper(provideEntitlementServiceProvider.get(), provideProfileModelProvider.get(), new SportsUiHelper(), provideResumePointServiceProvider.get());
    }

    /**
     * This builds its own SportsUiHelper, separate from the one inside the SportsEventMapper it
     * also creates, so the two never share helper state.
     */
    private LargeListMapper largeListMapper() {
      return new LargeListMapper(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule), provideProfileModelProvider.get(), sTV2PagingHelperFactoryProvider.get(), sT3PagingHelperFactoryProvider.get(), new SportsUiHelper(), sportsEventMapper());
    }

    private C1LegacyViewHolderFactory c1LegacyViewHolderFactory() {
      return new C1LegacyViewHolderFactory(contentActionsProvider.get());
    }

    private ST1LegacyViewHolderFactory sT1LegacyViewHolderFactory() {
      return new ST1LegacyViewHolderFactory(contentActionsProvider.get());
    }

    /**
     * Built through playerModule, so any configuration held by that module instance applies to
     * every service made here.
     */
    private PlaybackAuthorisationService playbackAuthorisationService() {
      return PlayerModule_ProvidesPlaybackAuthorisationServiceFactory.providesPlaybackAuthorisationService(playerModule, contentActionsProvider.get());
    }

    /**
     * Each call first builds a new PlaybackAuthorisationService, and both that service and the
     * helper take contentActionsProvider.get().
     */
    private PlaybackHelper playbackHelper() {
      return PlayerModule_ProvidesPlaybackHelperFactory.providesPlaybackHelper(playerModule, playbackAuthorisationService(), contentActionsProvider.get());
    }

    /**
     * Every use case gets its own PlaybackHelper, and with it a new PlaybackAuthorisationService.
     */
    private OpenDetailsUseCase openDetailsUseCase() {
      return new OpenDetailsUseCase(provideEntitlementServiceProvider.get(), playbackHelper(), providePageNavigatorProvider.get(), analyticsActionsProvider.get());
    }

    private LanguageHelper languageHelper() {
      return new LanguageHelper(configActionsProvider.get(), providesSessionManagerProvider.get());
    }

    /**
     * languageHelper() is called here, so each AppTvViewModel gets a new LanguageHelper while the
     * session manager comes from a provider.
     */
    private AppTvViewModel appTvViewModel() {
      return AppTvViewModelModule_ProvideAppViewModelFactory.provideAppViewModel(appTvViewModelModule, contentActionsProvider.get(), languageHelper(), provideConnectivityModelProvider.get(), provideTokenRefreshManagerProvider.get(), providesSessionManagerProvider.get());
    }

    /**
     * A new ResourceProvider is created for each page and static page view model, all over the
     * same application context.
     */
    private ResourceProvider resourceProvider() {
      return new ResourceProvider(ApplicationModule_ProvidesContextFactory.providesContext(applicationModule));
    }

    /**
     * The view model is constructed first and only then passed to injectPageViewModel, so its
     * member-injected fields are not yet set while its constructor runs.
     */
    private PageViewModel pageViewModel() {
      return injectPageViewModel(PageViewModel_Factory.newInstance(contentActionsProvider.get(), resourceProvider(), provideAnalyticsServiceProvider.get(), provideConnectivityModelProvider.get(), provideDeviceContextProvider.get(), provideTokenRefreshManagerProvider.get()));
    }

    /**
     * Each call constructs a new PageViewModel and hands that one instance to the factory, so two
     * calls give two factories holding different view models.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory() {
      return PageModule_ProvidePageViewModelProviderFactoryFactory.providePageViewModelProviderFactory(new ViewModelUtil(), pageViewModel());
    }

    /**
     * The ten arguments are positional, and several share broad types, so their order must match
     * provideSignInViewModel exactly.
     */
    private SignInViewModel signInViewModel() {
      return SignInModule_ProvideSignInViewModelFactory.provideSignInViewModel(signInModule, contentActionsProvider.get(), doSignOutUseCaseProvider.get(), getDeviceAuthorizationCodeUseCaseProvider.get(), getAccountTokenByCodeUseCaseProvider.get(), startSignInFlowUseCaseProvider.get(), doSignInConfirmBtnClickUseCaseProvider.get(), stopTokenPollingRequestUseCaseProvider.get(), oIDCRepositoryProvider.get(), providesIOCoroutineScopeProvider.get());
    }

    /**
     * Shares oIDCRepositoryProvider with signInViewModel, so both view models read the same
     * repository if that provider is scoped.
     */
    private OIDCViewModel oIDCViewModel() {
      return OIDCModule_ProvideOIDCViewModelFactory.provideOIDCViewModel(oIDCModule, contentActionsProvider.get(), providesSessionManagerProvider.get(), oIDCManagerProvider.get(), oIDCRepositoryProvider.get());
    }

    /**
     * Takes the same six constructor arguments, in the same order, as pageViewModel, then goes
     * through its own injectStaticPageViewModel step.
     */
    private StaticPageViewModel staticPageViewModel() {
      return injectStaticPageViewModel(StaticPageViewModel_Factory.newInstance(contentActionsProvider.get(), resourceProvider(), provideAnalyticsServiceProvider.get(), provideConnectivityModelProvider.get(), provideDeviceContextProvider.get(), provideTokenRefreshManagerProvider.get()));
    }

    /**
     * The 2 suffix separates this from namedViewModelProviderFactory; this one goes through
     * staticPageModule and wraps a StaticPageViewModel instead of a PageViewModel.
     */
    private ViewModelProvider.Factory namedViewModelProviderFactory2() {
      return StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory.provideOtlPageViewModelProviderFactory(staticPageModule, new ViewModelUtil(), staticPageViewModel());
    }

    /**
     * Despite the method name provideAccountModule, the value returned and used here is an
     * AccountViewModel.
     */
    private AccountViewModel accountViewModel() {
      return AccountModule_ProvideAccountModuleFactory.provideAccountModule(accountModule, contentActionsProvider.get());
    }

    /**
     * Builds a fresh PlaybackHelper chain for every WatchListViewModel, the same as
     * openDetailsUseCase.
     */
    private WatchListViewModel watchListViewModel() {
      return WatchListModule_ProvideWatchListViewModelFactory.provideWatchListViewModel(watchListModule, provideAccountContentHelperProvider.get(), playbackHelper(), contentActionsProvider.get(), provideDeviceContextProvider.get(), provideTokenRefreshManagerProvider.get());
    }

  }
}
