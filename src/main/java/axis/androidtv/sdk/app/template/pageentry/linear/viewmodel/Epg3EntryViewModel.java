/*
 * Drives an EPG3 row: only items of type CHANNEL count, their ids form the schedule request, and
 * their schedules are mapped into ongoing-programme UI models. The schedule request starts at the
 * current UTC date and hour and spans EPG3_DURATION_INTERVAL. getChannelItemList requests the page
 * after the one currently held, using the same page size and list parameter.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleParams;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUiModelMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class Epg3EntryViewModel extends BaseLinearEntryViewModel {

    private static final int EPG3_DURATION_INTERVAL = 2;

    public Epg3EntryViewModel(Page page,
                              PageEntry pageEntry,
                              ListConfigHelper listConfigHelper,
                              ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    @Override
    public boolean isRowEntryValid() {
        // A row is valid only when the list has items and at least one of them is a channel; three
        // items with no channel among them make it invalid.
        return itemList.getSize() > 0 && !containsOnlyUnsupportedItems();
    }

    @Override
    public ScheduleParams getScheduleParams() {
        // Date and hour both come from UTC; at 14:30 UTC the request starts at hour 14 of today's
        // UTC date, with no limit.
        return new ScheduleParams(getChannelIds(),
                LocalDate.now(DateTimeZone.UTC),
                DateTime.now(DateTimeZone.UTC).getHourOfDay(),
                EPG3_DURATION_INTERVAL,
                null);
    }

    @Override
    public List<LinearUiModel> mapLinearUiModels() {
        // The channel items are passed to the mapper in list order, paired with whatever schedules
        // were last received.
        return LinearUiModelMapper.mapToOngoingUiModels(getChannelItems(), itemScheduleLists);
    }

    @Override
    protected ItemList getItemListForAnalytics() {
        return itemList;
    }

    public Single<ItemList> getChannelItemList() {
        // For a list currently on page 1 with size 20, this asks for page 2 with size 20 and the
        // same parameter.
        ListParams params = new ListParams(itemList.getId());
        params.setPage(itemList.getPaging().getPage() + 1);
        params.setPageSize(itemList.getPaging().getSize());
        params.setParam(itemList.getParameter());

        return contentActions.getListActions().getItemList(params, "primary");

    }

    public boolean areItemsAvailableOnPagination() {
        // True only when the list exists, holds no items yet and reports a page size of zero or
        // more.
        return itemList != null && itemList.getItems().isEmpty() && itemList.getPaging().getSize() >= 0;
    }

    private CollectionFormats.CSVParams getChannelIds() {
        List<String> channelIds = new ArrayList<>();
        for (ItemSummary itemSummary : getChannelItems()) {
            channelIds.add(itemSummary.getId());
        }
        // Ids appear in the same order as the channel items in the list.
        return new CollectionFormats.CSVParams(channelIds);
    }

    private boolean containsOnlyUnsupportedItems() {
        // An empty list is not counted as "only unsupported"; that case is rejected by the size
        // check in isRowEntryValid instead.
        return !itemList.getItems().isEmpty() && getChannelItems().isEmpty();
    }

    private List<ItemSummary> getChannelItems() {
        List<ItemSummary> channelItems = new ArrayList<>();
        // A null item array yields an empty channel list instead of failing.
        if (itemList.getItems() != null) {
            for (ItemSummary itemSummary : itemList.getItems()) {
                if (itemSummary.getType() == ItemSummary.TypeEnum.CHANNEL) {
                    channelItems.add(itemSummary);
                }
            }
        }
        return channelItems;
    }

    @Override
    public void init() {
    }
}
