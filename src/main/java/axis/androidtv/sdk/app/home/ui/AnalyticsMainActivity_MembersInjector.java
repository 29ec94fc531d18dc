/*
 * Puts the Nielsen and analytics dependencies into an AnalyticsMainActivity's fields. There is one
 * static method per field, and each writes its argument straight into the field named by its
 * InjectedFieldSignature.
 */
package axis.androidtv.sdk.app.home.ui;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker;
import axis.android.sdk.dr.shared.nielsen.NielsenUtilManager;
import dagger.internal.InjectedFieldSignature;

public final class AnalyticsMainActivity_MembersInjector {
  /**
   * The private constructor keeps the class from being instantiated outside itself; it is used
   * only through its static methods.
   */
  private AnalyticsMainActivity_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.home.ui.AnalyticsMainActivity.nielsenUtilManager")
  public static void injectNielsenUtilManager(AnalyticsMainActivity instance,
      NielsenUtilManager nielsenUtilManager) {
    instance.nielsenUtilManager = nielsenUtilManager;
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.home.ui.AnalyticsMainActivity.liveNielsenTracker")
  public static void injectLiveNielsenTracker(AnalyticsMainActivity instance,
      LiveNielsenTracker liveNielsenTracker) {
    instance.liveNielsenTracker = liveNielsenTracker;
  }

  /**
   * The field is named ensightenService but has the type AnalyticsService. Whatever object is
   * passed is stored as is, with no null check.
   */
  @InjectedFieldSignature("axis.androidtv.sdk.app.home.ui.AnalyticsMainActivity.ensightenService")
  public static void injectEnsightenService(AnalyticsMainActivity instance,
      AnalyticsService ensightenService) {
    instance.ensightenService = ensightenService;
  }
}
