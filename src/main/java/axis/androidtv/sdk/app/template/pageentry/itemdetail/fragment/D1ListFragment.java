/*
 * D1-template season list that shows episodes in a three-column vertical grid with no episode
 * detail panel. It builds the grid after the base class has inflated and bound the layout. It also
 * replaces the base focus handling with vertical scrolling: a focused row near the bottom scrolls
 * the activity's outer rv_detail_list, and a row at the top scrolls the grid itself.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;

import java.util.Objects;

import javax.inject.Inject;

public class D1ListFragment extends BaseSeasonListFragment {
    private static final int COUNT_GRID_SPAN_COUNT_TABLET = 3;
    private static final int COUNT_GRID_SPAN_MOBILE = 1;
    /**
     * Screen y, in pixels, at which a row's bottom edge triggers scrolling of the outer list.
     */
    private static final int SCROLL_MAX_HEIGHT = 1000;

    @Inject
    ItemActions itemActions;

    public static D1ListFragment newInstance() {
        return new D1ListFragment();
    }

    @Override
    protected int getLayoutId() {
        // Returns 0; this fragment inflates its own view in onCreateView through
        // getContainerLayout.
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        View view = super.getContainerLayout(inflater, container);
        GridLayoutManager gridLayoutManager;
        // Built with one span and set to three before it is attached, so the grid shows three
        // columns.
        gridLayoutManager = new GridLayoutManager(getContext(), COUNT_GRID_SPAN_MOBILE, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setInitialPrefetchItemCount(COUNT_PREFETCH_ITEM);
        gridLayoutManager.setSpanCount(COUNT_GRID_SPAN_COUNT_TABLET);
        episodeListView.setLayoutManager(gridLayoutManager);
        return view;
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D1;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.season_item_fragment;
    }

    @Override
    public int getListItemColumnCount() {
        return R.integer.d1_column_count;
    }

    @Override
    public ItemActions getItemActions() {
        return itemActions;
    }

    @Override
    protected void onItemFocusChangeListener(Integer position) {
        RecyclerView.ViewHolder holder = episodeListView.findViewHolderForAdapterPosition(position);
        int[] location = new int[2];
        holder.itemView.getLocationOnScreen(location);

        // When a row's bottom reaches y=1000, the outer rv_detail_list scrolls down one row height
        // plus correctScrollY. A row at or above the top edge scrolls the list by half a
        // row.
        if (location[1] + holder.itemView.getHeight() >= SCROLL_MAX_HEIGHT) {
            Context context = getContext();
            Objects.requireNonNull(context);
            View detailList = ((Activity) context).findViewById(R.id.rv_detail_list);
            if (detailList instanceof CategoryRecyclerView) {
                CategoryRecyclerView rvDetailList = (CategoryRecyclerView) detailList;
                // Example: screen height 1080, row height 300, row top 800: the bottom is at 1100,
                // which is >= 1000, and correctScrollY returns 300, so the outer list scrolls by
                // 600.
                rvDetailList.smoothScrollBy(0, holder.itemView.getHeight()
                        + correctScrollY(location[1], holder.itemView.getHeight()));
            }
        } else if (location[1] <= 0) {
            episodeListView.smoothScrollBy(0, holder.itemView.getHeight() / 2);
        }

        if (seasonItemViewModel.isEpisodeDescAvailable()) {
            showEpisodeDetailLayout(seasonItemViewModel.getEpisodeUiModels().get(position));
        }
    }

    /**
     * Returns the smallest multiple of viewHeight, at least one, that brings locationY +
     * viewHeight - scrollY to the screen height or above it. Example: screen 1080, row top 1500,
     * height 300: 1800-300=1500 and 1800-600=1200 are still past 1080, while 1800-900=900 is not,
     * so the result is 900.
     */
    private int correctScrollY(int locationY, int viewHeight) {
        int screenHeight = UiUtils.getScreenHeight(requireContext());
        int scrollY = viewHeight;
        while (screenHeight < (locationY + viewHeight) - scrollY) {
            scrollY += viewHeight;
        }
        return scrollY;
    }

    @Override
    public int getEpisodeItemLayout() {
        return R.layout.d1_list_row_item;
    }

    @Override
    public void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel) {
        // The D1 template has no episode detail layout.
    }
}
