package axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel;

import android.content.Context;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListConfigHelper;
import axis.android.sdk.client.content.listentry.ListParams;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderHelper;
import axis.android.sdk.client.ui.pageentry.cs.CsHeaderOption;
import axis.android.sdk.client.ui.pageentry.cs.SortFilterType;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of a continuous (CS) list row: the sort and max-rating options of its header and the
 * filtered, paged loading of its items. Options and list params come from {@link CsHeaderHelper}.
 */
public class CsViewModel extends ListEntryViewModel {

    private CsHeaderHelper csHeaderHelper;
    private final List<SortFilterType> sortList = new ArrayList<>();
    private final List<String> maxRateList = new ArrayList<>();

    public CsViewModel(Page page, PageEntry pageEntry, ListConfigHelper listConfigHelper, ContentActions contentActions) {
        super(page, pageEntry, listConfigHelper, contentActions);
    }

    /**
     * Builds the option lists: every sort type, and "any" (empty key) followed by the config's
     * classifications.
     */
    @Override
    public void init() {
        csHeaderHelper = new CsHeaderHelper(getContentActions().getResourceProvider().getApplicationContext(),
                getContentActions().getConfigActions().getConfigModel());
        sortList.clear();
        maxRateList.clear();
        for (CsHeaderOption<SortFilterType> option : sortOptions()) {
            sortList.add(option.getKey());
        }
        for (CsHeaderOption<String> option : maxRatingOptions()) {
            maxRateList.add(option.getKey());
        }
    }

    public List<SortFilterType> getSortList() {
        return sortList;
    }

    public List<String> getMaxRateList() {
        return maxRateList;
    }

    public boolean isDisplayFilters() {
        return getPageEntryProperties().getBooleanPropertyValue(PropertyKey.DISPLAY_FILTER, false);
    }

    /**
     * Labels of the given sort types, in the same order.
     */
    public List<String> getSortFilterOptions(Context context, List<SortFilterType> sortTypes) {
        List<String> names = new ArrayList<>();
        for (SortFilterType type : sortTypes) {
            for (CsHeaderOption<SortFilterType> option : sortOptions()) {
                if (option.getKey() == type) {
                    names.add(option.getLabel());
                }
            }
        }
        return names;
    }

    /**
     * Labels of the given max-rating keys, in the same order.
     */
    public List<String> getMaxRatingFilterOptions(Context context, List<String> maxRatings) {
        List<String> names = new ArrayList<>();
        for (String key : maxRatings) {
            for (CsHeaderOption<String> option : maxRatingOptions()) {
                if (option.getKey().equals(key)) {
                    names.add(option.getLabel());
                }
            }
        }
        return names;
    }

    /**
     * A null max rating means no rating filter.
     */
    public ListParams getFilterListParams(String maxRating, SortFilterType sort) {
        return csHeaderHelper.getFilterListParams(getItemList(), sort, maxRating == null ? "" : maxRating);
    }

    public String getParameter() {
        return getItemList().getParameter();
    }

    /**
     * Loads the page described by the list params last set on the item config.
     */
    public Single<ItemList> getItemListWithParams() {
        return getItemList(getListItemConfigHelper().getListParams());
    }

    private List<CsHeaderOption<SortFilterType>> sortOptions() {
        return csHeaderHelper.createPayload(SortFilterType.DEFAULT, "", false).getSortOptions();
    }

    private List<CsHeaderOption<String>> maxRatingOptions() {
        return csHeaderHelper.createPayload(SortFilterType.DEFAULT, "", false).getMaxRatingOptions();
    }
}
