/*
 * Wraps a list-detail page and caches its entries and item list when constructed. Callers can read
 * them, or swap in replacements through the setters, without altering the page itself.
 */
package axis.android.sdk.client.page;

import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.List;

public class ListDetailHelper {
    private final Page listDetailPage;
    private List<PageEntry> pageEntries;
    private ItemList pageItemList;

    public ListDetailHelper(Page listDetailPage) {
        // Fails at construction on a null page instead of throwing later inside getEntries.
        if (listDetailPage == null) {
            throw new IllegalStateException("Page object can not be null");
        }
        this.listDetailPage = listDetailPage;
        pageEntries = listDetailPage.getEntries();
        pageItemList = listDetailPage.getList();
    }

    public ItemList getPageItemList() {
        return pageItemList;
    }

    public void setPageItemList(ItemList pageItemList) {
        this.pageItemList = pageItemList;
    }

    public List<PageEntry> getPageEntries() {
        return pageEntries;
    }

    public void setPageEntries(List<PageEntry> pageEntries) {
        this.pageEntries = pageEntries;
    }
}
