/*
 * Registers ExpandedDescriptionDialog for dagger-android injection. The dialog is keyed and
 * handled the same way as the fragments, by its class mapped to a subcomponent factory.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ExpandedDescriptionDialog.ExpandedDescriptionDialogSubcomponent.class)
public abstract class FragmentBindingsModule_ExpandedDescriptionDialog {
  private FragmentBindingsModule_ExpandedDescriptionDialog() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExpandedDescriptionDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpandedDescriptionDialogSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives this subcomponent a single inject method for the dialog.
   */
  @Subcomponent
  public interface ExpandedDescriptionDialogSubcomponent extends AndroidInjector<ExpandedDescriptionDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpandedDescriptionDialog> {
    }
  }
}
