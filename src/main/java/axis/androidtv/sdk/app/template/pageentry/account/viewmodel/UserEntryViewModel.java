package axis.androidtv.sdk.app.template.pageentry.account.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.template.page.account.viewmodel.AccountViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * View model of a user row (U1-U4): a list that belongs to the signed-in profile (bookmarks,
 * watched, continue watching, ...), loaded from the profile and reloaded when the profile changes.
 */
public class UserEntryViewModel {

    /**
     * Items asked for per load when the list has no paging of its own.
     */
    public static final int DEFAULT_PAGE_SIZE = 24;

    private final ListEntryViewModel listEntryViewModel;
    private final AccountViewModel accountViewModel;

    /**
     * @param playbackHelper   not kept: the list entry view model plays its items
     * @param contentActions   not kept: the list entry view model holds them
     */
    public UserEntryViewModel(ListEntryViewModel listEntryViewModel, AccountViewModel accountViewModel,
                              PlaybackHelper playbackHelper, ContentActions contentActions) {
        this.listEntryViewModel = listEntryViewModel;
        this.accountViewModel = accountViewModel;
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    public AccountViewModel getAccountViewModel() {
        return accountViewModel;
    }

    /**
     * User rows show only to a signed-in user.
     */
    public boolean isRowEntryValid() {
        return accountViewModel.isAuthorized() && listEntryViewModel.isRowEntryValid();
    }

    /**
     * Loads the first page of the profile's list into the list entry view model.
     */
    public Single<ItemList> loadUserList() {
        int pageSize = listEntryViewModel.getPaging() != null && listEntryViewModel.getPaging().getSize() != null
                ? listEntryViewModel.getPaging().getSize() : DEFAULT_PAGE_SIZE;
        return accountViewModel.getUserRelatedItemList(listEntryViewModel.getListId(),
                        listEntryViewModel.getDefaultListParams(1, pageSize))
                .doOnSuccess(listEntryViewModel::updateItemList);
    }

    /**
     * Emits whenever the profile's lists may have changed (profile switched or updated).
     */
    public Observable<?> getProfileUpdates() {
        return accountViewModel.getProfileUpdates();
    }
}
