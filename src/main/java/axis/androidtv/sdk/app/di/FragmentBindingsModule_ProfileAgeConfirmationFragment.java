/*
 * Makes ProfileAgeConfirmationFragment injectable by dagger-android: its class keys the factory of
 * the subcomponent below in the parent component's injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ProfileAgeConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ProfileAgeConfirmationFragment.ProfileAgeConfirmationFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ProfileAgeConfirmationFragment {
  /**
   * Never constructed, since the module consists only of an abstract binding.
   */
  private FragmentBindingsModule_ProfileAgeConfirmationFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileAgeConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileAgeConfirmationFragmentSubcomponent.Factory builder);

  /**
   * Has no modules and no scope, so its injector sees the parent's bindings plus the fragment
   * instance, and a new one is made for each injection.
   */
  @Subcomponent
  public interface ProfileAgeConfirmationFragmentSubcomponent extends AndroidInjector<ProfileAgeConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileAgeConfirmationFragment> {
    }
  }
}
