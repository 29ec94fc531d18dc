package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;
import axis.androidtv.sdk.app.template.page.StaticPageFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.SearchFragment;
import axis.androidtv.sdk.app.template.page.search.SearchFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.search.SearchViewModel;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment;
import axis.androidtv.sdk.app.template.page.signin.SignInFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment;
import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment;
import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.sports.TvSportsDetailPageVm;
import axis.androidtv.sdk.app.template.page.sports.TvSportsDetailPageVm_Factory;
import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment;
import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment_MembersInjector;
import axis.androidtv.sdk.app.ui.SinglePageActivity;
import axis.androidtv.sdk.app.ui.SinglePageActivity_MembersInjector;
import axis.androidtv.sdk.dr.ui.SplashFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the subcomponent factories and implementations below. Each subcomponent keeps a
 * reference to the shared MainComponentImpl and reads its providers, so bindings held there are
 * shared by every screen it injects.
 */
public final class DaggerMainComponent {
  /**
   * Not instantiable; builder() is the only entry point.
   */
  private DaggerMainComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates one WatchListFragment subcomponent per fragment instance, all backed by the same
   * parent component.
   */
  private static final class WatchListFragmentSubcomponentFactory implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private WatchListFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent create(
        WatchListFragment instance) {
      // Rejects a null fragment here, before a subcomponent exists, so a null surfaces at creation
      // rather than later during injection.
      Preconditions.checkNotNull(instance);
      return new WatchListFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  private static final class WatchListFragmentSubcomponentImpl implements FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent {
    private final WatchListFragmentSubcomponentImpl watchListFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    /**
     * The fragment is only null-checked by the factory; it is not stored, and injection works on
     * the fragment passed to inject().
     */
    private WatchListFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        WatchListFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(WatchListFragment fragment) {
      injectWatchListFragment(fragment);
    }

    /**
     * Base PageFragment members are set before WatchListFragment's own. A subclass field that is
     * filled later cannot be read while the base fields are being set.
     */
    private WatchListFragment injectWatchListFragment(WatchListFragment instance) {
      // namedViewModelProviderFactory() is a method call, not a provider get(). It runs again for
      // each injection and again on the WatchListFragment line below.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      WatchListFragment_MembersInjector.injectViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      // watchListViewModel() is called once per injection. Whether fragments share the result
      // depends on that method, not on this class.
      WatchListFragment_MembersInjector.injectWatchListViewModel(instance, mainComponentImpl.watchListViewModel());
      return instance;
    }
  }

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
   * Subcomponent exists so VideoProvider can be passed through the same injection path as the
   * screens.
   */
  private static final class VideoProviderSubcomponentImpl implements ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent {
    private final VideoProviderSubcomponentImpl videoProviderSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private VideoProviderSubcomponentImpl(MainComponentImpl mainComponentImpl,
        VideoProvider instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Injects nothing: the provider instance is returned to the caller unchanged.
     */
    @Override
    public void inject(VideoProvider provider) {
    }
  }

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

    private StaticPageFragment injectStaticPageFragment(StaticPageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }
  }

  private static final class SportsDetailFragmentSubcomponentFactory implements FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private SportsDetailFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent create(
        SportsDetailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SportsDetailFragmentSubcomponentImpl(mainComponentImpl, instance);
    }
  }

  /**
   * Unlike the other fragment subcomponents, this one keeps a per-subcomponent provider built once
   * in the constructor and reused for every inject() call on it.
   */
  private static final class SportsDetailFragmentSubcomponentImpl implements FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent {
    /**
     * Assigned only in initialize(), which the constructor calls, so it is set before inject() can
     * run.
     */
    private Provider<TvSportsDetailPageVm> tvSportsDetailPageVmProvider;

    private final SportsDetailFragmentSubcomponentImpl sportsDetailFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SportsDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SportsDetailFragment instance) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(instance);

    }

    /**
     * Arguments are positional and must stay in TvSportsDetailPageVm_Factory.create's parameter
     * order. contentActionsProvider appears twice because two separate parameters take it.
     * Reordering compiles only if the types happen to match, and would then wire the wrong
     * dependency.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SportsDetailFragment instance) {
      // Providers are passed, not values, so none of these dependencies is resolved until the
      // view-model provider's get() is called.
      this.tvSportsDetailPageVmProvider = TvSportsDetailPageVm_Factory.create(mainComponentImpl.contentActionsProvider, mainComponentImpl.resourceProvider, mainComponentImpl.provideConnectivityModelProvider, mainComponentImpl.provideDeviceContextProvider, mainComponentImpl.provideTokenRefreshManagerProvider, mainComponentImpl.largeListMapperProvider, mainComponentImpl.largeListAdapterFactoryProvider, mainComponentImpl.largeListTrackingHelperFactoryProvider, mainComponentImpl.providesPlaybackHelperProvider, mainComponentImpl.provideEntitlementServiceProvider, mainComponentImpl.provideProfileModelProvider, mainComponentImpl.openDetailsUseCaseProvider, mainComponentImpl.contentActionsProvider, mainComponentImpl.pageEntryViewModelFactoryCreatorProvider);
    }

    @Override
    public void inject(SportsDetailFragment fragment) {
      injectSportsDetailFragment(fragment);
    }

    /**
     * Base page members first, then the sports-specific factory.
     */
    private SportsDetailFragment injectSportsDetailFragment(SportsDetailFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The fragment receives the Provider itself rather than a view model, so it decides when,
      // and how often, a TvSportsDetailPageVm is obtained.
      SportsDetailFragment_MembersInjector.injectViewModelFactory(instance, tvSportsDetailPageVmProvider);
      return instance;
    }
  }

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

  private static final class SplashFragmentSubcomponentImpl implements FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final MainComponentImpl mainComponentImpl;

    private SplashFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        SplashFragment instance) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * Injects nothing into the splash fragment; creating and calling this subcomponent has no
     * effect on the instance.
     */
    @Override
    public void inject(SplashFragment fragment) {
    }
  }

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
     * Base page members first, then SinglePageFragment's own adapter factory.
     */
    private SinglePageFragment injectSinglePageFragment(SinglePageFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // The row adapter factory is fetched again for this field. It is the same object as the one
      // injected just above only if tvPageRowAdapterFactoryProvider returns the same instance each
      // time.
      SinglePageFragment_MembersInjector.injectAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      return instance;
    }
  }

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

    /**
     * The activity receives only the page navigator; it gets none of the page-fragment members.
     */
    private SinglePageActivity injectSinglePageActivity(SinglePageActivity instance) {
      SinglePageActivity_MembersInjector.injectPageNavigator(instance, mainComponentImpl.providePageNavigatorProvider.get());
      return instance;
    }
  }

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

    /**
     * SignInFragment is not injected through PageFragment_MembersInjector, so it gets no page
     * model, row adapter factory or fragment navigator. It receives only the three members below.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      // The analytics service provider fills the field that SignInFragment_MembersInjector calls
      // EnsightenService.
      SignInFragment_MembersInjector.injectEnsightenService(instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
      SignInFragment_MembersInjector.injectSignInViewModel(instance, mainComponentImpl.signInViewModel());
      SignInFragment_MembersInjector.injectOidcViewModel(instance, mainComponentImpl.oIDCViewModel());
      return instance;
    }
  }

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

    /**
     * Base page members first, then the search view model and adapter factory. The adapter factory
     * follows the same per-get() rule as in SinglePageFragment.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // Uses this subcomponent's own searchViewModel(), not a parent method, so each injection
      // constructs a fresh SearchViewModel.
      SearchFragment_MembersInjector.injectSearchViewModel(instance, searchViewModel());
      SearchFragment_MembersInjector.injectAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      return instance;
    }

    /**
     * Builds a new SearchViewModel on every call. Its four dependencies are read from the parent's
     * providers at construction time, so later changes to what those providers return do not reach
     * an existing view model.
     */
    private SearchViewModel searchViewModel() {
      return new SearchViewModel(mainComponentImpl.searchActionsProvider.get(), mainComponentImpl.configActionsProvider.get(), mainComponentImpl.provideProfileActionsProvider.get(), mainComponentImpl.provideAnalyticsServiceProvider.get());
    }
  }

  /**
   * Same per-fragment shape as the others; the fragment argument is not stored.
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

    /**
     * ProfileFragment gets none of the base page members, only the account view model, profile
     * actions and analytics service.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectAccountViewModel(instance, mainComponentImpl.accountViewModel());
      ProfileFragment_MembersInjector.injectProfileActions(instance, mainComponentImpl.provideProfileActionsProvider.get());
      ProfileFragment_MembersInjector.injectAnalyticsService(instance, mainComponentImpl.provideAnalyticsServiceProvider.get());
      return instance;
    }
  }
}
