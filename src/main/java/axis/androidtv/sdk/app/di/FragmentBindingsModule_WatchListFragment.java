/*
 * Registers WatchListFragment with dagger-android by putting this subcomponent's factory into the
 * injector map under the fragment's class.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.watchlist.ui.WatchListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_WatchListFragment.WatchListFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_WatchListFragment {
  private FragmentBindingsModule_WatchListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(WatchListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WatchListFragmentSubcomponent.Factory builder);

  /**
   * Its inject call draws on the parent's bindings, which in MainComponent include
   * WatchListModule, and a new subcomponent is made for each call.
   */
  @Subcomponent
  public interface WatchListFragmentSubcomponent extends AndroidInjector<WatchListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WatchListFragment> {
    }
  }
}
