/*
 * Registers ProfileFragment for dagger-android member injection by entering its subcomponent
 * factory into the class-keyed injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ProfileFragment {
  private FragmentBindingsModule_ProfileFragment() {
  }

  /**
   * The value type is the wildcard factory so that entries for different classes share one map;
   * the key picks the right entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
