/*
 * Writes the view model into DeleteProfileFragment's package-visible field. The fragment reads it
 * from onCreate onward through getProfileViewModel(), so this must run before then.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import dagger.internal.InjectedFieldSignature;

public final class DeleteProfileFragment_MembersInjector {
  private DeleteProfileFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment.profileViewModel")
  public static void injectProfileViewModel(DeleteProfileFragment instance, ManageProfileViewModel profileViewModel) {
    instance.profileViewModel = profileViewModel;
  }
}
