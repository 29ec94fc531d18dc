/*
 * Registers AppsPageFragment with dagger-android. Its subcomponent factory goes into the
 * class-keyed injector map, and injecting an AppsPageFragment creates one subcomponent that fills
 * that fragment's members.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.launcher.AppsPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_AppsPageFragment.AppsPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_AppsPageFragment {
  /**
   * The module is never instantiated because it holds only abstract bindings.
   */
  private FragmentBindingsModule_AppsPageFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(AppsPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppsPageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AppsPageFragmentSubcomponent extends AndroidInjector<AppsPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppsPageFragment> {
    }
  }
}
