/*
 * Lets Dagger build ImageEntryVhFactory through its Factory interface. The three Provider fields
 * are held unresolved. On every call, get() asks each provider for a value and constructs a new
 * ImageEntryVhFactory, so nothing is cached here and any scoping is up to the providers. create
 * wraps the providers in a new factory, while newInstance skips providers and takes
 * already-resolved dependencies.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageActions;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ImageEntryVmFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEntryVhFactory_Factory implements Factory<ImageEntryVhFactory> {
  private final Provider<ImageEntryVmFactory> vmFactoryProvider;

  private final Provider<PageActions> pageActionsProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ImageEntryVhFactory_Factory(Provider<ImageEntryVmFactory> vmFactoryProvider,
      Provider<PageActions> pageActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.pageActionsProvider = pageActionsProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ImageEntryVhFactory get() {
    // Providers are read in constructor-argument order: vmFactory, then pageActions, then
    // analyticsService.
    return newInstance(vmFactoryProvider.get(), pageActionsProvider.get(), analyticsServiceProvider.get());
  }

  public static ImageEntryVhFactory_Factory create(Provider<ImageEntryVmFactory> vmFactoryProvider,
      Provider<PageActions> pageActionsProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ImageEntryVhFactory_Factory(vmFactoryProvider, pageActionsProvider, analyticsServiceProvider);
  }

  public static ImageEntryVhFactory newInstance(ImageEntryVmFactory vmFactory,
      PageActions pageActions, AnalyticsService analyticsService) {
    return new ImageEntryVhFactory(vmFactory, pageActions, analyticsService);
  }
}
