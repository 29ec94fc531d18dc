/*
 * Shows a vertical grid of a list's items, with sort and max-rating filter menus, an optional
 * description button, a progress bar and a no-result message, and it loads more pages as focus
 * nears the end. The constructor sets the grid layout manager and marks the first populate as
 * pending. prePopulate then sets up the filter names and titles and runs the first filterList.
 * filterList builds the list params and calls loadList, which rebuilds the adapter on a fresh load
 * or pushes the new item list into the existing adapter on a next page. loadedEntrySize and
 * nextPageLoading are shared by these paths and drive the paging check in onCall.
 */
package axis.androidtv.sdk.app.template.pageentry.continuous.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemList;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.list.ListDetailFragment;
import axis.android.sdk.client.ui.pageentry.cs.SortFilterType;
import axis.androidtv.sdk.app.template.pageentry.continuous.adapter.CsListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.continuous.fragment.SortRatingFragment;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.widget.CsOptionsRelativeLayout;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.utils.FocusUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.List;

public class CsViewHolder extends ListEntryViewHolder {

    private static final String SYNOPSIS_TAG = "synopsis";
    /**
     * Set on every filter request, so each load asks for at most 50 items.
     */
    private static final int LIST_PAGE_SIZE = 50;
    @BindView(R.id.pb_list_load)
    ProgressBar progressBar;
    @BindView(R.id.txt_no_result)
    TextView noResult;
    @BindView(R.id.options_layout)
    CsOptionsRelativeLayout optionsLayout;
    @BindView(R.id.sort_options_layout)
    RelativeLayout sortLayout;
    @BindView(R.id.sort_option)
    TextView sortOption;
    @BindView(R.id.rating_options_layout)
    RelativeLayout ratingLayout;
    @BindView(R.id.rating_option)
    TextView ratingOption;
    @BindView(R.id.list_view_horizontal)
    CustomRecycleView listView;
    @BindView(R.id.btn_view_description)
    TextView viewDescription;
    @BindView(R.id.sort_img)
    View imgSort;
    @BindView(R.id.rating_img)
    View imgRate;

    private final CsViewModel csViewModel;


    /**
     * A single listener is handed to both the sort and the rating pop-ups; onFilterChange tells
     * them apart by the title they report.
     */
    private final Action2<String, Integer> filterChangeListener = this::onFilterChange;
    /**
     * Count of items loaded so far. filterList resets it to 0 and each successful load adds to it.
     * onCall uses it to find the last loaded row.
     */
    private int loadedEntrySize;
    /**
     * True while a next-page request runs, so onCall won't start another. It is cleared on success
     * or error.
     */
    private boolean nextPageLoading;
    private List<String> sortNameList;
    private List<String> maxRateNameList;
    private String sortTitle;
    private String rateTitle;
    private SortFilterType currentSortFilter = SortFilterType.DEFAULT;
    private String currentSortName;
    /**
     * setupSortRateList sets this to null before the first load. filterList shows the default
     * rating label for either null or an empty string.
     */
    private String currentMaxRateFilter = SortFilterType.DEFAULT.toString();
    private String currentMaxRateName;
    private ExpandedDescriptionDialog expandedDescriptionDialog;
    /**
     * Set in getListView and cleared after the first prePopulate, so the filter setup and the
     * first load run once per holder.
     */
    private boolean isFirstPopulatePending;

    public CsViewHolder(View view, CsViewModel viewModel, int viewResId) {
        super(view, viewModel, viewResId);
        csViewModel = viewModel;
        // The view model is initialised before getListView reads the grid column count from it.
        csViewModel.init();
        getListView();
    }

    @Override
    public void prePopulate() {
        if (isFirstPopulatePending) {
            optionsLayout.setDisposable(disposable);
            loadedEntrySize = csViewModel.getItemList().getItems().size();
            setupSortRateList();
            // The first load uses the defaults just set by setupSortRateList: DEFAULT sort and a
            // null max rating.
            filterList(currentMaxRateFilter, currentSortFilter);
            isFirstPopulatePending = false;
        }
    }

    @Override
    protected void onCall(Integer item) {
        // Load the next page once the focused item is in the last loaded row
        if (!nextPageLoading && loadedEntrySize < csViewModel.getActualListSize()
                && (loadedEntrySize - item - 1) / csViewModel.getListConfigHelper().getGridItems() == 0) {
            // With 50 loaded and 5 per row, index 46 gives (50-46-1)/5 = 0 and loads; index 44
            // gives 5/5 = 1 and does not. A load also needs getActualListSize to exceed what is
            // loaded.
            loadList(true);
        }
    }

    @Override
    public void handleBackToTop() {
        // Moves focus to the first laid-out grid child. With no children, nothing happens.
        if (listView.getChildCount() > 0) {
            View firstChild = listView.getChildAt(0);
            if (firstChild != null) {
                firstChild.requestFocus();
            }
        }
    }

    @Override
    protected void setupLayout() {
        // initViews binds the annotated views that setUpList then configures.
        initViews();
        setUpList();
    }

    @Override
    protected void setupCustomProperties() {
    }

    @OnClick({R.id.sort_options_layout, R.id.btn_view_description, R.id.rating_options_layout})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.sort_options_layout:
                // Each click builds a new pop-up from the current names and title. onFilterChange
                // later matches that title to tell which filter was picked.
                SortRatingFragment sortRatingFragment = SortRatingFragment.newInstance(sortNameList, sortTitle);
                sortRatingFragment.setItemClickListener(filterChangeListener);
                // The cast assumes the item view's context is a FragmentActivity; any other
                // context throws ClassCastException.
                sortRatingFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
                break;
            case R.id.btn_view_description:
                showMoreSynopsis();
                break;
            case R.id.rating_options_layout:
                SortRatingFragment ratingFragment = SortRatingFragment.newInstance(maxRateNameList, rateTitle);
                ratingFragment.setItemClickListener(filterChangeListener);
                ratingFragment.show(((FragmentActivity) itemView.getContext()).getSupportFragmentManager(), "");
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
        }
    }

    @OnFocusChange({R.id.sort_options_layout, R.id.btn_view_description, R.id.rating_options_layout})
    protected void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.sort_options_layout:
                sortOption.setTextColor(getSecondaryFocusColor(hasFocus));
                imgSort.setBackgroundResource(getFocusArrowResource(hasFocus));
                break;
            case R.id.btn_view_description:
                viewDescription.setTextColor(getPrimaryFocusColor(hasFocus));
                break;
            case R.id.rating_options_layout:
                ratingOption.setTextColor(getSecondaryFocusColor(hasFocus));
                imgRate.setBackgroundResource(getFocusArrowResource(hasFocus));
                break;
            default:
                AxisLogger.instance().e("Illegal Button id");
        }
        // Gaining focus on any of the three controls scrolls the page to the top, but only when
        // the page is a ListDetailFragment.
        if (hasFocus) {
            onOptionFocus();
        }
        if (hasFocus && pageFragment instanceof ListDetailFragment) {
            ((ListDetailFragment) pageFragment).smoothScrollToTop();
        }
    }

    private int getPrimaryFocusColor(boolean hasFocus) {
        return ContextCompat.getColor(itemView.getContext(), hasFocus ? R.color.primary : R.color.white);
    }

    private int getSecondaryFocusColor(boolean hasFocus) {
        return ContextCompat.getColor(itemView.getContext(), hasFocus ?
                R.color.txt_cta_secondary_light_focused : R.color.txt_cta_secondary_light_default);
    }

    /**
     * Up arrow while focused, down arrow otherwise.
     */
    private int getFocusArrowResource(boolean hasFocus) {
        return hasFocus ?
                R.drawable.ic_drop_down_black_up : R.drawable.ic_drop_down_black;
    }

    private void onOptionFocus() {
        onUpFromOptions();
    }

    private void onUpFromOptions() {
        if (pageFragment instanceof ListDetailFragment) {
            ((ListDetailFragment) pageFragment).smoothScrollToTop();
        }
    }

    private void initViews() {
        ButterKnife.bind(this, itemView);
        // These controls get the same no-scroll tag that the adapter gives first-row grid items.
        ratingLayout.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        optionsLayout.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        sortLayout.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        viewDescription.setTag(R.string.key_no_scroll_tag, R.string.key_no_scroll_tag);
        FocusUtils.ignoreLeftFocusWithRtlSupport(viewDescription);
    }

    private void setUpList() {
        listView.setId(View.generateViewId());
        listView.setHasFixedSize(true);
        listView.setNestedScrollingEnabled(false);
        // With no item animator, adapter updates such as the next-page notify show without change
        // animations.
        listView.setItemAnimator(null);
    }

    private void showMoreSynopsis() {
        // Built on first use from the title and description at that moment, then reused on later
        // clicks.
        if (expandedDescriptionDialog == null) {
            expandedDescriptionDialog = ExpandedDescriptionDialog.newInstance(csViewModel.getTitle(), csViewModel.getDescription(), null);
        }
        expandedDescriptionDialog.show(pageFragment.requireFragmentManager(), SYNOPSIS_TAG);
    }

    private void onFilterChange(String type, Integer index) {
        // The index picks both the filter value and its display name, so the name lists must keep
        // the same order as the view model's lists. Picking the current value returns with no
        // reload. An unmatched type skips both branches and reloads with the same filters.
        if (type.equals(sortTitle)) {
            if (csViewModel.getSortList().get(index).equals(currentSortFilter)) {
                return;
            }
            currentSortFilter = csViewModel.getSortList().get(index);
            currentSortName = sortNameList.get(index);
            // Focus returns to the control whose pop-up was used.
            sortLayout.requestFocus();
        } else if (type.equals(rateTitle)) {
            if (csViewModel.getMaxRateList().get(index).equals(currentMaxRateFilter)) {
                return;
            }
            // Both rating fields are updated together so the label in filterList matches the
            // filter sent.
            currentMaxRateFilter = csViewModel.getMaxRateList().get(index);
            currentMaxRateName = maxRateNameList.get(index);
            ratingLayout.requestFocus();
        }
        filterList(currentMaxRateFilter, currentSortFilter);
    }

    private void getListView() {
        isFirstPopulatePending = true;
        // Columns come from the list config, laid out vertically and not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(),
                csViewModel.getListConfigHelper().getGridItems(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(gridLayoutManager);
    }

    private void setupSortRateList() {
        // The options row hides only when there is no description and filters are off. The sort
        // and rating controls show only when filters are on.
        viewDescription.setVisibility(StringUtils.isNull(csViewModel.getDescription()) ? View.GONE : View.VISIBLE);
        if (csViewModel.isDisplayFilters()) {
            sortLayout.setVisibility(View.VISIBLE);
            ratingLayout.setVisibility(View.VISIBLE);
        } else {
            sortLayout.setVisibility(View.GONE);
            ratingLayout.setVisibility(View.GONE);
        }
        optionsLayout.setVisibility(StringUtils.isNull(csViewModel.getDescription())
                && !csViewModel.isDisplayFilters() ? View.GONE : View.VISIBLE);
        // Display names are built from the view model's option lists, index for index;
        // onFilterChange relies on this.
        sortNameList = csViewModel.getSortFilterOptions(itemView.getContext(), csViewModel.getSortList());
        maxRateNameList = csViewModel.getMaxRatingFilterOptions(itemView.getContext(), csViewModel.getMaxRateList());
        // These titles also identify which pop-up reported a choice in onFilterChange.
        sortTitle = itemView.getResources().getString(R.string.sort_title);
        rateTitle = itemView.getResources().getString(R.string.rating_title);
        currentSortFilter = SortFilterType.DEFAULT;
        currentMaxRateFilter = null;
    }

    private void onListLoadSuccess(ItemList itemList) {
        // A fresh result is stored in both view models before the adapter is rebuilt from
        // csViewModel's list.
        listEntryViewModel.setItemList(itemList);
        csViewModel.setItemList(itemList);
        updateListContainer();
    }

    private void updateListContainer() {
        // Each fresh load builds a new adapter, so a filter change replaces the whole grid. The
        // options layout is then told whether the list is empty.
        bindCSItemAdapter();
        optionsLayout.onListChanged(csViewModel.getActualListSize() == 0);
        if (csViewModel.getActualListSize() > 0) {
            listView.setVisibility(View.VISIBLE);
            noResult.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
        }
        // The progress bar is hidden after every fresh load, whether or not items came back.
        progressBar.setVisibility(View.GONE);
    }

    private void bindCSItemAdapter() {
        csViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        // The adapter gets the grid column count so it can tag the first row as no-scroll.
        listEntryItemAdapter = new CsListItemAdapter(pageFragment, csViewModel.getItemList(),
                csViewModel.getListItemConfigHelper(), csViewModel.getListConfigHelper().getGridItems(),
                csViewModel.getContentActions(), disposable);
        listView.setAdapter(listEntryItemAdapter);
        csViewModel.getListItemConfigHelper().setPage(listEntryViewModel.getPage());
        csViewModel.getListItemConfigHelper().setPageEntry(listEntryViewModel.getPageEntry());
        // The options layout is handed the grid each time, since the adapter behind it was
        // replaced.
        optionsLayout.setList(listView);
    }

    private void filterList(String maxRating, SortFilterType sort) {
        // Reset before loading so the success handler's addition counts only the new results.
        loadedEntrySize = 0;
        progressBar.setVisibility(View.VISIBLE);
        // The labels read the fields rather than the parameters; every caller passes those fields,
        // so the two agree.
        if (currentSortFilter.equals(SortFilterType.DEFAULT)) {
            sortOption.setText(itemView.getResources().getString(R.string.txt_spn_sort_default));
        } else {
            sortOption.setText(currentSortName);
        }
        if (currentMaxRateFilter == null || currentMaxRateFilter.equals("")) {
            ratingOption.setText(itemView.getResources().getString(R.string.txt_spn_max_rating_default));
        } else {
            ratingOption.setText(currentMaxRateName);
        }
        // The params combine the chosen filters, the view model's parameter and the page size.
        // They are stored on the item config helper before loadList runs.
        ListParams filterParams = csViewModel.getFilterListParams(maxRating, sort);
        filterParams.setParam(csViewModel.getParameter());
        filterParams.setPageSize(LIST_PAGE_SIZE);
        csViewModel.getListItemConfigHelper().setListParams(filterParams);

        loadList(false);
    }

    private void loadList(boolean nextPage) {
        // On error, progressBar is hidden and further page loads are allowed again.
        if (nextPage) {
            // Only next-page loads set the flag; a fresh load from filterList leaves it as it is.
            nextPageLoading = true;
        }
        disposable.add(csViewModel.getItemListWithParams().doOnSuccess(itemList -> {
                    nextPageLoading = false;
                    if (nextPage) {
                        // On a next page, the returned list replaces the one in both view models
                        // and the adapter. The adapter is notified at the old loaded count, which
                        // is the first new slot.
                        listEntryViewModel.setItemList(itemList);
                        csViewModel.setItemList(itemList);
                        ((ListEntryItemAdapter)listEntryItemAdapter).setItemList(itemList);
                        listEntryItemAdapter.notifyItemChanged(loadedEntrySize);
                    } else {
                        onListLoadSuccess(itemList);
                    }
                    // For example, 50 loaded plus a 50-item result gives 100.
                    loadedEntrySize = loadedEntrySize + itemList.getItems().size();
                    // The ListDetailFragment host is notified after every successful load, fresh
                    // or next page.
                    if (pageFragment instanceof ListDetailFragment) {
                        ((ListDetailFragment) pageFragment).onCsRowItemChanged();
                    }
                }
        ).doOnError(throwable -> {
                    // Clearing the flag lets onCall try the next page again. The subscriber
                    // ignores the error itself.
                    nextPageLoading = false;
                    progressBar.setVisibility(View.GONE);
                }
        ).subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }
}
