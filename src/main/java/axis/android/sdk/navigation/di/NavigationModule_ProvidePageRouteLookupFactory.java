/*
 * Produces PageRouteLookup by calling NavigationModule.providePageRouteLookup with a ConfigActions
 * and a PageNavigator taken from their providers. The module instance is stored so that the
 * provision runs on that particular instance. Static create() and providePageRouteLookup mirror
 * the constructor and get() for direct use.
 */
package axis.android.sdk.navigation.di;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.navigation.PageRouteLookup;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationModule_ProvidePageRouteLookupFactory implements Factory<PageRouteLookup> {
  private final NavigationModule module;

  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  public NavigationModule_ProvidePageRouteLookupFactory(NavigationModule module,
      Provider<ConfigActions> configActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider) {
    this.module = module;
    this.configActionsProvider = configActionsProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
  }

  @Override
  public PageRouteLookup get() {
    // Both dependencies are resolved again on every get(), in argument order: configActions first,
    // then pageNavigator. Reuse depends only on each provider's own scoping.
    return providePageRouteLookup(module, configActionsProvider.get(), pageNavigatorProvider.get());
  }

  public static NavigationModule_ProvidePageRouteLookupFactory create(NavigationModule module,
      Provider<ConfigActions> configActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider) {
    return new NavigationModule_ProvidePageRouteLookupFactory(module, configActionsProvider, pageNavigatorProvider);
  }

  public static PageRouteLookup providePageRouteLookup(NavigationModule instance,
      ConfigActions configActions, PageNavigator pageNavigator) {
    // Rejects a null return from the module method with an exception instead of passing null to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providePageRouteLookup(configActions, pageNavigator));
  }
}
