/*
 * Binds three views of a watch-list layout (a list, a loading indicator and a title) into a
 * fragment's fields when constructed, and nulls them in unbind. The constructor needs a view that
 * already holds all three ids, and unbind may run only once per binding.
 */
package axis.androidtv.sdk.app.template.page.watchlist.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WatchListFragment_ViewBinding implements Unbinder {
    private WatchListFragment target;

    public WatchListFragment_ViewBinding(WatchListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.listViewCW = Utils.findRequiredViewAsType(source, R.id.rv_list_cw, "field 'listViewCW'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_page_load, "field 'progressBar'", ProgressBar.class);
        target.txtTitleCW = Utils.findRequiredViewAsType(source, R.id.txt_title_cw, "field 'txtTitleCW'", TextView.class);
    }

    @Override
    public void unbind() {
        WatchListFragment target = this.target;
        // Clearing this.target before the fields makes a second unbind fail here instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listViewCW = null;
        target.progressBar = null;
        target.txtTitleCW = null;
    }
}
