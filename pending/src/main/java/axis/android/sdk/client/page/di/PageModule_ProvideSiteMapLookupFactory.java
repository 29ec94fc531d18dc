/*
 * Produces a SiteMapLookup from a ConfigModel through PageModule.provideSiteMapLookup.
 * Construction stores the module and provider, and each get call resolves the ConfigModel again
 * before delegating.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.SiteMapLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvideSiteMapLookupFactory implements Factory<SiteMapLookup> {
  private final PageModule module;

  private final Provider<ConfigModel> configModelProvider;

  public PageModule_ProvideSiteMapLookupFactory(
      PageModule module, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public SiteMapLookup get() {
    return provideSiteMapLookup(module, configModelProvider.get());
  }

  public static PageModule_ProvideSiteMapLookupFactory create(
      PageModule module, Provider<ConfigModel> configModelProvider) {
    return new PageModule_ProvideSiteMapLookupFactory(module, configModelProvider);
  }

  /**
   * Throws instead of returning null when the module method yields null, so consumers can rely on
   * a non-null SiteMapLookup.
   */
  public static SiteMapLookup provideSiteMapLookup(PageModule instance, ConfigModel configModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideSiteMapLookup(configModel));
  }
}
