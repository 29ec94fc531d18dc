/*
 * Connects SinglePageActivity to dagger-android: each injection creates a new subcomponent through
 * the factory that this module files under the activity's class key.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.SinglePageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_SinglePageActivity.SinglePageActivitySubcomponent.class)
public abstract class ActivityBindingsModule_SinglePageActivity {
  private ActivityBindingsModule_SinglePageActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(SinglePageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SinglePageActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SinglePageActivitySubcomponent extends AndroidInjector<SinglePageActivity> {
    /**
     * Its create method takes the activity instance and returns an injector built for that
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SinglePageActivity> {
    }
  }
}
