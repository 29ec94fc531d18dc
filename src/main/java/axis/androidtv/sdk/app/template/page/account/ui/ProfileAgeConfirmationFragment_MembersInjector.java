/*
 * Gives a ProfileAgeConfirmationFragment its ManageProfileViewModel for Dagger member injection;
 * the private constructor leaves only the static helper.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import dagger.internal.InjectedFieldSignature;

public final class ProfileAgeConfirmationFragment_MembersInjector {
  private ProfileAgeConfirmationFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment.profileViewModel")
  public static void injectProfileViewModel(ProfileAgeConfirmationFragment instance, ManageProfileViewModel profileViewModel) {
    // Writes the package-visible field directly; confirm later calls changeProfileType on it.
    instance.profileViewModel = profileViewModel;
  }
}
