/*
 * Despite the module's name, the class registered is ModifyProfileFragment: the map key, the
 * subcomponent and its factory all name that type.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ModifyProfileNameFragment.ModifyProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ModifyProfileNameFragment {
  private FragmentBindingsModule_ModifyProfileNameFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ModifyProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ModifyProfileFragmentSubcomponent extends AndroidInjector<ModifyProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyProfileFragment> {
    }
  }
}
