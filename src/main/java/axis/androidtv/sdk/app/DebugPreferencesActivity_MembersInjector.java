/*
 * Static setter that stores an AppTvViewModel in DebugPreferencesActivity's apptvViewModel field,
 * the field its annotation names. The private constructor keeps the class from being instantiated.
 */
package axis.androidtv.sdk.app;

import axis.androidtv.sdk.app.home.viewmodel.AppTvViewModel;
import dagger.internal.InjectedFieldSignature;

public final class DebugPreferencesActivity_MembersInjector {
  private DebugPreferencesActivity_MembersInjector() {
  }

  @InjectedFieldSignature("axis.androidtv.sdk.app.DebugPreferencesActivity.apptvViewModel")
  public static void injectApptvViewModel(DebugPreferencesActivity instance,
      AppTvViewModel apptvViewModel) {
    instance.apptvViewModel = apptvViewModel;
  }
}
