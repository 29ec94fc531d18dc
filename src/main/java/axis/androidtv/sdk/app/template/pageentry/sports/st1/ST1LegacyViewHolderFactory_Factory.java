/*
 * Supplies ST1LegacyViewHolderFactory objects for Dagger: get reads the ContentActions provider on
 * each call and passes it to newInstance, so each get builds a new factory.
 */
package axis.androidtv.sdk.app.template.pageentry.sports.st1;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ST1LegacyViewHolderFactory_Factory implements Factory<ST1LegacyViewHolderFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  public ST1LegacyViewHolderFactory_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public ST1LegacyViewHolderFactory get() {
    return newInstance(contentActionsProvider.get());
  }

  /**
   * Stores the provider without reading it; the read waits until get is called.
   */
  public static ST1LegacyViewHolderFactory_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new ST1LegacyViewHolderFactory_Factory(contentActionsProvider);
  }

  public static ST1LegacyViewHolderFactory newInstance(ContentActions contentActions) {
    return new ST1LegacyViewHolderFactory(contentActions);
  }
}
