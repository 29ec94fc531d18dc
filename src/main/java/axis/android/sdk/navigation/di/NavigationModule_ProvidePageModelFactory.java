/*
 * Produces PageModel for Dagger by delegating to NavigationModule.providePageModel. It passes a
 * ConfigModel and a PageReloadManager, pulling both from their providers on each get(). The static
 * create() and providePageModel methods let callers build the factory, or run the provision
 * directly, without going through get(). A null result from the module method is rejected rather
 * than handed on.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.client.config.ConfigModel;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.navigation.api.PageReloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidePageModelFactory implements Factory<PageModel> {
  private final NavigationModule module;

  private final Provider<ConfigModel> configModelProvider;

  private final Provider<PageReloadManager> pageReloadManagerProvider;

  public NavigationModule_ProvidePageModelFactory(NavigationModule module,
      Provider<ConfigModel> configModelProvider,
      Provider<PageReloadManager> pageReloadManagerProvider) {
    this.module = module;
    this.configModelProvider = configModelProvider;
    this.pageReloadManagerProvider = pageReloadManagerProvider;
  }

  @Override
  public PageModel get() {
    return providePageModel(module, configModelProvider.get(), pageReloadManagerProvider.get());
  }

  public static NavigationModule_ProvidePageModelFactory create(NavigationModule module,
      Provider<ConfigModel> configModelProvider,
      Provider<PageReloadManager> pageReloadManagerProvider) {
    return new NavigationModule_ProvidePageModelFactory(module, configModelProvider, pageReloadManagerProvider);
  }

  public static PageModel providePageModel(NavigationModule instance, ConfigModel configModel,
      PageReloadManager pageReloadManager) {
    // checkNotNullFromProvides throws if the module method returns null, so this binding can never
    // yield a null PageModel.
    return Preconditions.checkNotNullFromProvides(instance.providePageModel(configModel, pageReloadManager));
  }
}
