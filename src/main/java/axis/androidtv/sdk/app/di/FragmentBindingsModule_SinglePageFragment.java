/*
 * Registers SinglePageFragment with dagger-android. Its class keys this subcomponent's factory,
 * which builds an injector for each fragment instance that asks.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.singlepage.SinglePageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_SinglePageFragment.SinglePageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_SinglePageFragment {
  private FragmentBindingsModule_SinglePageFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(SinglePageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SinglePageFragmentSubcomponent.Factory builder);

  /**
   * Separate from MainComponent's inject(SinglePageFactory), which serves that factory class
   * rather than this fragment.
   */
  @Subcomponent
  public interface SinglePageFragmentSubcomponent extends AndroidInjector<SinglePageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SinglePageFragment> {
    }
  }
}
