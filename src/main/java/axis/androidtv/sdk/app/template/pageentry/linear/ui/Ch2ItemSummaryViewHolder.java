/*
 * Adapts the linear item holder so that only the item at adapter position 0 receives time ticks
 * and may show the channel logo. An ongoing item's duration text shows the on-now string instead
 * of its duration. For analytics, an item that is not ongoing is reported as the summary mapped
 * from its schedule's own item.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.client.player.PlayerUtil;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.service.model.ItemSchedule;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

import org.joda.time.DateTime;

public class Ch2ItemSummaryViewHolder extends BaseLinearItemSummaryViewHolder {

    public Ch2ItemSummaryViewHolder(Fragment fragment, View itemView, ListItemConfigHelper configHelper) {
        super(fragment, itemView, configHelper);
    }

    @Override
    public void onTimeTick(DateTime currentTime) {
        // Ticks for any other position are dropped here.
        if (getAdapterPosition() == 0) {
            super.onTimeTick(currentTime);
        }
    }

    @Override
    protected void bindDuration(ItemSchedule itemSchedule) {
        if (isOngoing) {
            txtDuration.setVisibility(View.VISIBLE);
            txtDuration.setText(R.string.txt_on_now);
        } else {
            super.bindDuration(itemSchedule);
        }
    }

    @Override
    protected boolean shouldShowChannelLogo(LinearUiModel linearUiModel) {
        // The logo defaults to shown when the row has no properties or lacks SHOW_CHANNEL_LOGO,
        // and it still needs position 0 and the base check.
        boolean showChannelLogo = true;

        if (listItemConfigHelper.getRowProperties() != null) {
            showChannelLogo = listItemConfigHelper.getRowProperties()
                    .getBooleanPropertyValue(PropertyKey.SHOW_CHANNEL_LOGO, true);
        }

        return showChannelLogo && (getAdapterPosition() == 0) &&
                super.shouldShowChannelLogo(linearUiModel);
    }

    /**
     * A non-ongoing item without a schedule reports null.
     */
    @Override
    protected ItemSummary getItemSummaryForAnalytics() {
        // When not on air, report the schedule's own item
        return isOngoing ? super.getItemSummaryForAnalytics() :
                uiModel.getItemSchedule() != null ?
                        PlayerUtil.mapItemSummaryFromSchedule(uiModel.getItemSchedule().getItem()) : null;
    }
}
