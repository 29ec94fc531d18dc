/*
 * Binds a StaticPageFragment's progress bar, list view and empty-prompt text to views found by id
 * in a given root view. `Utils.findRequiredViewAsType` throws if a view is absent or of the wrong
 * type, naming the field in its message. `unbind` clears those fields and forgets the target.
 */
package axis.androidtv.sdk.app.template.page;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StaticPageFragment_ViewBinding implements Unbinder {
  private StaticPageFragment target;

  public StaticPageFragment_ViewBinding(StaticPageFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'listView'", CategoryRecyclerView.class);
    target.emptyPrompt = Utils.findRequiredViewAsType(source, R.id.page_empty_prompt_txt, "field 'emptyPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    StaticPageFragment target = this.target;
    // Clearing `target` before the fields makes `unbind` one-shot: a second call fails here rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.listView = null;
    target.emptyPrompt = null;
  }
}
