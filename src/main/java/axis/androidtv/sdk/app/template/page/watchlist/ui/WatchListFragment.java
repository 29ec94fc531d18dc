/*
 * Shows one profile list as a grid of tiles, or a message in its heading when there is nothing to
 * show. onCreate swaps the injected WatchListViewModel for the one kept in this fragment's view
 * model store, and onViewCreated observes its list state. bindPage, or populateError when the page
 * fails, hands the page to that view model and loads the list. Each state change lands in
 * showListState. It either rebuilds the grid with a fresh adapter and tile config, or clears the
 * grid and writes a message into txtTitleCW, the heading that serves as the list's title and, when
 * signed out, as a sign-in button.
 */
package axis.androidtv.sdk.app.template.page.watchlist.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.ViewModelUtil;
import axis.android.sdk.dr.analytics.helper.ClickEventHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentWatchlistBinding;
import axis.androidtv.sdk.app.template.page.bookmarks.ui.ProfileItemListAdapter;
import axis.androidtv.sdk.app.template.page.watchlist.viewmodels.WatchListViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.utils.DialogUtils;
import axis.androidtv.sdk.dr.home.viewmodel.ClickedItemUiHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The profile's continue-watching list (or its watched list, when the page shows that one) as a
 * grid of tiles with their progress, under the page's title. ENTER plays an item from where it was
 * left; the menu key (or a long press) offers to open it or, in continue watching, to remove it.
 * Without items, signed out or when the list cannot load, the list's heading says so.
 */
public class WatchListFragment extends PageFragment {

    @Inject
    @Named("PageViewModel")
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Replaced in onCreate by the instance held in this fragment's view model store.
     */
    @Inject
    WatchListViewModel watchListViewModel;

    /**
     * The grid, its spinner and the heading; the grid and spinner reach PageFragment through
     * getRecyclerView and getPageProgressBar.
     */
    RecyclerView listViewCW;
    ProgressBar progressBar;
    TextView txtTitleCW;

    private Unbinder unbinder;
    private FragmentWatchlistBinding binding;
    /**
     * Kept from the last showList so removeItem can track against the tiles' current config.
     */
    private ListItemConfigHelper itemConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_watchlist;
    }

    @Nullable
    @Override
    protected RecyclerView getRecyclerView() {
        return listViewCW;
    }

    @Nullable
    @Override
    protected ProgressBar getPageProgressBar() {
        return progressBar;
    }

    /**
     * The page is tracked as the menu shows it (a featured page) or as the page view model loads it.
     */
    @Override
    protected void trackPageNavigation() {
    }

    @NonNull
    @Override
    public PageViewModel providePageViewModel() {
        // The page view model lives in this fragment's store and is built by the factory named
        // "PageViewModel".
        return new ViewModelProvider(this, viewModelFactory).get(PageViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in this fragment's view model store, so its requests end with the fragment.
        watchListViewModel = new ViewModelProvider(this, new ViewModelUtil().createFor(watchListViewModel))
                .get(WatchListViewModel.class);
        // After a configuration change, get above returns the stored view model, and the freshly
        // injected one is dropped before this call.
        watchListViewModel.bindLifecycle(getLifecycle());
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this, rootView);
        binding = FragmentWatchlistBinding.bind(rootView);
        // Integer division: values 12 and 2 give 6 tiles per row, and 13 and 2 also give 6; the
        // first must be at least the second, as GridLayoutManager needs a span count of one or
        // more.
        int columns = getResources().getInteger(R.integer.num_of_grid_columns) / getResources().getInteger(R.integer.column_count_t1);
        listViewCW.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        // The heading only takes focus when showMessage makes it actionable, which is in the
        // signed-out state.
        txtTitleCW.setOnFocusChangeListener((view, hasFocus) -> txtTitleCW.setTextColor(hasFocus ? Color.BLACK : Color.WHITE));
        // Reacts only while the heading is clickable; showList turns that off again.
        txtTitleCW.setOnClickListener(view -> watchListViewModel.getContentActions().getAccountActions().requestSignIn());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view's lifecycle owner, so each new view observes afresh and the old
        // observation ends with the old view.
        watchListViewModel.getListState().observe(getViewLifecycleOwner(), this::showListState);
    }

    @Override
    protected void bindPage() {
        Page page = getPage();
        UiUtils.setTextWithVisibility(binding.txtTitle, page != null ? page.getTitle() : null);
        // The list must be chosen from the page before loadList runs.
        watchListViewModel.setListFromPage(page);
        watchListViewModel.loadList();
    }

    /**
     * The list does not need the page: without it, continue watching still loads.
     */
    @Override
    protected void populateError(@Nullable String error) {
        super.populateError(error);
        // Same two calls as bindPage with null in place of the page, so setListFromPage has to
        // accept null.
        watchListViewModel.setListFromPage(null);
        watchListViewModel.loadList();
    }

    private void showListState(WatchListViewModel.ListState listState) {
        // The spinner shows only while LOADING; every other state hides it.
        progressBar.setVisibility(listState == WatchListViewModel.ListState.LOADING ? View.VISIBLE : View.GONE);
        // States without a case, LOADING among them, leave the grid and heading as they were.
        switch (listState) {
            case LOADED:
                showList(watchListViewModel.getItemList());
                break;
            case EMPTY:
                showMessage(getString(R.string.watchlist_empty), false);
                break;
            case SIGNED_OUT:
                // Only the signed-out message is actionable, so pressing the heading asks the user
                // to sign in.
                showMessage(getString(R.string.watchlist_signed_out), true);
                break;
            case LOAD_ERROR:
                showMessage(getString(R.string.profile_list_load_error), false);
                break;
            case OFFLINE:
                showMessage(getString(R.string.dlg_msg_offline_limited_browsing), false);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the grid under the list's title; the focus stays at the position it had (on the item
     * that took a removed item's place).
     */
    private void showList(ItemList itemList) {
        // Read before setAdapter replaces the children, since afterwards the old focused view is
        // gone.
        View focusedChild = listViewCW.getFocusedChild();
        int focusedPosition = focusedChild != null ? listViewCW.getChildAdapterPosition(focusedChild) : RecyclerView.NO_POSITION;

        String title = itemList.getTitle();
        txtTitleCW.setText(title != null && !title.isEmpty() ? title : getString(R.string.watchlist_continue_watching));
        // Resets what showMessage may have set, including the black text of a focused sign-in
        // heading.
        txtTitleCW.setFocusable(false);
        txtTitleCW.setClickable(false);
        txtTitleCW.setTextColor(Color.WHITE);

        ContentActions contentActions = watchListViewModel.getContentActions();
        itemConfig = createItemConfig(contentActions, itemList);
        ProfileItemListAdapter adapter = new ProfileItemListAdapter(requireContext(), itemList, itemConfig,
                contentActions, disposables, this::showItemMenu);
        // Must come before setAdapter: RecyclerView's adapter rejects this change once it has
        // observers.
        adapter.setHasStableIds(true);
        listViewCW.setAdapter(adapter);
        listViewCW.setVisibility(View.VISIBLE);

        if (focusedPosition != RecyclerView.NO_POSITION && adapter.getItemCount() > 0) {
            // Clamped to the new size: with the focus on position 5 of 6 tiles and one removed,
            // min(5, 4) focuses the last tile.
            int position = Math.min(focusedPosition, adapter.getItemCount() - 1);
            // Posted so the new adapter's tiles are laid out first; if the holder is still
            // missing, the focus is left where it is.
            listViewCW.post(() -> {
                RecyclerView.ViewHolder holder = listViewCW.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
            });
        }
    }

    /**
     * Tiles with the list's params, so the items show their progress.
     */
    private ListItemConfigHelper createItemConfig(ContentActions contentActions, ItemList itemList) {
        ListItemConfigHelper config = new ListEntryVmFactory(contentActions).getStandardItemConfig(requireContext(),
                AppImageType.fromString("tile"), R.layout.list_item_with_metadata, R.integer.column_count_t1);
        config.setItemList(itemList);
        config.setListParams(watchListViewModel.createListParams());
        config.setPage(getPage());
        // getPage() may be null here, as after populateError.
        config.setPageEntry(watchListViewModel.findListEntry(getPage()));
        config.setItemClickListener(watchListViewModel::onItemClick);
        return config;
    }

    private void showMessage(String message, boolean isActionable) {
        // Dropping the adapter leaves the hidden grid with no tiles to focus.
        listViewCW.setAdapter(null);
        listViewCW.setVisibility(View.GONE);
        txtTitleCW.setText(message);
        txtTitleCW.setFocusable(isActionable);
        txtTitleCW.setClickable(isActionable);
    }

    private void showItemMenu(ItemSummary itemSummary, Integer position) {
        String open = getString(R.string.context_menu_open);
        String remove = getString(R.string.dru2_delete_item);
        List<String> titles = new ArrayList<>();
        titles.add(open);
        // The remove choice is offered only when the view model reports the list as removable.
        if (watchListViewModel.isRemovable()) {
            titles.add(remove);
        }
        DialogUtils.showContextMenu(itemSummary.getTitle(), titles, selected -> {
            // Choices are matched by their text with open checked first, so were both strings
            // equal, remove could never be picked.
            if (open.equals(selected)) {
                watchListViewModel.openItem(itemSummary);
            } else if (remove.equals(selected)) {
                removeItem(itemSummary, position);
            }
        });
    }

    private void removeItem(ItemSummary itemSummary, int position) {
        // Tracked before the removal request, so the event is sent even when removal then fails.
        new ClickEventHelper(watchListViewModel.getContentActions())
                .trackItemRemoved(itemConfig, new ClickedItemUiHelper(requireContext(), position), itemSummary);
        // The request is kept in disposables; success needs nothing here, and a failure is logged
        // and shown as a short toast.
        disposables.add(watchListViewModel.removeItem(itemSummary).subscribe(() -> {
        }, throwable -> {
            AxisLogger.instance().e("Continue watching item not removed", throwable);
            Toast.makeText(requireContext(), R.string.profile_list_remove_failed, Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    protected void unbind() {
        // The null check and reset make a second call, or one before setupLayout, skip the
        // ButterKnife unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.unbind();
    }
}
