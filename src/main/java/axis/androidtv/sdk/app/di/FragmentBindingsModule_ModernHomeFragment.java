/*
 * Makes ModernHomeFragment, which comes from the dr template package, injectable by dagger-android
 * by mapping its class to the factory of the subcomponent declared below.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.dr.template.page.ModernHomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ModernHomeFragment.ModernHomeFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ModernHomeFragment {
  private FragmentBindingsModule_ModernHomeFragment() {
  }

  /**
   * Dagger rejects a second entry with the same class key in this map, so each fragment class can
   * be registered only once.
   */
  @Binds
  @IntoMap
  @ClassKey(ModernHomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModernHomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ModernHomeFragmentSubcomponent extends AndroidInjector<ModernHomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModernHomeFragment> {
    }
  }
}
