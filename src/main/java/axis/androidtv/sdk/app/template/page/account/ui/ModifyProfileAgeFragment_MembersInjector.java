/*
 * Gives a ModifyProfileAgeFragment its ManageProfileViewModel for Dagger member injection; the
 * private constructor leaves only the static helper.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import dagger.internal.InjectedFieldSignature;

public final class ModifyProfileAgeFragment_MembersInjector {
  private ModifyProfileAgeFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment.profileViewModel")
  public static void injectProfileViewModel(ModifyProfileAgeFragment instance, ManageProfileViewModel profileViewModel) {
    // Writes the package-visible field directly; setupLayout and save later read it.
    instance.profileViewModel = profileViewModel;
  }
}
