/*
 * Creates the holders for continuous-list rows, chosen by the SDK's payload view type. The header,
 * no-results and tile-row holders are inner classes that share the factory's fragment,
 * contentActions and disposables. User actions leave through sendEvent, which reaches the page
 * only when the fragment implements OnPageEntryUiEventListener. Header filter choices are picked
 * in a SortRatingFragment dialog shown on the fragment's parent FragmentManager. Tile rows rebuild
 * their tiles on every bind, and binding the row flagged as last before pagination asks the page
 * for more.
 */
package axis.androidtv.sdk.app.template.pageentry;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.base.BasePageRowFactory;
import axis.android.sdk.client.base.viewholder.PageRowViewHolder;
import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.pageentry.OnPageEntryUiEventListener;
import axis.android.sdk.client.ui.pageentry.PageEntryUiEvent;
import axis.android.sdk.client.ui.pageentry.PageRow;
import axis.android.sdk.client.ui.pageentry.Payload;
import axis.android.sdk.client.ui.pageentry.PayloadViewTypesKt;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderOption;
import axis.android.sdk.client.ui.pageentry.cs.SortFilterType;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.continuous.fragment.SortRatingFragment;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holders of the rows a continuous list (CS1..CS5) lays out in the page itself: its header with
 * the sort and age filters, its rows of tiles, the loading row and the no-results row. Filter
 * changes, "clear filters" and reaching the last loaded row go to the page as UI events.
 */
public class TvPageRowFactory extends BasePageRowFactory {

    /**
     * Receives the UI events and hosts the option dialogs.
     */
    private final Fragment fragment;
    /**
     * Handed to every tile holder created in CsRowViewHolder.bind().
     */
    private final ContentActions contentActions;
    /**
     * Handed to every tile holder, so the tile subscriptions go into the page's composite.
     */
    private final CompositeDisposable disposables;

    public TvPageRowFactory(Fragment fragment, ContentActions contentActions, CompositeDisposable disposables) {
        this.fragment = fragment;
        this.contentActions = contentActions;
        this.disposables = disposables;
    }

    @NonNull
    @Override
    public PageRowViewHolder createViewHolder(@NonNull ViewGroup parent, @NonNull LayoutInflater layoutInflater, int viewType) {
        // Each CS view type maps to one layout and holder; any other type gets a bare View, so the
        // method never returns null.
        switch (viewType) {
            case PayloadViewTypesKt.VIEW_TYPE_CS_LOADING:
                return new CsLoadingViewHolder(layoutInflater.inflate(R.layout.load_more_holder, parent, false));
            case PayloadViewTypesKt.VIEW_TYPE_CS_NO_RESULTS:
                return new CsNoResultsViewHolder(layoutInflater.inflate(R.layout.cs_no_results_view_holder, parent, false));
            case PayloadViewTypesKt.VIEW_TYPE_CS_HEADER:
                return new CsHeaderViewHolder(layoutInflater.inflate(R.layout.rows2_cs_header, parent, false));
            case PayloadViewTypesKt.VIEW_TYPE_CS_ROW:
                return new CsRowViewHolder(layoutInflater.inflate(R.layout.rows2_cs_row, parent, false));
            default:
                // Rows of other SDK kinds (search, sports stages) have no TV form on these pages.
                return new EmptyRowViewHolder(new View(parent.getContext()));
        }
    }

    private void sendEvent(PageEntryUiEvent event) {
        // When the fragment is not a listener, the event is dropped without notice.
        if (fragment instanceof OnPageEntryUiEventListener) {
            ((OnPageEntryUiEventListener) fragment).onPageEntryUiEvent(event);
        }
    }

    /**
     * Holder for rows with no TV form; it binds nothing.
     */
    private static class EmptyRowViewHolder extends PageRowViewHolder {
        EmptyRowViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(@NonNull PageRow pageRow) {
            // Nothing to show.
        }
    }

    private static class CsLoadingViewHolder extends PageRowViewHolder {
        CsLoadingViewHolder(View itemView) {
            super(itemView);
            // The list loads by itself; only the spinner shows.
            itemView.findViewById(R.id.btn_load_more).setVisibility(View.GONE);
        }

        @Override
        public void bind(@NonNull PageRow pageRow) {
            // Set on every bind, so the spinner shows even on a holder whose indicator was hidden
            // before.
            itemView.findViewById(R.id.loading_indicator).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner, not static, because its click calls the factory's sendEvent.
     */
    private class CsNoResultsViewHolder extends PageRowViewHolder {
        private final TextView txtNoResult;

        CsNoResultsViewHolder(View itemView) {
            super(itemView);
            txtNoResult = itemView.findViewById(R.id.txt_no_result);
            txtNoResult.setText(R.string.rows2_txt_cs_no_results);
            // Made focusable and framed so a D-pad user can move onto the text and click it.
            txtNoResult.setFocusable(true);
            txtNoResult.setBackgroundResource(R.drawable.rows2_focus_frame);
        }

        /**
         * The listener is set again on each bind so the event carries the row now bound, not one
         * from an earlier bind.
         */
        @Override
        public void bind(@NonNull PageRow pageRow) {
            // A click drops the filters that left the list empty.
            txtNoResult.setOnClickListener(v -> sendEvent(new PageEntryUiEvent.CsClearFiltersUiEvent(pageRow)));
        }
    }

    private class CsHeaderViewHolder extends PageRowViewHolder {
        private final TextView txtTitle;
        private final TextView btnSort;
        private final TextView btnRating;

        CsHeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.rows2_cs_header_title);
            btnSort = itemView.findViewById(R.id.rows2_cs_header_sort);
            btnRating = itemView.findViewById(R.id.rows2_cs_header_rating);
        }

        @Override
        public void bind(@NonNull PageRow pageRow) {
            // The cast assumes a header row's payload is CSHeader; any other payload would throw
            // ClassCastException.
            Payload.CSHeader header = (Payload.CSHeader) pageRow.getPayload();
            txtTitle.setText(pageRow.getPageEntry().getTitle());
            // A null title hides the text view instead of leaving an empty gap.
            txtTitle.setVisibility(pageRow.getPageEntry().getTitle() == null ? View.GONE : View.VISIBLE);

            // The DEFAULT sort shows the default string; any other sort is looked up among the
            // sort options.
            btnSort.setText(header.getSelectedSorting() == SortFilterType.DEFAULT
                    ? itemView.getContext().getString(R.string.txt_spn_sort_default)
                    : labelOf(header.getSortOptions(), header.getSelectedSorting()));
            // An empty selected max rating counts as no filter and shows the default label.
            btnRating.setText(header.getSelectedMaxRating().isEmpty()
                    ? itemView.getContext().getString(R.string.txt_spn_max_rating_default)
                    : labelOf(header.getMaxRatingOptions(), header.getSelectedMaxRating()));

            // Choosing index i sends the key of sort option i with the current max rating
            // unchanged; the rating button below does the reverse and keeps the current sort. Both
            // read the header captured at this bind.
            btnSort.setOnClickListener(v -> showOptions(R.string.sort_title, header.getSortOptions(), index ->
                    sendEvent(new PageEntryUiEvent.CsFilterListUiEvent(pageRow,
                            header.getSortOptions().get(index).getKey(), header.getSelectedMaxRating()))));
            btnRating.setOnClickListener(v -> showOptions(R.string.rating_title, header.getMaxRatingOptions(), index ->
                    sendEvent(new PageEntryUiEvent.CsFilterListUiEvent(pageRow,
                            header.getSelectedSorting(), header.getMaxRatingOptions().get(index).getKey()))));
        }

        /**
         * Linear search by equals(); with no matching option the key's String.valueOf is shown, so
         * an unknown key still gives text instead of null.
         */
        private <K> String labelOf(List<CsHeaderOption<K>> options, K key) {
            for (CsHeaderOption<K> option : options) {
                if (option.getKey().equals(key)) {
                    return option.getLabel();
                }
            }
            return String.valueOf(key);
        }

        /**
         * Labels keep the options' order, so the index the dialog returns picks the same element
         * from options.
         */
        private <K> void showOptions(int titleRes, List<CsHeaderOption<K>> options, OptionListener listener) {
            List<String> labels = new ArrayList<>();
            for (CsHeaderOption<K> option : options) {
                labels.add(option.getLabel());
            }
            SortRatingFragment dialog = SortRatingFragment.newInstance(labels, itemView.getContext().getString(titleRes));
            dialog.setItemClickListener((title, index) -> listener.onOption(index));
            // The dialog goes on the fragment's parent FragmentManager with an empty tag.
            dialog.show(fragment.getParentFragmentManager(), "");
        }
    }

    /**
     * Passes back the position of the option picked in the dialog.
     */
    private interface OptionListener {
        void onOption(int index);
    }

    /**
     * Holds one row of a continuous list as a horizontal strip of tiles.
     */
    private class CsRowViewHolder extends PageRowViewHolder {
        private final LinearLayout tilesLayout;

        CsRowViewHolder(View itemView) {
            super(itemView);
            // The row layout's root is the LinearLayout that holds the tiles directly.
            tilesLayout = (LinearLayout) itemView;
        }

        @Override
        public void bind(@NonNull PageRow pageRow) {
            // Assumes a CSRow payload, like the header cast above.
            Payload.CSRow row = (Payload.CSRow) pageRow.getPayload();
            ListItemConfigHelper itemConfig = row.getListConfigHelper().getListItemConfigHelper();
            LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
            // Every notify rebinds the rows, also the focused one while it is in the window: removing
            // its focused tile first would send the focus to the window's first view (the menu).
            int oldTiles = tilesLayout.getChildCount();
            // indexOfChild returns -1 when nothing in the row has focus, which skips the focus
            // move below.
            int focusedTile = tilesLayout.indexOfChild(tilesLayout.getFocusedChild());
            // The tile layouts fill their parent: each tile gets the row's item width, with the item padding on both sides.
            int tilePadding = itemView.getResources().getDimensionPixelSize(R.dimen.margin_cs_list_item_padding);
            // New tiles are appended after the old ones, each bound by its own
            // ListItemSummaryViewHolder.
            for (ListItemRowElement element : row.getListRowElements()) {
                View tile = inflater.inflate(itemConfig.getItemResourceId(), tilesLayout, false);
                new ListItemSummaryViewHolder(tile, itemConfig, contentActions, disposables).bind(element);
                // Width comes from the list config, with tilePadding as left and right margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemConfig.getCalculatedItemWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(tilePadding, 0, tilePadding, 0);
                tilesLayout.addView(tile, params);
            }
            // Worked example: 4 old tiles with focus on index 2, and 2 new tiles: focus moves to 4
            // + min(2, 1) = 5, the last new tile, which is index 1 once the old ones are removed.
            int newTiles = tilesLayout.getChildCount() - oldTiles;
            // Skipped when nothing was focused or the new row has no tiles.
            if (focusedTile >= 0 && newTiles > 0) {
                tilesLayout.getChildAt(oldTiles + Math.min(focusedTile, newTiles - 1)).requestFocus();
            }
            // The old tiles are removed only after focus has moved to a new one.
            tilesLayout.removeViews(0, oldTiles);
            // Showing the last loaded row asks for the next page of the list.
            if (row.isLastRowBeforePagination()) {
                // Every bind of a row with this flag sends the event, rebinds included.
                sendEvent(new PageEntryUiEvent.CsPaginationUiEvent(pageRow));
            }
        }
    }
}
