/*
 * Injects MenuFragment's apptvViewModel field. create wraps a provider of AppTvViewModel; each
 * injectMembers call gets an instance from it and writes it into the field, which must happen
 * before the fragment reads that lateinit property.
 */
package axis.androidtv.sdk.app.ui;

import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<AppTvViewModel> apptvViewModelProvider;

  public MenuFragment_MembersInjector(Provider<AppTvViewModel> apptvViewModelProvider) {
    this.apptvViewModelProvider = apptvViewModelProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<AppTvViewModel> apptvViewModelProvider) {
    return new MenuFragment_MembersInjector(apptvViewModelProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    injectApptvViewModel(instance, apptvViewModelProvider.get());
  }

  public static void injectApptvViewModel(MenuFragment instance, AppTvViewModel apptvViewModel) {
    instance.apptvViewModel = apptvViewModel;
  }
}
