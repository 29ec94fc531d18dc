package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.uicomponents.HeaderSpanSizeLookup;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BaseListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.adapter.ListEntryItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.ui.widget.RecyclerViewFocusStrategy;

/**
 * Row holder of a horizontal list entry (standard, custom, user and branded rows): a title, a tag
 * line and a list of item tiles. The row layout (rowResId) is added to the row container and the
 * list is bound on every bind of the page entry.
 */
public class ListEntryViewHolder extends BaseListEntryViewHolder implements RecyclerViewFocusStrategy {

    protected static final int INITIAL_PREFETCH_COUNT = 6;

    protected final ListEntryViewModel listEntryViewModel;
    protected TextView txtRowTitle;
    protected TextView txtCustomTagLine;

    /**
     * Receives the adapter position of the focused item; subclasses change the reaction through
     * onCall.
     */
    protected Action1<Integer> onItemFocusListener = this::onCall;

    public ListEntryViewHolder(View view, ListEntryViewModel listEntryViewModel, int rowResId) {
        super(view, rowResId);
        this.listEntryViewModel = listEntryViewModel;
        addView(rowResId);
        setupLayout();
    }

    @Override
    protected void setupRowLayout() {
        txtRowTitle = itemView.findViewById(R.id.txt_list_title);
        txtCustomTagLine = itemView.findViewById(R.id.txt_list_custom_tag_line);
        setupCustomProperties();
    }

    @Override
    protected void setupListView() {
        listEntryView = itemView.findViewById(R.id.list_view_horizontal);
        if (listEntryView == null) {
            return;
        }
        // Every row inflates the same layout, so each inner list gets its own id to keep its
        // saved state apart from the other rows.
        listEntryView.setId(View.generateViewId());
        listEntryView.setHasFixedSize(true);
        listEntryView.setItemAnimator(null);
    }

    protected void setupCustomProperties() {
        if (txtCustomTagLine != null) {
            UiUtils.setTextWithVisibility(txtCustomTagLine, listEntryViewModel.getRowCustomTagLine(), false);
        }
        if (txtRowTitle != null) {
            UiUtils.setTextWithVisibility(txtRowTitle, listEntryViewModel.getRowTitle(), false);
        }
    }

    @Override
    protected boolean validateRowEntry() {
        return listEntryViewModel.isRowEntryValid();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        if (validateRowEntry()) {
            prePopulate();
        } else {
            // An invalid row takes no room and is reported as empty.
            clearVerticalMargin(0, 0);
            itemView.setVisibility(View.GONE);
            addPageEntryToEmpty();
        }
    }

    @Override
    public void unbind() {
        // Nothing to release; the row's subscriptions belong to the page fragment.
    }

    protected void prePopulate() {
        if (listEntryViewModel.isPreLoadList()) {
            // A pre-paginated list without items loads the next page first.
            if (listEntryViewModel.getPaging() != null && listEntryViewModel.getPaging().getSize() != null) {
                int page = listEntryViewModel.getPaging().getPage() == null ? 0 : listEntryViewModel.getPaging().getPage();
                loadList(listEntryViewModel.getDefaultListParams(page + 1, listEntryViewModel.getPaging().getSize()));
            }
        } else if (listEntryViewModel.isRecommendationEntry()) {
            // The row shows its own items at once; the adapter is rebuilt once the
            // recommendations arrive.
            populate();
            listEntryViewModel.getListConfigHelper().setAdapterUpdatable(true);
            if (disposable != null) {
                disposable.add(listEntryViewModel.loadRecommendationsList(() -> {
                    populate();
                    listEntryViewModel.getListConfigHelper().setAdapterUpdatable(false);
                    if (listEntryViewModel.getCurrentListSize() == 0) {
                        ((ViewGroup) itemView).removeAllViews();
                    }
                }));
            }
        } else {
            populate();
        }
    }

    public void populate() {
        // The layout manager and adapter are rebuilt only when the adapter may be updated or does
        // not exist yet.
        if (listEntryView != null && (listEntryViewModel.isAdapterUpdatable() || listEntryItemAdapter == null)) {
            setLayoutManager();
            bindItemAdapter();
        }
        updateEmptyPageEntryMap();
    }

    protected void setLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(),
                Math.max(1, listEntryViewModel.getGridItems()),
                listEntryViewModel.isHorizontal() ? GridLayoutManager.HORIZONTAL : GridLayoutManager.VERTICAL,
                false);
        // The header spans the whole height only in a featured double row with a header item.
        if (listEntryViewModel.isHeaderItemAvailable() && listEntryViewModel.isFeaturedDouble()) {
            layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup(layoutManager));
        }
        layoutManager.setInitialPrefetchItemCount(INITIAL_PREFETCH_COUNT);
        listEntryView.setLayoutManager(layoutManager);
    }

    protected void bindItemAdapter() {
        listEntryViewModel.getListItemConfigHelper().setOnFocusListener(onItemFocusListener);
        listEntryViewModel.getListItemConfigHelper().setItemClickListener(this::onItemClick);
        listEntryViewModel.getListItemConfigHelper().setTemplate(listEntryViewModel.getTemplate());
        // The item views report the page and entry they belong to.
        listEntryViewModel.setPageAndEntryToItemConfig();
        listEntryItemAdapter = new ListEntryItemAdapter(itemView.getContext(),
                listEntryViewModel.getItemList(),
                listEntryViewModel.getListItemConfigHelper(),
                listEntryViewModel.getContentActions(),
                disposable);
        // Stable ids must be set before the adapter is attached.
        listEntryItemAdapter.setHasStableIds(true);
        listEntryView.setAdapter(listEntryItemAdapter);
    }

    protected void updateEmptyPageEntryMap() {
        if (listEntryViewModel.itemListHasItems()) {
            removePageEntryFromEmpty(listEntryViewModel.getPage().getPath(), listEntryViewModel.getPageEntry().getId());
        } else {
            addPageEntryToEmpty();
        }
    }

    protected void addPageEntryToEmpty() {
        addPageEntryToEmpty(getAdapterPosition(), listEntryViewModel.getPage().getPath(),
                listEntryViewModel.getPageEntry().getId());
    }

    private void loadList(ListParams listParams) {
        if (disposable == null) {
            return;
        }
        // Load errors are ignored, and the row keeps its current items.
        disposable.add(listEntryViewModel.getItemList(listParams)
                .doOnSuccess(itemList -> {
                    listEntryViewModel.updateItemList(itemList);
                    populate();
                })
                .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
    }

    /**
     * Scrolls the row so that the focused item is fully on screen, keeping the row's left margin.
     */
    protected void onCall(Integer position) {
        if (listEntryView == null || position == null) {
            return;
        }
        // An item that is not laid out has no view holder, so focusing it causes no scroll.
        RecyclerView.ViewHolder viewHolder = listEntryView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return;
        }
        int[] location = new int[2];
        viewHolder.itemView.getLocationOnScreen(location);
        int screenWidth = UiUtils.getScreenWidth(itemView.getContext());
        int marginLeft = (int) UiUtils.getDimensionRes(itemView.getContext(), R.dimen.margin_left_list_entry_view_holder_rv);
        if (location[0] + viewHolder.itemView.getWidth() >= screenWidth) {
            // The item's right edge reaches the screen's edge: its left edge goes to the margin.
            listEntryView.smoothScrollBy(location[0] - marginLeft, 0);
        } else if (location[0] <= 0) {
            // The item's left edge is off screen: its right edge goes to the margin from the
            // right.
            listEntryView.smoothScrollBy(-screenWidth + viewHolder.itemView.getWidth() + location[0] + marginLeft, 0);
        }
    }

    protected void onItemClick(ItemSummary itemSummary) {
        // Watched and continue-watching rows start playback; other items open their page.
        if (listEntryViewModel.shouldPlayItem(itemSummary)) {
            listEntryViewModel.validatePlaybackContent(itemSummary, null, itemSummary.getPath());
        } else {
            listEntryViewModel.onItemClick(itemSummary);
        }
    }

    @Override
    public void processFocus(RecyclerView recyclerView) {
        smoothScrollToYFinalSnap(recyclerView, itemView,
                itemView.getResources().getDimensionPixelSize(R.dimen.margin_left_list_entry_view_holder_rv));
    }

    @Override
    public boolean processKeyEvent(RecyclerView recyclerView, KeyEvent event) {
        // Keys always go to this row's own list.
        return listEntryView != null && listEntryView.dispatchKeyEvent(event);
    }

    @Override
    public boolean needProcessKeyEvent(KeyEvent event) {
        // Only left and right are handled by the inner list; other keys stay with the page list.
        return event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT;
    }
}
