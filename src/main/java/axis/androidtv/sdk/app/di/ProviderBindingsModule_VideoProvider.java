/*
 * Maps VideoProvider's class to this subcomponent's factory so that dagger-android can fill the
 * provider's @Inject members, which it receives through the injector rather than through its
 * constructor.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.launcher.search.data.VideoProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ProviderBindingsModule_VideoProvider.VideoProviderSubcomponent.class)
public abstract class ProviderBindingsModule_VideoProvider {
  private ProviderBindingsModule_VideoProvider() {
  }

  @Binds
  @IntoMap
  @ClassKey(VideoProvider.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VideoProviderSubcomponent.Factory builder);

  /**
   * Rebuilt for each injection from the parent's bindings plus the provider instance given to
   * create.
   */
  @Subcomponent
  public interface VideoProviderSubcomponent extends AndroidInjector<VideoProvider> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoProvider> {
    }
  }
}
