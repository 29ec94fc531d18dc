/*
 * Dagger factory that builds a BookmarksViewModel on demand. It holds the module and two
 * providers, and each get() pulls the dependencies from those providers, passes them to the
 * module's provider method and rejects a null result.
 */
package axis.androidtv.sdk.app.template.page.bookmarks.di;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksModule_ProvideBookmarksViewModelFactory implements Factory<BookmarksViewModel> {
  private final BookmarksModule module;

  private final Provider<ContentActions> contentActionsProvider;

  private final Provider<AccountContentHelper> accountContentHelperProvider;

  public BookmarksModule_ProvideBookmarksViewModelFactory(BookmarksModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    this.module = module;
    this.contentActionsProvider = contentActionsProvider;
    this.accountContentHelperProvider = accountContentHelperProvider;
  }

  @Override
  public BookmarksViewModel get() {
    // Both providers are queried on every call, so each get() resolves its dependencies anew
    // instead of reusing earlier ones.
    return provideBookmarksViewModel(module, contentActionsProvider.get(), accountContentHelperProvider.get());
  }

  // Static entry point used in place of the constructor; it only stores the arguments and resolves
  // nothing yet.
  public static BookmarksModule_ProvideBookmarksViewModelFactory create(BookmarksModule module,
      Provider<ContentActions> contentActionsProvider,
      Provider<AccountContentHelper> accountContentHelperProvider) {
    return new BookmarksModule_ProvideBookmarksViewModelFactory(module, contentActionsProvider, accountContentHelperProvider);
  }

  public static BookmarksViewModel provideBookmarksViewModel(BookmarksModule instance,
      ContentActions contentActions, AccountContentHelper accountContentHelper) {
    // Throws NullPointerException if the module method returns null, because a @Provides method
    // may not yield null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksViewModel(contentActions, accountContentHelper));
  }
}
