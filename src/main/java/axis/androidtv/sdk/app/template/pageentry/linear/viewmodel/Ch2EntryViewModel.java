package axis.androidtv.sdk.app.template.pageentry.linear.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleParams;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.linear.LinearUiModelMapper;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * View model of a channel schedule row (CH2 in a list, CHD2 on a channel's detail page): the
 * programme on now and the next ones of a single channel.
 */
public class Ch2EntryViewModel extends BaseLinearEntryViewModel {

    /**
     * Hours of schedule requested from now; enough for the up-next tiles of the row.
     */
    private static final int CH2_DURATION_INTERVAL = 12;

    public Ch2EntryViewModel(Page page,
                             PageEntry pageEntry,
                             ListConfigHelper listConfigHelper,
                             ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    /**
     * True for the row on a channel's own detail page.
     */
    public boolean isChd2Row() {
        return PageEntryTemplate.CHD2.getTemplateValue().equals(getTemplate());
    }

    @Override
    public boolean isRowEntryValid() {
        return getChannel() != null;
    }

    @Override
    public ScheduleParams getScheduleParams() {
        // Date and hour are both taken in UTC, as for the other schedule rows.
        return new ScheduleParams(new CollectionFormats.CSVParams(Collections.singletonList(getChannel().getId())),
                LocalDate.now(DateTimeZone.UTC),
                DateTime.now(DateTimeZone.UTC).getHourOfDay(),
                CH2_DURATION_INTERVAL,
                null);
    }

    @Override
    public List<LinearUiModel> mapLinearUiModels() {
        return LinearUiModelMapper.mapToChannelUiModels(getChannel(), itemScheduleLists);
    }

    @Override
    protected ItemList getItemListForAnalytics() {
        return itemList;
    }

    /**
     * The row's channel: the entry's item, else the first channel of its list.
     */
    public ItemSummary getChannel() {
        ItemSummary item = getPageEntry().getItem();
        if (item != null) {
            return item;
        }
        if (itemList != null && itemList.getItems() != null) {
            for (ItemSummary itemSummary : itemList.getItems()) {
                if (itemSummary.getType() == ItemSummary.TypeEnum.CHANNEL) {
                    return itemSummary;
                }
            }
        }
        return null;
    }
}
