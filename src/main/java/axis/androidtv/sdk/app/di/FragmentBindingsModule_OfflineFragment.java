/*
 * Registers the launcher package's OfflineFragment with dagger-android, mapping its class to this
 * subcomponent's factory so that injection can create an injector for the instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.launcher.OfflineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_OfflineFragment.OfflineFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_OfflineFragment {
  private FragmentBindingsModule_OfflineFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OfflineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfflineFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfflineFragmentSubcomponent extends AndroidInjector<OfflineFragment> {
    /**
     * create binds the fragment instance inside the new subcomponent, and the returned injector
     * then fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfflineFragment> {
    }
  }
}
