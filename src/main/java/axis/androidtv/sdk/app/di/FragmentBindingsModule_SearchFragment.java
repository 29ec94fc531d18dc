/*
 * Lets SearchFragment get its @Inject members through dagger-android: this module maps the
 * fragment's class to the factory of the subcomponent it declares.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.search.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SearchFragment {
  private FragmentBindingsModule_SearchFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SearchFragmentSubcomponent.Factory builder);

  /**
   * Its bindings come from the parent component; the subcomponent adds only the fragment instance
   * passed to its factory.
   */
  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchFragment> {
    }
  }
}
