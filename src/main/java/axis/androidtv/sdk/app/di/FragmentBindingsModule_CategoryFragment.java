/*
 * Declares CategoryFragment's subcomponent and files its factory under CategoryFragment.class,
 * which is how dagger-android finds the injector when the fragment is injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.CategoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_CategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_CategoryFragment {
  private FragmentBindingsModule_CategoryFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    /**
     * Dagger implements this factory; its create method takes the fragment and returns the
     * injector for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {
    }
  }
}
