/*
 * Supplies the injector for ListDetailFragment: @Binds adds this file's subcomponent factory to
 * the class-keyed map that dagger-android consults when a fragment asks to be injected.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_ListDetailFragment.ListDetailFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_ListDetailFragment {
  private FragmentBindingsModule_ListDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ListDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ListDetailFragmentSubcomponent extends AndroidInjector<ListDetailFragment> {
    /**
     * create receives the fragment instance, which the subcomponent binds so that its inject call
     * can fill that fragment's fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListDetailFragment> {
    }
  }
}
