/*
 * Drives a horizontal row of linear schedule items: it binds the row views, loads the schedule
 * list through the entry view model, fills an adapter supplied by a subclass, and keeps the row
 * current with a one-second main-thread ticker. Each tick either forwards the time to the bound
 * item holders or, when the view model reports a schedule status change, stops ticking, clears the
 * cache, reloads, updates the adapter and restarts. The first bindPageEntry with the pre-bind flag
 * set triggers the load and adds a fragment lifecycle observer that starts the ticker on resume
 * and stops it on pause.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.PageEntrySetup;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.BaseLinearEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public abstract class BaseLinearListEntryViewHolder extends BaseListEntryViewHolder implements PageEntrySetup<BaseLinearEntryViewModel> {

    @BindView(R.id.txt_list_title)
    TextView txtRowTitle;
    @BindView(R.id.txt_list_custom_tag_line)
    TextView txtCustomTagLine;

    private final BaseLinearEntryViewModel linearEntryViewModel;
    /**
     * Subscription of the running ticker; null before the first start, and disposed once stopped,
     * which is how startSecondTick knows to create a new one.
     */
    private Disposable secondTick;
    /**
     * Number of items the horizontal layout manager prefetches when the row first comes on screen.
     */
    private static final int INITIAL_PREFETCH_COUNT = 6;

    public BaseLinearListEntryViewHolder(View v, BaseLinearEntryViewModel entryViewModel, int resId) {
        super(v, resId);
        this.linearEntryViewModel = entryViewModel;
    }

    /**
     * Register base view items (e.g. title || image row info) to view holder
     */
    @Override
    public void registerViewItems() {
        // An invalid row adds no layout and binds no views, so its @BindView fields stay null.
        if (!validateRowEntry()) {
            return;
        }
        // addView runs before ButterKnife.bind so that any views it adds exist when the fields are
        // bound.
        addView(rowResourceId);
        ButterKnife.bind(this, itemView);
        setupLayout();
    }


    @Override
    public void setupRowLayout() {
        UiUtils.setTextWithVisibility(txtRowTitle, linearEntryViewModel.getRowTitle());
        UiUtils.setTextWithVisibility(txtCustomTagLine, linearEntryViewModel.getRowCustomTagLine());
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        if (!validateRowEntry()) {
            return;
        }
        // With models already loaded the ticker starts now; otherwise loadScheduleList starts it
        // after the first successful load.
        if (!linearEntryViewModel.getLinearUiModels().isEmpty()) {
            startSecondTick();
        }

        // The flag is cleared before loading, so schedules are fetched and the lifecycle observer
        // added only once per view model, not on every rebind.
        if (linearEntryViewModel.isPreBind()) {
            linearEntryViewModel.setPreBind(false);
            getSchedules();
            setupUpdater();
        }
    }

    @Override
    public void unbind() {
        // Only the ticker stops here; the lifecycle observer stays registered and starts it again
        // on the next fragment resume.
        stopSecondTick();
    }

    @Override
    public void populate() {
        setItemEventListener();
        bindItemAdapter();
    }

    @Override
    public void initialise(BaseLinearEntryViewModel pageEntryViewModel) {

    }

    @Override
    protected void setupListView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                itemView.getContext(), RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        listEntryView.setHasFixedSize(true);
        listEntryView.setNestedScrollingEnabled(false);
        listEntryView.setLayoutManager(linearLayoutManager);
        // Interactions reported by the custom view are forwarded to the view model as entry
        // events.
        if (listEntryView instanceof CustomRecycleView) {
            ((CustomRecycleView) listEntryView).setInteractListener(
                    linearEntryViewModel::triggerEntryEvent);
        }
    }

    protected void onItemClick(LinearUiModel item) {
        // The click event is sent before any navigation; with an empty navigation path only the
        // event is sent.
        linearEntryViewModel.triggerItemEvent(ItemEvent.Type.ITEM_CLICKED,
                linearEntryViewModel.getClickNavigationItem(item));
        String navPath = linearEntryViewModel.getClickNavigationPath(item);
        if (!TextUtils.isEmpty(navPath)) {
            linearEntryViewModel.changePage(itemView.getContext(), navPath,
                    linearEntryViewModel.getClickNavigationItem(item));
        }
    }

    protected void onViewFullClick(ItemSummary itemSummary) {
        String moreLink = linearEntryViewModel.getMoreLink();
        // An empty more link falls back to the "/channels" page path.
        linearEntryViewModel.changePage(itemView.getContext(),
                TextUtils.isEmpty(moreLink) ? "/channels" : moreLink, itemSummary);
    }

    protected abstract void bindItemAdapter();

    protected abstract BaseLinearListItemAdapter getListAdapter();

    protected void getSchedules() {
        loadScheduleList();
    }

    protected void loadScheduleList() {
        // On success the adapter is built through populate and ticking starts; errors are
        // swallowed, so a failed load leaves the row unpopulated and without a ticker.
        disposable.add(linearEntryViewModel.getSchedulesList()
                .doOnSuccess(linearUiModels -> {
                    populate();
                    startSecondTick();
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    protected void onTimeTick(DateTime currentDateTime) {
        // Ticks can arrive before a subclass has created its adapter, and they are ignored until
        // then.
        if (getListAdapter() == null) {
            return;
        }
        // A status change pauses ticking until the reload in onScheduleStateChanged finishes and
        // restarts it.
        if (linearEntryViewModel.isAnyScheduleStatusChanged()) {
            stopSecondTick();
            onScheduleStateChanged();
        } else {
            // Positions without a bound holder give null from findViewHolderForAdapterPosition,
            // which fails the instanceof check, so only bound items are updated.
            for (int currentIndex = 0; currentIndex < getListAdapter().getItemCount();
                 currentIndex++) {
                RecyclerView.ViewHolder viewHolder = listEntryView
                        .findViewHolderForAdapterPosition(currentIndex);
                if (viewHolder instanceof BaseLinearItemSummaryViewHolder) {
                    ((BaseLinearItemSummaryViewHolder) viewHolder).onTimeTick(currentDateTime);
                }
            }
        }
    }

    /**
     * Scrolls the row so the focused item is brought fully on screen, measured from its on-screen
     * x position.
     */
    protected void onItemFocusChange(Integer position) {
        RecyclerView.ViewHolder viewHolder = listEntryView
                .findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }
        int[] position2D = new int[2];
        viewHolder.itemView.getLocationOnScreen(position2D);

        int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
        int marginPx= (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        // Example: screen 1920, margin 48, item 300 wide at x 1700: 2000 >= 1920, so the row
        // scrolls by 1652 and the item lands at x 48. An item at x -100 scrolls by -1920 + 300 -
        // 100 + 48 = -1672, landing at x 1572 with its right edge 48 px from the screen edge.
        if ((position2D[0] + viewHolder.itemView.getWidth()) >= screenWidth) {
            listEntryView.smoothScrollBy(position2D[0] - marginPx, 0);
        } else if (position2D[0] <= 0) {
            listEntryView.smoothScrollBy(-screenWidth + viewHolder.itemView.getWidth() +
                    position2D[0] + marginPx, 0);
        }
    }

    private void setItemEventListener() {
        linearEntryViewModel.getListItemConfigHelper()
                .setScheduleClickListener(this::onItemClick);
        linearEntryViewModel.getListItemConfigHelper()
                .setItemClickListener(this::onViewFullClick);
        linearEntryViewModel.getListItemConfigHelper()
                .setOnFocusListener(this::onItemFocusChange);
        linearEntryViewModel.getListItemConfigHelper()
                .setTriggerFocusEventListener(itemSummary -> linearEntryViewModel.triggerItemEvent(
                        ItemEvent.Type.ITEM_FOCUSED, itemSummary));
    }

    private void onScheduleStateChanged() {
        linearEntryViewModel.clearCache();

        // doFinally restarts the ticker whether the reload succeeds or fails; only success pushes
        // the new models into the adapter.
        disposable.add(linearEntryViewModel.getSchedulesList()
                .doOnSuccess(linearUiModels -> updateSchedules())
                .doFinally(this::startSecondTick)
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    public void updateSchedules() {
        // Assumes an adapter exists; the tick path reaches this only after its adapter null check.
        getListAdapter().updateSchedules(linearEntryViewModel.getLinearUiModels());
    }

    public void startSecondTick() {
        // The null-or-disposed guard keeps repeated starts from bind, resume and load success from
        // stacking several tickers.
        if ((this.secondTick == null) || this.secondTick.isDisposed()) {
            // interval first emits after one second and delivers on the main thread, so onTimeTick
            // can touch views directly.
            this.secondTick = Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe(shortCycle -> this.onTimeTick(DateTime.now()));
        }
    }

    private void stopSecondTick() {
        if ((this.secondTick != null) && (!this.secondTick.isDisposed())) {
            this.secondTick.dispose();
        }
    }

    private void setupUpdater() {
        pageFragment.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onFragmentResume() {
                startSecondTick();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onFragmentPause() {
                // Pausing also clears the view model cache along with stopping the ticker.
                stopSecondTick();
                linearEntryViewModel.clearCache();
            }
        });
    }
}
