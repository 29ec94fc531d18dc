package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.templates.pageentry.base.viewmodel.BaseItemDetailViewModel;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.List;

/**
 * View model of an item detail row (D4 trailers, D9 and D10 details, the episodes pager): the
 * page's item, its show, seasons and facts.
 */
public class ItemDetailViewModel extends BaseItemDetailViewModel {

    private static final String FIELD_PUBLISHED = "Published";

    public ItemDetailViewModel(Page page, PageEntry pageEntry, ContentActions contentActions) {
        super(page, pageEntry, contentActions);
    }

    /**
     * Puts the item's trailers into the entry as its list, so a list row can show them.
     */
    public void updatePageEntryWithTrailers() {
        List<ItemSummary> trailers = getItemDetailHelper().getTrailers();
        ItemList trailerList = new ItemList();
        trailerList.setId(getPageEntry().getId());
        trailerList.setTitle(getPageEntry().getTitle());
        trailerList.setItems(trailers);
        trailerList.setSize(trailers != null ? trailers.size() : 0);
        getPageEntry().setList(trailerList);
    }

    public String getChannel() {
        return getItemDetailHelper().getChannel();
    }

    public String getCategory() {
        return getItemDetailHelper().getCategory();
    }

    public String getProductionCountry() {
        return getItemDetailHelper().getProductionCountry();
    }

    /**
     * When the item was published, from its "Published" custom field.
     */
    public String getPublished() {
        ItemDetail itemDetail = getItemDetail();
        return itemDetail != null
                ? CustomFieldsUtils.getCustomFieldStringValue(itemDetail.getCustomFields(), FIELD_PUBLISHED)
                : null;
    }
}
