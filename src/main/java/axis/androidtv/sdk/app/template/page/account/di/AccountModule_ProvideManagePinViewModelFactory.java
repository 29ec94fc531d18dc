/*
 * Dagger factory that yields a ManagePinViewModel through `AccountModule`. `get` pulls a PinHelper
 * from its provider on every call and passes it to the module's provider method.
 * `Preconditions.checkNotNullFromProvides` throws if that method returns null, so callers never
 * receive null.
 */
package axis.androidtv.sdk.app.template.page.account.di;

import axis.android.sdk.client.account.PinHelper;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManagePinViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideManagePinViewModelFactory implements Factory<ManagePinViewModel> {
  private final AccountModule module;

  private final Provider<PinHelper> pinHelperProvider;

  public AccountModule_ProvideManagePinViewModelFactory(AccountModule module,
      Provider<PinHelper> pinHelperProvider) {
    this.module = module;
    this.pinHelperProvider = pinHelperProvider;
  }

  @Override
  public ManagePinViewModel get() {
    // A new PinHelper request and a new view model are made on each `get`. Nothing is cached here.
    return provideManagePinViewModel(module, pinHelperProvider.get());
  }

  public static AccountModule_ProvideManagePinViewModelFactory create(AccountModule module,
      Provider<PinHelper> pinHelperProvider) {
    return new AccountModule_ProvideManagePinViewModelFactory(module, pinHelperProvider);
  }

  /**
   * Static so that code holding the module and a PinHelper can build the view model without
   * creating a factory.
   */
  public static ManagePinViewModel provideManagePinViewModel(AccountModule instance,
      PinHelper pinHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideManagePinViewModel(pinHelper));
  }
}
