/*
 * Turns analytics source fields into reporting strings that are never blank. Each public getter
 * reads one field from a page entry, item list or item model and returns it unchanged when it
 * passes validateInput. It falls back to the literal "n/a" when the source object is null or the
 * field is null, empty or only whitespace. getCustomUserIdData gets its value from
 * AnalyticsDataHelper.getUseCaseIdFromItemList, using the caller's key.
 */
package axis.android.sdk.dr.analytics.helper;

import android.text.TextUtils;

import axis.android.sdk.dr.analytics.model.AnalyticsItemModel;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.PageEntry;

public class AnalyticsDataFormatter {
    private AnalyticsDataFormatter() {
    }

    /**
     * Example: a template of "   " fails validation and yields "n/a", while " Hero " passes and is
     * returned with its spaces untouched.
     */
    public static String getRowTemplate(PageEntry pageEntry) {
        String rowTemplate = "n/a";
        if (pageEntry != null) {
            String template = pageEntry.getTemplate();
            if (validateInput(template)) {
                rowTemplate = template;
            }
        }
        return rowTemplate;
    }

    public static String getRowTitle(PageEntry pageEntry) {
        String rowTitle = "n/a";
        if (pageEntry != null) {
            String title = pageEntry.getTitle();
            if (validateInput(title)) {
                rowTitle = title;
            }
        }
        return rowTitle;
    }

    public static String getListTitle(ItemList itemList) {
        String listTitle = "n/a";
        if (itemList != null) {
            String title = itemList.getTitle();
            if (validateInput(title)) {
                listTitle = title;
            }
        }
        return listTitle;
    }

    public static String getListId(ItemList itemList) {
        String listId = "n/a";
        if (itemList != null) {
            String id = itemList.getId();
            if (validateInput(id)) {
                listId = id;
            }
        }
        return listId;
    }

    /**
     * getUseCaseIdFromItemList also returns null when the list has no custom fields, so that case
     * ends at "n/a" as well.
     */
    public static String getCustomUserIdData(ItemList  itemList, String fieldKey) {
        String listCustomData = "n/a";
        if (itemList != null) {
            String customData = AnalyticsDataHelper.getUseCaseIdFromItemList(itemList,
                    fieldKey);
            if (validateInput(customData)) {
                listCustomData = customData;
            }
        }
        return listCustomData;
    }

    public static String getItemType(AnalyticsItemModel itemModel) {
        String itemType = "n/a";
        if (itemModel != null) {
            String type = itemModel.getType();
            if (validateInput(type)) {
                itemType = type;
            }
        }
        return itemType;
    }

    public static String getItemTitle(AnalyticsItemModel itemModel) {
        String itemTitle = "n/a";
        if (itemModel != null) {
            String title = itemModel.getTitle();
            if (validateInput(title)) {
                itemTitle = title;
            }
        }
        return itemTitle;
    }

    /**
     * TextUtils.isEmpty covers null and the empty string; the trim check then rejects strings made
     * only of whitespace, such as a single tab.
     */
    private static boolean validateInput(String input) {
        return !TextUtils.isEmpty(input) && input.trim().length() > 0;
    }
}
