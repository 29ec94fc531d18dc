/*
 * Wires the views of a BaseLinearItemSummaryViewHolder to their layout ids and clears them again.
 * The constructor looks up each required view inside the given source view, casting it where a
 * type is named, and stores it on the target holder. unbind drops its own reference to the holder
 * first and then nulls every bound field, so a second call to unbind throws.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CustomImageContainer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseLinearItemSummaryViewHolder_ViewBinding implements Unbinder {
    private BaseLinearItemSummaryViewHolder target;

    public BaseLinearItemSummaryViewHolder_ViewBinding(BaseLinearItemSummaryViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the lookup throw,
        // and the quoted field name appears in that error.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtDuration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txtDuration'", TextView.class);
        target.txtEpisodeDescription = Utils.findRequiredViewAsType(source, R.id.txt_episode_description, "field 'txtEpisodeDescription'", TextView.class);
        target.txtShortCode = Utils.findRequiredViewAsType(source, R.id.txt_short_code, "field 'txtShortCode'", TextView.class);
        // txtLogoContainer and gradientView are fetched as plain View, so no type check is made
        // for them.
        target.txtLogoContainer = Utils.findRequiredView(source, R.id.txt_logo_container, "field 'txtLogoContainer'");
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        target.gradientView = Utils.findRequiredView(source, R.id.gradient_view, "field 'gradientView'");
        target.imgPlaySchedule = Utils.findRequiredViewAsType(source, R.id.play_schedule, "field 'imgPlaySchedule'", ImageView.class);
        target.pbWatchProgress = Utils.findRequiredViewAsType(source, R.id.pb_watch_progress, "field 'pbWatchProgress'", ProgressBar.class);
        target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", CustomImageContainer.class);
    }

    @Override
    public void unbind() {
        BaseLinearItemSummaryViewHolder target = this.target;
        // The stored target doubles as the bound flag, which limits each binding object to one
        // successful unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtDuration = null;
        target.txtEpisodeDescription = null;
        target.txtShortCode = null;
        target.txtLogoContainer = null;
        target.imgLogo = null;
        target.gradientView = null;
        target.imgPlaySchedule = null;
        target.pbWatchProgress = null;
        target.imgContainer = null;
    }
}
