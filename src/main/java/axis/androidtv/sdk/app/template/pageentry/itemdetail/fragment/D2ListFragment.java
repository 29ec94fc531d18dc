/*
 * Builds the D2 season episode list and keeps the focused row visible. getContainerLayout reads
 * the category position tag and page path from tags on the container's parent and installs a
 * CustomLayoutManager. populateRecycler binds a D2ListItemAdapter to the episode models held by
 * seasonItemViewModel and sends clicks back to that view model. When a row gains focus, the outer
 * detail list (R.id.rv_detail_list) scrolls down if the row sits in the lower half of the screen.
 * The episode list itself scrolls up if the row's top has gone off screen.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.D2ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.ui.widget.CategoryRecyclerView;
import axis.androidtv.sdk.app.ui.widget.CustomLayoutManager;

import javax.inject.Inject;

public class D2ListFragment extends BaseSeasonListFragment {
    @Inject
    ItemActions itemActions;

    public D2ListFragment() {
        // Required empty public constructor
    }

    public static D2ListFragment newInstance() {
        return new D2ListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        View containerlayout = super.getContainerLayout(inflater, container);
        // Both tags are read from container's parent, so container must be non-null and its parent
        // must carry both tags; a missing tag makes toString() throw a NullPointerException before
        // the layout manager is set.
        posTag = ((ViewGroup) container.getParent()).getTag(R.string.key_item_category_recycler_view).toString();
        pagePath = ((ViewGroup) container.getParent()).getTag(R.string.key_category_page_path).toString();
        CustomLayoutManager layoutManager = new CustomLayoutManager(getContext());
        // Lets the layout manager build the first four rows ahead of time.
        layoutManager.setInitialPrefetchItemCount(4);
        episodeListView.setLayoutManager(layoutManager);
        return containerlayout;
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D2;
    }

    @Override
    protected void populateRecycler() {
        // The click lambda turns the clicked adapter position into an analytics helper before
        // handing the model to seasonItemViewModel.onItemClick.
        D2ListItemAdapter adapter = new D2ListItemAdapter(
                seasonItemViewModel.getEpisodeUiModels(),
                getEpisodeItemLayout(),
                properties,
                this,
                pagePath,
                disposables,
                seasonItemViewModel,
                (model, integer) ->
                        seasonItemViewModel.onItemClick(model, getClickedItemAnalyticsUiHelper(integer)));

        episodeListView.setAdapter(adapter);
    }

    @Override
    protected void onItemFocusChangeListener(Integer integer) {
        RecyclerView.ViewHolder holder = episodeListView.findViewHolderForAdapterPosition(integer);
        int[] itemLocation = new int[2];
        holder.itemView.getLocationOnScreen(itemLocation);
        int screenHeight = UiUtils.getScreenHeight(requireContext());
        // itemLocation[1] is the row's top edge in screen pixels; at or below half the screen
        // height the outer detail list is scrolled instead of this list.
        if (itemLocation[1] >= screenHeight / 2) {

            View view = requireActivity().findViewById(R.id.rv_detail_list);
            if (view instanceof CategoryRecyclerView) {
                CategoryRecyclerView categoryRecyclerView = (CategoryRecyclerView) view;
                // The outer list is scrolled down by a whole number of row heights, enough to
                // bring the row's bottom edge onto the screen.
                int yCorrection = correctScrollY(itemLocation[1], holder.itemView.getHeight());
                categoryRecyclerView.smoothScrollBy(0, yCorrection);
            }
        } else if (itemLocation[1] <= 0) {
            // A row whose top is at or above the screen's top edge pulls the episode list back up
            // by half a row height.
            episodeListView.smoothScrollBy(0, -holder.itemView.getHeight() / 2);
        }

        // The detail panel is only refreshed for the focused episode when the view model reports
        // descriptions are available.
        if (seasonItemViewModel.isEpisodeDescAvailable()) {
            showEpisodeDetailLayout(seasonItemViewModel.getEpisodeUiModels().get(integer));
        }
    }

    @Override
    public ItemActions getItemActions() {
        return itemActions;
    }

    @Override
    public int getEpisodeItemLayout() {
        // Rows with thumbnails use the thumbnail layout; otherwise the plain D2 row layout is
        // used.
        return seasonItemViewModel.isImgThumbnailAvailable() ? R.layout.d2_thumbnail_list_row_item : R.layout.d2_list_row_item;
    }

    @Override
    public void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel) {
    }

    /**
     * Returns the smallest multiple of viewHeight for which locationY + viewHeight -
     * correctedHeight is at most screenHeight, starting from one row height. Example with
     * screenHeight 1080, viewHeight 200: locationY 1000 gives 1000 ≤ 1080, so 200; locationY 1300
     * tries 1300, then 1100, then 900, and returns 600.
     */
    private int correctScrollY(int locationY, int viewHeight) {
        int correctedHeight = viewHeight;
        int screenHeight = UiUtils.getScreenHeight(requireContext());
        while (screenHeight < (locationY + viewHeight - correctedHeight)) {
            correctedHeight += viewHeight;
        }
        return correctedHeight;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.season_item_fragment;
    }

    @Override
    @LayoutRes
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public int getListItemColumnCount() {
        // The value is an integer resource id, not the column count itself.
        return R.integer.d2_column_count;
    }
}
