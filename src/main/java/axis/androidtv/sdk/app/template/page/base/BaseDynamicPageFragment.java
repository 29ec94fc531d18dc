package axis.androidtv.sdk.app.template.page.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.service.model.Page;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;

/**
 * Base for pages whose rows come from the loaded page's entries. Each population hands the page to
 * the page view model and calls bindPage(), which shows one row per entry in the list that
 * getRecyclerView() returns; subclasses that keep their own adapter set it after calling super.
 */
public abstract class BaseDynamicPageFragment extends PageFragment {

    protected abstract RecyclerView getRecyclerView();

    @Override
    protected void onPopulate(Page page) {
        super.onPopulate(page);
        bindPage();
    }

    /**
     * The list gets a vertical layout manager here, because XML layout-manager attributes are not
     * applied.
     */
    protected void bindPage() {
        pageViewModel.setPage(getPage());
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (!pageViewModel.isEntryListEmpty()) {
            recyclerView.setAdapter(new BasePageEntryAdapter(pageViewModel.page, this, new PageEntryFactory(this)));
        }
    }

    @Override
    protected void onPopulateError(Throwable e) {
        super.onPopulateError(e);
        populateError(e.getMessage());
    }
}
