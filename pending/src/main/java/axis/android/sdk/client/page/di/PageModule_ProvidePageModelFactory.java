/*
 * Produces a PageModel by reading a ConfigModel from its provider and handing it to
 * PageModule.providePageModel. Construction only stores the module and provider, and each get call
 * resolves the ConfigModel again.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.client.page.PageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageModelFactory implements Factory<PageModel> {
  private final PageModule module;

  private final Provider<ConfigModel> configModelProvider;

  public PageModule_ProvidePageModelFactory(
      PageModule module, Provider<ConfigModel> configModelProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
  }

  @Override
  public PageModel get() {
    return providePageModel(module, configModelProvider.get());
  }

  public static PageModule_ProvidePageModelFactory create(
      PageModule module, Provider<ConfigModel> configModelProvider) {
    return new PageModule_ProvidePageModelFactory(module, configModelProvider);
  }

  /**
   * A null from the module method makes checkNotNullFromProvides throw, so null is never returned.
   */
  public static PageModel providePageModel(PageModule instance, ConfigModel configModel) {
    return Preconditions.checkNotNullFromProvides(instance.providePageModel(configModel));
  }
}
