/*
 * Assigns the view model a ManageProfileFragment uses, for Dagger member injection; the private
 * constructor leaves only the static helper and allows no instances.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import dagger.internal.InjectedFieldSignature;

public final class ManageProfileFragment_MembersInjector {
  private ManageProfileFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment.profileViewModel")
  public static void injectProfileViewModel(ManageProfileFragment instance, ManageProfileViewModel profileViewModel) {
    // A plain field write, so profileViewModel must stay visible within this package.
    instance.profileViewModel = profileViewModel;
  }
}
