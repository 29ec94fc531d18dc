package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.ChainplayService;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.mappers.AnalyticsContextMapper;
import axis.android.sdk.client.analytics.mappers.EventActions;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.LargeListOrientationHelper;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.config.DebugConfig;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.player.adapter.AppPlayerEventAdapter;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper;
import axis.android.sdk.client.ui.pageentry.cs.CsPageEntryViewModelFactory;
import axis.android.sdk.client.ui.pageentry.linear.LinearActions;
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel;
import axis.android.sdk.dr.shared.db.DrDatabaseProvider;
import axis.android.sdk.dr.shared.healtcheck.HealthCheckRepository;
import axis.android.sdk.dr.util.FeaturesChecker;
import axis.android.sdk.oidc.authentication.AuthorizationHandler;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManagePinViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory;
import axis.androidtv.sdk.app.template.pageentry.sports.drx11.DRX11LegacyViewHolderFactory;
import axis.androidtv.sdk.app.ui.MenuFragment;
import axis.androidtv.sdk.app.ui.MenuFragment_MembersInjector;
import axis.androidtv.sdk.dr.googlechannel.menu.worker.RxChannelsSyncWorker;
import axis.androidtv.sdk.dr.login.usecases.DoSignInConfirmBtnClickUseCase;
import axis.androidtv.sdk.dr.login.usecases.DoSignOutUseCase;
import axis.androidtv.sdk.dr.login.usecases.GetAccountTokenByCodeUseCase;
import axis.androidtv.sdk.dr.login.usecases.GetDeviceAuthorizationCodeUseCase;
import axis.androidtv.sdk.dr.template.page.ModernHomeFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the TV app. Each fragment type gets a subcomponent factory and a
 * subcomponent; every subcomponent resolves shared bindings through the one MainComponentImpl it
 * was given.
 */
@SuppressWarnings("ALL")
public final class DaggerMainComponent {
  /**
   * Subcomponent for ModifyProfileAliasFragment. It fills the same PageFragment members as the
   * other page fragments, then sets the profile view model.
   */
  private static final class ModifyProfileAliasFragmentSubcomponentImpl implements FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    /**
     * PageFragment members are set before the subclass's own member. Dagger injects supertype
     * members first, so code in the subclass's injected setters may rely on the page members being
     * present.
     */
    private ModifyProfileAliasFragment injectModifyProfileAliasFragment(ModifyProfileAliasFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // A fresh ManageProfileViewModel is built on each injection rather than fetched from a
      // provider.
      ModifyProfileAliasFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

  /**
   * Holds only the parent component. Every create() call returns a new subcomponent, so each
   * fragment instance gets its own.
   */
  private static final class ModifyProfileAliasFragmentSubcomponentFactory implements FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyProfileAliasFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent create(
        ModifyProfileAliasFragment modifyProfileAliasFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(modifyProfileAliasFragment);
      return new ModifyProfileAliasFragmentSubcomponentImpl(mainComponentImpl, modifyProfileAliasFragment);
    }
  }

  /**
   * Subcomponent for ModifyProfileAgeFragment. Its view model wiring matches
   * ManageProfileFragmentSubcomponentImpl, but it builds its own instances, so the two fragments
   * never share a view model through this code.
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

    /**
     * A new ManagePinViewModel is created on every call. Each ManageProfileViewModel therefore
     * owns a separate pin view model, while the pin helper comes from the parent's provider.
     */
    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    /**
     * Built from four parent providers plus the pin view model above. Whether those four values
     * are shared across fragments depends on how the parent scopes them, not on this method.
     */
    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    /**
     * Same PageFragment-first order as the other page fragment subcomponents. Only the last line
     * differs per fragment type.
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

  private static final class ModifyProfileAgeFragmentSubcomponentFactory implements FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModifyProfileAgeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent create(
        ModifyProfileAgeFragment modifyProfileAgeFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(modifyProfileAgeFragment);
      return new ModifyProfileAgeFragmentSubcomponentImpl(mainComponentImpl, modifyProfileAgeFragment);
    }
  }

  /**
   * Subcomponent for ModernHomeFragment. Besides the page members it wires the embedded playback
   * members: a linear player view model, a PlayerViewModel provider and the playback authorisation
   * service.
   */
  private static final class ModernHomeFragmentSubcomponentImpl implements FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent {
    private final MainComponentImpl mainComponentImpl;

    private final ModernHomeFragmentSubcomponentImpl modernHomeFragmentSubcomponentImpl = this;

    /**
     * Assigned once in initialize(). Every injection through this subcomponent reuses the same
     * provider object.
     */
    private Provider<PlayerViewModel> playerViewModelProvider;

    private ModernHomeFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModernHomeFragment modernHomeFragmentParam) {
      this.mainComponentImpl = mainComponentImpl;

      initialize(modernHomeFragmentParam);
    }

    /**
     * Only providers are passed to the factory, not their values. Player context and connectivity
     * are resolved when get() is called, not when this subcomponent is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModernHomeFragment modernHomeFragmentParam) {
      // The fragment receives a Provider, not a PlayerViewModel. An unscoped Dagger factory builds
      // a new PlayerViewModel on each get(), so the fragment controls when and how often one
      // exists.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(ModernHomeFragment modernHomeFragment) {
      injectModernHomeFragment(modernHomeFragment);
    }

    /**
     * The context comes straight from the application module's static provides method, not from a
     * Provider field. The other seven arguments are resolved from the parent's providers at call
     * time.
     */
    private LinearPlayerViewModel linearPlayerViewModel() {
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    /**
     * Page members are injected first, then the EmbeddedPlaybackFragment members, matching
     * supertype-before-subtype order.
     */
    private ModernHomeFragment injectModernHomeFragment(ModernHomeFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // A new LinearPlayerViewModel is constructed on every injection.
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  private static final class ModernHomeFragmentSubcomponentFactory implements FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ModernHomeFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent create(
        ModernHomeFragment modernHomeFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(modernHomeFragment);
      return new ModernHomeFragmentSubcomponentImpl(mainComponentImpl, modernHomeFragment);
    }
  }

  /**
   * Subcomponent for MenuFragment. Unlike the page fragments, it receives only the app TV view
   * model: no page model, row adapter factory or navigator is set here.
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
      // The view model comes from the parent's appTvViewModel() method, so whether menus share one
      // instance is decided there.
      MenuFragment_MembersInjector.injectApptvViewModel(instance, mainComponentImpl.appTvViewModel());
      return instance;
    }
  }

  private static final class MenuFragmentSubcomponentFactory implements FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private MenuFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent create(
        MenuFragment menuFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(menuFragment);
      return new MenuFragmentSubcomponentImpl(mainComponentImpl, menuFragment);
    }
  }

  /**
   * Subcomponent for ManageProfileFragment. Its view model wiring is the same as the age
   * fragment's, with separate instances.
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

    /**
     * A new ManagePinViewModel is created per call and handed to exactly one
     * ManageProfileViewModel.
     */
    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    /**
     * Page members are set first, then the profile view model.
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

  private static final class ManageProfileFragmentSubcomponentFactory implements FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private ManageProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent create(
        ManageProfileFragment manageProfileFragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(manageProfileFragment);
      return new ManageProfileFragmentSubcomponentImpl(mainComponentImpl, manageProfileFragment);
    }
  }

  /**
   * Root component. Fragment subcomponents read these provider fields directly through their
   * mainComponentImpl reference, so every field they read must be assigned before any fragment is
   * injected. Replacing a field changes the binding for every fragment type that uses it.
   */
  private static final class MainComponentImpl implements MainComponent {
    private Provider<ItemActions> itemActionsProvider;

    private Provider<AuthorizationHandler> authorizationHandlerProvider;

    private Provider<ApiHandler> apiHandlerProvider;

    private Provider<ContentActions> contentActionsProvider;

    private Provider<LinearActions> linearActionsProvider;

    private Provider<AnalyticsActions> analyticsActionsProvider;

    private Provider<HealthCheckRepository> healthCheckRepositoryProvider;

    private Provider<DrDatabaseProvider> drDatabaseProvider;

    private Provider<AnalyticsContextMapper> analyticsContextMapperProvider;

    private Provider<DebugConfig> debugConfigProvider;

    private Provider<ConfigActions> configActionsProvider;

    private Provider<LargeListMapper> largeListMapperProvider;

    private Provider<LargeListOrientationHelper> getOrientationHelperProvider;

    private Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;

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
     * Factory providers for fragment and activity subcomponents. They let a fragment or activity
     * type be mapped to the factory that builds its subcomponent.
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
     * This provider supplies the worker's own Factory type, not a subcomponent factory, despite
     * sitting among them.
     */
    private Provider<RxChannelsSyncWorker.Factory> factoryProvider;

    private Provider<ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory> debugPreferencesActivitySubcomponentFactoryProvider;
  }
}
