/*
 * Creates a new DrDatabaseProvider on every get call, using the Context supplied by its provider.
 * newInstance performs the same construction for callers that already have a Context.
 */
package axis.android.sdk.dr.shared.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrDatabaseProvider_Factory implements Factory<DrDatabaseProvider> {
  private final Provider<Context> contextProvider;

  public DrDatabaseProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DrDatabaseProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DrDatabaseProvider_Factory create(Provider<Context> contextProvider) {
    return new DrDatabaseProvider_Factory(contextProvider);
  }

  public static DrDatabaseProvider newInstance(Context context) {
    return new DrDatabaseProvider(context);
  }
}
