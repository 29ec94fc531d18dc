/*
 * Connects thirteen views of the item detail header, among them titles, the synopsis, bookmark,
 * watch and trailer buttons, two progress bars and the branded title image, to fields of a
 * DhHeroViewHolder. The constructor looks up each view by resource id in the source view and
 * assigns it to the holder, and unbind later sets those fields to null and marks the binding
 * cleared.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DhHeroViewHolder_ViewBinding implements Unbinder {
    private DhHeroViewHolder target;

    /**
     * Each lookup fails if its id is missing from source, naming the field in the error, so the
     * header layout must define all thirteen ids.
     */
    public DhHeroViewHolder_ViewBinding(DhHeroViewHolder target, View source) {
        this.target = target;

        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_item_detail_header_title, "field 'txtTitle'", TextView.class);
        target.txtSynopsis = Utils.findRequiredViewAsType(source, R.id.txt_dh_synopsis, "field 'txtSynopsis'", TextView.class);
        target.txtResumeTitle = Utils.findRequiredViewAsType(source, R.id.txt_dh_episode_title, "field 'txtResumeTitle'", TextView.class);
        target.btnBookmark = Utils.findRequiredViewAsType(source, R.id.btn_bookmark, "field 'btnBookmark'", ImageButton.class);
        // The watch button is cast to RelativeLayout, not a Button, so the layout must use that
        // class (or a subclass) for this id.
        target.btnWatch = Utils.findRequiredViewAsType(source, R.id.btn_item_detail_watch, "field 'btnWatch'", RelativeLayout.class);
        target.watchText = Utils.findRequiredViewAsType(source, R.id.item_detail_watch_tv, "field 'watchText'", TextView.class);
        target.pbInButton = Utils.findRequiredViewAsType(source, R.id.pb_in_button, "field 'pbInButton'", ProgressBar.class);
        target.btnTrailer = Utils.findRequiredViewAsType(source, R.id.btn_trailer, "field 'btnTrailer'", ImageButton.class);
        // Cast to the SDK's ImageContainer; a plain ImageView under this id would fail the type
        // check.
        target.imgBrandedTitle = Utils.findRequiredViewAsType(source, R.id.img_branded_title, "field 'imgBrandedTitle'", ImageContainer.class);
        // Looked up with no cast, so any View type is accepted for this id.
        target.whiteSticker = Utils.findRequiredView(source, R.id.white_sticker, "field 'whiteSticker'");
        target.txtTitleExtraDetails = Utils.findRequiredViewAsType(source, R.id.txt_title_extra_details, "field 'txtTitleExtraDetails'", TextView.class);
        target.txtClassificationRating = Utils.findRequiredViewAsType(source, R.id.txt_classification_rating, "field 'txtClassificationRating'", TextView.class);
        target.pbItemProgress = Utils.findRequiredViewAsType(source, R.id.pb_item_progress, "field 'pbItemProgress'", ProgressBar.class);
    }

    /**
     * Nulls this.target before clearing fields; a repeated call finds null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        DhHeroViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same thirteen fields the constructor set, so the holder keeps no references
        // to the released views.
        target.txtTitle = null;
        target.txtSynopsis = null;
        target.txtResumeTitle = null;
        target.btnBookmark = null;
        target.btnWatch = null;
        target.watchText = null;
        target.pbInButton = null;
        target.btnTrailer = null;
        target.imgBrandedTitle = null;
        target.whiteSticker = null;
        target.txtTitleExtraDetails = null;
        target.txtClassificationRating = null;
        target.pbItemProgress = null;
    }
}
