/*
 * Fills the viewModel field of an OIDCActivity that already exists. injectMembers asks the
 * provider for an OIDCViewModel and assigns it through injectViewModel.
 */
package axis.android.sdk.oidc.authentication;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OIDCActivity_MembersInjector implements MembersInjector<OIDCActivity> {
  private final Provider<OIDCViewModel> viewModelProvider;

  public OIDCActivity_MembersInjector(Provider<OIDCViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<OIDCActivity> create(
      Provider<OIDCViewModel> viewModelProvider) {
    return new OIDCActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(OIDCActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(OIDCActivity instance, OIDCViewModel viewModel) {
    // Direct field write: viewModel must be visible to this package, and it is overwritten on
    // every injection.
    instance.viewModel = viewModel;
  }
}
