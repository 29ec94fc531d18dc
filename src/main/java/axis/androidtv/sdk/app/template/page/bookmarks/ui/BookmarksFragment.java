/*
 * Shows the signed-in profile's bookmarks as a grid, or a message in its place, following the list
 * state the view model publishes. providePageViewModel creates the view model once, setupLayout
 * binds the views and wires the message text, and onViewCreated starts observing the list state.
 * showListState then either rebuilds the grid through showBookmarks or swaps in text through
 * showMessage. The adapter's item menu leads to showItemMenu, and its remove choice runs
 * removeBookmark; once the profile reports the removal, the view model reloads and a new LOADED
 * state rebuilds the grid.
 */
package axis.androidtv.sdk.app.template.page.bookmarks.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemType;
import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.ui.page.PageViewModel;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.dr.analytics.helper.ClickEventHelper;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.databinding.FragmentBookmarksBinding;
import axis.androidtv.sdk.app.template.page.bookmarks.viewmodels.BookmarksViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.ui.image.AppImageType;
import axis.androidtv.sdk.app.utils.DialogUtils;
import axis.androidtv.sdk.dr.home.viewmodel.ClickedItemUiHelper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The profile's bookmarks ("Min liste") as a grid of tiles under the page's title. ENTER opens an
 * item; the menu key (or a long press) offers to open it or to remove it from the list. Without
 * bookmarks, signed out or when the list cannot load, a text says so; signed out, ENTER on it asks
 * for sign-in.
 */
public class BookmarksFragment extends PageFragment {

    @Inject
    Provider<BookmarksViewModel> viewModelFactory;

    /**
     * Read only after setupLayout has run; getRecyclerView and getPageProgressBar hand the first
     * two to the page fragment.
     */
    RecyclerView listView;
    ProgressBar progressBar;
    TextView txtNoItems;

    private Unbinder unbinder;
    private FragmentBookmarksBinding binding;
    private BookmarksViewModel bookmarksViewModel;
    /**
     * Kept from the latest grid build so removeBookmark reports analytics with the config of the
     * tiles on screen.
     */
    private ListItemConfigHelper itemConfig;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookmarks;
    }

    @Nullable
    @Override
    protected RecyclerView getRecyclerView() {
        return listView;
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

    /**
     * The component holds one bookmarks view model for the app. It is not put in this fragment's
     * view model store, which would clear it with the fragment.
     */
    @NonNull
    @Override
    public PageViewModel providePageViewModel() {
        // Other methods read bookmarksViewModel directly, so it stays null until this has run;
        // later calls return the same instance.
        if (bookmarksViewModel == null) {
            bookmarksViewModel = viewModelFactory.get();
        }
        return bookmarksViewModel;
    }

    @Override
    protected void setupLayout() {
        unbinder = ButterKnife.bind(this, rootView);
        binding = FragmentBookmarksBinding.bind(rootView);
        // Integer division, so with 12 grid columns and a tile count of 3 the grid gets 4 columns;
        // a remainder is dropped, and a tile count of zero would throw ArithmeticException.
        int columns = getResources().getInteger(R.integer.num_of_grid_columns) / getResources().getInteger(R.integer.column_count_t1);
        listView.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        // The text is black while focused and white otherwise.
        txtNoItems.setOnFocusChangeListener((view, hasFocus) -> txtNoItems.setTextColor(hasFocus ? Color.BLACK : Color.WHITE));
        // Only has an effect when showMessage made the text clickable, which happens only in the
        // SIGNED_OUT state.
        txtNoItems.setOnClickListener(view -> bookmarksViewModel.requestSignIn());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view's lifecycle stops updates once the view is destroyed, and a
        // recreated view receives the latest state again.
        bookmarksViewModel.getListState().observe(getViewLifecycleOwner(), this::showListState);
    }

    @Override
    protected void bindPage() {
        Page page = getPage();
        UiUtils.setTextWithVisibility(binding.txtTitle, page != null ? page.getTitle() : null);
    }

    private void showListState(BookmarksViewModel.ListState listState) {
        // Only LOADING shows the spinner; LOADING reaches the default branch, so the grid or
        // message on screen stays until the result arrives.
        progressBar.setVisibility(listState == BookmarksViewModel.ListState.LOADING ? View.VISIBLE : View.GONE);
        switch (listState) {
            case LOADED:
                showBookmarks(bookmarksViewModel.getBookmarks());
                break;
            case EMPTY:
                showMessage(getString(R.string.bookmarks_empty), false);
                break;
            case SIGNED_OUT:
                showMessage(getString(R.string.bookmarks_signed_out), true);
                break;
            case LOAD_ERROR:
                showMessage(getString(R.string.profile_list_load_error), false);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the grid; the focus stays at the position it had (on the item that took a removed
     * item's place).
     */
    private void showBookmarks(ItemList bookmarks) {
        // Focus is read before the adapter is replaced, because swapping adapters removes the old
        // children.
        View focusedChild = listView.getFocusedChild();
        int focusedPosition = focusedChild != null ? listView.getChildAdapterPosition(focusedChild) : RecyclerView.NO_POSITION;

        // Hidden and not focusable, so the D-pad cannot land on the message.
        txtNoItems.setVisibility(View.GONE);
        txtNoItems.setFocusable(false);
        ContentActions contentActions = bookmarksViewModel.contentActions;
        itemConfig = createItemConfig(contentActions, bookmarks);
        ProfileItemListAdapter adapter = new ProfileItemListAdapter(requireContext(), bookmarks, itemConfig,
                contentActions, disposables, this::showItemMenu);
        // Lets the RecyclerView match views to items by id instead of by position.
        adapter.setHasStableIds(true);
        listView.setAdapter(adapter);
        listView.setVisibility(View.VISIBLE);

        if (focusedPosition != RecyclerView.NO_POSITION && adapter.getItemCount() > 0) {
            // Clamped to the new size: if focus was on position 5 and the list now holds 5 items,
            // focus goes to position 4.
            int position = Math.min(focusedPosition, adapter.getItemCount() - 1);
            // Posted because the new adapter's view holders exist only after the next layout pass;
            // if the position is still not laid out, focus is left where it is.
            listView.post(() -> {
                RecyclerView.ViewHolder holder = listView.findViewHolderForAdapterPosition(position);
                if (holder != null) {
                    holder.itemView.requestFocus();
                }
            });
        }
    }

    private ListItemConfigHelper createItemConfig(ContentActions contentActions, ItemList bookmarks) {
        // Uses the same column_count_t1 resource as the divisor in setupLayout, so the tile width
        // fits the grid's column count.
        ListItemConfigHelper config = new ListEntryVmFactory(contentActions).getStandardItemConfig(requireContext(),
                AppImageType.fromString("tile"), R.layout.list_item_with_metadata, R.integer.column_count_t1);
        config.setItemList(bookmarks);
        // The same params the view model loads with: page 1 and PAGE_SIZE items.
        config.setListParams(bookmarksViewModel.createListParams());
        config.setPage(getPage());
        config.setPageEntry(findBookmarksEntry(getPage()));
        // ENTER on a tile goes to openItem, the same call the menu's open choice makes.
        config.setItemClickListener(bookmarksViewModel::openItem);
        return config;
    }

    /**
     * The page's row of the bookmarks, which click analytics name; null when the page has none.
     */
    private PageEntry findBookmarksEntry(Page page) {
        if (page == null || page.getEntries() == null) {
            return null;
        }
        for (PageEntry entry : page.getEntries()) {
            // Entries without a list are skipped, and the first entry whose list id equals the
            // bookmarks type wins.
            if (entry.getList() != null && ListItemType.BOOKMARKS.toString().equals(entry.getList().getId())) {
                return entry;
            }
        }
        return null;
    }

    private void showMessage(String message, boolean isActionable) {
        // Clearing the adapter drops the old tiles, so none remain behind the message.
        listView.setAdapter(null);
        listView.setVisibility(View.GONE);
        txtNoItems.setText(message);
        txtNoItems.setFocusable(isActionable);
        txtNoItems.setClickable(isActionable);
        txtNoItems.setVisibility(View.VISIBLE);
    }

    private void showItemMenu(ItemSummary itemSummary, Integer position) {
        String open = getString(R.string.context_menu_open);
        String remove = getString(R.string.context_menu_remove_bookmark);
        DialogUtils.showContextMenu(itemSummary.getTitle(), Arrays.asList(open, remove), selected -> {
            // Choices are matched by their label text.
            if (open.equals(selected)) {
                bookmarksViewModel.openItem(itemSummary);
            } else if (remove.equals(selected)) {
                removeBookmark(itemSummary, position);
            }
        });
    }

    private void removeBookmark(ItemSummary itemSummary, int position) {
        // Tracked before the request runs, so the removal is counted even if it later fails.
        new ClickEventHelper(bookmarksViewModel.contentActions)
                .trackItemRemoved(itemConfig, new ClickedItemUiHelper(requireContext(), position), itemSummary);
        // Success needs nothing here, since the profile-update subscription in the view model
        // reloads the list; a failure only logs and shows a toast, leaving the grid as it is.
        disposables.add(bookmarksViewModel.removeBookmark(itemSummary).subscribe(() -> {
        }, throwable -> {
            AxisLogger.instance().e("Bookmark not removed", throwable);
            Toast.makeText(requireContext(), R.string.profile_list_remove_failed, Toast.LENGTH_SHORT).show();
        }));
    }

    @Override
    protected void populateError(@Nullable String error) {
        super.populateError(error);
        // Runs after the base handling and replaces the grid with the load-error text, which is
        // not focusable.
        showMessage(getString(R.string.profile_list_load_error), false);
    }

    @Override
    protected void unbind() {
        // Nulled after unbinding, so a second call does nothing before the base unbind runs.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.unbind();
    }
}
