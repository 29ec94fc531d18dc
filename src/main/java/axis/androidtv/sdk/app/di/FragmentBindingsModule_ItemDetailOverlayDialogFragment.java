/*
 * Lets dagger-android inject ItemDetailOverlayDialogFragment, a dialog fragment in the EPG overlay
 * package, by putting its subcomponent factory into the injector map under that class. Each
 * injection builds a new subcomponent that sees the parent's bindings.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.epg.overlay.ItemDetailOverlayDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ItemDetailOverlayDialogFragment.ItemDetailOverlayDialogFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ItemDetailOverlayDialogFragment {
  private FragmentBindingsModule_ItemDetailOverlayDialogFragment() {
  }

  /**
   * The key is the exact class, so a subclass of this dialog would find no entry and needs one of
   * its own.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemDetailOverlayDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItemDetailOverlayDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemDetailOverlayDialogFragmentSubcomponent extends AndroidInjector<ItemDetailOverlayDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemDetailOverlayDialogFragment> {
    }
  }
}
