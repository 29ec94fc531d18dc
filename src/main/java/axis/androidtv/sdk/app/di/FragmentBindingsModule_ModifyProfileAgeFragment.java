/*
 * Registers ModifyProfileAgeFragment, one of the account profile screens, with dagger-android by
 * mapping its class to this subcomponent's factory.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.account.ui.ModifyProfileAgeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ModifyProfileAgeFragment.ModifyProfileAgeFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ModifyProfileAgeFragment {
  /**
   * Private so that the module, which holds only abstract bindings, is never instantiated.
   */
  private FragmentBindingsModule_ModifyProfileAgeFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ModifyProfileAgeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModifyProfileAgeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ModifyProfileAgeFragmentSubcomponent extends AndroidInjector<ModifyProfileAgeFragment> {
    /**
     * create takes the fragment and returns an injector whose inject call fills that fragment's
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModifyProfileAgeFragment> {
    }
  }
}
