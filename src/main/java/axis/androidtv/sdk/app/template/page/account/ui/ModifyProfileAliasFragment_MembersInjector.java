/*
 * Gives a ModifyProfileAliasFragment its ManageProfileViewModel for Dagger member injection; the
 * private constructor leaves only the static helper.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import dagger.internal.InjectedFieldSignature;

public final class ModifyProfileAliasFragment_MembersInjector {
  private ModifyProfileAliasFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment.profileViewModel")
  public static void injectProfileViewModel(ModifyProfileAliasFragment instance, ManageProfileViewModel profileViewModel) {
    // Writes the package-visible field directly; setupLayout and save later read it.
    instance.profileViewModel = profileViewModel;
  }
}
