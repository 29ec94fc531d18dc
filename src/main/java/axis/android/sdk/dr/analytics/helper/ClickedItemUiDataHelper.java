/*
 * Assembles the UI part of a click analytics event from a BaseClickedItemUiHelper. The public
 * method first computes the row position for the given page and entry. The private overload then
 * copies only the meaningful values into a new map.
 */
package axis.android.sdk.dr.analytics.helper;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;

import java.util.HashMap;
import java.util.Map;

public class ClickedItemUiDataHelper {
    private ClickedItemUiDataHelper() {
    }

    public static Map<String, Object> collectUiData(BaseClickedItemUiHelper clickedItemUiHelper, Page page, PageEntry pageEntry) {
        clickedItemUiHelper.evaluateRowPosition(page, pageEntry);
        return collectUiData(clickedItemUiHelper);
    }

    private static Map<String, Object> collectUiData(BaseClickedItemUiHelper clickedItemUiHelper) {
        Map<String, Object> analyticsMap = new HashMap<>();
        int itemPosition = clickedItemUiHelper.getItemPosition();
        // Positions of zero or below are left out, including NO_POSITION and an item index that
        // was -1. A blank search term is also left out, so the map may be empty.
        if (itemPosition > 0) {
            analyticsMap.put("itemPosition", itemPosition);
        }
        int rowPosition = clickedItemUiHelper.getRowPosition();
        if (rowPosition > 0) {
            analyticsMap.put("rowPosition", rowPosition);
        }
        String searchTerm = clickedItemUiHelper.getSearchTerm();
        if (AnalyticsDataHelper.isStringValid(searchTerm)) {
            analyticsMap.put("term", searchTerm);
        }
        return analyticsMap;
    }
}
