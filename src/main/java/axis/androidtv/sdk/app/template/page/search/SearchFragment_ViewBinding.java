/*
 * Connects the search fragment's fields to views in its layout and routes clicks on two of them to
 * the fragment's onClick. The constructor finds each view by id and assigns it to the fragment.
 * For the clear-history and voice-search views it also attaches a debouncing click listener and
 * keeps those two views in this binding's own fields. unbind nulls the fragment's fields, then
 * detaches both listeners through the kept views and drops them; it throws if called a second
 * time.
 */
package axis.androidtv.sdk.app.template.page.search;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import axis.androidtv.sdk.app.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchFragment_ViewBinding implements Unbinder {

    private SearchFragment target;

    /**
     * Held here rather than read back from the fragment, because unbind nulls the fragment's
     * fields before it detaches the listener.
     */
    private View clearSearchHistoryClickedView;

    private View voiceSearchClickedView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        // searchBackground is bound as a plain View with no type check, unlike the other fields.
        target.searchBackground = Utils.findRequiredView(source, R.id.sv_main_bg, "field 'searchBackground'");
        target.searchRootView = Utils.findRequiredViewAsType(source, R.id.search_root_view, "field 'searchRootView'", SearchRootView.class);
        target.searchViewLayout = Utils.findRequiredViewAsType(source, R.id.sv_main_layout, "field 'searchViewLayout'", RelativeLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'searchView'", SearchView.class);
        target.searchResultsList = Utils.findRequiredViewAsType(source, R.id.rv_search_results, "field 'searchResultsList'", RecyclerView.class);
        target.noResultsLayout = Utils.findRequiredViewAsType(source, R.id.search_no_results_layout, "field 'noResultsLayout'", RelativeLayout.class);
        target.recentSearchMainLayout = Utils.findRequiredViewAsType(source, R.id.suggestions_layout, "field 'recentSearchMainLayout'", RelativeLayout.class);
        target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.rv_suggestions, "field 'recentSearchList'", RecyclerView.class);
        // Looked up once as a plain View so the same instance can be cast into the field, kept for
        // unbinding and given the listener; the description names both the field and the method
        // for the missing-view error.
        View view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'clearSearchHistory' and method 'onClick'");
        target.clearSearchHistory = Utils.castView(view, R.id.tv_clear_history, "field 'clearSearchHistory'", TextView.class);
        clearSearchHistoryClickedView = view;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, then passes the view to the fragment's onClick, which must tell the two buttons
        // apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.rv_search_load, "field 'progressBar'", ProgressBar.class);
        // Reuses the local variable, since the clear-history view is already kept in its own
        // field.
        view = Utils.findRequiredView(source, R.id.search_voice_btn, "field 'voiceSearch' and method 'onClick'");
        target.voiceSearch = Utils.castView(view, R.id.search_voice_btn, "field 'voiceSearch'", ImageButton.class);
        voiceSearchClickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.focusHolderLeft = Utils.findRequiredViewAsType(source, R.id.search_focus_holder_left, "field 'focusHolderLeft'", TextView.class);
        target.noResultsTextView = Utils.findRequiredViewAsType(source, R.id.txt_search_no_result_line_1, "field 'noResultsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.searchBackground = null;
        target.searchRootView = null;
        target.searchViewLayout = null;
        target.searchView = null;
        target.searchResultsList = null;
        target.noResultsLayout = null;
        target.recentSearchMainLayout = null;
        target.recentSearchList = null;
        target.clearSearchHistory = null;
        target.progressBar = null;
        target.voiceSearch = null;
        target.focusHolderLeft = null;
        target.noResultsTextView = null;

        // Removing the listeners releases the anonymous listeners, which hold the fragment
        // captured as final in the constructor.
        clearSearchHistoryClickedView.setOnClickListener(null);
        clearSearchHistoryClickedView = null;
        voiceSearchClickedView.setOnClickListener(null);
        voiceSearchClickedView = null;
    }
}
