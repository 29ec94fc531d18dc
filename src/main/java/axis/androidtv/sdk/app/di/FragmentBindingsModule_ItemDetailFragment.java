/*
 * Registers ItemDetailFragment with dagger-android. The fragment's class keys a map entry that
 * points at this subcomponent's factory, and injecting a fragment creates that subcomponent with
 * the instance and fills its @Inject members.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.itemdetail.ItemDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ItemDetailFragment.ItemDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ItemDetailFragment {
  /**
   * Holds only abstract bindings, so no instance is ever needed.
   */
  private FragmentBindingsModule_ItemDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ItemDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItemDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemDetailFragmentSubcomponent extends AndroidInjector<ItemDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemDetailFragment> {
    }
  }
}
