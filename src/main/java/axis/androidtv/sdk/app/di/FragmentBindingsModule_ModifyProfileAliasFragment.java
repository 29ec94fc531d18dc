/*
 * Lets dagger-android inject ModifyProfileAliasFragment. The class key leads to this subcomponent
 * factory, and the resulting injector fills the fragment's @Inject members from the parent's
 * bindings.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAliasFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ModifyProfileAliasFragment.ModifyProfileAliasFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ModifyProfileAliasFragment {
  private FragmentBindingsModule_ModifyProfileAliasFragment() {
  }

  /**
   * The ClassKey must name the fragment exactly, because the lookup uses the instance's runtime
   * class and does not walk up to superclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(ModifyProfileAliasFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyProfileAliasFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ModifyProfileAliasFragmentSubcomponent extends AndroidInjector<ModifyProfileAliasFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyProfileAliasFragment> {
    }
  }
}
