/*
 * Injects a PinFragment's AccountViewModel through its setter, for Dagger member injection.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;

public final class PinFragment_MembersInjector {
  private PinFragment_MembersInjector() {
  }

  public static void injectSetAccountViewModel(PinFragment instance,
      AccountViewModel accountViewModel) {
    // Goes through the setter because the field is private.
    instance.setAccountViewModel(accountViewModel);
  }
}
