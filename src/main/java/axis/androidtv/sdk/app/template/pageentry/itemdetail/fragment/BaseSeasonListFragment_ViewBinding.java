/*
 * Binds BaseSeasonListFragment's six view fields by looking up their ids in the inflated root,
 * after the parent binding has bound the fields it declares. Each lookup is required: a missing
 * view, or one of the wrong type, makes findRequiredViewAsType throw with the quoted field name in
 * its message. unbind nulls the same fields, then lets the parent clear its own, and it can run
 * only once.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment_ViewBinding;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.internal.Utils;

public class BaseSeasonListFragment_ViewBinding extends BaseSeasonItemFragment_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private BaseSeasonListFragment target;

  @UiThread
  public BaseSeasonListFragment_ViewBinding(BaseSeasonListFragment target, View source) {
    // The parent binds its own fields first.
    super(target, source);

    this.target = target;

    target.episodeListView = Utils.findRequiredViewAsType(source, R.id.rv_list_item, "field 'episodeListView'", CustomRecycleView.class);
    target.seasonDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.txt_season_description_layout, "field 'seasonDescriptionLayout'", CustomRelativeLayout.class);
    target.episodeDetailLayout = Utils.findRequiredViewAsType(source, R.id.episode_detail_layout, "field 'episodeDetailLayout'", LinearLayout.class);
    target.episodeTitle = Utils.findRequiredViewAsType(source, R.id.episode_title, "field 'episodeTitle'", TextView.class);
    target.episodeDescription = Utils.findRequiredViewAsType(source, R.id.episode_description, "field 'episodeDescription'", TextView.class);
    target.episodeDuration = Utils.findRequiredViewAsType(source, R.id.episode_title_extra_details, "field 'episodeDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseSeasonListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the null check on episodeListView in onDestroy skips the adapter
    // teardown.
    target.episodeListView = null;
    target.seasonDescriptionLayout = null;
    target.episodeDetailLayout = null;
    target.episodeTitle = null;
    target.episodeDescription = null;
    target.episodeDuration = null;

    super.unbind();
  }
}
