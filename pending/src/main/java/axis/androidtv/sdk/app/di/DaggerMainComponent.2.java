package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.page.di.ClientFragmentBindingsModule_PageFragment;
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory;
import axis.android.sdk.dr.shared.player.PlayerStatisticsManager_Factory_Impl;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.player.PlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.activity.BasePlayerActivity_MembersInjector;
import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM;
import axis.androidtv.sdk.app.player.viewmodel.KPlayerVM_Factory;
import axis.androidtv.sdk.app.player.viewmodel.PlayerViewModelFactory;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;
import axis.androidtv.sdk.app.template.page.account.ui.PinFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManagePinViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;
import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one subcomponent and one factory per screen type. Every factory keeps only the shared
 * MainComponentImpl, and every create call builds a new subcomponent for the single activity or
 * fragment instance it is given. Graph-wide state therefore lives in MainComponentImpl, and only
 * per-screen providers live in the subcomponents.
 */
public final class DaggerMainComponent {

  private static final class ProfileFragmentSubcomponentFactory implements FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    private ProfileFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
      // Fails fast with a NullPointerException when a null fragment is passed, so the error is
      // raised at creation time rather than later inside inject.
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  private static final class ProfileAgeConfirmationFragmentSubcomponentImpl implements FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent {
    private ProfileAgeConfirmationFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ProfileAgeConfirmationFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    /**
     * A new ManagePinViewModel is built on every call. It is not shared between screens or between
     * repeated injections.
     */
    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    /**
     * Each call builds its own ManagePinViewModel through managePinViewModel(), so every profile
     * view model owns a separate pin view model.
     */
    private ManageProfileViewModel manageProfileViewModel() {
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    @Override
    public void inject(ProfileAgeConfirmationFragment arg0) {
      injectProfileAgeConfirmationFragment(arg0);
    }

    private ProfileAgeConfirmationFragment injectProfileAgeConfirmationFragment(ProfileAgeConfirmationFragment instance) {
      // Members declared on PageFragment are injected before the subclass's own members. Keep this
      // order for every PageFragment subtype, as the other injectors here do.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // manageProfileViewModel() is called per injection, so re-injecting the same fragment
      // replaces the view model with a fresh instance.
      ProfileAgeConfirmationFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final ProfileAgeConfirmationFragmentSubcomponentImpl profileAgeConfirmationFragmentSubcomponentImpl = this;
  }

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
   * Built once per PlayerActivity. The providers are created in initialize and then reused by
   * every inject call on this subcomponent.
   */
  private static final class PlayerActivitySubcomponentImpl implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent {
    private PlayerActivitySubcomponentImpl(MainComponentImpl mainComponentImpl, PlayerActivity arg0) {
      this.mainComponentImpl = mainComponentImpl;

      // Must run before inject, because injectPlayerActivity reads the provider fields that
      // initialize assigns. Those fields are null until then.
      initialize(arg0);

    }

    /**
     * A new PlayerViewModelFactory is created per injection. Only its two dependencies come from
     * shared providers.
     */
    private PlayerViewModelFactory playerViewModelFactory() {
      return new PlayerViewModelFactory(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.playerPreferencesManagerFactoryProvider.get());
    }

    private void initialize(final PlayerActivity arg0) {
      // Receives the tracker provider itself, not a resolved value. The tracker is therefore
      // looked up each time a KPlayerVM is created, not when this subcomponent is built.
      this.kPlayerVMProvider = KPlayerVM_Factory.create(mainComponentImpl.liveNielsenTrackerProvider);
      // Likewise keeps providers for account actions and context, so they are resolved per manager
      // instance.
      this.playerStatisticsManagerProvider = PlayerStatisticsManager_Factory.create(mainComponentImpl.provideAccountActionsProvider, mainComponentImpl.providesContextProvider);
      // Wraps the raw factory as PlayerStatisticsManager.Factory. The activity receives this
      // factory and builds managers itself, instead of receiving a ready instance.
      this.factoryProvider = PlayerStatisticsManager_Factory_Impl.create(playerStatisticsManagerProvider);
    }

    @Override
    public void inject(PlayerActivity arg0) {
      injectPlayerActivity(arg0);
    }

    private PlayerActivity injectPlayerActivity(PlayerActivity instance) {
      BasePlayerActivity_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelFactory());
      // Passed as a Provider, so the activity decides when and how often a KPlayerVM is created.
      BasePlayerActivity_MembersInjector.injectViewModelFactory(instance, kPlayerVMProvider);
      // get() returns the wrapping factory, not a PlayerStatisticsManager. No manager exists until
      // the activity asks the factory for one.
      PlayerActivity_MembersInjector.injectPlayerStatisticsManagerFactory(instance, factoryProvider.get());
      PlayerActivity_MembersInjector.injectNielsenUtilManager(instance, mainComponentImpl.nielsenUtilManagerProvider.get());
      PlayerActivity_MembersInjector.injectLiveNielsenTracker(instance, mainComponentImpl.liveNielsenTrackerProvider.get());
      PlayerActivity_MembersInjector.injectQoePluginManager(instance, mainComponentImpl.qoEPluginManagerProvider.get());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final PlayerActivitySubcomponentImpl playerActivitySubcomponentImpl = this;

    private Provider<KPlayerVM> kPlayerVMProvider;

    private PlayerStatisticsManager_Factory playerStatisticsManagerProvider;

    private Provider<PlayerStatisticsManager.Factory> factoryProvider;
  }

  private static final class PlayerActivitySubcomponentFactory implements ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.Factory {
    private PlayerActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent create(PlayerActivity arg0) {
      // A null activity is rejected here with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(arg0);
      return new PlayerActivitySubcomponentImpl(mainComponentImpl, arg0);
    }

    private final MainComponentImpl mainComponentImpl;
  }

  private static final class PinFragmentSubcomponentImpl implements FragmentBindingsModule_PinFragment.PinFragmentSubcomponent {
    private PinFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, PinFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PinFragment arg0) {
      injectPinFragment(arg0);
    }

    private PinFragment injectPinFragment(PinFragment instance) {
      // PinFragment receives only the account view model. No PageFragment members are injected for
      // it by this subcomponent.
      PinFragment_MembersInjector.injectSetAccountViewModel(instance, mainComponentImpl.accountViewModel());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final PinFragmentSubcomponentImpl pinFragmentSubcomponentImpl = this;
  }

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

  private static final class PageFragmentSubcomponentImpl implements ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent {
    private PageFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, PageFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(PageFragment arg0) {
      injectPageFragment(arg0);
    }

    private PageFragment injectPageFragment(PageFragment instance) {
      // Plain PageFragment gets exactly the four base members that the other page fragment
      // subcomponents also inject first.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final PageFragmentSubcomponentImpl pageFragmentSubcomponentImpl = this;
  }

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
   * The only fragment subcomponent here that keeps per-instance provider state, namely the
   * PlayerViewModel provider set up in initialize.
   */
  private static final class OfflineFragmentSubcomponentImpl implements FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent {
    private LinearPlayerViewModel linearPlayerViewModel() {
      // Context comes from a direct call on applicationModule, not from a cached provider. The
      // other seven arguments are resolved through providers on each call. A new
      // LinearPlayerViewModel is built per injection.
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    private OfflineFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, OfflineFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;

      // Must run before injectOfflineFragment, which hands playerViewModelProvider to the
      // fragment. Before initialize the field is null.
      initialize(arg0);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final OfflineFragment arg0) {
      // Keeps the player-context and connectivity providers unresolved, so each PlayerViewModel
      // the fragment creates reads them at that time.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(OfflineFragment arg0) {
      injectOfflineFragment(arg0);
    }

    private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
      // Base PageFragment members first, then EmbeddedPlaybackFragment members, then
      // OfflineFragment members, following the type hierarchy from base to subclass.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      // Passed as a Provider, so the fragment controls when a PlayerViewModel is created.
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      // This is a separate call from namedViewModelProviderFactory() above. The fragment ends up
      // holding two factories from the main component.
      OfflineFragment_MembersInjector.injectStaticViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory2());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final OfflineFragmentSubcomponentImpl offlineFragmentSubcomponentImpl = this;

    private Provider<PlayerViewModel> playerViewModelProvider;
  }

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
   * Shares its view model construction with the age confirmation and alias subcomponents. Each one
   * builds its own ManageProfileViewModel and ManagePinViewModel rather than sharing instances.
   */
  private static final class ModifyProfileFragmentSubcomponentImpl implements FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent {
    private ModifyProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl,
        ModifyProfileFragment arg0) {
      this.mainComponentImpl = mainComponentImpl;
    }

    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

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
      ModifyProfileFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      // accountViewModel() is called per injection, the same way PinFragment receives it.
      ModifyProfileFragment_MembersInjector.injectAccountViewModel(instance, mainComponentImpl.accountViewModel());
      return instance;
    }

    private final MainComponentImpl mainComponentImpl;

    private final ModifyProfileFragmentSubcomponentImpl modifyProfileFragmentSubcomponentImpl = this;
  }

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
   * Same dependency set as the other profile screens. The PIN and profile view models are created
   * fresh on each call.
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
  }
}
