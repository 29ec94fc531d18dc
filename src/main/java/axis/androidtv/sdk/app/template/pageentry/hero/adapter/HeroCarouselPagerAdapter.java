/*
 * Feeds a ViewPager with hero carousel pages. The page count is the list summary manager's total.
 * Each page view is made by the view factory for its position, added to the pager's container and
 * handed to the manager with that position, then removed again when the pager drops it. The view
 * itself serves as the page key, so instantiateItem, destroyItem and isViewFromObject all work on
 * the same object.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.hero.view.HeroCarouselViewFactory;

/**
 * One carousel view per item of a hero row; each view is bound with its item as soon as the list
 * manager has it (loading further pages of the list when needed).
 */
public class HeroCarouselPagerAdapter extends PagerAdapter {

    private final ListItemSummaryManager listItemSummaryManager;
    private final HeroCarouselViewFactory viewFactory;
    private final PageEntryTemplate entryTemplate;
    private final ListItemConfigHelper listItemConfigHelper;

    public HeroCarouselPagerAdapter(ListItemSummaryManager listItemSummaryManager, HeroCarouselViewFactory viewFactory,
                                    PageEntryTemplate entryTemplate, ListItemConfigHelper listItemConfigHelper) {
        this.listItemSummaryManager = listItemSummaryManager;
        this.viewFactory = viewFactory;
        this.entryTemplate = entryTemplate;
        this.listItemConfigHelper = listItemConfigHelper;
    }

    @Override
    public int getCount() {
        // A null total counts as zero pages, which avoids unboxing null into the int result.
        Integer count = listItemSummaryManager.getTotalItemsCount();
        return count != null ? count : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HeroCarouselView view = viewFactory.getView(container.getContext(), entryTemplate, listItemConfigHelper, position);
        // The view is attached to the container before the manager gets it, and the same view is
        // returned as the page key.
        container.addView(view);
        listItemSummaryManager.requestAt(position, view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches because instantiateItem returns the page view itself as the key.
        return view == object;
    }
}
