/*
 * Helpers for the programme guide grid and for live playback. They turn schedule times into
 * minutes and pixels, build a live HLS MediaFile from stream links with custom-field fallbacks,
 * and drive a progress bar for the programme on air. They also pick current or next schedules,
 * build ListParams for schedule requests at the current UTC time, prune ended schedules in place,
 * and fill a channel row that has no schedules. The class holds no state, but most methods read
 * the clock through TimeUtils or Joda's isBeforeNow/isAfterNow, so repeated calls can give
 * different results.
 */
package axis.android.sdk.client.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.player.util.UrlUtils;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.objects.functional.Action;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.common.util.TimeUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemScheduleList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.LiveStream;
import axis.android.sdk.service.model.MediaFile;
import axis.android.sdk.service.model.Subtitles;
import axis.android.sdk.uicomponents.UiUtils;
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum;
import axis.android.sdk.uicomponents.enums.SubtitleTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * <p>
 * Util class for EPG.
 */
public final class EpgUtil {

    public static final int DEFAULT_SCHEDULE_LIMIT = 7;
    public static final long SECOND_MILLS = 1000;
    /**
     * 60 * 1000 = 60000, kept as an int so minute arithmetic stays in int.
     */
    public static final int MINUTE_MILLS = 60 * (int) SECOND_MILLS;
    public static final int TIME_LABEL_SPACING_MINS = 30;
    public static final String DEFAULT_INVALID_VALUE = "na";
    public static final int LOAD_END_DATA_OFFSET = 5;
    public static final int LOAD_MORE_CHANNELS_OFFSET = 4;
    public static final int HOURS_DURATION = 24;
    public static final int CHANNEL_BUFFER = 12;
    /**
     * An alias of CHANNEL_BUFFER, so both equal 12.
     */
    public static final int HOURS_BEFORE_AND_AFTER = CHANNEL_BUFFER;
    /**
     * 24 * 60 = 1440 minutes.
     */
    public static final int HOURS_DURATION_MINS = HOURS_DURATION * 60;
    /**
     * The minutes of guide visible across the full width, used as the divisor in
     * calculatePixelsPerMinute.
     */
    private static final int TABLET_HOURS_IN_VIEWPORT_MINUTES = 120;
    private static final int MOBILE_HOURS_IN_VIEWPORT_MINUTES = 60;
    /**
     * The step for flooring request minutes in getNextSchedulesParamsFlooredMinute.
     */
    private static final float FLOOR_COEF = 10f;
    /**
     * The character limit applied to the noScheduleTitle custom field before display.
     */
    private static final int NO_SCHEDULES_FALLBACK_TEXT_LIMIT = 39;

    private EpgUtil() {
    }

    /**
     * Clips the schedule to the guide window before measuring it. Example: a schedule from 10:50
     * to 11:40 in a 11:00–13:00 window gives 11:00 to 11:40, which is 40.
     */
    public static int getDurationInMinutes(ItemSchedule itemSchedule,
                                           DateTime epgStartTime, DateTime epgEndTime) {

        DateTime scheduleStartTime = itemSchedule.getStartDate();
        DateTime scheduleEndTime = itemSchedule.getEndDate();
        long start;

        if (scheduleStartTime.isBefore(epgStartTime)) {
            start = epgStartTime.getMillis();
        } else {
            start = scheduleStartTime.getMillis();
        }

        long end;

        if (scheduleEndTime.isAfter(epgEndTime)) {
            end = epgEndTime.getMillis();
        } else {
            end = scheduleEndTime.getMillis();
        }

        long duration = end - start;

        // The cast applies to duration before the division, so the clipped span must fit in an int
        // of milliseconds. Integer division drops partial minutes, so 89,999 ms gives 1. A
        // schedule wholly outside the window gives a negative value.
        return (int) duration / MINUTE_MILLS;
    }

    /**
     * The result is rounded to whole pixels. Example: a phone width of 1080 gives 1080/60 = 18,
     * and a tablet width of 1920 gives 1920/120 = 16.
     */
    public static int calculatePixelsPerMinute(int epgWidth, boolean isTablet) {
        int hoursInViewport = isTablet ?
                TABLET_HOURS_IN_VIEWPORT_MINUTES : MOBILE_HOURS_IN_VIEWPORT_MINUTES;
        return Math.round((float) epgWidth / hoursInViewport);
    }

    /**
     * Creates MediaFile from hlsObject
     */
    public static MediaFile createLiveMediaFile(ItemSummary epg, List<LiveStream> liveStreams) {

        // Empty defaults mark "no stream of this type found", which triggers the custom-field
        // fallback below.
        String tempHlsUrl = "";
        String tempHlsWithSubtitlesUrl = "";

        if (liveStreams != null && !liveStreams.isEmpty()) {

            // If several entries share a type, the later one overwrites the earlier, so the last
            // one wins.
            for (LiveStream entry : liveStreams) {
                if ("hlsURLEu".equals(entry.getType())) {
                    tempHlsUrl = entry.getLink();
                }

                if ("hlsWithSubtitlesURLEu".equals(entry.getType())) {
                    tempHlsWithSubtitlesUrl = entry.getLink();
                }
            }
        }
        // An empty or "na" link falls back to the item's "hlsURL" custom field, which may itself
        // be null.
        String hlsUrl = tempHlsUrl.equals("") ||
                tempHlsUrl.equals(DEFAULT_INVALID_VALUE) ?
                CustomFieldsUtils.getCustomFieldStringValue(epg.getCustomFields(), "hlsURL") :
                tempHlsUrl;

        String hlsWithSubtitlesUrl = tempHlsWithSubtitlesUrl.equals("") ||
                tempHlsWithSubtitlesUrl.equals(DEFAULT_INVALID_VALUE) ?
                CustomFieldsUtils.getCustomFieldStringValue(epg.getCustomFields(), "hlsWithSubtitlesURL") :
                tempHlsWithSubtitlesUrl;

        return createLiveMediaFile(hlsUrl, hlsWithSubtitlesUrl);
    }

    /**
     * Every file built here is an HLS stream with the standard-video access service. Subtitles are
     * attached only when a usable subtitle stream URL exists.
     */
    private static MediaFile createLiveMediaFile(String hlsUrl, String hlsWithSubtitlesUrl) {
        MediaFile mediaFile = new MediaFile();
        mediaFile.setAccessService(AccessibilityTypeEnum.STANDARD_VIDEO.getAccessibilityType());
        mediaFile.setDeliveryType(MediaFile.DeliveryTypeEnum.STREAM);
        mediaFile.setFormat("video/hls");

        mediaFile.setUrl(hlsUrl);

        // Include subtitles if existing
        boolean hasSubtitles = !TextUtils.isEmpty(hlsWithSubtitlesUrl) && UrlUtils.isValidUrl(hlsWithSubtitlesUrl);
        // The URL must be non-empty and pass UrlUtils.isValidUrl. Otherwise the file is returned
        // without subtitles.
        if (hasSubtitles) {
            Subtitles subtitles = new Subtitles();
            // The subtitle entry points at a separate stream with burned-in Danish subtitles, so
            // it is marked hard-subbed and not embedded.
            subtitles.setLanguage(SubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES.getSubtitleType());
            subtitles.setIsEmbedded(false);
            subtitles.setIsHardSubs(true);
            subtitles.setLink(hlsWithSubtitlesUrl);

            mediaFile.setSubtitles(Collections.singletonList(subtitles));
        }

        return mediaFile;
    }

    /**
     * Set progressbar value depending on EPG item start/end time
     */
    public static void setLiveProgress(ProgressBar currentProgress, ItemSchedule schedule) {
        // Delegates with no cleanup callback.
        setLiveProgress(currentProgress, schedule, null);
    }

    public static void setLiveProgress(ProgressBar currentProgress, ItemSchedule schedule,
                                       Action cleanupCall) {
        // The bar shows once the programme has started (start not after now). Otherwise it is
        // hidden with INVISIBLE, which keeps its layout space.
        if (!schedule.getStartDate().isAfterNow()) {
            currentProgress.setVisibility(View.VISIBLE);
            // Elapsed and total times are in milliseconds. Example: start 10:00, now 10:15, end
            // 11:00 gives progress 900000 and max 3600000, which is 25%.
            int progressInt = (int) TimeUtils.currentTime().minus(schedule.getStartDate().getMillis()).getMillis();
            int maxInt = (int) schedule.getEndDate().minus(schedule.getStartDate().getMillis()).getMillis();
            currentProgress.setMax(maxInt);
            currentProgress.setProgress(progressInt);
            // The callback fires on every call made at or after the programme's end, not just
            // once.
            if (progressInt >= maxInt && cleanupCall != null) {
                cleanupCall.call();
            }
        } else {
            currentProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Methods used for validating and org items depending on their start - end time
     */
    public static ItemSchedule getCurrentItemSchedule(List<ItemSchedule> schedules) {
        // Returns the first item in list order that has not ended yet. If all have ended, it
        // returns the first element, and an empty list throws IndexOutOfBoundsException.
        for (ItemSchedule item : schedules) {
            DateTime endDate = item.getEndDate();
            if (endDate.isAfterNow()) {
                return item;
            }
        }

        // Default
        return schedules.get(0);
    }

    /**
     * Returns the first item in list order whose start is strictly before now and whose end is
     * after now, or null if there is none.
     */
    public static ItemSchedule getCurrentlyPlayingItemSchedule(List<ItemSchedule> itemSchedules) {
        for (ItemSchedule item : itemSchedules) {
            DateTime startDate = item.getStartDate();
            DateTime endDate = item.getEndDate();
            if (startDate.isBeforeNow() && endDate.isAfterNow()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first item in list order that starts after now, or null if there is none.
     */
    public static ItemSchedule getAfterCurrentlyPlayingItemSchedule(List<ItemSchedule> itemSchedules) {
        for (ItemSchedule item : itemSchedules) {
            DateTime startDate = item.getStartDate();
            DateTime endDate = item.getEndDate();
            if (startDate.isAfterNow() && endDate.isAfterNow()) {
                return item;
            }
        }
        return null;
    }

    /**
     * Milliseconds left until the start of the next minute
     */
    public static long getMillsToNextMin() {
        // Milliseconds within the second are ignored. Example: at second 20 this gives 60000 −
        // 19000 = 41000, and at second 0 it gives 61000.
        int seconds = TimeUtils.currentUTCTime().getSecondOfMinute();
        return MINUTE_MILLS - ((seconds - 1) * SECOND_MILLS);
    }

    /**
     * Get floored mins for next time window
     */
    public static ListParams getNextSchedulesParamsFlooredMinute(String assetType, List<String> channelIds, int count) {
        // Date, hour and minute are all taken from UTC time, so the request window follows UTC
        // rather than the device time zone.
        DateTime currentTime = TimeUtils.currentUTCTime();
        ListParams listScheduleParams = new ListParams(assetType);

        listScheduleParams.setChannels(new CollectionFormats.CSVParams(channelIds));
        listScheduleParams.setDate(currentTime.toLocalDate());
        listScheduleParams.setHour(currentTime.getHourOfDay());
        // Floors the minute to a multiple of 10. Example: minute 37 gives 37/10f = 3.7, which
        // floors to 3, giving 30.
        listScheduleParams.setMinute((int) (Math.floor(currentTime.getMinuteOfHour() / FLOOR_COEF) * FLOOR_COEF));
        listScheduleParams.setLimit(count);

        return listScheduleParams;
    }

    /**
     * Get mins for next time window
     */
    public static ListParams getNextSchedulesParams(String assetType, List<String> channelIds, int count) {
        // Same as the floored variant, but it sends the exact current minute.
        DateTime currentTime = TimeUtils.currentUTCTime();
        ListParams listScheduleParams = new ListParams(assetType);

        listScheduleParams.setChannels(new CollectionFormats.CSVParams(channelIds));
        listScheduleParams.setDate(currentTime.toLocalDate());
        listScheduleParams.setHour(currentTime.getHourOfDay());
        listScheduleParams.setMinute(currentTime.getMinuteOfHour());
        listScheduleParams.setLimit(count);

        return listScheduleParams;
    }

    /**
     * Prunes each list in place and returns the same outer list. A null outer list throws, while
     * null elements are skipped by the single-list overload.
     */
    public static List<ItemScheduleList> filterStaleSchedules(List<ItemScheduleList> existingSchedules) {
        for (ItemScheduleList schedule : existingSchedules) {
            filterStaleSchedules(schedule);
        }
        return existingSchedules;
    }

    public static ItemScheduleList filterStaleSchedules(ItemScheduleList existingSchedules) {
        if (existingSchedules == null
                || existingSchedules.getSchedules() == null
                || existingSchedules.getSchedules().isEmpty()) {
            return existingSchedules;
        }

        // Iterating a copy lets entries be removed from the live list without a
        // ConcurrentModificationException.
        for (ItemSchedule schedule : new ArrayList<>(existingSchedules.getSchedules())) {
            // Only schedules whose end is already past are removed. remove(Object) drops the first
            // element equal to this one.
            if (schedule.getEndDate().isBeforeNow()) {
                existingSchedules.getSchedules().remove(schedule);
            }
        }

        return existingSchedules;
    }

    /**
     * Always returns a new list. Channels with a null id are skipped, so the result can be shorter
     * than the input.
     */
    public static List<String> getChannelIds(List<ItemSummary> channels) {
        if (channels == null || channels.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> channelIds = new ArrayList<>();
        for (ItemSummary channel : channels) {
            if (channel.getId() != null) {
                channelIds.add(channel.getId());
            }
        }

        return channelIds;
    }

    /**
     * Both bounds are strict, so at the exact start or end instant this returns false.
     */
    public static boolean isCurrentlyPlaying(ItemSchedule schedule) {
        DateTime currentTime = TimeUtils.currentTime();
        DateTime startDate = schedule.getStartDate();
        DateTime endDate = schedule.getEndDate();

        return currentTime.isAfter(startDate) && currentTime.isBefore(endDate);
    }

    /**
     * NoScheduleTitle & Background image need to be set depending on different cases
     */
    public static void setNoScheduleData(ImageLoader imageLoader, ItemSummary channelItem, ImageView logo,
                                         TextView scheduleTitle, ProgressBar progressBar) {
        // The title may be null when the custom field is absent.
        String title = CustomFieldsUtils.getCustomFieldStringValue(
                channelItem.getCustomFields(), "noScheduleTitle_max39char");

        // The title is cut to 39 characters with an ellipsis before it is shown.
        UiUtils.setTextWithVisibility(scheduleTitle,
                StringUtils.subStringWithEllipsis(title, NO_SCHEDULES_FALLBACK_TEXT_LIMIT));

        // The bar is only ever made visible here, never hidden. getImages() must be non-null for
        // the check.
        if (progressBar != null &&
                (!TextUtils.isEmpty(title) || channelItem.getImages().containsKey("custom"))) {
            progressBar.setVisibility(View.VISIBLE);
        }

        if (logo == null) return;
        if (channelItem.getImages().containsKey("custom")) {
            imageLoader.loadImage(logo, channelItem.getImages(), ImageType.fromString("custom"), null);
        } else {
            // Without a "custom" image the logo background is set to colour 0, which is fully
            // transparent ARGB.
            logo.setBackgroundColor(0);
        }
    }
}
