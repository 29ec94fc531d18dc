/*
 * Supplies SiteMapLookup to dependency injection by calling provideSiteMapLookup on the stored
 * NavigationModule with a ConfigModel from its provider; each get runs that module method again.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.navigation.SiteMapLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvideSiteMapLookupFactory implements Factory<SiteMapLookup> {
  private final NavigationModule module;

  private final Provider<ConfigModel> configModelProvider;

  public NavigationModule_ProvideSiteMapLookupFactory(NavigationModule module,
      Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public SiteMapLookup get() {
    // The ConfigModel is requested at each get, so the lookup is built from whatever that provider
    // returns at call time.
    return provideSiteMapLookup(module, configModelProvider.get());
  }

  public static NavigationModule_ProvideSiteMapLookupFactory create(NavigationModule module,
      Provider<ConfigModel> configModelProvider) {
    return new NavigationModule_ProvideSiteMapLookupFactory(module, configModelProvider);
  }

  public static SiteMapLookup provideSiteMapLookup(NavigationModule instance,
      ConfigModel configModel) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSiteMapLookup(configModel));
  }
}
