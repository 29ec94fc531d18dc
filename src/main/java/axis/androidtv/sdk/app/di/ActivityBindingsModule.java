/*
 * Gives each listed activity its own Dagger injector. For each abstract method, Dagger derives a
 * module named after this class and the method. That module declares a subcomponent for the
 * returned activity and files its factory under that activity's class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.DebugPreferencesActivity;
import axis.androidtv.sdk.app.MainActivity;
import axis.androidtv.sdk.app.base.BaseAppTvActivity;
import axis.androidtv.sdk.app.player.PlayerActivity;
import axis.androidtv.sdk.app.ui.SinglePageActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The activities that dagger-android injects.
 */
@Module
public abstract class ActivityBindingsModule {

  @ContributesAndroidInjector
  abstract BaseAppTvActivity baseApptvActivity();

  @ContributesAndroidInjector
  abstract DebugPreferencesActivity debugPreferencesActivity();

  @ContributesAndroidInjector
  abstract MainActivity mainActivity();

  @ContributesAndroidInjector
  abstract PlayerActivity playerActivity();

  @ContributesAndroidInjector
  abstract SinglePageActivity singlePageActivity();
}
