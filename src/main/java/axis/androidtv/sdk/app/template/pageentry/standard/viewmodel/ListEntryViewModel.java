/*
 * Backs one page-entry row of items. The constructors take the page, list, account, profile and
 * item actions from a single ContentActions; the config-helper constructors also install the list
 * config and push its properties into the item config. Other methods delegate to those actions to
 * fetch list pages and recommendations, manage bookmarks, ratings and entitlements, and to the
 * config helpers for layout flags. It also makes navigation choices: whether a row opens a detail
 * list, where its "more" link points, and whether a clicked item is played or opened as a page.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewmodel;

import android.text.TextUtils;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.AccountActions;
import axis.android.sdk.client.account.ResumePointService;
import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.content.listentry.ListActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.content.listentry.ListOrderByType;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.page.PageParams;
import axis.android.sdk.client.player.PlaybackHelper;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.providers.ResourceProvider;
import axis.android.sdk.client.util.EnvironmentUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.Bookmark;
import axis.android.sdk.service.model.Entitlement;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.service.model.UserRating;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseItemListViewModel;
import axis.androidtv.sdk.app.utils.CommonUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ListEntryViewModel extends BaseItemListViewModel {

    protected CompositeDisposable disposable;

    private static final String TA_ROW_TITLE = "fetchRowTitleFromThinkCampaign";
    /**
     * Caps the number of items requested for a recommendation row.
     */
    private static final int ITEM_LIMIT = 18;

    private final PageActions pageActions;
    private final ContentActions contentActions;
    private final ListActions listActions;
    private final AccountActions accountActions;
    private final ProfileActions profileActions;
    private final ItemActions itemActions;

    /**
     * Set only by the five-argument constructor; while it is null, validatePlaybackContent does
     * nothing.
     */
    private PlaybackHelper playbackHelper;

    public ListEntryViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry);
        this.contentActions = contentActions;
        this.pageActions = contentActions.getPageActions();
        this.listActions = contentActions.getListActions();
        this.accountActions = contentActions.getAccountActions();
        this.profileActions = contentActions.getProfileActions();
        this.itemActions = contentActions.getItemActions();
    }

    public ListEntryViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper,
                              ContentActions contentActions, PlaybackHelper playbackHelper) {
        this(page, pageEntry, listConfigHelper, contentActions);
        this.playbackHelper = playbackHelper;
    }

    public ListEntryViewModel(Page page, PageEntry pageEntry,
                              ListConfigHelper listConfigHelper, ContentActions contentActions) {
        // The actions are copied first, then the config helper is set before
        // setupListConfiguration adds properties to the item config, so the helper is in place
        // when that step runs.
        this(page, pageEntry, contentActions);
        setListConfigHelper(listConfigHelper);
        setupListConfiguration();
    }

    @Override
    public void init() {}

    @Override
    public boolean isRowEntryValid() {

        // A row is valid only when the list reports a size and that size is not zero; a null size
        // counts as invalid.
        return getItemList().getSize() != null && !(getItemList().getSize() == 0);
    }

    public boolean isPreLoadList() {

        // True for a pre-paginated list that has no items loaded yet, meaning the first page must
        // be fetched up front.
        return isPrePaginated() && !(getCurrentListSize() > 0);
    }

    public void setHeaderItemAvailable(boolean headerItemAvailable) {

        getListItemConfigHelper().setHeaderItemAvailable(headerItemAvailable);
    }

    public boolean isHeaderItemAvailable() {

        return getListItemConfigHelper().isHeaderItemAvailable();
    }

    public boolean isFeaturedDouble() {

        return getListItemConfigHelper().isFeaturedDouble();
    }

    public int getGridItems() {

        return getListConfigHelper().getGridItems();
    }

    public boolean isAdapterUpdatable() {

        return getListConfigHelper().isAdapterUpdatable();
    }

    public boolean isSnapped() {

        return getListConfigHelper().isSnapped();
    }

    public boolean isHorizontal() {

        return getListConfigHelper().isHorizontal();
    }

    public boolean isPrePaginated() {

        return getListConfigHelper().isPrePaginated();
    }

    public ImageType getListItemImageType() {

        return getListItemConfigHelper().getImageType();
    }

    public void setListItemImageType(ImageType imageType) {

        getListItemConfigHelper().setImageType(imageType);
    }

    public int getListItemWidth() {

        return getListItemConfigHelper().getCalculatedItemWidth();
    }

    public int getAutoScrollTime() {
        // The AUTO_CYCLE value is truncated to whole seconds before conversion: 2.5 becomes 2 and
        // then 2000 ms.
        return (int) TimeUnit.SECONDS.toMillis((int)
                getPageEntryProperties().getDoublePropertyValue(PropertyKey.AUTO_CYCLE));
    }

    public boolean isAuthorized() {

        return accountActions.isAuthorized();
    }

    public long getWatchedPositionById(String id) {

        // Resume points come back in seconds and are returned in milliseconds: 90 becomes 90000.
        return TimeUnit.SECONDS.toMillis(getResumePointService().getResumePoint(id));
    }

    public ResumePointService getResumePointService() {

        return accountActions.getResumePointService();
    }

    public PageRoute lookupPageRouteWithPath(String path) {

        return contentActions.getPageNavigator().lookupPageRouteWithPath(path);
    }

    public Single<Page> getPage(PageParams pageParams) {

        return pageActions.getPage(pageParams, "primary");
    }

    protected ListItemType getListType() {

        // The list id itself is parsed as a list type; shouldPlayItem compares the result against
        // WATCHED and CONTINUE_WATCHING.
        return ListItemType.fromString(getListId());
    }

    public ResourceProvider getResourceProvider() {

        return contentActions.getResourceProvider();
    }

    private void setupListConfiguration() {
        addPropertiesToItemConfig();
    }

    private ProfileModel getProfileModel() {

        return profileActions.getProfileModel();
    }

    public int getItemRating(String itemId) {

        // Returns 0 when no profile is loaded.
        return getProfileModel() == null ? 0 : getProfileModel().getRating(itemId);
    }

    public boolean getItemBookmark(String itemId) {

        // Returns false when no profile is loaded.
        return getProfileModel() != null && getProfileModel().isBookmarked(itemId);
    }

    public Single<Bookmark> addBookmark(String itemId, ItemSummary itemSummary) {

        // The bookmark call carries an analytics model built from the current page and the page
        // navigator.
        return profileActions.addBookmark(itemSummary,
                AnalyticsPageModel.create(getPage(), getContentActions().getPageNavigator()));
    }

    public Completable removeBookmark(String itemId, ItemSummary itemSummary) {

        return profileActions.removeBookmark(itemSummary,
                AnalyticsPageModel.create(getPage(), getContentActions().getPageNavigator()));
    }

    public Single<UserRating> rateItem(String itemId, Integer rating) {

        return profileActions.rateItem(itemId, rating);
    }

    public List<Entitlement> getEntitlements() {

        return accountActions.getAccountModel().getEntitlements();
    }

    private boolean hasEntitlement(ItemSummary itemSummary) {

        return CommonUtils.isFreeOrHasEntitlement(getEntitlements(), itemSummary);
    }

    public boolean isItemEntitled(ItemSummary itemSummary) {
        return accountActions.getEntitlementsService().isItemEntitledToStream(itemSummary);
    }

    public boolean shouldPlayItem(ItemSummary itemSummary) {

        // Play is chosen only for items that are not LINK, SHOW or SEASON, sit in a WATCHED or
        // CONTINUE_WATCHING list, and are entitled to stream. An entitled episode in continue
        // watching returns true; the same episode in any other list returns false.
        return itemSummary.getType() != ItemSummary.TypeEnum.LINK
                && itemSummary.getType() != ItemSummary.TypeEnum.SHOW
                && itemSummary.getType() != ItemSummary.TypeEnum.SEASON
                && (getListType() == ListItemType.WATCHED
                    || getListType() == ListItemType.CONTINUE_WATCHING)
                && isItemEntitled(itemSummary);
    }

    public String getWebSiteUrl() {
        // The application object builds a base URL from the two host strings, and that base is
        // turned into the sign-in URL.
        return EnvironmentUtils.getSignInUrl(((AxisApplication)getResourceProvider()
                .getApplicationContext())
                .buildBaseUrl("https://isl.api-host.example/api/", "api-host.example/api/"));
    }

    public void changePageWithExternal(String external) {
        contentActions.getPageNavigator().changePage(Screen.forPath(external));
    }

    public ListParams getDefaultListParams(int currentPage, int PAGE_SIZE) {
        ListParams listParams = new ListParams(getListId());

        // Only the watched list is ordered by modification date; other lists keep the service's
        // default order.
        if (ListItemType.WATCHED.toString().equals(getListId())) {
            listParams.setOrderBy(ListOrderByType.DATE_MODIFIED);
        }
        listParams.setPage(currentPage);
        listParams.setPageSize(PAGE_SIZE);

        return listParams;
    }

    @Override
    public String getPagePath() {
        // Returns null when no page is attached.
        return getPage() != null
                ? getPage().getPath()
                : null;
    }

    public PageActions getPageActions() {
        return pageActions;
    }

    public Single<ItemList> getItemList(ListParams listParams) {
        return getListActions().getItemList(listParams, "primary");
    }

    public ContentActions getContentActions() {
        return contentActions;
    }

    public String getCustomLink() {
        if (getPageEntryProperties() != null) {
            return getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL);
        }
        return null;
    }

    public ImageType getHeaderImageType() {
        return getListItemConfigHelper().getHeaderImageType();
    }

    public ListActions getListActions() {
        return listActions;
    }

    public void onItemClick(ItemSummary itemSummary) {
        // Trailers go straight to playback validation with no listener and no retry URL; every
        // other type navigates to the item's path. Without a playback helper a trailer click does
        // nothing.
        if (itemSummary.getType() != ItemSummary.TypeEnum.TRAILER) {
            contentActions.getPageNavigator().changePage(Screen.forPath(itemSummary.getPath())); // change current page
        } else {
            validatePlaybackContent(itemSummary, null, null);
        }
    }

    public ItemActions getItemActions() {
        return itemActions;
    }

    //--------------------------------------Recommendation section-------------------------------->

    public boolean isRecommendationEntry() {
        return getPageEntry().getType() == PageEntry.TypeEnum.RECOMMENDATIONENTRY;
    }

    public Disposable loadRecommendationsList(Action notifyChangesCallback) {
        // The request is capped at ITEM_LIMIT items and, when the page has an item, carries that
        // item's custom id as the content id.
        ListParams recommendationParams = new ListParams(getListId());
        recommendationParams.setLimit(ITEM_LIMIT);
        if (getPage() != null && getPage().getItem() != null) {
            recommendationParams.setContentId(getPage().getItem().getCustomId());
        }
        // On success the row's items are replaced and the callback is told to refresh; errors are
        // swallowed by the do-nothing subscriber. The returned Disposable lets the caller cancel
        // the request.
        return getListActions().getRecommendationsList(recommendationParams, "primary")
                .doOnSuccess(itemList -> {
                    updateItemList(itemList);
                    notifyChangesCallback.call();
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError());
    }

    @Override
    public String getRowTitle() {
        // A recommendation row uses the fetched list's own title only when the list's custom field
        // flag is true and that title is non-empty; otherwise the base title applies.
        if (getPageEntry().getType() == PageEntry.TypeEnum.RECOMMENDATIONENTRY
                && CustomFieldsUtils.getCustomFieldBooleanValue(getItemList().getCustomFields(), TA_ROW_TITLE)
                && !TextUtils.isEmpty(getItemList().getTitle())) {

            return getItemList().getTitle();
        }
        return super.getRowTitle();
    }

    //------------------------------------------------------------------------------------------->

    public boolean isListDetailEnabled() {

        // Because && binds tighter than ||, this is true when ENABLE_LIST_DETAIL is set, or the
        // list has more than 24 items, or the template is not T_1_TA and there is a more path and
        // the list is larger than one page. A list of 30 returns true whatever the template.
        return getPageEntryProperties().getBooleanPropertyValue(PropertyKey.ENABLE_LIST_DETAIL)
                || getPageEntry().getList().getSize() > 24
                || !(PageEntryTemplate.T_1_TA.equals(PageEntryTemplate.fromString(getPageEntry().getTemplate())))
                && hasMore()
                && getPageEntry().getList().getSize() > getPaging().getSize();
    }

    public String getDestinationPath() {
        // The more path wins when the current page is not already that path and list detail is
        // enabled, or when the list exceeds 24 items. Otherwise a non-null custom link that
        // differs from the current path is used, else null. getPage() must be non-null here.
        if (!getPage().getPath().equals(getMorePath()) && getPageEntryProperties().getBooleanPropertyValue(PropertyKey.ENABLE_LIST_DETAIL)
                || getPageEntry().getList().getSize() > 24) {
            return getMorePath();
        } else if (!(getPage().getPath().equals(getCustomLink())) && getCustomLink() != null) {
            return getCustomLink();
        }
        return null;
    }

    public boolean hasMore() {
        // True whenever getMorePath yields text, whether from the custom link or from the list
        // path.
        return !TextUtils.isEmpty(getMorePath());
    }

    public void validatePlaybackContent(ItemSummary itemSummary,
                                        Action2<Boolean, Pair<Boolean, String>> contentValidListener,
                                        String retryPageUrl) {
        if (playbackHelper != null) {
            // Validation uses the item's watch path and requests STREAM delivery.
            playbackHelper.validateContent(itemSummary, contentValidListener, itemSummary.getWatchPath(), retryPageUrl, MediaFile.DeliveryTypeEnum.STREAM);
        }
    }

    /**
     * Gives the item config helper the same page and entry this model holds, for use by the item
     * views.
     */
    public void setPageAndEntryToItemConfig() {
        getListItemConfigHelper().setPage(getPage());
        getListItemConfigHelper().setPageEntry(getPageEntry());
    }

    public void setListItemWidth(int itemWidth) {
        getListItemConfigHelper().setCalculatedItemWidth(itemWidth);
    }

    public String getMorePath() {
        String link = getCustomLink();
        // The MORE_LINK_URL property takes precedence; the list path is the fallback when
        // StringUtils.isNull reports the link missing.
        return (StringUtils.isNull(link) ? getListPath() : link);
    }
}
