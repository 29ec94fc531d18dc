/*
 * Supplies EpgTvFragmentViewModel by calling EpgModule.provideEpgFragmentViewModel with seven
 * dependencies pulled from providers. get() fetches them in the order the module method declares
 * them and hands them over in one call, and the module decides how they are used. Unlike the
 * constructor-based factories, nothing is injected after the object is returned, so the module
 * method alone is responsible for a fully set up view model. The result is null-checked before it
 * leaves the factory.
 */
package axis.androidtv.sdk.app.template.page.epg.di;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.androidtv.sdk.app.template.page.epg.EpgTvFragmentViewModel;
import axis.androidtv.sdk.app.template.page.epg.TvEpgContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EpgModule_ProvideEpgFragmentViewModelFactory implements Factory<EpgTvFragmentViewModel> {
  /**
   * Held as a plain reference rather than a provider, so each get() call delegates to this same
   * module object.
   */
  private final EpgModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<ConnectivityModel> connectivityModelProvider;

  private final Provider<DeviceContext> deviceContextProvider;

  private final Provider<TokenRefreshUseCase> tokenRefreshManagerProvider;

  private final Provider<TvEpgContext> epgContextProvider;

  public EpgModule_ProvideEpgFragmentViewModelFactory(EpgModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<TvEpgContext> epgContextProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.connectivityModelProvider = connectivityModelProvider;
    this.deviceContextProvider = deviceContextProvider;
    this.tokenRefreshManagerProvider = tokenRefreshManagerProvider;
    this.epgContextProvider = epgContextProvider;
  }

  @Override
  public EpgTvFragmentViewModel get() {
    // Each provider's get() is called on every invocation and no result is cached here, so
    // repeated calls yield whatever the bindings produce, possibly a new view model each time.
    return provideEpgFragmentViewModel(module, contentActionsProvider.get(), resourceProvider.get(), analyticsServiceProvider.get(), connectivityModelProvider.get(), deviceContextProvider.get(), tokenRefreshManagerProvider.get(), epgContextProvider.get());
  }

  /**
   * Static equivalent of the constructor; the argument order must match the constructor and the
   * fields it fills.
   */
  public static EpgModule_ProvideEpgFragmentViewModelFactory create(EpgModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ConnectivityModel> connectivityModelProvider,
      Provider<DeviceContext> deviceContextProvider,
      Provider<TokenRefreshUseCase> tokenRefreshManagerProvider,
      Provider<TvEpgContext> epgContextProvider) {
    return new EpgModule_ProvideEpgFragmentViewModelFactory(module, contentActionsProvider, resourceProvider, analyticsServiceProvider, connectivityModelProvider, deviceContextProvider, tokenRefreshManagerProvider, epgContextProvider);
  }

  public static EpgTvFragmentViewModel provideEpgFragmentViewModel(EpgModule instance,
      ContentActions contentActions, ResourceProvider resourceProvider,
      AnalyticsService analyticsService, ConnectivityModel connectivityModel,
      DeviceContext deviceContext, TokenRefreshUseCase tokenRefreshManager,
      TvEpgContext epgContext) {
    // A null from the module method ends in a NullPointerException from checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEpgFragmentViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, tokenRefreshManager, epgContext));
  }
}
