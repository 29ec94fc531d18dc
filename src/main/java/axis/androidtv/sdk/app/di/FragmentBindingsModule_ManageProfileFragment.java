/*
 * Registers ManageProfileFragment for dagger-android member injection through a class-keyed
 * subcomponent factory held in the parent component's injector map.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ManageProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ManageProfileFragment.ManageProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ManageProfileFragment {
  private FragmentBindingsModule_ManageProfileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ManageProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageProfileFragmentSubcomponent extends AndroidInjector<ManageProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManageProfileFragment> {
    }
  }
}
