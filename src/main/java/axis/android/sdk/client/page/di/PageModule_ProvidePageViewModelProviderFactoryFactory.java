/*
 * Supplies the page screen's ViewModelProvider.Factory by taking a ViewModelUtil and a
 * PageViewModel from their providers and passing both to
 * PageModule.INSTANCE.providePageViewModelProviderFactory. The static create method builds an
 * instance from the two providers, and the static provide method can be called directly with
 * values already resolved. A null result from the module is rejected by
 * Preconditions.checkNotNullFromProvides instead of being handed on.
 */
package axis.android.sdk.client.page.di;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.common.util.ViewModelUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageModule_ProvidePageViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<PageViewModel> viewModelProvider;

  public PageModule_ProvidePageViewModelProviderFactoryFactory(
      Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<PageViewModel> viewModelProvider) {
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Both providers are resolved again on every get(), so whether callers share one PageViewModel
    // depends on how those providers are scoped.
    return providePageViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static PageModule_ProvidePageViewModelProviderFactoryFactory create(
      Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<PageViewModel> viewModelProvider) {
    return new PageModule_ProvidePageViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
  }

  public static ViewModelProvider.Factory providePageViewModelProviderFactory(
      ViewModelUtil viewModelUtil, PageViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(PageModule.INSTANCE.providePageViewModelProviderFactory(viewModelUtil, viewModel));
  }
}
