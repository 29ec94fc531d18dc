/*
 * Shows an H5 row as two pagers over one list: an image pager that the user moves, and a metadata
 * pager kept on the same position by a page-change listener. bindPageEntry builds one
 * ListItemSummaryManager and one item config. It then gives each pager its own adapter, with a
 * view factory in a different display mode, so both see the same item count and items. The base
 * pager holder reads and moves only the image pager.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemSummaryManager;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseViewPagerVh;
import axis.androidtv.sdk.app.template.pageentry.hero.adapter.HeroCarouselPagerAdapter;
import axis.androidtv.sdk.app.template.pageentry.hero.view.DRHeroCarouselViewFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.view.H5View;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * H5 hero row: a pager of item images and, in the metadata layout, a pager of the same items'
 * metadata that always shows the item of the image pager.
 */
public class H5ViewHolder extends BaseViewPagerVh {

    @BindView(R.id.hero_rv_list)
    HeroCarouselViewPager heroViewPager;
    @BindView(R.id.meta_data_view_pager)
    HeroCarouselViewPager metaDataViewPager;
    @BindView(R.id.h5_metadata_layout)
    LinearLayout metaDataLayout;

    private final ListEntryViewModel listEntryViewModel;
    private HeroCarouselPagerAdapter imageAdapter;

    public H5ViewHolder(View itemView, ListEntryViewModel listEntryViewModel, int layoutResId) {
        super(itemView);
        this.listEntryViewModel = listEntryViewModel;
        addView(layoutResId);
        // Must follow addView, as the bound views are looked up under itemView's last child.
        ButterKnife.bind(this, ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1));
        // Registered once, so after every later bind the metadata pager still follows the image
        // pager.
        heroViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                metaDataViewPager.setCurrentItem(position);
            }
        });
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // An invalid entry collapses the row and builds no adapters.
        if (!listEntryViewModel.isRowEntryValid()) {
            clearVerticalMargin(0, 0);
            itemView.setVisibility(View.GONE);
            return;
        }
        ListItemConfigHelper itemConfig = listEntryViewModel.getListItemConfigHelper();
        // The click listener and page data go into the item config before the manager and the page
        // views are made from it.
        itemConfig.setItemClickListener(listEntryViewModel::onItemClick);
        listEntryViewModel.setPageAndEntryToItemConfig();
        ListItemSummaryManager manager = new ListItemSummaryManager(listEntryViewModel.getItemList(), itemConfig,
                listEntryViewModel.getContentActions());
        observeSummaryManager(fragment, manager);
        PageEntryTemplate template = PageEntryTemplate.fromString(listEntryViewModel.getTemplate());
        // Both adapters share the manager, template and item config and differ only in display
        // mode. The image adapter is kept for getBaseHeroCarouselAdapter.
        imageAdapter = new HeroCarouselPagerAdapter(manager, new DRHeroCarouselViewFactory(
                listEntryViewModel.getContentActions(), false, H5View.H5DisplayMode.IMAGE_ONLY), template, itemConfig);
        heroViewPager.setAdapter(imageAdapter);
        metaDataViewPager.setAdapter(new HeroCarouselPagerAdapter(manager, new DRHeroCarouselViewFactory(
                listEntryViewModel.getContentActions(), false, H5View.H5DisplayMode.METADATA_ONLY), template, itemConfig));
        // The metadata layout is made visible on every valid bind.
        metaDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getCurrentItem() {
        // Position reads and writes go to the image pager; the metadata pager follows through the
        // page-change listener.
        return heroViewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        heroViewPager.setCurrentItem(item);
    }

    @Override
    public PagerAdapter getBaseHeroCarouselAdapter() {
        return imageAdapter;
    }

    @Override
    public void unbind() {
        // The pagers' views are dropped with the row.
    }
}
