/*
 * Gives MenuFragment, from the app's ui package, its dagger-android injector: the fragment's class
 * keys a map entry whose value is this subcomponent's factory.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.MenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_MenuFragment.MenuFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_MenuFragment {
  private FragmentBindingsModule_MenuFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Factory builder);

  /**
   * Unscoped and rebuilt for each injection; only bindings scoped in the parent outlive a single
   * call.
   */
  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {
    }
  }
}
