/*
 * Connects the item detail fragment's progress bar, detail list and hero image container to views
 * found by id under the source view, and nulls those fields on unbind. Lookups fail at
 * construction when a view is missing or has the wrong type.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import android.view.View;
import android.widget.ProgressBar;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.widget.ItemDetailRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ItemDetailFragment_ViewBinding implements Unbinder {
  private ItemDetailFragment target;

  public ItemDetailFragment_ViewBinding(ItemDetailFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.detailList = Utils.findRequiredViewAsType(source, R.id.rv_detail_list, "field 'detailList'", ItemDetailRecyclerView.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.iv_hero_detail, "field 'imgContainer'", ImageContainer.class);
  }

  @Override
  public void unbind() {
    ItemDetailFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.detailList = null;
    target.imgContainer = null;
  }
}
