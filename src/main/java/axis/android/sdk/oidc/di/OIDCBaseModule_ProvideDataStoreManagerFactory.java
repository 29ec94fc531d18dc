/*
 * Supplies OIDCDataStoreManager by calling OIDCBaseModule.provideDataStoreManager with a Context
 * taken from its provider on each get(). The module instance is held so that the provision runs on
 * that instance. create() and the static provideDataStoreManager mirror the constructor and get()
 * for direct use.
 */
package axis.android.sdk.oidc.di;

import android.content.Context;

import axis.android.sdk.oidc.storage.OIDCDataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OIDCBaseModule_ProvideDataStoreManagerFactory implements Factory<OIDCDataStoreManager> {
  private final OIDCBaseModule module;

  private final Provider<Context> contextProvider;

  public OIDCBaseModule_ProvideDataStoreManagerFactory(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OIDCDataStoreManager get() {
    return provideDataStoreManager(module, contextProvider.get());
  }

  public static OIDCBaseModule_ProvideDataStoreManagerFactory create(OIDCBaseModule module,
      Provider<Context> contextProvider) {
    return new OIDCBaseModule_ProvideDataStoreManagerFactory(module, contextProvider);
  }

  public static OIDCDataStoreManager provideDataStoreManager(OIDCBaseModule instance,
      Context context) {
    // A null from provideDataStoreManager is turned into an exception here, so holders of the
    // manager never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStoreManager(context));
  }
}
