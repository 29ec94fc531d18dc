/*
 * Dagger factory for TvCsListConfigHelperProvider. It holds a provider of ContentActions, resolves
 * it on each get(), and passes the result to the injected constructor.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvCsListConfigHelperProvider_Factory implements Factory<TvCsListConfigHelperProvider> {
  private final Provider<ContentActions> contentActionsProvider;

  public TvCsListConfigHelperProvider_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public TvCsListConfigHelperProvider get() {
    // No caching here: each get() resolves ContentActions again and builds a new provider.
    return newInstance(contentActionsProvider.get());
  }

  public static TvCsListConfigHelperProvider_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new TvCsListConfigHelperProvider_Factory(contentActionsProvider);
  }

  public static TvCsListConfigHelperProvider newInstance(ContentActions contentActions) {
    return new TvCsListConfigHelperProvider(contentActions);
  }
}
