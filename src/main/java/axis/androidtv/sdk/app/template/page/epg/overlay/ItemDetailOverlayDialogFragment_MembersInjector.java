/*
 * Dagger members injector for the overlay. injectMembers takes one view model from the provider
 * and writes it into the fragment's viewModel field through the static injectViewModel.
 */
package axis.androidtv.sdk.app.template.page.epg.overlay;

import axis.android.sdk.client.ui.page.epg.overlay.ItemDetailOverlayDialogViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemDetailOverlayDialogFragment_MembersInjector implements MembersInjector<ItemDetailOverlayDialogFragment> {
  private final Provider<ItemDetailOverlayDialogViewModel> viewModelProvider;

  public ItemDetailOverlayDialogFragment_MembersInjector(
      Provider<ItemDetailOverlayDialogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ItemDetailOverlayDialogFragment> create(
      Provider<ItemDetailOverlayDialogViewModel> viewModelProvider) {
    return new ItemDetailOverlayDialogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ItemDetailOverlayDialogFragment instance) {
    // The provider is asked again on every call, so each injected fragment gets whatever the
    // provider returns at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ItemDetailOverlayDialogFragment instance,
      ItemDetailOverlayDialogViewModel viewModel) {
    // A plain field write; the fragment later replaces this value with the one from its view model
    // store.
    instance.viewModel = viewModel;
  }
}
