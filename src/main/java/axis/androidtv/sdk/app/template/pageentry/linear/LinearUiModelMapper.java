/*
 * Turns channel summaries and per-channel schedule lists into LinearUiModel rows for linear TV
 * screens. Both public mappers look up a channel's schedules by id, then build models with
 * LinearUiModel.Companion.create using the current time. mapToOngoingUiModels gives one model per
 * channel-type summary, holding its first unfinished schedule or none. mapToChannelUiModels gives
 * a capped list of unfinished, non-blacked-out schedules for one channel.
 */
package axis.androidtv.sdk.app.template.pageentry.linear;

import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

public class LinearUiModelMapper {
    /**
     * Cap on rows from mapToChannelUiModels; it is raised by one once an on-now schedule has been
     * added.
     */
    private static final int UPCOMING_MAX_COUNT = 12;

    private LinearUiModelMapper() {
    }

    /**
     * Non-channel summaries are skipped, so the result can be shorter than channels; a channel
     * with no matching schedule list still gets a model, built with a null schedule.
     */
    public static List<LinearUiModel> mapToOngoingUiModels(List<ItemSummary> channels, List<ItemScheduleList> itemScheduleLists) {
        List<LinearUiModel> linearUiModels = new ArrayList<>();
        for (ItemSummary itemSummary : channels) {
            if (itemSummary.getType() != ItemSummary.TypeEnum.CHANNEL) {
                continue;
            }
            linearUiModels.add(getOngoingUiModel(itemSummary, getChannelSchedules(itemSummary.getId(), itemScheduleLists)));
        }

        return linearUiModels;
    }

    public static List<LinearUiModel> mapToChannelUiModels(ItemSummary channelItemSummary, List<ItemScheduleList> itemScheduleLists) {
        DateTime currentTime = DateTime.now();
        List<LinearUiModel> linearUiModels = new ArrayList<>();

        List<ItemSchedule> channelSchedules = getChannelSchedules(channelItemSummary.getId(), itemScheduleLists);
        if (channelSchedules.isEmpty()) {
            return Collections.emptyList();
        }

        // Example: if a kept schedule is on now, maxCount becomes 13, giving that schedule plus
        // twelve others; if none is on now, at most 12 are returned.
        int maxCount = UPCOMING_MAX_COUNT;
        int addedCount = 0;
        for (ItemSchedule schedule : channelSchedules) {
            // Only show limited number of upcoming schedules in the list
            if (addedCount == maxCount) {
                break;
            }

            if (isScheduleAvailableForChannel(schedule, currentTime)) {
                LinearUiModel uiModel = LinearUiModel.Companion.create(channelItemSummary, currentTime, schedule);
                if (uiModel.getScheduleStatus() instanceof ScheduleStatus.ONGOING) {
                    // One more item should displayed if the current item is on now
                    maxCount = UPCOMING_MAX_COUNT + 1;
                }

                linearUiModels.add(uiModel);
                addedCount += 1;
            }

        }
        return linearUiModels;
    }

    /**
     * Picks the first schedule, in list order, whose end is after now; a null or fully finished
     * list gives a model with no schedule.
     */
    private static LinearUiModel getOngoingUiModel(ItemSummary itemSummary, List<ItemSchedule> schedules) {
        DateTime currentTime = DateTime.now();
        if (schedules != null) {
            for (ItemSchedule schedule : schedules) {
                if (currentTime.isBefore(schedule.getEndDate().getMillis())) {
                    return LinearUiModel.Companion.create(itemSummary, currentTime, schedule);
                }
            }
        }
        return LinearUiModel.Companion.create(itemSummary, currentTime, null);
    }

    /**
     * Only the first list with an equal channel id counts; no match yields an immutable empty
     * list.
     */
    private static List<ItemSchedule> getChannelSchedules(String channelId, List<ItemScheduleList> itemScheduleLists) {
        for (ItemScheduleList scheduleList : itemScheduleLists) {
            if (channelId.equals(scheduleList.getChannelId())) {
                return scheduleList.getSchedules();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Blackout is a nullable Boolean, so null counts as not blacked out; a schedule ending exactly
     * now counts as finished because isBefore is strict.
     */
    private static boolean isScheduleAvailableForChannel(ItemSchedule schedule, DateTime currentTime) {
        if (schedule.getBlackout() != null && schedule.getBlackout()) {
            return false;
        }
        return currentTime.isBefore(schedule.getEndDate().getMillis());
    }
}
