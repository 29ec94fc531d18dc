/*
 * Holds the injector binding for PlayerActivity, reached when dagger-android dispatches injection
 * for an object whose class is exactly PlayerActivity.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.player.PlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_PlayerActivity.PlayerActivitySubcomponent.class)
public abstract class ActivityBindingsModule_PlayerActivity {
  private ActivityBindingsModule_PlayerActivity() {
  }

  /**
   * Binds the specific Subcomponent.Factory to the wildcard AndroidInjector.Factory type so that
   * it fits the shared class-keyed map.
   */
  @Binds
  @IntoMap
  @ClassKey(PlayerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActivity> {
    }
  }
}
