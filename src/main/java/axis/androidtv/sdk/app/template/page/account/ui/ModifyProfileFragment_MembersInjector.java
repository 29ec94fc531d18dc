/*
 * Supplies a ModifyProfileFragment's two injected view models for Dagger member injection, one
 * static helper per field; the private constructor allows no instances.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.page.account.viewmodel.ManageProfileViewModel;
import dagger.internal.InjectedFieldSignature;

public final class ModifyProfileFragment_MembersInjector {
  private ModifyProfileFragment_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment.profileViewModel")
  public static void injectProfileViewModel(ModifyProfileFragment instance, ManageProfileViewModel profileViewModel) {
    // The profile view model, which builds the page's profile models and answers whether deleting
    // is allowed.
    instance.profileViewModel = profileViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment.accountViewModel")
  public static void injectAccountViewModel(ModifyProfileFragment instance, AccountViewModel accountViewModel) {
    // The account view model, whose updates refresh the page and whose primary profile id hides
    // deleting.
    instance.accountViewModel = accountViewModel;
  }
}
