package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.BaseFragment;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.content.di.ContentModule;
import axis.android.sdk.client.item.di.ItemDataModule;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.page.di.PageModule;
import axis.android.sdk.client.ui.di.ActivityModule;
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel;
import axis.android.sdk.common.network.di.ConnectivityModule;
import axis.android.sdk.dr.consent.di.ConsentModule;
import axis.android.sdk.dr.di.CoroutinesScopesModule;
import axis.android.sdk.dr.di.DrApiModule;
import axis.android.sdk.dr.sas.di.SasModule;
import axis.android.sdk.navigation.di.NavigationModule;
import axis.android.sdk.oidc.di.OIDCBaseModule;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import axis.android.sdk.tokenrefresh.di.TokenRefreshModule;
import axis.androidtv.sdk.app.base.BaseAppTvActivity;
import axis.androidtv.sdk.app.base.BaseAppTvActivity_MembersInjector;
import axis.androidtv.sdk.app.multilingual.di.LanguageModule;
import axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment;
import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.di.StaticPageModule;
import axis.androidtv.sdk.app.template.page.epg.di.EpgModule;
import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;
import axis.androidtv.sdk.app.template.page.signin.di.SignInModule;
import axis.androidtv.sdk.app.template.page.watchlist.di.WatchListModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for the application's object graph. The Builder collects module instances, and each
 * nested factory/subcomponent pair injects one activity or fragment type from the shared
 * MainComponentImpl it was created with.
 */
public final class DaggerMainComponent {

  public static final class Builder {
    private PlayerModule playerModule;

    private StaticPageModule staticPageModule;

    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private ConnectivityModule connectivityModule;

    private ConsentModule consentModule;

    private ContentModule contentModule;

    private AnalyticsModule analyticsModule;

    private ItemDataModule itemDataModule;

    private EpgModule epgModule;

    private DeviceModule deviceModule;

    private NavigationModule navigationModule;

    private SportsModule sportsModule;

    private AppTvViewModelModule appTvViewModelModule;

    private SignInModule signInModule;

    private AccountModule accountModule;

    private WatchListModule watchListModule;

    private SasModule sasModule;

    private DrApiModule drApiModule;

    private ChannelsUpdateModule channelsUpdateModule;

    private GarvevikModule garvevikModule;

    private OIDCBaseModule oIDCBaseModule;

    private OIDCModule oIDCModule;

    private TokenRefreshModule tokenRefreshModule;

    /**
     * Private, so a Builder can only be obtained from inside DaggerMainComponent.
     */
    private Builder() {
    }

    /**
     * Validates the builder and creates the component. Modules with no setter call fall into two
     * groups: required ones make checkBuilderRequirement throw IllegalStateException, and the rest
     * are replaced by a fresh instance from their no-argument constructor. Checks run top to
     * bottom, so only the first missing required module is reported, after any earlier defaults
     * were already filled in.
     */
    public MainComponent build() {
      // PlayerModule, ApplicationModule, ApiModule, ConnectivityModule, AnalyticsModule and
      // ItemDataModule are the required modules here. All other module fields are defaulted below.
      Preconditions.checkBuilderRequirement(playerModule, PlayerModule.class);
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
      // Arguments are positional. Adding, removing or reordering a module means changing this call
      // and the MainComponentImpl constructor together. The deprecated page, coroutines-scope,
      // language and activity modules are never passed on.
      return new MainComponentImpl(playerModule, staticPageModule, applicationModule, apiModule, connectivityModule, consentModule, analyticsModule, contentModule, itemDataModule, epgModule, deviceModule, navigationModule, sportsModule, appTvViewModelModule, signInModule, accountModule, watchListModule, sasModule, drApiModule, channelsUpdateModule, garvevikModule, oIDCBaseModule, oIDCModule, tokenRefreshModule);
    }

    /**
     * Every setter rejects null with a NullPointerException and returns this for chaining. Calling
     * a setter twice keeps only the last module.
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
   * Creates a Bookmarks subcomponent per fragment. A null fragment fails here with a
   * NullPointerException rather than later inside injection.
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

  private static final class BookmarksFragmentSubcomponentImpl implements FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final BookmarksFragmentSubcomponentImpl bookmarksFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored. This subcomponent only needs the parent component to
     * resolve its bindings.
     */
    private BookmarksFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, BookmarksFragment fragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(BookmarksFragment fragment) {
      injectBookmarksFragment(fragment);
    }

    /**
     * The PageFragment members are injected before the BookmarksFragment-specific one, so
     * superclass fields are set first. Each get() is resolved at injection time, not when the
     * subcomponent is created.
     */
    private BookmarksFragment injectBookmarksFragment(BookmarksFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The provider itself is handed over, not a view model instance, so the fragment decides
      // when to obtain its view model.
      BookmarksFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.bookmarksViewModelProvider);
      return instance;
    }
  }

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
   * Subcomponent for AppsPageFragment. It adds the embedded-playback members to the common page
   * members.
   */
  private static final class AppsPageFragmentSubcomponentImpl implements FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final AppsPageFragmentSubcomponentImpl appsPageFragmentSubcomponentImpl = this;

    /**
     * Set once in initialize and reused for every inject call on this subcomponent instance.
     */
    private Provider<PlayerViewModel> playerViewModelProvider;

    private AppsPageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, AppsPageFragment fragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
      initialize(fragmentParam);
    }

    /**
     * Builds a new LinearPlayerViewModel on every call, so each injected fragment gets its own
     * instance. The context comes straight from the parent's ApplicationModule rather than through
     * a provider field.
     */
    private LinearPlayerViewModel linearPlayerViewModel() {
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    private void initialize(final AppsPageFragment fragmentParam) {
      // The factory is wired to the parent's player-context and connectivity providers. It does
      // not hold values fetched from them, so later changes to those bindings are seen when a
      // PlayerViewModel is requested.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(AppsPageFragment fragment) {
      injectAppsPageFragment(fragment);
    }

    /**
     * Injection order is page members first, then the EmbeddedPlaybackFragment members. The linear
     * player view model is created eagerly here, while the PlayerViewModel is only available
     * through the provider.
     */
    private AppsPageFragment injectAppsPageFragment(AppsPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      // Passed as a provider so the fragment can create player view models on demand.
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  /**
   * Creates the activity subcomponent. A null activity is rejected before any injection happens.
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
     * The fragment navigator and the app view model both come from the parent component. The view
     * model is requested anew on each injection call.
     */
    private BaseAppTvActivity injectBaseAppTvActivity(BaseAppTvActivity instance) {
      BaseAppTvActivity_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      BaseAppTvActivity_MembersInjector.injectApptvViewModel(instance, mainComponentImpl.appTvViewModel());
      return instance;
    }
  }

  /**
   * Factory for the BaseFragment subcomponent. Like the other factories, it null-checks its
   * argument and ties the result to the single parent component.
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
   * Subcomponent bound for BaseFragment. Its inject method sets no members on the fragment.
   */
  private static final class BaseFragmentSubcomponentImpl implements FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final BaseFragmentSubcomponentImpl baseFragmentSubcomponentImpl = this;

    private BaseFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, BaseFragment fragmentParam) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(BaseFragment fragment) {
    }
  }
}
