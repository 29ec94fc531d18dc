/*
 * Binds one scheduled programme of a channel into a list tile: title, time range, image, live
 * progress bar and play icon. The constructor reads the channel summary and colour once.
 * bindListEntry stores the schedule, which the click listener and a per-minute timer in the shared
 * CompositeDisposable read later. Each rebind removes the previous timer. A schedule without an
 * id, start or end falls back to the channel's own image and title.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.ContentUtils;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.channel.UIUtil;
import axis.androidtv.sdk.app.template.pageentry.channel.viewmodel.DRCHD3ViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ItemSummaryViewHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class DRCHD3ItemViewHolder extends ItemSummaryViewHolder {
    private final ItemSummary channelSummary;
    private final String channelColour;
    /**
     * Per-minute refresh subscription for the bound schedule, kept so that a rebind can remove it
     * from the shared composite.
     */
    private Disposable updateProgressDisposable;
    /**
     * Last bound schedule; null until bindListEntry runs.
     */
    private ItemSchedule itemSchedule;

    public DRCHD3ItemViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
            ContentActions contentActions, CompositeDisposable disposable,
            Action1<ItemSchedule> itemClickListener, DRCHD3ViewModel drchd3ViewModel) {
        super(itemView, listItemConfigHelper, contentActions, disposable);
        this.channelSummary = drchd3ViewModel.getChannelItemSummary();
        this.channelColour = drchd3ViewModel.getChannelProperties().getStringPropertyValue(PropertyKey.CHANNEL_COLOR);
        // Clicks on a tile whose schedule lacks an id, start or end are ignored.
        itemView.setOnClickListener(v -> {
            if (isValidItem()) {
                itemClickListener.call(itemSchedule);
            }
        });
    }

    public void bindListEntry(ItemSchedule itemSchedule) {
        this.itemSchedule = itemSchedule;
        // CompositeDisposable.remove also disposes the old timer, so a recycled view never keeps
        // ticking for a previous programme.
        if (updateProgressDisposable != null) {
            disposable.remove(updateProgressDisposable);
        }
        if (isValidItem()) {
            String title = itemSchedule.getItem().getTitle();
            UiUtils.setTextWithVisibility(txtAssetTitle, title);

            updateTime(itemSchedule);
            imageContainer.loadImage(itemSchedule.getItem().getImages(), ImageType.fromString("tile"),
                    listItemConfigHelper.getCalculatedItemWidth());

            // only show the live state if we are currently in a schedule
            if (EpgUtil.isCurrentlyPlaying(itemSchedule)) {
                updateLiveState();
                populateProgress();
            } else {
                // INVISIBLE keeps the bar's space in the layout; requireNonNull makes a layout
                // without a progress bar fail here.
                Objects.requireNonNull(progressBar).setVisibility(View.INVISIBLE);
            }
        } else {
            showNoScheduleData();
        }

        // Runs for valid and invalid schedules alike; with a missing id it returns early, so the
        // icon stays as showNoScheduleData left it.
        updateProgramIcon();
    }

    private void updateTime(ItemSchedule itemSchedule) {
        // Layouts without a metadata view skip both the visible time and its accessibility
        // description.
        if (txtMetadata == null) {
            return;
        }

        String timeString = String.format(itemView.getContext().getResources().getString(R.string.epg1_item_schedule_time),
                TimeUtils.getShortTime(itemSchedule.getStartDate().getMillis()),
                TimeUtils.getShortTime(itemSchedule.getEndDate().getMillis()));
        UiUtils.setTextWithVisibility(txtMetadata, timeString);
        String desc = ContentUtils.formatTimeFrameDesc(itemView.getContext(), itemSchedule);
        txtMetadata.setContentDescription(desc);
    }


    private void showNoScheduleData() {
        if (txtMetadata != null) {
            txtMetadata.setText("");
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        if (ivPlay != null) {
            ivPlay.setVisibility(View.GONE);
        }
        int width = listItemConfigHelper.getCalculatedItemWidth();
        // Title and image come from the channel summary instead of the schedule, at the same width
        // used for scheduled items.
        UIUtil.applyNoScheduleFallback(imageContainer, txtAssetTitle, channelSummary, width);
    }

    private boolean isValidItem() {
        return itemSchedule.getId() != null
                && itemSchedule.getStartDate() != null
                && itemSchedule.getEndDate() != null;
    }

    private void populateProgress() {
        setupProgressColor(channelColour);
        if (updateProgressDisposable != null) {
            disposable.remove(updateProgressDisposable);
        }
        // The first tick waits TimeUtils.getMillsToNextMin() milliseconds, then ticks repeat every
        // DateUtils.MINUTE_IN_MILLIS (60000 ms). An error is only logged, and it ends the
        // interval.
        updateProgressDisposable = Observable.interval(TimeUtils.getMillsToNextMin(), DateUtils.MINUTE_IN_MILLIS, TimeUnit.MILLISECONDS)
                .compose(RxUtils.Observables.setSchedulers())
                .subscribe(tick -> updateLiveState(), e ->
                        AxisLogger.instance().e(e.getMessage(), e));
        disposable.add(updateProgressDisposable);
    }

    private void updateProgramIcon() {
        if (itemSchedule == null || channelSummary == null || ivPlay == null || itemSchedule.getId() == null) {
            return;
        }

        if (!TextUtils.isEmpty(itemSchedule.getItem().getPath()) ||
                !ContentUtils.liveUrlIsEmpty(channelSummary) && EpgUtil.isCurrentlyPlaying(itemSchedule)) {
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            ivPlay.setVisibility(View.GONE);
        }
    }

    /**
     * setup progress bar color
     *
     * @param channelColorName channel color name
     */
    private void setupProgressColor(String channelColorName) {
        // Without a colour name the bar keeps whatever tint it already had.
        if (StringUtils.isNull(channelColorName) || progressBar == null) {
            return;
        }
        UiUtils.setChannelProgressColor(progressBar, channelColorName);
    }

    public void updateLiveState() {
        if (itemSchedule == null) {
            return;
        }
        // Re-checked on every tick because the live-URL branch depends on isCurrentlyPlaying,
        // which changes as time passes.
        updateProgramIcon();
        UIUtil.setLiveProgress(progressBar, itemSchedule);
    }
}
