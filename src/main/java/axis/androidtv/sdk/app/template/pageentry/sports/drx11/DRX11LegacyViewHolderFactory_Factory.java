/*
 * Supplies DRX11LegacyViewHolderFactory objects for Dagger from providers of content actions, the
 * HTTP client and the live-channel use case. get reads all three providers at call time and passes
 * the values to newInstance in constructor order, so each get builds a new factory with its own
 * CustomEntryVmFactory. create only wraps the providers, while newInstance takes ready values.
 */
package axis.androidtv.sdk.app.template.pageentry.sports.drx11;

import axis.android.sdk.client.base.network.AxisHttpClient;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.dr.live.OpenLiveForChannelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DRX11LegacyViewHolderFactory_Factory implements Factory<DRX11LegacyViewHolderFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AxisHttpClient> axisHttpClientProvider;

  private final Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider;

  public DRX11LegacyViewHolderFactory_Factory(Provider<ContentActions> contentActionsProvider,
      Provider<AxisHttpClient> axisHttpClientProvider,
      Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider) {
    this.contentActionsProvider = contentActionsProvider;
    this.axisHttpClientProvider = axisHttpClientProvider;
    this.openLiveForChannelUseCaseProvider = openLiveForChannelUseCaseProvider;
  }

  @Override
  public DRX11LegacyViewHolderFactory get() {
    // The order must stay content actions, HTTP client, then use case, as the constructor declares
    // them.
    return newInstance(contentActionsProvider.get(), axisHttpClientProvider.get(), openLiveForChannelUseCaseProvider.get());
  }

  public static DRX11LegacyViewHolderFactory_Factory create(Provider<ContentActions> contentActionsProvider,
      Provider<AxisHttpClient> axisHttpClientProvider,
      Provider<OpenLiveForChannelUseCase> openLiveForChannelUseCaseProvider) {
    return new DRX11LegacyViewHolderFactory_Factory(contentActionsProvider, axisHttpClientProvider, openLiveForChannelUseCaseProvider);
  }

  public static DRX11LegacyViewHolderFactory newInstance(ContentActions contentActions,
      AxisHttpClient axisHttpClient, OpenLiveForChannelUseCase openLiveForChannelUseCase) {
    return new DRX11LegacyViewHolderFactory(contentActions, axisHttpClient, openLiveForChannelUseCase);
  }
}
