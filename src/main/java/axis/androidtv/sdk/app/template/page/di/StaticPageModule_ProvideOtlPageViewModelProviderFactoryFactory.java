/*
 * Supplies a ViewModelProvider.Factory for the static page by delegating to
 * StaticPageModule.provideOtlPageViewModelProviderFactory, passing it a ViewModelUtil and a
 * StaticPageViewModel taken from providers on each get() call. The module object is held directly,
 * not through a provider, so every call goes to the same module instance.
 */
package axis.androidtv.sdk.app.template.page.di;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.common.util.ViewModelUtil;
import axis.androidtv.sdk.app.template.page.StaticPageViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final StaticPageModule module;

  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<StaticPageViewModel> viewModelProvider;

  public StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory(StaticPageModule module,
      Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<StaticPageViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are queried on each call, so whether the module receives a new
    // StaticPageViewModel every time depends on how that view model is bound.
    return provideOtlPageViewModelProviderFactory(module, viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory create(
      StaticPageModule module, Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<StaticPageViewModel> viewModelProvider) {
    return new StaticPageModule_ProvideOtlPageViewModelProviderFactoryFactory(module, viewModelUtilProvider, viewModelProvider);
  }

  public static ViewModelProvider.Factory provideOtlPageViewModelProviderFactory(
      StaticPageModule instance, ViewModelUtil viewModelUtil, StaticPageViewModel viewModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideOtlPageViewModelProviderFactory(viewModelUtil, viewModel));
  }
}
