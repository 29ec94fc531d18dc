/*
 * Fetches lists, channels, child and related items, recommendations, schedules and live streams
 * from the content API as RxJava Singles, and keeps fetched lists and page-entry properties in a
 * shared ListModel. Each fetch reads request fields from ListParams, and most also add the
 * account's subscription or segmentation tags and the session's language, abroad flag and
 * geolocation. Every fetch then applies the same chain: set schedulers, unwrap the response so API
 * errors become stream errors, and convert to a Single. Three of the fetches also report failures
 * through the inherited onError, tagged with the current page route.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.account.AccountModel;
import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.analytics.AnalyticsUiModel;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.content.BaseContentActions;
import axis.android.sdk.client.content.ParamsUtils;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.LocaleHelper;
import axis.android.sdk.navigation.api.PageModel;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ContinueWatchingListData;
import axis.android.sdk.service.model.ContinueWatchingListDataExpansion;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.ListData;
import axis.android.sdk.service.model.LiveStream;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ListActions extends BaseContentActions {

    private final ListModel listModel;
    private final AccountModel accountModel;
    private final PageModel pageModel;

    @Inject
    public ListActions(ApiHandler apiHandler, SessionManager sessionManager,
                       AccountModel accountModel, ListModel listModel,
                       PageModel pageModel, AnalyticsActions analyticsActions) {
        // The base class receives the handler, session manager and analytics objects. The
        // contentApi, sessionManager and onError used below come from it.
        super(apiHandler, sessionManager, analyticsActions);
        this.accountModel = accountModel;
        this.listModel = listModel;
        this.pageModel = pageModel;
    }

    /**
     * All request values, including account and session state, are read when this method is
     * called, not when the Single is subscribed. Unlike getChannels, errors here reach the
     * subscriber without passing through onError.
     */
    public Single<ItemList> getItemList(ListParams params, String tvContentId) {
        // Joins the relations list into the API's comma-separated parameter form.
        CollectionFormats.CSVParams listRelationsParam = ParamsUtils.toCsvParams(params.getRelations());
        // Order, orderBy and itemType are sent as their toString() values, or null when unset.
        // After the schedulers and unwrapping steps, singleOrError turns the Observable into a
        // Single. It fails with NoSuchElementException if the Observable completes with no item,
        // and with IllegalArgumentException if it emits more than one.
        return contentApi.getList(params.getId(),
                params.getPage(),
                params.getPageSize(),
                params.getMaxRating(),
                params.getAccessibility(),
                params.getOrder() != null ? params.getOrder().toString() : null,
                params.getOrderBy() != null ? params.getOrderBy().toString() : null,
                params.getParam(),
                params.getItemType() != null ? params.getItemType().toString() : null,
                listRelationsParam,
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode(),
                sessionManager.isDeviceAbroad(),
                sessionManager.getGeoLocation(),
                tvContentId,
                null)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Sends tvContentId as the second argument and uses the account's default segmentation tags
     * rather than getSegmentationTags(). Failures are passed to onError with the current page
     * route before they reach the subscriber.
     */
    public Single<ItemList> getChannels(ListParams params, String tvContentId) {
        return contentApi.getChannels(params.getId(),
                tvContentId,
                params.getPage(),
                params.getPageSize(),
                params.getOrder() != null ? params.getOrder().toString() : null,
                params.getOrderBy() != null ? params.getOrderBy().toString() : null,
                params.getItemType() != null ? params.getItemType().toString() : null,
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getDefaultSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode(),
                sessionManager.isDeviceAbroad(),
                sessionManager.getGeoLocation())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .singleOrError();
    }

    /**
     * Pages through the children of the item params.getId(). Here accessibility comes before
     * maxRating, the reverse of getItemList, and only order is sent, without orderBy. Errors are
     * reported through onError.
     */
    public Single<ItemList> getItemChildrenList(ListParams params) {
        return contentApi.getItemChildrenList(params.getId(),
                params.getPage(),
                params.getPageSize(),
                params.getAccessibility(),
                params.getMaxRating(),
                params.getOrder() != null ? params.getOrder().toString() : null,
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode(),
                sessionManager.isDeviceAbroad(),
                sessionManager.getGeoLocation(),
                null)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .singleOrError();
    }

    /**
     * Uses params.getLimit() instead of page and page size, and sends no ordering. Errors are not
     * reported through onError.
     */
    public Single<ItemList> getItemRelatedList(ListParams params) {
        return contentApi.getItemRelatedList(params.getId(),
                params.getMaxRating(),
                params.getAccessibility(),
                params.getLimit(),
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode(),
                sessionManager.isDeviceAbroad(),
                sessionManager.getGeoLocation())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Sends both the list id and params.getContentId(), a limit instead of paging, and the default
     * segmentation tags. No abroad flag or geolocation is passed. Errors are reported through
     * onError.
     */
    public Single<ItemList> getRecommendationsList(ListParams params, String tvContentId) {

        return contentApi.getRecommendationsList(params.getId(),
                params.getContentId(),
                params.getLimit(),
                params.getMaxRating(),
                params.getAccessibility(),
                params.getOrder() != null ? params.getOrder().toString() : null,
                params.getOrderBy() != null ? params.getOrderBy().toString() : null,
                params.getParam(),
                params.getItemType() != null ? params.getItemType().toString() : null,
                params.getDevice(),
                accountModel.getSubscription(),
                accountModel.getDefaultSegmentationTags(),
                params.getFeaturedFlags(),
                sessionManager.getLanguageCode(),
                tvContentId)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnError(throwable -> onError(throwable, createAnalyticsUiModel()))
                .singleOrError();
    }

    /**
     * Exposes the shared ListModel, which addItemList and addPageEntryProperties write through.
     */
    public ListModel getListModel() {
        return listModel;
    }

    private Map<String, ContinueWatchingListDataExpansion> getItemInclusions(ContinueWatchingListData continueWatchingListData) {
        return continueWatchingListData.getItemInclusions();
    }

    /**
     * Looks up the continue-watching inclusion stored under key and returns its episode, show or
     * season summary according to type. For example, type "season" returns that inclusion's
     * getSeason(), while "movie" returns null. A null type throws NullPointerException from the
     * String switch.
     */
    public ItemSummary getExpansionItem(String key, ListData listData, String type) {
        // Without list data or a continue-watching block, there is nothing to expand.
        if (null == listData || null == listData.getContinueWatching()) {
            return null;
        }
        ContinueWatchingListDataExpansion expansionItem = getItemInclusions(listData.getContinueWatching())
                .get(key);
        // The key has no entry in the inclusions map.
        if (expansionItem == null) {
            return null;
        }
        switch (type) {
            case "episode":
                return expansionItem.getEpisode();
            case "show":
                return expansionItem.getShow();
            case "season":
                return expansionItem.getSeason();
        }
        // Reached for any type other than the three strings handled above.
        return null;
    }

    /**
     * Stores the list in ListModel under its own id, replacing any earlier list with the same id.
     */
    public void addItemList(ItemList itemList) {
        getListModel().addItemList(itemList);
    }

    /**
     * Records properties for a page entry in ListModel, keyed by pageEntryId, replacing earlier
     * properties for that id.
     */
    public void addPageEntryProperties(String pageEntryId, PageEntryProperties properties) {
        getListModel().addEntryProperties(pageEntryId, properties);
    }

    /**
     * Requests schedules for params.getChannels() over the given date, hour and duration, passing
     * includeUnavailable straight through. The language comes from LocaleHelper's persisted code
     * rather than the session, and three arguments are sent as null. Errors are not reported
     * through onError.
     */
    public Single<List<ItemScheduleList>> getSchedules(ListParams params, boolean includeUnavailable) {
        return contentApi.getSchedules(params.getChannels(),
                params.getDate(),
                params.getHour(),
                params.getDuration(),
                includeUnavailable,
                null,
                params.getDevice(),
                null,
                accountModel.getDefaultSegmentationTags(),
                null,
                LocaleHelper.getPersistedLanguageCode(),
                sessionManager.isDeviceAbroad(),
                sessionManager.getGeoLocation())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Like getSchedules, but sends minute and limit in place of duration and sends no language. It
     * uses the default segmentation tags.
     */
    public Single<List<ItemScheduleList>> getNextSchedules(ListParams params) {
        return contentApi.getNextSchedules(params.getChannels(),
                params.getDate(),
                params.getHour(),
                params.getMinute(),
                params.getLimit(),
                params.getDevice(),
                accountModel.getDefaultSegmentationTags(),
                sessionManager.isDeviceAbroad(),
                sessionManager.getGeoLocation())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    public Single<List<LiveStream>> getLiveStream(@Nonnull ListParams params) {
        return contentApi.getLiveStreams(params.getId(), params.getDevice())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError();
    }

    /**
     * Called inside the doOnError lambdas, so the page route is read when the error happens, not
     * when the request was built.
     */
    private AnalyticsUiModel createAnalyticsUiModel() {
        return new AnalyticsUiModel().pageRoute(pageModel.getPageRoute());
    }
}
