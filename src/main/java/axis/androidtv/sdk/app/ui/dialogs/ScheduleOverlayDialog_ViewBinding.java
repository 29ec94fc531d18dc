/*
 * Attaches a ScheduleOverlayDialog to its layout: the constructor finds eight TextViews under the
 * source view, three used as buttons plus the title, message, time, classification and category
 * texts, and writes them into the dialog's fields. unbind nulls all eight along with the stored
 * target, so it must follow construction and succeeds only once.
 */
package axis.androidtv.sdk.app.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScheduleOverlayDialog_ViewBinding implements Unbinder {
    private ScheduleOverlayDialog target;

    public ScheduleOverlayDialog_ViewBinding(ScheduleOverlayDialog target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view that is not a TextView throws
        // IllegalStateException during construction, leaving the fields after it unassigned.
        target.watchFromStartBtn = Utils.findRequiredViewAsType(source, R.id.overlay_dialog_btn_watch_from_start,
                "field 'watchFromStartBtn'", TextView.class);
        target.watchLiveBtn = Utils.findRequiredViewAsType(source, R.id.overlay_dialog_btn_watch_live,
                "field 'watchLiveBtn'", TextView.class);
        target.moreDetailsBtn = Utils.findRequiredViewAsType(source, R.id.overlay_dialog_btn_more_details,
                "field 'moreDetailsBtn'", TextView.class);
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.overlay_dialog_title_text, "field 'dialogTitle'",
                TextView.class);
        target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.overlay_dialog_message_text,
                "field 'dialogMessage'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.overlay_dialog_time_text, "field 'timeText'",
                TextView.class);
        target.txtClassification = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating,
                "field 'txtClassification'", TextView.class);
        target.categoryText = Utils.findRequiredViewAsType(source, R.id.overlay_dialog_category_text, "field 'categoryText'",
                TextView.class);
    }

    @Override
    public void unbind() {
        ScheduleOverlayDialog target = this.target;
        if (target == null) {
            // A null target here means unbind already ran, so a repeated call fails loudly rather
            // than nulling the fields a second time.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.watchFromStartBtn = null;
        target.watchLiveBtn = null;
        target.moreDetailsBtn = null;
        target.dialogTitle = null;
        target.dialogMessage = null;
        target.timeText = null;
        target.txtClassification = null;
        target.categoryText = null;
    }
}
