/*
 * Gives DebugPreferencesActivity its own subcomponent, whose factory creates an injector that
 * fills the activity's injected members.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.DebugPreferencesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingsModule_DebugPreferencesActivity.DebugPreferencesActivitySubcomponent.class)
public abstract class ActivityBindingsModule_DebugPreferencesActivity {
  private ActivityBindingsModule_DebugPreferencesActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(DebugPreferencesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DebugPreferencesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DebugPreferencesActivitySubcomponent extends AndroidInjector<DebugPreferencesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DebugPreferencesActivity> {
    }
  }
}
