/*
 * Dagger factory for LinearActions, built from config actions, the page navigator, the schedule
 * repository and page actions. get() resolves the four providers in that order and passes them to
 * newInstance, which calls the LinearActions constructor directly.
 */
package axis.android.sdk.client.ui.pageentry.linear;

import axis.android.sdk.client.config.ConfigActions;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository;
import axis.android.sdk.navigation.api.PageNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LinearActions on each get(); whether instances are shared depends on how this factory is
 * bound.
 */
public final class LinearActions_Factory implements Factory<LinearActions> {
  private final Provider<ConfigActions> configActionsProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<PageActions> pageActionsProvider;

  /**
   * Stores the providers without calling them, so creating the factory triggers no dependency
   * creation.
   */
  public LinearActions_Factory(Provider<ConfigActions> configActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<PageActions> pageActionsProvider) {
    // Parameters are matched by position, so the constructor, create and newInstance all keep the
    // order config actions, navigator, schedule repository, page actions.
    this.configActionsProvider = configActionsProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.pageActionsProvider = pageActionsProvider;
  }

  @Override
  public LinearActions get() {
    // Each dependency is fetched anew on this call. An unscoped ScheduleRepository binding would
    // give every LinearActions its own repository.
    return newInstance(configActionsProvider.get(), pageNavigatorProvider.get(), scheduleRepositoryProvider.get(), pageActionsProvider.get());
  }

  public static LinearActions_Factory create(Provider<ConfigActions> configActionsProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<PageActions> pageActionsProvider) {
    return new LinearActions_Factory(configActionsProvider, pageNavigatorProvider, scheduleRepositoryProvider, pageActionsProvider);
  }

  public static LinearActions newInstance(ConfigActions configActions, PageNavigator pageNavigator, ScheduleRepository scheduleRepository, PageActions pageActions) {
    return new LinearActions(configActions, pageNavigator, scheduleRepository, pageActions);
  }
}
