/*
 * Wires LiveLandingFragment into dagger-android's injection. Its class maps to this subcomponent's
 * factory, and each injection makes a fresh subcomponent over the parent graph to fill the
 * fragment's @Inject members.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.LiveLandingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_LiveLandingFragment.LiveLandingFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_LiveLandingFragment {
  private FragmentBindingsModule_LiveLandingFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LiveLandingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LiveLandingFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so everything it injects comes from the parent component.
   */
  @Subcomponent
  public interface LiveLandingFragmentSubcomponent extends AndroidInjector<LiveLandingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LiveLandingFragment> {
    }
  }
}
