/*
 * Supplies ConfigModel objects from a session manager and a page navigator. The session manager is
 * resolved when get() runs, while the page navigator reaches ConfigModel only as a dagger.Lazy.
 */
package axis.android.sdk.client.config;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigModel_Factory implements Factory<ConfigModel> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  public ConfigModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<PageNavigator> pageNavigatorProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
  }

  @Override
  public ConfigModel get() {
    // DoubleCheck.lazy resolves the navigator on the Lazy's first get() and returns that same
    // instance afterwards. Each ConfigModel gets its own Lazy, so creating one builds no
    // PageNavigator.
    return newInstance(sessionManagerProvider.get(), DoubleCheck.lazy(pageNavigatorProvider));
  }

  public static ConfigModel_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<PageNavigator> pageNavigatorProvider) {
    return new ConfigModel_Factory(sessionManagerProvider, pageNavigatorProvider);
  }

  public static ConfigModel newInstance(SessionManager sessionManager,
      dagger.Lazy<PageNavigator> pageNavigator) {
    return new ConfigModel(sessionManager, pageNavigator);
  }
}
