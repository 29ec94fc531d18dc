/*
 * Maps StaticPageFragment's class to this subcomponent's factory so that dagger-android can fill
 * the fragment's @Inject members when it asks to be injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.StaticPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_StaticPageFragment.StaticPageFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_StaticPageFragment {
  private FragmentBindingsModule_StaticPageFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(StaticPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StaticPageFragmentSubcomponent.Factory builder);

  /**
   * Adds no modules itself, so bindings such as those from StaticPageModule reach it only through
   * the parent component.
   */
  @Subcomponent
  public interface StaticPageFragmentSubcomponent extends AndroidInjector<StaticPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StaticPageFragment> {
    }
  }
}
