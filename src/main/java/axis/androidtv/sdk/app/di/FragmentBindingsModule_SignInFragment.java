/*
 * Registers SignInFragment, from the signin template package, with dagger-android by mapping its
 * class to this module's subcomponent factory.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.signin.SignInFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_SignInFragment.SignInFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SignInFragment {
  private FragmentBindingsModule_SignInFragment() {
  }

  /**
   * The class key must match the fragment's runtime class exactly, so a subclass needs an entry of
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(SignInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignInFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SignInFragmentSubcomponent extends AndroidInjector<SignInFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignInFragment> {
    }
  }
}
