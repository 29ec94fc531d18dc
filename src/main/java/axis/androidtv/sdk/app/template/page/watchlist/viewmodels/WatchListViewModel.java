package axis.androidtv.sdk.app.template.page.watchlist.viewmodels;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import axis.android.sdk.client.account.AccountContentHelper;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.base.network.NoConnectivityException;
import axis.android.sdk.client.base.viewmodel.BaseViewModel;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListOrderByType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.util.ItemSummaryExtKt;
import axis.android.sdk.common.device.DeviceContext;
import axis.android.sdk.common.device.DeviceType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.ConnectivityModel;
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The watch list screen's list: the profile's continue-watching list (GET
 * account/profile/continue-watching/list), or its watched list when the page shows that one. It
 * loads again when the profile's watched items or the profile change. ENTER plays an item from
 * where it was left (or opens a show or season); an item is removed from continue watching with
 * DELETE account/profile/continue-watching/{id}.
 */
public class WatchListViewModel extends BaseViewModel {

    public enum ListState {
        LOADING, LOADED, EMPTY, SIGNED_OUT, LOAD_ERROR, OFFLINE
    }

    /**
     * Items asked for per page of the list.
     */
    static final int PAGE_SIZE = 24;

    private final AccountContentHelper accountContentHelper;
    private final PlaybackHelper playbackHelper;
    private final ContentActions contentActions;
    private final DeviceContext deviceContext;
    private final TokenRefreshUseCase tokenRefreshUseCase;
    private final MutableLiveData<ListState> listState = new MutableLiveData<>();
    private String listId;
    private ItemList itemList;
    private Disposable listRequest;
    private boolean isListeningToProfile;

    public WatchListViewModel(AccountContentHelper accountContentHelper, PlaybackHelper playbackHelper,
                              ContentActions contentActions, DeviceContext deviceContext,
                              TokenRefreshUseCase tokenRefreshUseCase) {
        this.accountContentHelper = accountContentHelper;
        this.playbackHelper = playbackHelper;
        this.contentActions = contentActions;
        this.deviceContext = deviceContext;
        this.tokenRefreshUseCase = tokenRefreshUseCase;
        init();
    }

    /**
     * Starts on continue watching, with nothing loaded.
     */
    @Override
    public void init() {
        listId = ListItemType.CONTINUE_WATCHING.toString();
        itemList = null;
    }

    /**
     * From its first load on, the list loads again when the profile's watched items or the profile
     * change.
     */
    private void listenToProfileUpdates() {
        isListeningToProfile = true;
        addToDisposables(accountContentHelper.getProfileUpdates()
                .filter(action -> action == ProfileModel.Action.WATCHED
                        || action == ProfileModel.Action.CURRENT_PROFILE_UPDATED)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> loadList(), throwable -> AxisLogger.instance().e("Profile updates failed", throwable)));
    }

    /**
     * Playback lookups end with the given lifecycle.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(playbackHelper);
    }

    public LiveData<ListState> getListState() {
        return listState;
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    /**
     * The last loaded list; null before it loads or when signed out.
     */
    public ItemList getItemList() {
        return itemList;
    }

    public String getListId() {
        return listId;
    }

    /**
     * Shows the page's continue-watching or watched row; a page with neither shows continue
     * watching.
     */
    public void setListFromPage(Page page) {
        PageEntry entry = findListEntry(page);
        listId = entry != null ? entry.getList().getId() : ListItemType.CONTINUE_WATCHING.toString();
    }

    public PageEntry findListEntry(Page page) {
        if (page == null || page.getEntries() == null) {
            return null;
        }
        for (PageEntry entry : page.getEntries()) {
            String id = entry.getList() != null ? entry.getList().getId() : null;
            if (ListItemType.CONTINUE_WATCHING.toString().equals(id) || ListItemType.WATCHED.toString().equals(id)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * The list belongs to a signed-in profile; signed out there is nothing to load.
     */
    public void loadList() {
        if (listRequest != null) {
            compositeDisposable.remove(listRequest);
        }
        if (!isListeningToProfile) {
            listenToProfileUpdates();
        }
        if (!accountContentHelper.isAuthorizedNotAnonymous()) {
            itemList = null;
            listState.setValue(ListState.SIGNED_OUT);
            return;
        }
        listState.setValue(ListState.LOADING);
        listRequest = tokenRefreshUseCase.invoke()
                .andThen(accountContentHelper.getUserRelatedItemList(listId, createListParams()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onListLoaded, this::onListError);
        compositeDisposable.add(listRequest);
    }

    /**
     * The watched list goes newest first, as its rows do.
     */
    public ListParams createListParams() {
        ListParams listParams = new ListParams(listId);
        if (ListItemType.WATCHED.toString().equals(listId)) {
            listParams.setOrderBy(ListOrderByType.DATE_MODIFIED);
        }
        listParams.setPage(1);
        listParams.setPageSize(PAGE_SIZE);
        return listParams;
    }

    private void onListLoaded(ItemList loaded) {
        itemList = loaded;
        boolean isEmpty = loaded.getItems() == null || loaded.getItems().isEmpty();
        listState.setValue(isEmpty ? ListState.EMPTY : ListState.LOADED);
    }

    /**
     * Android TV always shows the load error. Elsewhere a lost connection shows as offline.
     */
    private void onListError(Throwable throwable) {
        AxisLogger.instance().e("Watch list not loaded", throwable);
        boolean isOffline = deviceContext.getDeviceType() != DeviceType.ANDROID_TV
                && (contentActions.getConnectivityModel().getState() == ConnectivityModel.State.DISCONNECTED
                || throwable instanceof NoConnectivityException);
        listState.setValue(isOffline ? ListState.OFFLINE : ListState.LOAD_ERROR);
    }

    public void onItemClick(ItemSummary itemSummary) {
        if (shouldPlayItem(itemSummary)) {
            play(itemSummary);
        } else {
            openItem(itemSummary);
        }
    }

    /**
     * Shows, seasons and links have nothing to play; neither has an item the account is not
     * entitled to.
     */
    public boolean shouldPlayItem(ItemSummary itemSummary) {
        return itemSummary.getType() != ItemSummary.TypeEnum.LINK
                && itemSummary.getType() != ItemSummary.TypeEnum.SHOW
                && itemSummary.getType() != ItemSummary.TypeEnum.SEASON
                && contentActions.getAccountActions().getEntitlementsService().isItemEntitledToStream(itemSummary);
    }

    /**
     * Playback starts where the profile left the item.
     */
    public void play(ItemSummary itemSummary) {
        playbackHelper.validateContent(itemSummary, null, itemSummary.getWatchPath(), itemSummary.getPath(),
                MediaFile.DeliveryTypeEnum.STREAM);
    }

    /**
     * An item that should start live playback opens its channel, any other its own page.
     */
    public void openItem(ItemSummary itemSummary) {
        String path = ItemSummaryExtKt.shouldStartLivePlayback(itemSummary) ? itemSummary.getChannelPath() : itemSummary.getPath();
        contentActions.getPageNavigator().changePage(Screen.forPath(path));
    }

    /**
     * Only continue watching can lose items here.
     */
    public boolean isRemovable() {
        return ListItemType.CONTINUE_WATCHING.toString().equals(listId);
    }

    /**
     * Removes the item from continue watching, then loads the list again.
     */
    public Completable removeItem(ItemSummary itemSummary) {
        return contentActions.getProfileActions().deleteContinueWatching(itemSummary.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(this::loadList);
    }
}
