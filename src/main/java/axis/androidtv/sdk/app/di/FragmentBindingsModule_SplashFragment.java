/*
 * Makes SplashFragment, taken from the dr ui package, injectable through dagger-android by mapping
 * its class to the subcomponent factory declared here.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.dr.ui.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_SplashFragment.SplashFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SplashFragment {
  private FragmentBindingsModule_SplashFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {
    }
  }
}
