/*
 * Builds an OIDCRepository over an OIDCDataStoreManager, reading the manager from its provider
 * each time get() is called. newInstance() builds straight from a manager that the caller
 * supplies.
 */
package axis.android.sdk.oidc.repository;

import axis.android.sdk.oidc.storage.OIDCDataStoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OIDCRepository_Factory implements Factory<OIDCRepository> {
  private final Provider<OIDCDataStoreManager> oidcDataStoreManagerProvider;

  public OIDCRepository_Factory(Provider<OIDCDataStoreManager> oidcDataStoreManagerProvider) {
    this.oidcDataStoreManagerProvider = oidcDataStoreManagerProvider;
  }

  @Override
  public OIDCRepository get() {
    // No caching happens here: each call makes a new repository. Whether repositories share one
    // data store manager depends on that provider's scope.
    return newInstance(oidcDataStoreManagerProvider.get());
  }

  public static OIDCRepository_Factory create(
      Provider<OIDCDataStoreManager> oidcDataStoreManagerProvider) {
    return new OIDCRepository_Factory(oidcDataStoreManagerProvider);
  }

  public static OIDCRepository newInstance(OIDCDataStoreManager oidcDataStoreManager) {
    return new OIDCRepository(oidcDataStoreManager);
  }
}
