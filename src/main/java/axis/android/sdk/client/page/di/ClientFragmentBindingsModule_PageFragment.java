/*
 * Registers a subcomponent factory for PageFragment in Dagger's multibound map keyed by class, so
 * AndroidInjection can find the injector for a PageFragment by its class.
 */
package axis.android.sdk.client.page.di;

import axis.android.sdk.client.page.PageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ClientFragmentBindingsModule_PageFragment.PageFragmentSubcomponent.class)
public abstract class ClientFragmentBindingsModule_PageFragment {
  /**
   * The private constructor means the module is only read for its annotations and abstract binding
   * and is never instantiated.
   */
  private ClientFragmentBindingsModule_PageFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PageFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PageFragmentSubcomponent extends AndroidInjector<PageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PageFragment> {
    }
  }
}
