/*
 * Base for detail pages. Once the page is bound, it creates an adapter for the page's entries,
 * lets the subclass fill the hero image, and then attaches the adapter to the recycler view.
 */
package axis.androidtv.sdk.app.template.page.itemdetail;

import axis.androidtv.sdk.app.template.page.base.BaseDynamicPageFragment;
import axis.androidtv.sdk.app.template.pageentry.PageEntryFactory;
import axis.androidtv.sdk.app.template.pageentry.base.adapter.BasePageEntryAdapter;

public abstract class DetailBaseFragment extends BaseDynamicPageFragment {

    protected BasePageEntryAdapter pageEntryAdapter;

    protected abstract void populateHeroImage();
    protected abstract void setupHeroImage();

    @Override
    protected void bindPage() {
        super.bindPage();
        pageEntryAdapter = new BasePageEntryAdapter(pageViewModel.page, this, new PageEntryFactory(this));
        // The hero image is populated before the adapter is attached, so a subclass can prepare
        // the hero ahead of the list.
        populateHeroImage();
        getRecyclerView().setAdapter(pageEntryAdapter);
    }
}
