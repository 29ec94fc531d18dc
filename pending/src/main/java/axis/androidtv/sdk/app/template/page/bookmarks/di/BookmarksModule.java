/*
 * Tells Dagger how to build the bookmarks view model from the content actions and the account
 * content helper.
 */
package axis.androidtv.sdk.app.template.page.bookmarks.di;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.content.ContentActions;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel;

import dagger.Provides;

@dagger.Module
public class BookmarksModule {

    @Provides
    BookmarksViewModel provideBookmarksViewModel(ContentActions contentActions
            , AccountContentHelper accountContentHelper) {
        // Unscoped, so every request for the view model builds a new instance.
        return new BookmarksViewModel(contentActions, accountContentHelper);
    }
}
