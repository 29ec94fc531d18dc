/*
 * Builds the D3 season episode list as a horizontal row and shows a detail panel for the focused
 * episode. getContainerLayout installs a horizontal LinearLayoutManager. When focus moves,
 * onItemFocusChanged scrolls the row so the focused item is back within the screen, respecting the
 * row's left margin. If descriptions are available, it then fills the title, extra details and
 * description views. After a short delay on the main thread the description becomes focusable.
 * Clicking it opens the full text, except when TalkBack is on, where no click listener is set.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.uicomponents.RectificationUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class D3ListFragment extends BaseSeasonListFragment {

    @Inject
    ItemActions itemActions;

    public D3ListFragment() {
        // Required empty public constructor
    }

    public static D3ListFragment newInstance() {
        return new D3ListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getContainerLayout(inflater, container);
    }

    @Override
    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        View containerLayout = super.getContainerLayout(inflater, container);
        // Horizontal and not reversed, so item x positions grow from left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setInitialPrefetchItemCount(4);
        episodeListView.setLayoutManager(linearLayoutManager);
        return containerLayout;
    }

    @Override
    protected void onItemFocusChanged(Integer integer) {
        RecyclerView.ViewHolder holder = episodeListView.findViewHolderForAdapterPosition(integer);
        // No view holder exists for a position that is not laid out. In that case neither the
        // scroll nor the detail panel update happens.
        if (holder == null) {
            return;
        }
        int[] itemLocation = new int[2];

        holder.itemView.getLocationOnScreen(itemLocation);
        int screenWidth = UiUtils.getScreenWidth(requireContext());
        int marginLeft = (int) UiUtils.getDimensionRes(requireContext(), R.dimen.margin_left_list_entry_view_holder_rv);

        // When the item's right edge reaches past the screen, the row scrolls by the item's x
        // minus the margin, so the item lands at the left margin. Example: screenWidth 1920, x
        // 1800, width 300, margin 48 gives 2100 ≥ 1920, so it scrolls 1752 and the item ends at x
        // 48.
        if ((itemLocation[0] + holder.itemView.getWidth()) >= screenWidth) {
            episodeListView.smoothScrollBy(itemLocation[0] - marginLeft, 0);
        } else if (itemLocation[0] <= 0) {
            // An item cut off at the left is brought in so its right edge sits one margin short of
            // the screen edge. Example: x -100, width 300, margin 48, screen 1920 gives -1672, so
            // the item moves to x 1572 with its right edge at 1872.
            int focusCorrection = -screenWidth + holder.itemView.getWidth() + itemLocation[0] + marginLeft;
            episodeListView.smoothScrollBy(focusCorrection, 0);
        }

        // The focused position indexes the same episode list the adapter was built from.
        if (seasonItemViewModel.isEpisodeDescAvailable()) {
            showEpisodeDetailLayout(seasonItemViewModel.getEpisodeUiModels().get(integer));
        }
    }

    @Override
    protected PageEntryTemplate getTemplate() {
        return PageEntryTemplate.D3;
    }

    @Override
    public ItemActions getItemActions() {
        return itemActions;
    }

    @Override
    public void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel) {
        String episodeTitleText = episodeUiModel.getItemSummary().getContextualTitle();
        episodeTitle.setText(episodeTitleText);

        // The text from the "ContextualTitleExtraDetails" custom field is shown in the view named
        // episodeDuration.
        String extraDetails = CustomFieldsUtils.getCustomFieldStringValue(episodeUiModel.getItemSummary().getCustomFields(), "ContextualTitleExtraDetails");
        episodeDuration.setText(extraDetails);

        String description = episodeUiModel.getDescription();
        episodeDescription.setText(description);

        // Title and description styling both depend on the episode's rectification value.
        RectificationUtils.formatTitle(episodeTitle, episodeUiModel.getRectification());
        RectificationUtils.formatDescription(episodeDescription, episodeUiModel.getRectification());

        // The full description is set as the content description so screen readers can read it.
        episodeDescription.setContentDescription(description);
        // The 200 ms main-thread timer is added to disposables, so clearing disposables cancels a
        // pending focus setup.
        disposables.add(Completable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).
                subscribe(() -> episodeDescription.post(() -> {
                            // episodeDescription is a field and may have been cleared by the time
                            // the posted block runs.
                            if (episodeDescription == null) {
                                return;
                            }
                            episodeDescription.setFocusable(true);
                            // With TalkBack on, any earlier click listener is removed, so
                            // activating the description does nothing.
                            if (AccessibilityUtils.isTalkBackOn(episodeDescription.getContext())) {
                                episodeDescription.setOnClickListener(null);
                            } else {
                                // The listener captures this call's episode, so each focus change
                                // replaces it with the current episode's id and rectification.
                                episodeDescription.setOnClickListener(v ->
                                        showMoreDescription(seasonItemViewModel.getTitle(), episodeUiModel.getItemId(), episodeUiModel.getRectification()));
                            }
                        }
                )
        ));
    }

    @Override
    public int getEpisodeItemLayout() {
        return R.layout.d3_list_row_item;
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
        // The value is an integer resource id rather than the count itself.
        return R.integer.d3_column_count;
    }
}
