/*
 * Binds one channel tile: the channel logo; the image, title and time range of what is on now,
 * with live progress; and the title and times of what comes next. Schedules come from the
 * schedulesProvider callback, keyed by channel id, and EpgUtil picks the current entry and the one
 * after it. With no current schedule, the tile falls back to channel data through UIUtil; with no
 * next schedule, the next texts are hidden. registerViewItems sets up focus reporting and image
 * sizing once per holder, while bind runs on every rebind.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Func1;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.channel.UIUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Tile of one live channel in the player's channel list: the channel logo, the image and times of
 * what is on now with its progress, and what comes next. A click hands the channel to the item
 * click listener.
 */
public class LiveChannelItemViewHolder extends BaseListItemSummaryViewHolder {

    @BindView(R.id.img_logo)
    ImageContainer logo;
    @BindView(R.id.img_container)
    ImageContainer imageContainer;
    @BindView(R.id.txt_current_time)
    TextView currentTime;
    @BindView(R.id.txt_current_title)
    TextView currentTitle;
    @BindView(R.id.txt_next_time)
    TextView nextTime;
    @BindView(R.id.txt_next_title)
    TextView nextTitle;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Gives the upcoming schedules of a channel id, null when none are known.
     */
    private final Func1<String, List<ItemSchedule>> schedulesProvider;

    public LiveChannelItemViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                     CompositeDisposable disposable, Func1<String, List<ItemSchedule>> schedulesProvider) {
        super(itemView, listItemConfigHelper, disposable);
        this.schedulesProvider = schedulesProvider;
    }

    @Override
    protected void registerViewItems() {
        // Fields must be bound here, before imageContainer is sized below.
        ButterKnife.bind(this, itemView);
        itemView.setFocusable(true);
        // On gaining focus, reports the holder's adapter position, read at that moment, to the
        // configured focus listener if one is set.
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listItemConfigHelper.getOnFocusListener() != null) {
                listItemConfigHelper.getOnFocusListener().call(getBindingAdapterPosition());
            }
        });
        // Sizes the image area once, from the configured image type and the calculated item width.
        imageContainer.requestAspectSizing(listItemConfigHelper.getImageType(), listItemConfigHelper.getCalculatedItemWidth());
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        // Stored even when null, so the field always matches the latest bind. A null element
        // returns early and leaves the views as the previous bind set them.
        this.listItemRowElement = listItemRowElement;
        if (listItemRowElement == null) {
            return;
        }
        // The element's item summary is used without a null check.
        ItemSummary channel = listItemRowElement.getItemSummary();
        itemView.setContentDescription(channel.getTitle());
        // The logo is a third of the item width, for example 130 for an item 390 wide.
        logo.loadImage(channel.getImages(), ImageType.fromString(ImageType.LOGO), listItemConfigHelper.getCalculatedItemWidth() / 3);

        // A null result (no lists, no id or no match) makes both current and next null below.
        List<ItemSchedule> schedules = schedulesProvider.call(channel.getId());
        ItemSchedule current = schedules != null ? EpgUtil.getCurrentlyPlayingItemSchedule(schedules) : null;
        ItemSchedule next = schedules != null ? EpgUtil.getAfterCurrentlyPlayingItemSchedule(schedules) : null;
        // A schedule without an item is treated the same as no schedule.
        if (current != null && current.getItem() != null) {
            imageContainer.loadImage(current.getItem().getImages(), listItemConfigHelper.getImageType(),
                    listItemConfigHelper.getCalculatedItemWidth());
            UiUtils.setTextWithVisibility(currentTitle, current.getItem().getTitle());
            UiUtils.setTextWithVisibility(currentTime, getTimeFrame(current));
        } else {
            // Fills the image and title from the channel itself. There is no time range to show,
            // so the time is hidden.
            UIUtil.applyNoScheduleFallback(imageContainer, currentTitle, channel, listItemConfigHelper.getCalculatedItemWidth());
            currentTime.setVisibility(View.GONE);
        }
        // Runs in both branches, so the progress bar is refreshed even when current is null; what
        // null shows is decided by UIUtil.
        UIUtil.setLiveProgress(progressBar, current);
        // Each part is shown or hidden on every bind, so a recycled tile never shows an earlier
        // channel's next programme.
        if (next != null && next.getItem() != null) {
            UiUtils.setTextWithVisibility(nextTitle, next.getItem().getTitle());
            UiUtils.setTextWithVisibility(nextTime, getTimeFrame(next));
        } else {
            nextTitle.setVisibility(View.GONE);
            nextTime.setVisibility(View.GONE);
        }

        if (listItemConfigHelper.getItemClickListener() != null) {
            // The click passes the channel summary, not a schedule, to the listener.
            itemView.setOnClickListener(v -> listItemConfigHelper.getItemClickListener().call(channel));
        }
    }

    /**
     * Fills the two arguments of the epg1_item_schedule_time string with the short start and end
     * times. Both dates must be non-null.
     */
    private String getTimeFrame(ItemSchedule schedule) {
        return itemView.getResources().getString(R.string.epg1_item_schedule_time,
                TimeUtils.getShortTime(schedule.getStartDate().getMillis()),
                TimeUtils.getShortTime(schedule.getEndDate().getMillis()));
    }
}
