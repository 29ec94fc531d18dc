/*
 * Makes BaseFragment injectable through dagger-android by putting its subcomponent factory in the
 * map under BaseFragment's class.
 */
package axis.androidtv.sdk.app.di;

import axis.android.sdk.client.base.BaseFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_BaseFragment.BaseFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BaseFragment {
  private FragmentBindingsModule_BaseFragment() {
  }

  /**
   * The key is matched against the exact runtime class, so subclasses of BaseFragment are not
   * served by this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BaseFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BaseFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BaseFragmentSubcomponent extends AndroidInjector<BaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BaseFragment> {
    }
  }
}
