/*
 * Builds ItemDetailPageVm instances: get() resolves six dependencies for the constructor, creates
 * the view model through newInstance, and then sets two more members through
 * PageViewModel_MembersInjector. All eight providers are captured once in the constructor and read
 * again on every get() call, so the factory stores no view model of its own. create is a static
 * equivalent of the constructor, and newInstance is the constructor-only path that get() uses.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.page.PageViewModel_MembersInjector;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.PageEntryViewModelFactoryCreator;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemDetailPageVm_Factory implements Factory<ItemDetailPageVm> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  /**
   * Separate from contentActionsProvider: this one feeds the ContentActions member set after
   * construction, while the other feeds the constructor parameter. Both may resolve to the same
   * object or to different ones depending on their bindings.
   */
  private final Provider<ContentActions> pageContentActionsProvider;

  private final Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider;

  public ItemDetailPageVm_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.pageContentActionsProvider = pageContentActionsProvider;
    this.pageEntryViewModelFactoryCreatorProvider = pageEntryViewModelFactoryCreatorProvider;
  }

  @Override
  public ItemDetailPageVm get() {
    // Arguments are fetched left to right in constructor parameter order; if any provider throws,
    // no instance is created and nothing is injected.
    ItemDetailPageVm instance = newInstance(contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get(), tokenRefreshManagerProvider.get());
    // Member injection must follow construction because it writes into the existing instance; the
    // ContentActions set here comes from the second provider, not the one passed to the
    // constructor.
    PageViewModel_MembersInjector.injectContentActions(instance, pageContentActionsProvider.get());
    PageViewModel_MembersInjector.injectPageEntryViewModelFactoryCreator(instance, pageEntryViewModelFactoryCreatorProvider.get());
    return instance;
  }

  public static ItemDetailPageVm_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<ContentActions> pageContentActionsProvider,
      Provider<PageEntryViewModelFactoryCreator> pageEntryViewModelFactoryCreatorProvider) {
    return new ItemDetailPageVm_Factory(contentActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, deviceContextProvider, tokenRefreshManagerProvider, pageContentActionsProvider, pageEntryViewModelFactoryCreatorProvider);
  }

  /**
   * Calling this on its own skips the two member injections done in get(), so this factory leaves
   * those members unset.
   */
  public static ItemDetailPageVm newInstance(ContentActions contentActions,
      ResourceProvider resourceProvider, AnalyticsService analyticsService,
      ConnectivityModel connectivityModel, DeviceContext deviceContext,
      TokenRefreshUseCase tokenRefreshManager) {
    return new ItemDetailPageVm(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, tokenRefreshManager);
  }
}
