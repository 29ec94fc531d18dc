/*
 * Registers the injector for SportsDetailFragment. This module takes its name from the
 * competitionDetailFragment method, while the subcomponent and the map key follow the
 * SportsDetailFragment type.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.sports.SportsDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_CompetitionDetailFragment.SportsDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_CompetitionDetailFragment {
  private FragmentBindingsModule_CompetitionDetailFragment() {
  }

  /**
   * Requests to inject a SportsDetailFragment are routed here by its class, regardless of the
   * module's name.
   */
  @Binds
  @IntoMap
  @ClassKey(SportsDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SportsDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SportsDetailFragmentSubcomponent extends AndroidInjector<SportsDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SportsDetailFragment> {
    }
  }
}
