/*
 * Binds a hero carousel row to a pager whose pages come from a ListItemSummaryManager built on
 * each bind. Arrow clicks and back-to-top go through setCurrentItem, which ignores positions
 * outside the adapter's range, and each page change refreshes the arrows. When the auto scroll
 * time is above zero, an RxJava interval advances the page on the main thread. That subscription
 * is added to the inherited disposable and disposed in unbind or before a new one starts.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.HeroCarouselViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Hero carousel row (H1, H2, H6): one page per list item with arrows to the previous and next
 * page. With the entry's auto cycle set, the pages advance by themselves, wrapping round.
 */
public class HeroCarouselViewHolder extends BaseViewPagerVh {

    @BindView(R.id.hero_rv_list)
    HeroCarouselViewPager hViewPager;
    @BindView(R.id.left_arrow)
    ImageView leftArrow;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;

    protected final ListEntryViewModel listEntryViewModel;
    private HeroCarouselPagerAdapter carouselAdapter;
    private Disposable autoCycleDisposable;

    public HeroCarouselViewHolder(View itemView, ListEntryViewModel listEntryViewModel, int layoutResId) {
        super(itemView);
        this.listEntryViewModel = listEntryViewModel;
        addView(layoutResId);
        ButterKnife.bind(this, ((ViewGroup) itemView).getChildAt(((ViewGroup) itemView).getChildCount() - 1));
        // Arrows move one page at a time; setCurrentItem drops a move past either end, so clicking
        // left on page 0 does nothing.
        leftArrow.setOnClickListener(v -> setCurrentItem(getCurrentItem() - 1));
        rightArrow.setOnClickListener(v -> setCurrentItem(getCurrentItem() + 1));
        // Registered once, so arrow state follows every page change, whether it comes from the
        // arrows, the auto cycle or the pager itself.
        hViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        if (!listEntryViewModel.isRowEntryValid()) {
            clearVerticalMargin(0, 0);
            itemView.setVisibility(View.GONE);
            return;
        }
        ListItemConfigHelper itemConfig = listEntryViewModel.getListItemConfigHelper();
        itemConfig.setItemClickListener(listEntryViewModel::onItemClick);
        listEntryViewModel.setPageAndEntryToItemConfig();
        ListItemSummaryManager manager = new ListItemSummaryManager(listEntryViewModel.getItemList(), itemConfig,
                listEntryViewModel.getContentActions());
        observeSummaryManager(fragment, manager);
        carouselAdapter = new HeroCarouselPagerAdapter(manager,
                new DRHeroCarouselViewFactory(listEntryViewModel.getContentActions()),
                PageEntryTemplate.fromString(listEntryViewModel.getTemplate()), itemConfig);
        hViewPager.setAdapter(carouselAdapter);
        // Arrows are set for the new adapter's count here as well as on page changes.
        updateArrows();
        startAutoCycle();
    }

    @Override
    public int getCurrentItem() {
        return hViewPager.getCurrentItem();
    }

    @Override
    public void setCurrentItem(int item) {
        // With no adapter yet, or a position below 0 or at least the count, the pager is not
        // moved.
        if (carouselAdapter != null && item >= 0 && item < carouselAdapter.getCount()) {
            hViewPager.setCurrentItem(item);
        }
    }

    @Override
    public PagerAdapter getBaseHeroCarouselAdapter() {
        return carouselAdapter;
    }

    @Override
    public void handleBackToTop() {
        setCurrentItem(0);
    }

    @Override
    public void unbind() {
        if (autoCycleDisposable != null) {
            autoCycleDisposable.dispose();
        }
    }

    private void updateArrows() {
        int count = carouselAdapter != null ? carouselAdapter.getCount() : 0;
        // INVISIBLE keeps the arrow's space. For count 3, page 0 hides only the left arrow, page 2
        // only the right one, and page 1 shows both; with count 0 or 1 both are hidden.
        leftArrow.setVisibility(getCurrentItem() > 0 ? View.VISIBLE : View.INVISIBLE);
        rightArrow.setVisibility(getCurrentItem() < count - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void startAutoCycle() {
        // Any earlier cycle is stopped first, so rebinding never runs two timers.
        if (autoCycleDisposable != null) {
            autoCycleDisposable.dispose();
        }
        int interval = listEntryViewModel.getAutoScrollTime();
        // A time of zero or less turns cycling off, and nothing starts while the inherited
        // disposable is null.
        if (interval <= 0 || disposable == null) {
            return;
        }
        // The time is read as milliseconds, both for the first tick and between ticks.
        autoCycleDisposable = Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    int count = carouselAdapter.getCount();
                    // Nothing moves while the pager has focus, so the user's own paging is not
                    // interrupted, or when there is only one page. The index wraps: with count 4,
                    // page 3 goes to (3 + 1) % 4 = 0.
                    if (count > 1 && !hViewPager.hasFocus()) {
                        hViewPager.setCurrentItem((getCurrentItem() + 1) % count);
                    }
                });
        disposable.add(autoCycleDisposable);
    }
}
