/*
 * Keeps in-memory lookups, by string id, of fetched item lists and of page-entry properties.
 * ListActions fills both through its add methods.
 */
package axis.android.sdk.client.content.listentry;

import axis.android.sdk.client.ui.pageentry.PageEntryProperties;
import axis.android.sdk.service.model.ItemList;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class ListModel {
    private final Map<String, ItemList> itemListMap = new HashMap<>();
    private final Map<String, PageEntryProperties> entryPropertiesMap = new HashMap<>();

    public void addItemList(ItemList itemList) {
        // Keyed by the list's own id, so a second list with the same id replaces the first. A null
        // itemList throws NullPointerException.
        itemListMap.put(itemList.getId(), itemList);
    }

    /**
     * Returns null for an id that was never added.
     */
    public ItemList getItemList(String id) {
        return itemListMap.get(id);
    }

    public void addEntryProperties(String id, PageEntryProperties pageEntryProperties) {
        entryPropertiesMap.put(id, pageEntryProperties);
    }

    /**
     * Returns null when no properties were stored under this id.
     */
    public PageEntryProperties getEntryProperties(String id) {
        return entryPropertiesMap.get(id);
    }

}
