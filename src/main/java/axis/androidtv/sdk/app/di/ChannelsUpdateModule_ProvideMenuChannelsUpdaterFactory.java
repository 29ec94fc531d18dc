/*
 * Dagger Factory that builds a MenuChannelsUpdater by calling
 * ChannelsUpdateModule.provideMenuChannelsUpdater with an Application, an ApptvViewModel and a
 * SessionManager. The component creates it through create, supplying the module and one Provider
 * per dependency. get() resolves all three providers again on every call and forwards them through
 * the static helper, which throws if the module returns null.
 */
package axis.androidtv.sdk.app.di;

import android.app.Application;

import axis.android.sdk.client.account.SessionManager;
import axis.androidtv.sdk.app.home.viewmodel.ApptvViewModel;
import axis.androidtv.sdk.app.template.pageentry.channel.menu.MenuChannelsUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChannelsUpdateModule_ProvideMenuChannelsUpdaterFactory implements Factory<MenuChannelsUpdater> {
  private final ChannelsUpdateModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ApptvViewModel> apptvViewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChannelsUpdateModule_ProvideMenuChannelsUpdaterFactory(ChannelsUpdateModule module,
      Provider<Application> applicationProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.apptvViewModelProvider = apptvViewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public MenuChannelsUpdater get() {
    // Providers are queried only here, in the order application, view model, then session manager,
    // so any unscoped dependency is built anew for each updater.
    return provideMenuChannelsUpdater(module, applicationProvider.get(), apptvViewModelProvider.get(), sessionManagerProvider.get());
  }

  public static ChannelsUpdateModule_ProvideMenuChannelsUpdaterFactory create(
      ChannelsUpdateModule module, Provider<Application> applicationProvider,
      Provider<ApptvViewModel> apptvViewModelProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChannelsUpdateModule_ProvideMenuChannelsUpdaterFactory(module, applicationProvider, apptvViewModelProvider, sessionManagerProvider);
  }

  /**
   * Usable without the factory when the three dependencies are already at hand; the not-null check
   * turns a null from the module into an immediate NullPointerException.
   */
  public static MenuChannelsUpdater provideMenuChannelsUpdater(ChannelsUpdateModule instance,
      Application application, ApptvViewModel apptvViewModel, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuChannelsUpdater(application, apptvViewModel, sessionManager));
  }
}
