/*
 * Registers DeleteProfileFragment's subcomponent and puts its factory in the class-keyed map, so
 * dagger-android can build an injector for each DeleteProfileFragment it is asked to inject.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.DeleteProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_DeleteProfileFragment.DeleteProfileFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_DeleteProfileFragment {
  /**
   * Private and empty: the module only carries abstract declarations.
   */
  private FragmentBindingsModule_DeleteProfileFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeleteProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeleteProfileFragmentSubcomponent extends AndroidInjector<DeleteProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteProfileFragment> {
    }
  }
}
