/*
 * Supplies the AppLifecycleObserver from ApplicationModule: each get resolves the analytics
 * actions provider and passes the result to the module's provideAppLifecycleObserver through the
 * static helper, which rejects a null return with a NullPointerException. Nothing is cached here,
 * so each get calls the module and builds a new observer.
 */
package axis.android.sdk.client.app.di;

import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.app.AppLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppLifecycleObserverFactory implements Factory<AppLifecycleObserver> {
  private final ApplicationModule module;

  private final Provider<AnalyticsActions> analyticsActionsProvider;

  public ApplicationModule_ProvideAppLifecycleObserverFactory(ApplicationModule module,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    this.module = module;
    this.analyticsActionsProvider = analyticsActionsProvider;
  }

  @Override
  public AppLifecycleObserver get() {
    // Analytics actions are resolved at each call, not when the factory is created.
    return provideAppLifecycleObserver(module, analyticsActionsProvider.get());
  }

  public static ApplicationModule_ProvideAppLifecycleObserverFactory create(ApplicationModule module,
      Provider<AnalyticsActions> analyticsActionsProvider) {
    return new ApplicationModule_ProvideAppLifecycleObserverFactory(module, analyticsActionsProvider);
  }

  public static AppLifecycleObserver provideAppLifecycleObserver(ApplicationModule instance,
      AnalyticsActions analyticsActions) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver(analyticsActions));
  }
}
