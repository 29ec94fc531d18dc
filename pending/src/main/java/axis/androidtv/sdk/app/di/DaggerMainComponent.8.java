package axis.androidtv.sdk.app.di;
import android.content.Context;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.app.AppLifecycleObserver;
import axis.android.sdk.client.app.AxisApplication_MembersInjector;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel;
import axis.android.sdk.common.network.ConnectivityManager;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.MainActivity_MembersInjector;
import axis.androidtv.sdk.app.MainApplication;
import axis.androidtv.sdk.app.MainApplication_MembersInjector;
import axis.androidtv.sdk.app.base.BaseAppTvActivity_MembersInjector;
import axis.androidtv.sdk.app.home.ui.AnalyticsMainActivity_MembersInjector;
import axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.LiveLandingFragment;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;
import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment;
import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFactory;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFactory_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory_MembersInjector;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.EpisodesVh;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the root component and one subcomponent plus factory per activity or fragment type. Each
 * subcomponent keeps a reference to the root so it can pull shared bindings from it rather than
 * owning copies.
 */
public final class DaggerMainComponent {

    private static final class MainActivitySubcomponentImpl
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

        /**
         * The activity is passed in but never stored. Nothing the subcomponent builds depends on
         * that particular activity instance.
         */
        private MainActivitySubcomponentImpl(MainComponentImpl mainComponentImpl,
                                             MainActivity mainActivity) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        /**
         * Most dependencies are resolved with get() at injection time. The view-model factory is
         * the exception: it is handed over as a Provider, so the activity decides when, and how
         * often, to build its view model.
         */
        private MainActivity injectMainActivity(MainActivity instance) {
            BaseAppTvActivity_MembersInjector.injectFragmentNavigator(
                    instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
            BaseAppTvActivity_MembersInjector.injectApptvViewModel(
                    instance, mainComponentImpl.appTvViewModel());
            AnalyticsMainActivity_MembersInjector.injectNielsenUtilManager(
                    instance, mainComponentImpl.nielsenUtilManagerProvider.get());
            AnalyticsMainActivity_MembersInjector.injectLiveNielsenTracker(
                    instance, mainComponentImpl.liveNielsenTrackerProvider.get());
            AnalyticsMainActivity_MembersInjector.injectEnsightenService(
                    instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
            // This passes the Provider itself, not get(). Changing it to get() would build the
            // view model during injection, before the activity has asked for it.
            MainActivity_MembersInjector.injectViewModelFactory(
                    instance, mainComponentImpl.provideMainActivityViewModelProvider);
            MainActivity_MembersInjector.injectOpenLiveForChannelUseCase(
                    instance, mainComponentImpl.openLiveForChannelUseCaseProvider.get());
            MainActivity_MembersInjector.injectLanguageHelper(
                    instance, mainComponentImpl.languageHelper());
            MainActivity_MembersInjector.injectPageFactory(
                    instance, mainComponentImpl.tvPageFactoryProvider.get());
            return instance;
        }
    }

    private static final class MainActivitySubcomponentFactory
            implements ActivityBindingsModule_MainActivity.MainActivitySubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private MainActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public ActivityBindingsModule_MainActivity.MainActivitySubcomponent create(
                MainActivity instance) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists. That keeps a half-built injector from ever being returned.
            Preconditions.checkNotNull(instance);
            return new MainActivitySubcomponentImpl(mainComponentImpl, instance);
        }
    }

    private static final class ItemDetailFragmentSubcomponentImpl
            implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final ItemDetailFragmentSubcomponentImpl itemDetailFragmentSubcomponentImpl = this;

        private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    }

    private static final class ListDetailFragmentSubcomponentImpl
            implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final ListDetailFragmentSubcomponentImpl listDetailFragmentSubcomponentImpl = this;

        private Provider<PlayerViewModel> playerViewModelProvider;

        /**
         * initialize() must run in the constructor. injectListDetailFragment reads
         * playerViewModelProvider, which stays null until initialize() assigns it.
         */
        private ListDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
                                                   ListDetailFragment listDetailFragment) {
            this.mainComponentImpl = mainComponentImpl;

            initialize(listDetailFragment);
        }

        /**
         * This builds a new LinearPlayerViewModel on every call, so each injected fragment gets
         * its own. Whether the dependencies inside it are shared depends on the scope of each root
         * provider.
         */
        private LinearPlayerViewModel linearPlayerViewModel() {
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

        /**
         * The PlayerViewModel provider is created once per subcomponent. It wraps the root's
         * player-context and connectivity providers without calling get(), so those values are
         * only fetched when a PlayerViewModel is actually built.
         */
        private void initialize(final ListDetailFragment listDetailFragment) {
            this.playerViewModelProvider =
                    PlayerViewModel_Factory.create(
                            mainComponentImpl.providesPlayerContextProvider,
                            mainComponentImpl.provideConnectivityModelProvider);
        }

        @Override
        public void inject(ListDetailFragment fragment) {
            injectListDetailFragment(fragment);
        }

        /**
         * The PageFragment fields are set first, then the embedded-playback fields. The same
         * sequence is used for LiveLandingFragment below.
         */
        private ListDetailFragment injectListDetailFragment(ListDetailFragment instance) {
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
            // The fragment receives a Provider, not an instance. Each get() on a
            // PlayerViewModel_Factory builds a fresh PlayerViewModel, so repeated calls do not
            // reuse one.
            EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(
                    instance, playerViewModelProvider);
            EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(
                    instance, mainComponentImpl.playbackAuthorisationService());
            return instance;
        }
    }

    private static final class ListDetailFragmentSubcomponentFactory
            implements FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.Factory {
        private final MainComponentImpl mainComponentImpl;

        private ListDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
            this.mainComponentImpl = mainComponentImpl;
        }

        @Override
        public FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent create(
                ListDetailFragment instance) {
            // Same null rule as the activity factory. A null fragment throws here rather than
            // producing a subcomponent.
            Preconditions.checkNotNull(instance);
            return new ListDetailFragmentSubcomponentImpl(mainComponentImpl, instance);
        }
    }

    private static final class LiveLandingFragmentSubcomponentImpl
            implements FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent {
        private final MainComponentImpl mainComponentImpl;

        private final LiveLandingFragmentSubcomponentImpl liveLandingFragmentSubcomponentImpl =
                this;

        private Provider<PlayerViewModel> playerViewModelProvider;

        /**
         * Same pattern as the list-detail subcomponent. initialize() has to assign
         * playerViewModelProvider before inject() can be called.
         */
        private LiveLandingFragmentSubcomponentImpl(
                MainComponentImpl mainComponentImpl, LiveLandingFragment liveLandingFragment) {
            this.mainComponentImpl = mainComponentImpl;

            initialize(liveLandingFragment);
        }

        /**
         * A new LinearPlayerViewModel is built per call, as in the list-detail subcomponent. No
         * instance is shared between the two fragment types through this method.
         */
        private LinearPlayerViewModel linearPlayerViewModel() {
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
         * This builds a new view model on each call, so every injected dialog fragment gets its
         * own instance. Its inputs come from root-level providers and from playbackHelper().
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

        /**
         * Only the view model is injected. The dialog gets no PageFragment or playback fields.
         */
        private ItemDetailOverlayDialogFragment injectItemDetailOverlayDialogFragment(
                ItemDetailOverlayDialogFragment instance) {
            ItemDetailOverlayDialogFragment_MembersInjector.injectViewModel(
                    instance, itemDetailOverlayDialogViewModel());
            return instance;
        }
    }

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
            // A null dialog fragment throws a NullPointerException here.
            Preconditions.checkNotNull(instance);
            return new ItemDetailOverlayDialogFragmentSubcomponentImpl(mainComponentImpl, instance);
        }
    }

    /**
     * Root component. The Provider fields are not final and are read with get() by the accessors
     * and inject methods, so each one must be assigned before it is first used; otherwise the call
     * throws a NullPointerException.
     */
    private static final class MainComponentImpl implements MainComponent {
        private final ApplicationModule applicationModule;

        private Provider<ProfileActions> provideProfileActionsProvider;

        private Provider<ConfigActions> configActionsProvider;

        private Provider<AccountActions> provideAccountActionsProvider;

        private Provider<ContentActions> contentActionsProvider;

        private Provider<PageNavigator> providePageNavigatorProvider;

        private Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider;

        private Provider<ChainplayService> chainplayServiceProvider;

        private Provider<AxisHttpClient> providesAxisHttpClientProvider;
        private Provider<PageEntryViewModelFactoryCreator>
                pageEntryViewModelFactoryCreatorProvider;

        private Provider<FeaturesChecker> featuresCheckerProvider;

        private Provider<AccountContentHelper> provideAccountContentHelperProvider;

        private Provider<AppLifecycleObserver> provideAppLifecycleObserverProvider;
        private Provider<ConnectivityManager> provideConnectivityManagerProvider;
        private Provider<SessionManager> providesSessionManagerProvider;

        @Override
        public void inject(MainApplication mainApplication) {
            injectMainApplication(mainApplication);
        }

        @Override
        public void inject(PageViewModel pageViewModel) {
            injectPageViewModel(pageViewModel);
        }

        @Override
        public void inject(PageEntryFactory pageEntryFactory) {
            injectPageEntryFactory(pageEntryFactory);
        }

        @Override
        public void inject(SinglePageFactory singlePageFactory) {
            injectSinglePageFactory(singlePageFactory);
        }

        @Override
        public void inject(EpisodesVh episodesVh) {
            // No members to inject.
        }

        /**
         * The context is read from applicationModule on each call through the static module
         * method, not through a Provider field.
         */
        @Override
        public Context getContext() {
            return ApplicationModule_ProvidesContextFactory.providesContext(applicationModule);
        }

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
         * dispatchingAndroidInjectorOfObject() is called separately for each of the two injector
         * fields. Both fields are filled from the same binding.
         */
        private MainApplication injectMainApplication(MainApplication instance) {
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
            MainApplication_MembersInjector.injectRxWorkerFactory(instance, rxWorkerFactory());
            return instance;
        }

        /**
         * PageViewModel receives only content actions and the page-entry view-model factory
         * creator. The private injectStaticPageViewModel below fills the same two fields the same
         * way.
         */
        private PageViewModel injectPageViewModel(PageViewModel instance) {
            PageViewModel_MembersInjector.injectContentActions(
                    instance, contentActionsProvider.get());
            PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
                    instance, pageEntryViewModelFactoryCreatorProvider.get());
            return instance;
        }

        /**
         * Three fields come from local factory methods (largeListMapper, the C1 and ST1 legacy
         * view-holder factories) and one from openDetailsUseCase(). The remaining fields come from
         * root providers.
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

        private SinglePageFactory injectSinglePageFactory(SinglePageFactory instance) {
            SinglePageFactory_MembersInjector.injectContentActions(
                    instance, contentActionsProvider.get());
            SinglePageFactory_MembersInjector.injectAccountContentHelper(
                    instance, provideAccountContentHelperProvider.get());
            return instance;
        }

        /**
         * StaticPageViewModel is filled through PageViewModel_MembersInjector, so it gets exactly
         * the PageViewModel fields. If a field is added to PageViewModel, it has to be added here
         * as well as in injectPageViewModel.
         */
        private StaticPageViewModel injectStaticPageViewModel(StaticPageViewModel instance) {
            PageViewModel_MembersInjector.injectContentActions(
                    instance, contentActionsProvider.get());
            PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(
                    instance, pageEntryViewModelFactoryCreatorProvider.get());
            return instance;
        }
    }
}
