/*
 * Supplies C1LegacyViewHolderFactory objects for Dagger: get reads the ContentActions provider on
 * each call and passes the value to newInstance, so each get builds a new factory.
 */
package axis.androidtv.sdk.app.template.pageentry.sports.c1;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class C1LegacyViewHolderFactory_Factory implements Factory<C1LegacyViewHolderFactory> {
  private final Provider<ContentActions> contentActionsProvider;

  public C1LegacyViewHolderFactory_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public C1LegacyViewHolderFactory get() {
    return newInstance(contentActionsProvider.get());
  }

  /**
   * Only stores the provider; nothing is read from it until get is called.
   */
  public static C1LegacyViewHolderFactory_Factory create(Provider<ContentActions> contentActionsProvider) {
    return new C1LegacyViewHolderFactory_Factory(contentActionsProvider);
  }

  public static C1LegacyViewHolderFactory newInstance(ContentActions contentActions) {
    return new C1LegacyViewHolderFactory(contentActions);
  }
}
