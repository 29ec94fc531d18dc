package axis.androidtv.sdk.app.template.page.bookmarks.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.client.util.ItemSummaryExtKt;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The bookmarks screen: its page, and the profile's bookmarks (GET account/profile/bookmarks/list),
 * loaded once the page has loaded and again whenever a bookmark is added or removed or the profile
 * changes. Items open their page; a bookmark is removed with DELETE
 * account/profile/bookmarks/{id}.
 */
public class BookmarksViewModel extends PageViewModel {

    public enum ListState {
        LOADING, LOADED, EMPTY, SIGNED_OUT, LOAD_ERROR
    }

    /**
     * Items asked for per page of the list.
     */
    static final int PAGE_SIZE = 24;

    private final AccountContentHelper accountContentHelper;
    private final MutableLiveData<ListState> listState = new MutableLiveData<>();
    private ItemList bookmarks;
    private Disposable bookmarksRequest;

    public BookmarksViewModel(ContentActions contentActions, AccountContentHelper accountContentHelper,
                              DeviceContext deviceContext, TokenRefreshUseCase tokenRefreshManager) {
        super(contentActions, contentActions.getResourceProvider(), contentActions.getAnalyticsService(),
                contentActions.getConnectivityModel(), deviceContext, tokenRefreshManager);
        this.accountContentHelper = accountContentHelper;
        compositeDisposable.add(accountContentHelper.getProfileUpdates()
                .filter(action -> action == ProfileModel.Action.BOOKMARK_ADD
                        || action == ProfileModel.Action.BOOKMARK_REMOVE
                        || action == ProfileModel.Action.CURRENT_PROFILE_UPDATED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> {
                    if (getPage() != null) {
                        loadBookmarks();
                    }
                }, throwable -> AxisLogger.instance().e("Profile updates failed", throwable)));
    }

    public LiveData<ListState> getListState() {
        return listState;
    }

    /**
     * The last loaded bookmarks; null before they load or when signed out.
     */
    public ItemList getBookmarks() {
        return bookmarks;
    }

    @Override
    protected void onPageLoad(@NonNull Page page) {
        super.onPageLoad(page);
        loadBookmarks();
    }

    /**
     * Bookmarks belong to a signed-in profile; signed out there is nothing to load.
     */
    public void loadBookmarks() {
        if (bookmarksRequest != null) {
            compositeDisposable.remove(bookmarksRequest);
        }
        if (!accountContentHelper.isAuthorizedNotAnonymous()) {
            bookmarks = null;
            listState.setValue(ListState.SIGNED_OUT);
            return;
        }
        listState.setValue(ListState.LOADING);
        bookmarksRequest = accountContentHelper.loadBookmarksList(createListParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBookmarksLoaded, this::onBookmarksError);
        compositeDisposable.add(bookmarksRequest);
    }

    public ListParams createListParams() {
        ListParams listParams = new ListParams(ListItemType.BOOKMARKS.toString());
        listParams.setPage(1);
        listParams.setPageSize(PAGE_SIZE);
        return listParams;
    }

    private void onBookmarksLoaded(ItemList itemList) {
        bookmarks = itemList;
        boolean isEmpty = itemList.getItems() == null || itemList.getItems().isEmpty();
        listState.setValue(isEmpty ? ListState.EMPTY : ListState.LOADED);
    }

    private void onBookmarksError(Throwable throwable) {
        AxisLogger.instance().e("Bookmarks not loaded", throwable);
        listState.setValue(ListState.LOAD_ERROR);
    }

    /**
     * An item that should start live playback opens its channel, any other its own page.
     */
    public void openItem(ItemSummary itemSummary) {
        String path = ItemSummaryExtKt.shouldStartLivePlayback(itemSummary) ? itemSummary.getChannelPath() : itemSummary.getPath();
        getPageNavigator().changePage(Screen.forPath(path));
    }

    /**
     * Once removed, the profile reports the change and the bookmarks load again.
     */
    public Completable removeBookmark(ItemSummary itemSummary) {
        return accountContentHelper.getProfileActions()
                .removeBookmark(itemSummary, AnalyticsPageModel.create(getPage(), getPageNavigator()));
    }

    public void requestSignIn() {
        accountContentHelper.requestSignIn();
    }
}
