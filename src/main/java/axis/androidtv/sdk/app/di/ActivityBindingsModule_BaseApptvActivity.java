/*
 * Registers the injector for BaseAppTvActivity. The subcomponent's factory is bound into the map
 * keyed by class, and dagger-android's dispatching injector picks it by the activity's exact
 * runtime class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.base.BaseAppTvActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_BaseApptvActivity.BaseAppTvActivitySubcomponent.class)
public abstract class ActivityBindingsModule_BaseApptvActivity {
  /**
   * Never instantiated; every binding in this module is abstract.
   */
  private ActivityBindingsModule_BaseApptvActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(BaseAppTvActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseAppTvActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface BaseAppTvActivitySubcomponent extends AndroidInjector<BaseAppTvActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseAppTvActivity> {
    }
  }
}
