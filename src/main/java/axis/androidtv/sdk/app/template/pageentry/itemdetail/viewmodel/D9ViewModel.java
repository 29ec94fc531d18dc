/*
 * Collects the detail lines of the item held by the wrapped item detail view model and reports
 * whether the row has anything to show. getDetails builds a fresh list on each call, and
 * isRowEntryValid calls it as well.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import android.text.TextUtils;

import axis.android.sdk.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the D9 row: the item's facts (genres, release year, copyright) as label lines
 * under the row title.
 */
public class D9ViewModel {

    private final ItemDetailViewModel itemDetailViewModel;

    public D9ViewModel(ItemDetailViewModel itemDetailViewModel) {
        this.itemDetailViewModel = itemDetailViewModel;
    }

    public boolean isRowEntryValid() {
        return itemDetailViewModel.getItemDetail() != null && !getDetails().isEmpty();
    }

    public String getRowTitle() {
        return itemDetailViewModel.getRowTitle();
    }

    /**
     * The lines to show, without empty ones.
     */
    public List<String> getDetails() {
        List<String> details = new ArrayList<>();
        if (itemDetailViewModel.getItemDetail() == null) {
            return details;
        }
        List<String> genres = itemDetailViewModel.getGenresWithTitleCase();
        if (!genres.isEmpty()) {
            details.add(TextUtils.join(", ", genres));
        }
        if (itemDetailViewModel.getReleaseYear() > 0) {
            details.add(String.valueOf(itemDetailViewModel.getReleaseYear()));
        }
        String copyright = itemDetailViewModel.getItemDetail().getCopyright();
        if (!StringUtils.isNullOrEmpty(copyright)) {
            details.add(copyright);
        }
        return details;
    }

    public ItemDetailViewModel getItemDetailViewModel() {
        return itemDetailViewModel;
    }
}
