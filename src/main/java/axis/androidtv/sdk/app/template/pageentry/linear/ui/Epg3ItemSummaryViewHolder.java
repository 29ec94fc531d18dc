/*
 * Shows an item's duration and gradient only while its schedule is ongoing and not blacked out.
 * Otherwise the duration text reads the not-airing string and the gradient is hidden.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.service.model.ItemSchedule;
import axis.androidtv.sdk.app.R;

public class Epg3ItemSummaryViewHolder extends BaseLinearItemSummaryViewHolder {


    public Epg3ItemSummaryViewHolder(Fragment fragment, View itemView, ListItemConfigHelper configHelper) {
        super(fragment, itemView, configHelper);
    }

    @Override
    protected void bindDuration(ItemSchedule itemSchedule) {
        if (isScheduleAvailable(itemSchedule)) {
            super.bindDuration(itemSchedule);
            gradientView.setVisibility(View.VISIBLE);
        } else {
            txtDuration.setText(itemView.getContext().getString(R.string.txt_currently_not_airing));
            gradientView.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isScheduleAvailable(ItemSchedule itemSchedule) {
        // A null blackout flag counts as no blackout, and a missing schedule counts as
        // unavailable.
        return itemSchedule != null && isOngoing && (itemSchedule.getBlackout() == null || !itemSchedule.getBlackout());
    }
}
