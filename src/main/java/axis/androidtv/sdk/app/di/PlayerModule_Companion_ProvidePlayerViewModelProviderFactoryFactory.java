/*
 * Produces a ViewModelProvider.Factory for PlayerViewModel by calling the static companion method
 * of PlayerModule. Unlike the other module factories here, it holds no module instance, only
 * providers for ViewModelUtil and PlayerViewModel.
 */
package axis.androidtv.sdk.app.di;

import androidx.lifecycle.ViewModelProvider;

import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.player.viewmodel.PlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelUtil> viewModelUtilProvider;

  private final Provider<PlayerViewModel> viewModelProvider;

  public PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory(
      Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<PlayerViewModel> viewModelProvider) {
    this.viewModelUtilProvider = viewModelUtilProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // A ViewModelUtil and then a PlayerViewModel are taken from their providers on each get() and
    // passed together to the companion method.
    return providePlayerViewModelProviderFactory(viewModelUtilProvider.get(), viewModelProvider.get());
  }

  public static PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory create(
      Provider<ViewModelUtil> viewModelUtilProvider,
      Provider<PlayerViewModel> viewModelProvider) {
    return new PlayerModule_Companion_ProvidePlayerViewModelProviderFactoryFactory(viewModelUtilProvider, viewModelProvider);
  }

  public static ViewModelProvider.Factory providePlayerViewModelProviderFactory(
      ViewModelUtil viewModelUtil, PlayerViewModel viewModel) {
    // The companion method is called statically, so no module instance is needed; a null return
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlayerModule.Companion.providePlayerViewModelProviderFactory(viewModelUtil, viewModel));
  }
}
