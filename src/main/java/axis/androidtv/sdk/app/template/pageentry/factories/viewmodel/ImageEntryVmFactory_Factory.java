/*
 * Implements Dagger's Factory for ImageEntryVmFactory around a single ContentActions provider,
 * with static helpers to create the factory or build the target directly.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewmodel;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageEntryVmFactory_Factory implements Factory<ImageEntryVmFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  public ImageEntryVmFactory_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ImageEntryVmFactory get() {
    // Each call builds a new ImageEntryVmFactory, so getPageActions runs once per call.
    return newInstance(contentActionsProvider.get());
  }

  public static ImageEntryVmFactory_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new ImageEntryVmFactory_Factory(contentActionsProvider);
  }

  /**
   * Lets a caller that already has ContentActions skip the provider.
   */
  public static ImageEntryVmFactory newInstance(ContentActions contentActions) {
    return new ImageEntryVmFactory(contentActions);
  }
}
