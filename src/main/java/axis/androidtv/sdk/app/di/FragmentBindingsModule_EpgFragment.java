/*
 * Provides the dagger-android entry for EpgFragment: a class key mapped to the factory of a
 * subcomponent that injects one EpgFragment per creation.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.epg.EpgFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_EpgFragment.EpgFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_EpgFragment {
  private FragmentBindingsModule_EpgFragment() {
  }

  /**
   * Without this entry, injecting an EpgFragment fails with IllegalArgumentException from the
   * dispatching injector.
   */
  @Binds
  @IntoMap
  @ClassKey(EpgFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EpgFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EpgFragmentSubcomponent extends AndroidInjector<EpgFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EpgFragment> {
    }
  }
}
