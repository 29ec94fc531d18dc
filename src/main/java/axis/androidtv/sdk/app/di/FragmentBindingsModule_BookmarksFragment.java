/*
 * Supplies the injector for BookmarksFragment through a subcomponent with no modules of its own,
 * so it injects the fragment only with bindings from its parent component.
 */
package axis.androidtv.sdk.app.di;

import axis.androidtv.sdk.app.template.page.bookmarks.ui.BookmarksFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBindingsModule_BookmarksFragment.BookmarksFragmentSubcomponent.class)
public abstract class FragmentBindingsModule_BookmarksFragment {
  private FragmentBindingsModule_BookmarksFragment() {
  }

  /**
   * A second binding under the same class key anywhere in the component would make the build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(BookmarksFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookmarksFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BookmarksFragmentSubcomponent extends AndroidInjector<BookmarksFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookmarksFragment> {
    }
  }
}
