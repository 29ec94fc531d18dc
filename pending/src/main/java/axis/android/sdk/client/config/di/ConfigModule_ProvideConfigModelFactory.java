/*
 * Wraps ConfigModule's provider method as a Dagger Factory<ConfigModel>. get() pulls a
 * SessionManager from the stored Provider and passes it, with the module, to the static
 * provideConfigModel helper. That helper forwards to the module and rejects a null result.
 */
package axis.android.sdk.client.config.di;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideConfigModelFactory implements Factory<ConfigModel> {
  private final ConfigModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public ConfigModule_ProvideConfigModelFactory(
      ConfigModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ConfigModel get() {
    // Builds a fresh ConfigModel on every call, because the module method uses new. This factory
    // does no caching, so any single-instance guarantee comes from outside it.
    return provideConfigModel(module, sessionManagerProvider.get());
  }

  public static ConfigModule_ProvideConfigModelFactory create(
      ConfigModule module, Provider<SessionManager> sessionManagerProvider) {
    return new ConfigModule_ProvideConfigModelFactory(module, sessionManagerProvider);
  }

  public static ConfigModel provideConfigModel(
      ConfigModule instance, SessionManager sessionManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null;
    // otherwise it returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigModel(sessionManager));
  }
}
