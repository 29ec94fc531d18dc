/*
 * Maps PinFragment's class to this subcomponent's factory in dagger-android's injector map, so the
 * fragment can ask for its @Inject members.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.PinFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_PinFragment.PinFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_PinFragment {
  private FragmentBindingsModule_PinFragment() {
  }

  /**
   * Without this entry, injecting a PinFragment finds no factory for its class and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(PinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PinFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PinFragmentSubcomponent extends AndroidInjector<PinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PinFragment> {
    }
  }
}
