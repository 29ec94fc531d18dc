/*
 * Shows one season's episodes in a RecyclerView, with a focusable season description and an
 * episode detail panel. After the view is created, it subscribes to the view model's season-loaded
 * relay and then asks the view model to load the season. Each emission runs populate, which fills
 * the description, builds the episode adapter, wires next-episode highlighting from the event bus
 * and applies a default focus when the target season matches. Focus moves on list items arrive
 * through call; they scroll the list to keep the item on screen and update the detail panel.
 * Subclasses supply the layouts and the template through abstract methods.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.account.profile.ProfileActions;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.itementry.ItemActions;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.objects.functional.Action1;
import axis.android.sdk.common.objects.functional.Action2;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.common.util.AccessibilityUtils;
import axis.android.sdk.common.util.FragmentUtils;
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.fragment.BaseSeasonItemFragment;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.adapter.ListEpisodeItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.focusmanager.DefaultFocusManager;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel.EpisodeUiModel;
import axis.androidtv.sdk.app.ui.ExpandedDescriptionDialog;
import axis.androidtv.sdk.app.ui.widget.CustomRecycleView;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;
import axis.androidtv.sdk.dr.home.viewmodel.ClickedItemUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements Action1 so the fragment itself can be handed to the episode adapter as its focus
 * callback.
 */
public abstract class BaseSeasonListFragment extends BaseSeasonItemFragment implements Action1<Integer> {
    /**
     * Initial prefetch count that subclasses pass to their layout manager, as D1ListFragment does.
     */
    protected static final int COUNT_PREFETCH_ITEM = 4;

    @BindView(R.id.rv_list_item)
    protected CustomRecycleView episodeListView;
    @BindView(R.id.txt_season_description_layout)
    protected CustomRelativeLayout seasonDescriptionLayout;
    @BindView(R.id.episode_detail_layout)
    protected LinearLayout episodeDetailLayout;
    @BindView(R.id.episode_title)
    protected TextView episodeTitle;
    @BindView(R.id.episode_description)
    protected TextView episodeDescription;
    @BindView(R.id.episode_title_extra_details)
    protected TextView episodeDuration;
    /**
     * Read from tags on the container's parent in getContainerLayout; both stay null when the
     * container is null. pagePath is passed on to the episode adapter.
     */
    protected String posTag;
    protected String pagePath;

    @Inject
    ContentActions contentActions;
    @Inject
    ProfileActions profileActions;

    /**
     * View id that every focused list item gets as its next-focus-up target, read from the
     * next_focus_up_key argument in onViewCreated.
     */
    private int nextListItemFocusUpId;

    /**
     * -1 means there is no click to restore; the adapter's click action sets it, and
     * resetFocusedItem clears it.
     */
    private int lastClickedListPosition = -1;
    /**
     * Milliseconds to wait before focusing the default episode, after the list has been scrolled
     * to it.
     */
    private static final int DEFAULT_FOCUS_DELAY = 700;

    public abstract int getFragmentLayout();

    public abstract int getListItemColumnCount();

    public abstract ItemActions getItemActions();

    public abstract int getEpisodeItemLayout();

    protected abstract PageEntryTemplate getTemplate();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // populate runs on every emission of the relay, whatever value is emitted, not only on the
        // first one.
        disposables.add(seasonItemViewModel.getIsSeasonLoadedRelay()
                .subscribe(
                        loaded -> populate(),
                        this::logCommonError)
        );

        // Loading starts only after the loaded subscription is in place.
        seasonItemViewModel.loadSeason();

        nextListItemFocusUpId = FragmentUtils.getIntArg(this, "next_focus_up_key");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returns focus to the episode that was clicked last, if there is one.
        resetFocusedItem();
    }

    @Override
    public void call(Integer position) {
        // The adapter calls this with the adapter position of the item that just gained focus.
        onItemFocusChangeListener(position);
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter and layout manager lets the list drop its holders; the null check
        // covers a view binding that has already been unbound, which nulls this field.
        if (episodeListView != null) {
            episodeListView.setAdapter(null);
            episodeListView.setLayoutManager(null);
        }

        super.onDestroy();
    }

    @Override
    protected void populate() {
        UiUtils.setTextWithVisibility(txtSeasonDescription, seasonItemViewModel.getDescription());
        seasonDescriptionLayout.setContentDescription(seasonItemViewModel.getDescription());
        // After 200 ms on the main thread, the description becomes focusable. With TalkBack on,
        // its click listener is removed; otherwise a click opens the expanded description with the
        // first episode's rectification text.
        disposables.add(Completable.timer(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            seasonDescriptionLayout.setFocusable(true);
                            if (AccessibilityUtils
                                       .isTalkBackOn(txtSeasonDescription.getContext())) {
                                seasonDescriptionLayout.setOnClickListener(null);
                            } else {
                                seasonDescriptionLayout.setOnClickListener(view -> showMoreDescription(
                                               seasonItemViewModel.getTitle(),
                                               seasonItemViewModel.getItemId(),
                                               seasonItemViewModel.getEpisodeUiModels().get(0).getRectification()));
                            }
                        }
                ));

        // This line and the next both expect the season to hold at least one episode model.
        populateRecycler();
        showEpisodeDetailLayout(seasonItemViewModel.getEpisodeUiModels().get(0));
        // The view model is marked loaded only after the list and the detail panel are filled.
        seasonItemViewModel.setLoaded(true);
    }

    protected View getContainerLayout(LayoutInflater inflater, ViewGroup container) {
        @SuppressWarnings("ConstantConditions") View root = inflater.inflate(getFragmentLayout(), container, false);

        // The container's parent must carry both tags; with a null container, they are not read.
        if (container != null) {
            posTag = ((ViewGroup) container.getParent()).getTag(R.string.key_item_category_recycler_view).toString();
            pagePath = ((ViewGroup) container.getParent()).getTag(R.string.key_category_page_path).toString();
        }

        // Binding has to come before the tag call and setupViews, because both use the bound
        // views.
        unbinder = ButterKnife.bind(this, root);
        seasonDescriptionLayout.setTag(R.string.tag_default_scroll, 300);
        setupViews();
        return root;
    }

    protected void populateRecycler() {
        // Click action given to the adapter: it records the position so onResume can refocus it,
        // then passes the model and an analytics helper for that position to the view model.
        Action2<EpisodeUiModel, Integer> action = (model, integer) -> {
            lastClickedListPosition = integer;
            seasonItemViewModel.onItemClick(model, getClickedItemAnalyticsUiHelper(integer));
        };

        ListEpisodeItemAdapter adapter = new ListEpisodeItemAdapter(
                seasonItemViewModel.getEpisodeUiModels(),
                getEpisodeItemLayout(),
                properties,
                this,
                pagePath,
                disposables,
                seasonItemViewModel,
                action
        );
        episodeListView.setAdapter(adapter);

        // Each next-episode event from the global bus goes to this adapter's highlightNextEpisode;
        // the subscription ends when the fragment's disposables are cleared.
        disposables.add(RxEventBus.getInstance().getNextEpisodeRelay()
                .subscribe(
                        adapter::highlightNextEpisode,
                        this::logCommonError));

        processDefaultFocus();

    }

    /**
     * Scrolls horizontally when the focused item is partly off-screen. Example: screen 1920, item
     * width 400, leftMargin 50, item x 1600: 1600+400 >= 1920, so the list scrolls by 1550 and the
     * item lands at x 50. With item x -100, it scrolls by -100-(1920-400)+50 = -1570.
     */
    protected void onItemFocusChangeListener(Integer position) {
        RecyclerView.ViewHolder holder = episodeListView.findViewHolderForAdapterPosition(position);
        int[] location = new int[2];

        // Positions that are not laid out have no holder; in that case nothing is scrolled or
        // shown.
        if (holder == null) {
            return;
        }

        holder.itemView.getLocationOnScreen(location);
        int screenWidth = UiUtils.getScreenWidth(requireContext());
        int leftMargin = (int) UiUtils.getDimensionRes(requireContext(), R.dimen.margin_left_list_entry_view_holder_rv);
        if (location[0] + holder.itemView.getWidth() >= screenWidth) {
            episodeListView.smoothScrollBy(location[0] - leftMargin, 0);
        } else if (location[0] <= 0) {
            episodeListView.smoothScrollBy(location[0] - (screenWidth - holder.itemView.getWidth()) + leftMargin, 0);
        }

        if (seasonItemViewModel.isEpisodeDescAvailable()) {
            showEpisodeDetailLayout(seasonItemViewModel.getEpisodeUiModels().get(position));
        }

        // Every focused item gets the same up target, taken from the fragment arguments.
        holder.itemView.setNextFocusUpId(nextListItemFocusUpId);
    }

    public abstract void showEpisodeDetailLayout(EpisodeUiModel episodeUiModel);

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    protected void onItemFocusChanged(Integer position) {
    }

    protected void processDefaultFocus() {
        // Skips unless both inherited focus values are positive and this season is the target.
        // Example: focusSeason 2, focusEpisode 5, season number 2: the view model maps episode 5
        // to an adapter position, the list jumps there, and focus is requested after the delay.
        if (focusSeason <= 0 || focusEpisode <= 0 || seasonItemViewModel.getSeasonNumber() != focusSeason) {
            return;
        }
        int position = seasonItemViewModel.getDefaultFocusEpisodePosition(focusEpisode);

        episodeListView.scrollToPosition(position);
        requestDefaultFocus(position);
    }

    private void setupViews() {
        episodeListView.setHasFixedSize(true);
        episodeListView.setNestedScrollingEnabled(false);

        seasonDescriptionLayout.setVisibility(seasonItemViewModel.isSeasonDescAvailable() ? View.VISIBLE : View.GONE);

        // The D1 and D2 templates never show the episode detail panel, and neither does any season
        // without episode descriptions.
        if (!seasonItemViewModel.isEpisodeDescAvailable() || getTemplate() == PageEntryTemplate.D1 || getTemplate() == PageEntryTemplate.D2) {
            episodeDetailLayout.setVisibility(View.GONE);
        } else {
            episodeDetailLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void showMoreDescription(String title, String itemId, String rectification) {
        ExpandedDescriptionDialog dialog = ExpandedDescriptionDialog.newInstance(title, rectification);
        dialog.setItemId(itemId);
        dialog.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void requestDefaultFocus(int position) {
        // If the layout manager is gone or the item view is still not laid out, this returns
        // without focusing, and the shared focus target stays set.
        disposables.add(RxUtils.createDelayCompletable(DEFAULT_FOCUS_DELAY).subscribe(() -> {
            RecyclerView.LayoutManager layoutManager = episodeListView.getLayoutManager();
            if (layoutManager == null) return;
            View view = episodeListView.getLayoutManager().findViewByPosition(position);
            if (view == null) return;
            view.requestFocus();
            // The shared target is cleared only after focus has been requested.
            DefaultFocusManager.getInstance().resetFocus();
        }));
    }

    private void resetFocusedItem() {
        if (episodeListView == null || lastClickedListPosition == -1) {
            return;
        }

        RecyclerView.ViewHolder holder = episodeListView.findViewHolderForAdapterPosition(lastClickedListPosition);
        if (holder != null) {
            holder.itemView.requestFocus();
        }
        // Cleared even when the holder is not found, so each click is restored at most once.
        lastClickedListPosition = -1;
    }

    /**
     * Protected, so subclasses may supply a different analytics helper for clicks.
     */
    protected BaseClickedItemUiHelper getClickedItemAnalyticsUiHelper(int position) {
        return new ClickedItemUiHelper(requireContext(), position);
    }
}
