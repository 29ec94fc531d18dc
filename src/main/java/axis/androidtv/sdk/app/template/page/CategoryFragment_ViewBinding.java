/*
 * Binds the list and progress bar views of a CategoryFragment from its root view, and clears them
 * again on unbind.
 */
package axis.androidtv.sdk.app.template.page;

import android.view.View;
import android.widget.ProgressBar;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is of the
    // wrong class.
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CategoryRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.progressBar = null;
  }
}
