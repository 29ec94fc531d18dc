/*
 * Fills the three injected fields of a ProfileFragment, each through its own static method that
 * assigns the given value straight to the field. The fields are written directly, so they must
 * stay visible to this package.
 */
package axis.androidtv.sdk.app.template.page.account.ui;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.templates.pageentry.account.viewmodel.AccountViewModel;
import dagger.internal.InjectedFieldSignature;

public final class ProfileFragment_MembersInjector {
  /**
   * Every member is static, so no instance is ever made.
   */
  private ProfileFragment_MembersInjector() {
  }

  /**
   * The annotation names the fragment field that this method fills.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment.accountViewModel")
  public static void injectAccountViewModel(ProfileFragment instance, AccountViewModel accountViewModel) {
    instance.accountViewModel = accountViewModel;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment.profileActions")
  public static void injectProfileActions(ProfileFragment instance, ProfileActions profileActions) {
    instance.profileActions = profileActions;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment.analyticsService")
  public static void injectAnalyticsService(ProfileFragment instance, AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
