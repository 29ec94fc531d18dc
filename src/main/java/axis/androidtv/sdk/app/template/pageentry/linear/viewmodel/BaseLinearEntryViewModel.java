/*
 * Backs a linear (schedule-based) row on a TV page: it holds the row's item list, the schedule
 * lists fetched for it and the UI models a subclass maps from both, and it routes clicks and
 * analytics for the row. getSchedulesList asks the subclass for schedule parameters, fetches the
 * first schedule result and, through updateScheduleLists, replaces linearUiModels with a fresh
 * mapping. isAnyScheduleStatusChanged checks those models against the clock so the caller can
 * decide when to refresh. clearCache only acts once a schedule request has been made. Click
 * handling picks either the row's item or an item built from the schedule entry, and sends a
 * detail-viewed event for channel detail pages.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import android.content.Context;

import axis.android.sdk.analytics.event.BrowseEvent;
import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.analytics.AnalyticsActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleParams;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParameters;
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleType;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.ToastUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.navigation.api.PageRoute;
import axis.android.sdk.navigation.api.Screen;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.page.PageTemplate;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public abstract class BaseLinearEntryViewModel extends BasePageEntryViewModel {

    /**
     * Shared with the row's list item configuration; the constructor pushes the entry's properties
     * into it, so image type and item width reflect this row.
     */
    protected final ListConfigHelper listConfigHelper;
    protected final ContentActions contentActions;
    protected final AnalyticsActions analyticsActions;
    protected ItemList itemList;
    protected List<LinearUiModel> linearUiModels = new ArrayList<>();
    /**
     * Starts as an empty list rather than null, so mapLinearUiModels can run before any schedule
     * has arrived.
     */
    protected List<ItemScheduleList> itemScheduleLists;
    /**
     * True until the view layer calls setPreBind(false).
     */
    protected boolean isPreBind = true;
    /**
     * Recorded on each schedule request; clearCache uses it only to tell whether a request has
     * ever been made.
     */
    private ScheduleParams lastScheduleParams;

    public BaseLinearEntryViewModel(Page page,
                                    PageEntry pageEntry,
                                    ListConfigHelper listConfigHelper,
                                    ContentActions contentActions) {
        super(page, pageEntry);
        this.listConfigHelper = listConfigHelper;
        this.contentActions = contentActions;
        // Taken once from contentActions, so every analytics call in this class goes through the
        // same instance.
        this.analyticsActions = contentActions.getAnalyticsActions();

        this.itemList = pageEntry.getList();
        this.itemScheduleLists = Collections.emptyList();
        // Applies this entry's properties to the helper before any getter reads image type or
        // calculated width from it.
        listConfigHelper.getListItemConfigHelper().setRowProperties(getPageEntryProperties());
    }

    protected abstract ItemList getItemListForAnalytics();

    @Override
    public void init() {
    }

    public void updateItemList(ItemList itemList) {
        // Updates the page entry and the local field together so the entry model and this view
        // model report the same list.
        getPageEntry().setList(itemList);
        this.itemList = itemList;
    }

    public void updateScheduleLists(List<ItemScheduleList> schedules) {
        itemScheduleLists = schedules;
        // Remaps every time new schedules arrive, so the models always reflect the latest schedule
        // lists together with the current item list.
        linearUiModels = mapLinearUiModels();
    }

    public Single<List<ItemScheduleList>> getSchedulesList() {
        // Stored before the request is issued, so clearCache works even if the request later
        // fails.
        lastScheduleParams = getScheduleParams();
        return contentActions.getLinearActions()
                .observeScheduleList(toScheduleParameters(lastScheduleParams))
                .firstOrError()
                .compose(RxUtils.Singles.setSchedulers())
                .doOnSuccess(this::updateScheduleLists);
    }

    public boolean isAnyScheduleStatusChanged() {
        // A single timestamp is taken so every model is judged against the same instant.
        DateTime testComparisonTime = DateTime.now();
        for (LinearUiModel model : linearUiModels) {
            // Models with no schedule entry cannot be compared and are skipped; an empty list
            // therefore returns false.
            if (model == null || model.getItemSchedule() == null) {
                continue;
            }
            boolean isOngoing = model.getScheduleStatus() instanceof ScheduleStatus.ONGOING;
            boolean timeOnNow = LinearUtils.isTimeOnNow(testComparisonTime, model.getItemSchedule());
            // Returns at the first model whose stored ONGOING status disagrees with
            // LinearUtils.isTimeOnNow, for example a model still marked ONGOING whose schedule no
            // longer matches the current time.
            if (isOngoing != timeOnNow) {
                return true;
            }
        }
        return false;
    }

    public void changePage(Context context, String pagePath, ItemSummary itemSummary) {
        PageRoute pageRoute = contentActions.getPageNavigator().lookupPageRouteWithPath(pagePath);
        // A path with no known route shows a toast instead of navigating.
        if (pageRoute != null) {
            contentActions.getPageNavigator().changePage(Screen.forPath(pageRoute.getPath()));
            // Only routes using the CHANNEL_DETAIL template record an ITEM_DETAIL_VIEWED event,
            // sent with a null detail.
            if (pageRoute.getTemplate().equals(PageTemplate.CHANNEL_DETAIL.getTemplateValue())) {
                triggerItemEvent(ItemEvent.Type.ITEM_DETAIL_VIEWED, itemSummary, null);
            }
        } else {
            ToastUtils.showToast(context, "Page template not yet implemented");
        }
    }

    public String getMoreLink() {
        return getPageEntryProperties().getStringPropertyValue(PropertyKey.MORE_LINK_URL);
    }

    public ItemSummary getClickNavigationItem(LinearUiModel uiModel) {
        // EPG3 rows and ongoing programmes navigate to the model's own item summary; any other
        // status navigates to an item built from the schedule entry's item, or null when the model
        // has no schedule.
        if (PageEntryTemplate.EPG3.getTemplateValue().equals(getTemplate())
                || uiModel.getScheduleStatus() instanceof ScheduleStatus.ONGOING) {
            return uiModel.getItemSummary();
        } else {
            return uiModel.getItemSchedule() != null ? PlayerUtil.mapItemSummaryFromSchedule(uiModel.getItemSchedule().getItem()) : null;
        }
    }

    public String getClickNavigationPath(LinearUiModel uiModel) {
        ItemSummary itemSummary = getClickNavigationItem(uiModel);
        // Null whenever getClickNavigationItem finds no item.
        return itemSummary != null ? itemSummary.getPath() : null;
    }

    public abstract List<LinearUiModel> mapLinearUiModels();

    public abstract ScheduleParams getScheduleParams();

    public List<LinearUiModel> getLinearUiModels() {
        return linearUiModels;
    }

    public ListItemConfigHelper getListItemConfigHelper() {
        return listConfigHelper.getListItemConfigHelper();
    }

    public ImageType getImageType() {
        return listConfigHelper.getListItemConfigHelper().getImageType();
    }

    public int getCalculatedItemWidth() {
        return listConfigHelper.getListItemConfigHelper().getCalculatedItemWidth();
    }

    public void setPreBind(boolean isPreBind) {
        this.isPreBind = isPreBind;
    }

    public boolean isPreBind() {
        return isPreBind;
    }

    public void triggerEntryEvent() {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel());
    }

    public void triggerItemEvent(ItemEvent.Type eventType, ItemSummary itemSummary) {
        // Null items are ignored; otherwise the event carries the list chosen by the subclass and
        // the row's image type.
        if (itemSummary != null) {
            analyticsActions.createItemEvent(eventType, createAnalyticsUiModel()
                    .itemList(getItemListForAnalytics())
                    .itemSummary(itemSummary)
                    .imageType(listConfigHelper.getListItemConfigHelper().getImageType()));
        }
    }

    public void triggerItemEvent(ItemEvent.Type type, ItemSummary itemSummary, Object detail) {
        // Unlike the two-argument overload, this one has no null check and adds the detail object
        // but neither the item list nor the image type.
        analyticsActions.createItemEvent(type, createAnalyticsUiModel()
                .itemSummary(itemSummary)
                .detail(detail));
    }

    public void clearCache() {
        if (lastScheduleParams != null) {
            contentActions.getLinearActions().clearCache();
        }
    }

    /**
     * The schedule request of the newer LinearActions: the same channels, duration and limit; an
     * EPG3 row asks from the current hour like every row here.
     */
    private ScheduleParameters toScheduleParameters(ScheduleParams scheduleParams) {
        // Any template other than EPG3 is requested as ScheduleType.CH2.
        ScheduleType scheduleType = PageEntryTemplate.EPG3.getTemplateValue().equals(getTemplate())
                ? ScheduleType.EPG3 : ScheduleType.CH2;
        return new ScheduleParameters(scheduleType, scheduleParams.getChannels().getParams(),
                scheduleParams.getDuration(), scheduleParams.getLimit(), null);
    }
}
