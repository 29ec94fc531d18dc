/*
 * Builds DebugConfig for dependency injection: get resolves the Context provider and passes the
 * Context to newInstance, which calls the constructor, and create wraps a provider in a new
 * factory.
 */
package axis.android.sdk.client.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugConfig_Factory implements Factory<DebugConfig> {
  private final Provider<Context> contextProvider;

  public DebugConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugConfig get() {
    return newInstance(contextProvider.get());
  }

  public static DebugConfig_Factory create(Provider<Context> contextProvider) {
    return new DebugConfig_Factory(contextProvider);
  }

  public static DebugConfig newInstance(Context context) {
    return new DebugConfig(context);
  }
}
