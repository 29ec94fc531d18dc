/*
 * Connects twelve views under a source view to fields of a D10ViewHolder, six pairs that each join
 * a tbr view with its txt TextView. The constructor finds every view by resource id and assigns it
 * to the holder; unbind clears those fields and may run only once for a binding.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class D10ViewHolder_ViewBinding implements Unbinder {
    private D10ViewHolder target;

    /**
     * Any id missing from source makes findRequiredView throw, and the quoted field name appears
     * in that error, so the layout must contain all twelve ids before a holder is bound.
     */
    public D10ViewHolder_ViewBinding(D10ViewHolder target, View source) {
        this.target = target;

        target.tbrChannel = Utils.findRequiredView(source, R.id.tbr_channel, "field 'tbrChannel'");
        // The AsType lookup also casts the found view to TextView and fails if the view in the
        // layout has another type.
        target.txtChannel = Utils.findRequiredViewAsType(source, R.id.txt_channel, "field 'txtChannel'", TextView.class);
        target.tbrCategory = Utils.findRequiredView(source, R.id.tbr_category, "field 'tbrCategory'");
        target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'txtCategory'", TextView.class);
        target.tbrPublished = Utils.findRequiredView(source, R.id.tbr_published, "field 'tbrPublished'");
        target.txtPublished = Utils.findRequiredViewAsType(source, R.id.txt_published, "field 'txtPublished'", TextView.class);
        target.tbrProductionCountry = Utils.findRequiredView(source, R.id.tbr_production_country, "field 'tbrProductionCountry'");
        target.txtProductionCountry = Utils.findRequiredViewAsType(source, R.id.txt_production_country, "field 'txtProductionCountry'", TextView.class);
        target.tbrSeasons = Utils.findRequiredView(source, R.id.tbr_seasons, "field 'tbrSeasons'");
        target.txtSeasons = Utils.findRequiredViewAsType(source, R.id.txt_seasons, "field 'txtSeasons'", TextView.class);
        target.tbrEpisodes = Utils.findRequiredView(source, R.id.tbr_episodes, "field 'tbrEpisodes'");
        target.txtEpisodes = Utils.findRequiredViewAsType(source, R.id.txt_episodes, "field 'txtEpisodes'", TextView.class);
    }

    /**
     * Copies target to a local and nulls this.target first, so a second unbind throws instead of
     * clearing fields twice.
     */
    @Override
    public void unbind() {
        D10ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears each of the twelve fields set in the constructor, so the holder keeps no
        // reference to the released views.
        target.tbrChannel = null;
        target.txtChannel = null;
        target.tbrCategory = null;
        target.txtCategory = null;
        target.tbrPublished = null;
        target.txtPublished = null;
        target.tbrProductionCountry = null;
        target.txtProductionCountry = null;
        target.tbrSeasons = null;
        target.txtSeasons = null;
        target.tbrEpisodes = null;
        target.txtEpisodes = null;
    }
}
