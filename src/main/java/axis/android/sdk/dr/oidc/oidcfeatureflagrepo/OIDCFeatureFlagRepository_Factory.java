/*
 * Builds OIDCFeatureFlagRepository objects by calling the constructor with a ContentActions taken
 * from the provider, so each get call yields a new repository. newInstance exposes the bare
 * construction for callers that already hold a ContentActions, and create wraps a provider in a
 * factory.
 */
package axis.android.sdk.dr.oidc.oidcfeatureflagrepo;

import axis.android.sdk.client.content.ContentActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OIDCFeatureFlagRepository_Factory implements Factory<OIDCFeatureFlagRepository> {
  private final Provider<ContentActions> contentActionsProvider;

  public OIDCFeatureFlagRepository_Factory(Provider<ContentActions> contentActionsProvider) {
    this.contentActionsProvider = contentActionsProvider;
  }

  @Override
  public OIDCFeatureFlagRepository get() {
    return newInstance(contentActionsProvider.get());
  }

  public static OIDCFeatureFlagRepository_Factory create(
      Provider<ContentActions> contentActionsProvider) {
    return new OIDCFeatureFlagRepository_Factory(contentActionsProvider);
  }

  public static OIDCFeatureFlagRepository newInstance(ContentActions contentActions) {
    return new OIDCFeatureFlagRepository(contentActions);
  }
}
