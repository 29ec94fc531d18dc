/*
 * Binds the injector factory for ChannelDetailFragment into the shared class-keyed map. Each
 * injection call makes a new ChannelDetailFragmentSubcomponent for that fragment instance.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.itemdetail.ChannelDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ChannelDetailFragment.ChannelDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ChannelDetailFragment {
  private FragmentBindingsModule_ChannelDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChannelDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChannelDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChannelDetailFragmentSubcomponent extends AndroidInjector<ChannelDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChannelDetailFragment> {
    }
  }
}
