/*
 * Builds live channel tiles from a channel list and hands each tile a lookup into the schedule
 * lists given at construction. Each LiveChannelItemViewHolder calls getSchedules with its channel
 * id while binding, to find what is on now and next.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.adapter;

import android.content.Context;
import android.view.View;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.channel.viewholder.LiveChannelItemViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Every channel of the list as a live channel tile, with what is on now and next taken from the
 * given schedules.
 */
public class LiveChannelAdapter extends ListEntryItemAdapter {

    /**
     * Held as passed in and only read. It may be null, in which case every lookup returns null.
     */
    private final List<ItemScheduleList> itemScheduleLists;

    public LiveChannelAdapter(Context context, ItemList channels, ListItemConfigHelper listItemConfigHelper,
                              ContentActions contentActions, CompositeDisposable disposable,
                              List<ItemScheduleList> itemScheduleLists) {
        super(context, channels, listItemConfigHelper, contentActions, disposable);
        this.itemScheduleLists = itemScheduleLists;
        // Set after super() returns, so it replaces whatever value the superclass constructor left
        // in the inherited flag.
        isNeedLimit = false;
    }

    @Override
    public BaseListItemSummaryViewHolder createViewHolder(View view, ListItemConfigHelper itemConfig, int viewType) {
        return new LiveChannelItemViewHolder(view, itemConfig, disposable, this::getSchedules);
    }

    /**
     * Linear search for the first schedule list whose channel id equals the given id, so with
     * duplicate ids the first list wins. Returns null when the lists or the id are null or nothing
     * matches, and callers must handle that.
     */
    private List<ItemSchedule> getSchedules(String channelId) {
        if (itemScheduleLists == null || channelId == null) {
            return null;
        }
        for (ItemScheduleList scheduleList : itemScheduleLists) {
            if (channelId.equals(scheduleList.getChannelId())) {
                return scheduleList.getSchedules();
            }
        }
        return null;
    }
}
