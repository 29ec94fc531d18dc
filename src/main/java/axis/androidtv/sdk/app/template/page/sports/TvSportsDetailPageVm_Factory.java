/*
 * Builds TvSportsDetailPageVm objects for Dagger in two stages. get resolves twelve providers and
 * passes their values in order to newInstance, which calls the constructor. It then resolves two
 * more providers and writes their values into the new object through
 * PageViewModel_MembersInjector. create only stores the providers, so no dependency is resolved
 * until get is called, and each get call returns a new view model.
 */
package axis.androidtv.sdk.app.template.page.sports;

import axis.android.sdk.client.account.EntitlementsService;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.largelist.LargeListAdapterFactory;
import axis.android.sdk.client.base.largelist.entrymapping.LargeListMapper;
import axis.android.sdk.client.base.largelist.entrymapping.analytics.LargeListTrackingHelperFactory;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.page.sports.OpenDetailsUseCase;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSportsDetailPageVm_Factory implements Factory<TvSportsDetailPageVm> {
  /**
   * Resolved for the constructor's first argument. The view model's injected contentActions member
   * comes instead from contentActionsProvider2, a separate provider of the same type.
   */
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  private final Provider<LargeListMapper> listMapperProvider;

  private final Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider;

  private final Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider;

  private final Provider<PlaybackHelper> playbackHelperProvider;

  private final Provider<EntitlementsService> entitlementsServiceProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<OpenDetailsUseCase> openDetailsUseCaseProvider;

  /**
   * Second ContentActions source, used only for member injection after construction. Because both
   * providers have the same type, swapping them in get or create would still compile.
   */
  private final Provider<ContentActions> contentActionsProvider2;

  /**
   * Used only after construction, for the pageEntryViewModelFactoryCreator member set by
   * PageViewModel_MembersInjector.
   */
  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  /**
   * Parameter order here must match the field assignments and the call in create. The two
   * ContentActions parameters can be told apart only by position.
   */
  public TvSportsDetailPageVm_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.listMapperProvider = listMapperProvider;
    this.largeListAdapterFactoryProvider = largeListAdapterFactoryProvider;
    this.trackingHelperFactoryProvider = trackingHelperFactoryProvider;
    this.playbackHelperProvider = playbackHelperProvider;
    this.entitlementsServiceProvider = entitlementsServiceProvider;
    this.profileModelProvider = profileModelProvider;
    this.openDetailsUseCaseProvider = openDetailsUseCaseProvider;
    this.contentActionsProvider2 = contentActionsProvider2;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  /**
   * Each call resolves all fourteen providers once and builds a fresh instance. A provider that
   * throws aborts the call, and no instance is returned.
   */
  @Override
  public TvSportsDetailPageVm get() {
    // The twelve values follow the constructor's parameter order, from contentActionsProvider
    // first to openDetailsUseCaseProvider twelfth. The other two providers are not constructor
    // parameters and are resolved only on the next lines.
    TvSportsDetailPageVm instance = newInstance(contentActionsProvider.get(), resourceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get(), tokenRefreshManagerProvider.get(), listMapperProvider.get(), largeListAdapterFactoryProvider.get(), trackingHelperFactoryProvider.get(), playbackHelperProvider.get(), entitlementsServiceProvider.get(), profileModelProvider.get(), openDetailsUseCaseProvider.get());
    // Member injection happens after the constructor has returned, so code run inside the
    // constructor sees neither value. Depending on the two bindings, the injected content actions
    // may be a different object from the one passed to the constructor.
    PageViewModel_MembersInjector.injectContentActions(instance, contentActionsProvider2.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving them, so building this factory creates none of the
   * dependencies. The same factory can then produce many view models.
   */
  public static TvSportsDetailPageVm_Factory create(
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<LargeListMapper> listMapperProvider,
      Provider<LargeListAdapterFactory> largeListAdapterFactoryProvider,
      Provider<LargeListTrackingHelperFactory> trackingHelperFactoryProvider,
      Provider<PlaybackHelper> playbackHelperProvider,
      Provider<EntitlementsService> entitlementsServiceProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<OpenDetailsUseCase> openDetailsUseCaseProvider,
      Provider<ContentActions> contentActionsProvider2,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new TvSportsDetailPageVm_Factory(contentActionsProvider, resourceProvider, connectivityModelProvider, deviceContextProvider, tokenRefreshManagerProvider, listMapperProvider, largeListAdapterFactoryProvider, trackingHelperFactoryProvider, playbackHelperProvider, entitlementsServiceProvider, profileModelProvider, openDetailsUseCaseProvider, contentActionsProvider2, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Calls the constructor only and skips the two member injections that get performs. A caller
   * using it directly receives an object whose contentActions and pageEntryViewModelFactoryCreator
   * members have not been set by this class.
   */
  public static TvSportsDetailPageVm newInstance(ContentActions contentActions,
      ResourceProvider resourceProvider, ConnectivityModel connectivityModel,
      DeviceContext deviceContext, TokenRefreshUseCase tokenRefreshManager,
      LargeListMapper listMapper, LargeListAdapterFactory largeListAdapterFactory,
      LargeListTrackingHelperFactory trackingHelperFactory, PlaybackHelper playbackHelper,
      EntitlementsService entitlementsService, ProfileModel profileModel,
      OpenDetailsUseCase openDetailsUseCase) {
    return new TvSportsDetailPageVm(contentActions, resourceProvider, connectivityModel, deviceContext, tokenRefreshManager, listMapper, largeListAdapterFactory, trackingHelperFactory, playbackHelper, entitlementsService, profileModel, openDetailsUseCase);
  }
}
