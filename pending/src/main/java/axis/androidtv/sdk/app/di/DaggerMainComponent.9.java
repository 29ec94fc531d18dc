package axis.androidtv.sdk.app.di;
import axis.android.sdk.client.account.di.AccountModule;
import axis.android.sdk.client.analytics.di.AnalyticsModule;
import axis.android.sdk.client.app.di.ApplicationModule;
import axis.android.sdk.client.app.di.ApplicationModule_ProvidesContextFactory;
import axis.android.sdk.client.base.di.ApiModule;
import axis.android.sdk.client.page.PageFragment_MembersInjector;
import axis.android.sdk.client.ui.pageentry.linear.LinearPlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel;
import axis.android.sdk.player.viewmodel.PlayerViewModel_Factory;
import axis.androidtv.sdk.app.DebugPreferencesActivity;
import axis.androidtv.sdk.app.DebugPreferencesActivity_MembersInjector;
import axis.androidtv.sdk.app.player.EmbeddedPlaybackFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.CategoryFragment;
import axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment;
import axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManagePinViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import axis.androidtv.sdk.app.template.page.epg.EpgFragment;
import axis.androidtv.sdk.app.template.page.epg.EpgFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment_MembersInjector;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm;
import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailPageVm_Factory;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root injector for the TV app. Each activity or fragment type has a paired Factory and
 * SubcomponentImpl. The Factory rejects a null target. The Impl fills the target's fields from
 * bindings held by MainComponentImpl, so every subcomponent made from one MainComponentImpl shares
 * the same underlying providers.
 */
public final class DaggerMainComponent {

  /**
   * Holds the module instances that MainComponentImpl reads from, for example applicationModule
   * for the context passed to LinearPlayerViewModel.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private AppTvViewModelModule appTvViewModelModule;

    private AnalyticsModule analyticsModule;

    private AccountModule accountModule;
  }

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
      // The view model is obtained from MainComponentImpl on each injection. Whether it is shared
      // depends on appTvViewModel() there.
      DebugPreferencesActivity_MembersInjector.injectApptvViewModel(instance, mainComponentImpl.appTvViewModel());
      // Returning the instance allows chaining. inject ignores the result.
      return instance;
    }
  }

  private static final class DebugPreferencesActivitySubcomponentFactory implements ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private DebugPreferencesActivitySubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent create(DebugPreferencesActivity arg0) {
      // Fails fast with a NullPointerException when the activity is null, before any subcomponent
      // is built.
      Preconditions.checkNotNull(arg0);
      return new DebugPreferencesActivitySubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Injects CategoryFragment with page members plus embedded-playback members. The PlayerViewModel
   * provider lives for as long as this subcomponent does.
   */
  private static final class CategoryFragmentSubcomponentImpl implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent {
    private Provider<PlayerViewModel> playerViewModelProvider;

    private final CategoryFragmentSubcomponentImpl categoryFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private CategoryFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, CategoryFragment arg0Param) {
      this.categoryFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
      initialize(arg0Param);
    }

    private LinearPlayerViewModel linearPlayerViewModel() {
      // Builds a fresh LinearPlayerViewModel on each call. The context is taken straight from the
      // application module, while the other seven arguments come from MainComponentImpl providers.
      // Their lifetimes are therefore set there, not here.
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CategoryFragment arg0Param) {
      // Runs once per subcomponent. Every inject call on this subcomponent hands out the same
      // factory, which reads the player context and connectivity model lazily through their
      // providers at get() time.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
    }

    @Override
    public void inject(CategoryFragment arg0) {
      injectCategoryFragment(arg0);
    }

    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      // Members declared on PageFragment are injected before the EmbeddedPlaybackFragment ones,
      // and the CategoryFragment-specific ones would come last. Supertype fields are filled first,
      // so subclass members see a populated base.
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // A new LinearPlayerViewModel is built on every inject call, so re-injecting the same
      // fragment replaces the old instance rather than reusing it.
      EmbeddedPlaybackFragment_MembersInjector.injectLinearPlayerViewModel(instance, linearPlayerViewModel());
      // The fragment receives the Provider, not a PlayerViewModel. Each get() on it can yield a
      // new view model, and the fragment controls when, or whether, one is created.
      EmbeddedPlaybackFragment_MembersInjector.injectPlayerViewModelFactory(instance, playerViewModelProvider);
      EmbeddedPlaybackFragment_MembersInjector.injectPlaybackAuthorisationService(instance, mainComponentImpl.playbackAuthorisationService());
      return instance;
    }
  }

  private static final class CategoryFragmentSubcomponentFactory implements FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.Factory {
    private final MainComponentImpl mainComponentImpl;

    private CategoryFragmentSubcomponentFactory(MainComponentImpl mainComponentImpl) {
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent create(CategoryFragment arg0) {
      // A null fragment is rejected here with a NullPointerException, so no subcomponent is ever
      // built for a missing target.
      Preconditions.checkNotNull(arg0);
      return new CategoryFragmentSubcomponentImpl(mainComponentImpl, arg0);
    }
  }

  /**
   * Injects the same members as CategoryFragment plus an item-detail view model provider. Both
   * providers are built once per subcomponent.
   */
  private static final class ChannelDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent {
    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private final ChannelDetailFragmentSubcomponentImpl channelDetailFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private ChannelDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ChannelDetailFragment arg0Param) {
      this.channelDetailFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
      initialize(arg0Param);
    }

    private LinearPlayerViewModel linearPlayerViewModel() {
      // Same construction as in CategoryFragmentSubcomponentImpl. Each call creates a separate
      // LinearPlayerViewModel.
      return new LinearPlayerViewModel(ApplicationModule_ProvidesContextFactory.providesContext(mainComponentImpl.applicationModule), mainComponentImpl.provideEntitlementServiceProvider.get(), mainComponentImpl.provideAccountModelProvider.get(), mainComponentImpl.providesSessionManagerProvider.get(), mainComponentImpl.providePageModelProvider.get(), mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.analyticsActionsProvider.get(), mainComponentImpl.providesPlayerContextProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChannelDetailFragment arg0Param) {
      // Both providers are created once here in the constructor, before any inject call can use
      // them. Moving this later would leave inject passing null providers to the fragment.
      this.playerViewModelProvider = PlayerViewModel_Factory.create(mainComponentImpl.providesPlayerContextProvider, mainComponentImpl.provideConnectivityModelProvider);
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
      // The item-detail view model is supplied as a Provider, so the fragment decides when to
      // create it, and each get() may produce a new one.
      ChannelDetailFragment_MembersInjector.injectViewModelFactory(instance, itemDetailPageVmProvider);
      return instance;
    }
  }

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
   * Injects page members plus a ManageProfileViewModel. That view model and the ManagePinViewModel
   * inside it are created anew on each injection.
   */
  private static final class DeleteProfileFragmentSubcomponentImpl implements FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent {
    private final DeleteProfileFragmentSubcomponentImpl deleteProfileFragmentSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private DeleteProfileFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, DeleteProfileFragment arg0Param) {
      this.deleteProfileFragmentSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
    }

    private ManagePinViewModel managePinViewModel() {
      return new ManagePinViewModel(mainComponentImpl.providePinHelperProvider.get());
    }

    private ManageProfileViewModel manageProfileViewModel() {
      // A new ManagePinViewModel is built for each ManageProfileViewModel, so the two are always
      // created together and never shared between profile view models.
      return new ManageProfileViewModel(mainComponentImpl.contentActionsProvider.get(), mainComponentImpl.provideConnectivityModelProvider.get(), mainComponentImpl.featuresCheckerProvider.get(), mainComponentImpl.provideAccountContentHelperProvider.get(), managePinViewModel());
    }

    @Override
    public void inject(DeleteProfileFragment arg0) {
      injectDeleteProfileFragment(arg0);
    }

    private DeleteProfileFragment injectDeleteProfileFragment(DeleteProfileFragment instance) {
      PageFragment_MembersInjector.injectPageViewModelFactory(instance, mainComponentImpl.namedViewModelProviderFactory());
      PageFragment_MembersInjector.injectPageModel(instance, mainComponentImpl.providePageModelProvider.get());
      PageFragment_MembersInjector.injectPageRowAdapterFactory(instance, mainComponentImpl.tvPageRowAdapterFactoryProvider.get());
      PageFragment_MembersInjector.injectFragmentNavigator(instance, mainComponentImpl.provideFragmentNavigatorProvider.get());
      // Only the profile view model is added beyond the PageFragment members. No playback members
      // are injected for this fragment.
      DeleteProfileFragment_MembersInjector.injectProfileViewModel(instance, manageProfileViewModel());
      return instance;
    }
  }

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
   * Injects page members plus the EPG view model provider and item data helper, all taken from
   * MainComponentImpl.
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
      // The EPG view model is passed as a Provider taken directly from MainComponentImpl, not
      // resolved here. The item data helper, by contrast, is resolved immediately with get().
      EpgFragment_MembersInjector.injectEpgViewModelFactory(instance, mainComponentImpl.provideEpgFragmentViewModelProvider);
      EpgFragment_MembersInjector.injectItemDataHelper(instance, mainComponentImpl.provideItemDataProvider.get());
      return instance;
    }
  }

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

  private static final class ExpandedDescriptionDialogSubcomponentImpl implements FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent {
    private final ExpandedDescriptionDialogSubcomponentImpl expandedDescriptionDialogSubcomponentImpl;

    private final MainComponentImpl mainComponentImpl;

    private ExpandedDescriptionDialogSubcomponentImpl(MainComponentImpl mainComponentImpl, ExpandedDescriptionDialog arg0Param) {
      this.expandedDescriptionDialogSubcomponentImpl = this;
      this.mainComponentImpl = mainComponentImpl;
    }

    @Override
    public void inject(ExpandedDescriptionDialog arg0) {
    }
  }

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
   * Injects page members plus an item-detail view model provider. No playback members are added,
   * unlike ChannelDetailFragment.
   */
  private static final class ItemDetailFragmentSubcomponentImpl implements FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent {
    private Provider<ItemDetailPageVm> itemDetailPageVmProvider;

    private final MainComponentImpl mainComponentImpl;

    private ItemDetailFragmentSubcomponentImpl(MainComponentImpl mainComponentImpl, ItemDetailFragment arg0Param) {
      this.mainComponentImpl = mainComponentImpl;
      // Must run in the constructor so that itemDetailPageVmProvider is set before
      // injectItemDetailFragment reads it.
      initialize(arg0Param);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ItemDetailFragment arg0Param) {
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
      // Hands over the Provider, not an ItemDetailPageVm. Creation is deferred until the fragment
      // calls get().
      ItemDetailFragment_MembersInjector.injectViewModelFactory(instance, itemDetailPageVmProvider);
      return instance;
    }
  }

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
}
