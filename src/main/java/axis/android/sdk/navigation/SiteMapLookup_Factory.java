/*
 * Supplies SiteMapLookup instances to Dagger, building a fresh one on every get() from the
 * ConfigModel that the stored provider returns at that moment.
 */
package axis.android.sdk.navigation;

import axis.android.sdk.client.config.ConfigModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteMapLookup_Factory implements Factory<SiteMapLookup> {
  private final Provider<ConfigModel> configModelProvider;

  public SiteMapLookup_Factory(Provider<ConfigModel> configModelProvider) {
    this.configModelProvider = configModelProvider;
  }

  @Override
  public SiteMapLookup get() {
    // The ConfigModel is fetched on each call, so any reuse of it is decided by the provider's
    // scope, not here.
    return newInstance(configModelProvider.get());
  }

  public static SiteMapLookup_Factory create(Provider<ConfigModel> configModelProvider) {
    return new SiteMapLookup_Factory(configModelProvider);
  }

  public static SiteMapLookup newInstance(ConfigModel configModel) {
    return new SiteMapLookup(configModel);
  }
}
