/*
 * Registers VideoProvider for member injection through one abstract declaration.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The content providers that dagger-android injects.
 */
@Module
public abstract class ProviderBindingsModule {

  /**
   * Never called; only its return type matters.
   */
  @ContributesAndroidInjector
  abstract VideoProvider videoProvider();
}
