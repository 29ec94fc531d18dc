/*
 * Makes MainActivity injectable: Dagger looks up this module's factory by the activity's class and
 * uses the subcomponent it builds to inject that one instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingsModule_MainActivity {
  private ActivityBindingsModule_MainActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so it sees only the bindings of its parent component.
   */
  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {
    }
  }
}
