/*
 * Wraps a ListEntryViewModel in order to put a synthetic header item at the front of its item
 * list. The header is built from the list's images and links to the custom link, or to the list
 * path when StringUtils.isNull reports that link as null. The other getters forward to the wrapped
 * model.
 */
package axis.androidtv.sdk.app.template.pageentry.branded.viewmodel;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.client.templates.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import java.util.List;
import java.util.Map;

public class BrandedCoverViewModel {
    private final ListEntryViewModel listEntryViewModel;

    public BrandedCoverViewModel(ListEntryViewModel listEntryViewModel) {
        this.listEntryViewModel = listEntryViewModel;
    }

    public void addHeaderToItemList() {
        // The header is inserted only into a non-empty list, and only when the current first item
        // is not equal to a header built at this moment.
        if (listEntryViewModel.getCurrentListSize() > 0 && !getItems().get(0).equals(getHeaderItem())) {
            getItems().add(0, getHeaderItem());
        }
    }

    public ListEntryViewModel getListEntryViewModel() {
        return listEntryViewModel;
    }

    private ItemSummary getHeaderItem() {
        String path = StringUtils.isNull(getCustomLink()) ? getListPath() : getCustomLink();
        ItemSummary itemSummary = new ItemSummary();
        itemSummary.setPath(path);
        itemSummary.setImages(getItemListImages());
        // The id is the row type's string rather than a content id, and the type is always MOVIE.
        itemSummary.setId(RowType.STANDARD_WITH_HEADER.toString());
        itemSummary.setType(ItemSummary.TypeEnum.MOVIE);

        return itemSummary;
    }

    public Map<String, String> getItemListImages() {
        return listEntryViewModel.getItemListImages();
    }

    private String getListPath() {
        return listEntryViewModel.getListPath();
    }

    private String getCustomLink() {
        return listEntryViewModel.getCustomLink();
    }

    private List<ItemSummary> getItems() {
        return listEntryViewModel.getItems();
    }
}
