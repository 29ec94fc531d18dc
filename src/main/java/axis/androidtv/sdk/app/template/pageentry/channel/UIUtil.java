package axis.androidtv.sdk.app.template.pageentry.channel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.EpgUtil;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;

import java.util.Map;

/**
 * Helpers shared by the channel rows' schedule tiles.
 */
public final class UIUtil {

    private static final String NO_SCHEDULE_TITLE_FIELD = "noScheduleTitle_max39char";
    private static final int NO_SCHEDULE_TITLE_LIMIT = 39;
    private static final String IMAGE_CUSTOM = "custom";
    private static final String IMAGE_TILE = "tile";

    private UIUtil() {
    }

    /**
     * Fills a tile that has no schedule data from its channel: the channel's no-schedule title
     * and its "custom" image, else its tile image.
     */
    public static void applyNoScheduleFallback(ImageContainer imageContainer, TextView title,
                                               ItemSummary channelSummary, int width) {
        if (channelSummary == null) {
            if (title != null) {
                title.setVisibility(View.GONE);
            }
            return;
        }
        if (title != null) {
            String noScheduleTitle = CustomFieldsUtils.getCustomFieldStringValue(channelSummary.getCustomFields(),
                    NO_SCHEDULE_TITLE_FIELD);
            UiUtils.setTextWithVisibility(title, noScheduleTitle == null ? null
                    : StringUtils.subStringWithEllipsis(noScheduleTitle, NO_SCHEDULE_TITLE_LIMIT));
        }
        Map<String, String> images = channelSummary.getImages();
        if (imageContainer != null && images != null) {
            String imageType = images.containsKey(IMAGE_CUSTOM) ? IMAGE_CUSTOM : IMAGE_TILE;
            imageContainer.loadImage(images, ImageType.fromString(imageType), width);
        }
    }

    /**
     * Shows how far the schedule has played while it is on air; hides the bar otherwise, and for
     * a schedule without times.
     */
    public static void setLiveProgress(ProgressBar progressBar, ItemSchedule itemSchedule) {
        if (progressBar == null) {
            return;
        }
        if (itemSchedule == null || itemSchedule.getStartDate() == null || itemSchedule.getEndDate() == null
                || !EpgUtil.isCurrentlyPlaying(itemSchedule)) {
            progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        EpgUtil.setLiveProgress(progressBar, itemSchedule);
    }
}
