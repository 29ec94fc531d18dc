/*
 * Static helpers that pull values out of catalogue models and write them into analytics payloads.
 * Readers such as getContentType, getCustomId and getProductionNumber derive single values from
 * items, with fallbacks like "undefined", "n/a" or null. Writers such as setItemDetailData and
 * setCustomFields put keys onto a caller's JSONObject, while addExtraData and setCustomizeData
 * merge maps in. Custom field values are read by key through
 * CustomFieldsUtils.getCustomFieldStringValue, and no state is kept between calls.
 */
package axis.android.sdk.dr.analytics.helper;

import android.text.TextUtils;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.CustomFieldsUtils;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.CollectionFormats;
import axis.android.sdk.service.model.DrtvSearchResults;
import axis.android.sdk.service.model.ItemDetail;
import axis.android.sdk.service.model.ItemList;
import axis.android.sdk.service.model.ItemSummary;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsDataHelper {

    //Custom fields keys
    private static final String KEY_CUSTOM_FIELDS_PRIMARY_CONTENT_UNIVERSE = "PrimaryContentUniverse";

    /**
     * The item detail wins whenever it has custom fields at all: if the key is missing there, the
     * result is null and the item list is not consulted.
     */
    public static String getPrimaryContentUniverse(ItemDetail itemDetail, ItemList itemList) {
        if (itemDetail != null && itemDetail.getCustomFields() != null) {
            return getPrimaryContentUniverseFromCustomFields(itemDetail.getCustomFields());
        }
        if (itemList != null && itemList.getCustomFields() != null) {
            return getPrimaryContentUniverseFromCustomFields(itemList.getCustomFields());
        }
        return null;
    }

    public static String getPrimaryContentUniverseFromCustomFields(Object customFields) {
        return CustomFieldsUtils.getCustomFieldStringValue(customFields, KEY_CUSTOM_FIELDS_PRIMARY_CONTENT_UNIVERSE);
    }

    /**
     * Requires a non-null itemSummary; a null type becomes "undefined" rather than null.
     */
    public static String getContentType(ItemSummary itemSummary) {
        String contentType = itemSummary.getType() != null ? itemSummary.getType().toString() : null;
        return contentType == null ? "undefined" : contentType;
    }

    /**
     * A null total becomes 0 instead of failing on unboxing.
     */
    public static int getTotal(DrtvSearchResults models) {
        return models.getTotal() != null ? models.getTotal() : 0;
    }

    /**
     * Gives null without a detail item. It gives the parent show's custom id when the path begins
     * with "/show" and a show is set, and the detail's own id otherwise. Example: "/show/x" with a
     * show reads the show, while a null path or "/episode/x" reads the item itself.
     */
    public static String getCustomId(ItemDetail detailItem, String pagePath) {
        return detailItem != null
                ? pagePath == null || !pagePath.startsWith("/show") || detailItem.getShow() == null
                ? detailItem.getCustomId()
                : detailItem.getShow()
                .getCustomId()
                : null;
    }

    public static String getProductionNumber(ItemSummary itemSummary) {
        String productionNumber = null;
        String customIdVal = itemSummary.getCustomId();
        if (!TextUtils.isEmpty(customIdVal)) {
            // Keeps the last colon-separated segment: "a:b:123" gives "123", and an id with no
            // colon is returned whole. String.split drops trailing empty segments, so "abc:" gives
            // "abc".
            String[] customIdParts = customIdVal.split(":");
            productionNumber = customIdParts[customIdParts.length - 1];
        }
        return productionNumber;
    }

    public static String getDefaultIfEmpty(String str) {
        return str == null || TextUtils.isEmpty(str) || str.trim().length() <= 0
                ? "n/a"
                : str;
    }

    public static JSONArray commaSeparatedStringAsArray(String str) {
        JSONArray jArray;
        if (str != null) {
            // The pattern consumes a run of commas together with the whitespace around them, so "a
            // , b,,c" becomes ["a","b","c"]. Whitespace before the first value or after the last
            // is kept, and a leading comma leaves an empty first element.
            jArray = new JSONArray(Arrays.asList(str.split("\\s*(,\\s*)+")));
        } else {
            jArray = new JSONArray();
        }
        return jArray;
    }

    public static void addCustomKey(JSONObject jObject, String key, Object value) throws
            JSONException {
        jObject.put(key, value);
    }

    public static void addPrimaryContentUniverse(JSONObject jObject, ItemDetail itemDetail,
                                                 ItemList itemList)
            throws JSONException {
        String primaryContentUniverse = AnalyticsDataHelper.getPrimaryContentUniverse(itemDetail,
                itemList);

        // Writes the key only when a value was found, so the payload leaves it out instead of
        // carrying an empty value.
        if (!StringUtils.isNullOrEmpty(primaryContentUniverse)) {
            addCustomKey(jObject, "primaryContentUniverse",
                    primaryContentUniverse);
        }
    }

    public static void addExtraData(Map<String, Object> jsonMap, Map<String,
            Object> extraData) {
        // Keys in extraData overwrite matching keys already in jsonMap.
        if (jsonMap != null && extraData != null && !extraData.isEmpty()) {
            jsonMap.putAll(extraData);
        }
    }

    public static void setCustomizeData(JSONObject jObject, Map<String, Object> mapData) throws JSONException {
        if (mapData == null || mapData.isEmpty())
            return;
        // Every entry is copied, replacing any value already stored under the same key.
        for (String key: mapData.keySet()) {
            jObject.put(key, mapData.get(key));
        }
    }

    public static void setItemDetailData(JSONObject jsonObject, ItemSummary itemSummary, boolean isUserAccountFlow) throws JSONException {
        if (itemSummary.getType() != null) {
            // Shows and programs are their own series, so seasonTitle is blanked and seriesTitle
            // takes the item title. Seasons and episodes reach their parents only when the summary
            // is a full ItemDetail, and each parent title is written only if that parent is
            // present. Types not listed here add nothing.
            switch (itemSummary.getType()) {
                case SHOW:
                case PROGRAM:
                    jsonObject.put("seasonTitle", "");
                    jsonObject.put("seriesTitle", itemSummary.getTitle());
                    break;
                case SEASON:
                    jsonObject.put("seasonTitle", itemSummary.getTitle());
                    if (itemSummary instanceof ItemDetail) {
                        ItemDetail show = ((ItemDetail) itemSummary).getShow();
                        if (show != null) {
                            jsonObject.put("seriesTitle", show.getTitle());
                        }
                    }
                    break;
                case EPISODE:
                    if (itemSummary instanceof ItemDetail) {
                        ItemDetail season = ((ItemDetail) itemSummary).getSeason();
                        if (season != null) {
                            jsonObject.put("seasonTitle", season.getTitle());
                            if (season.getShow() != null) {
                                jsonObject.put("seriesTitle", season.getShow().getTitle());
                            }
                        }
                    }
                    break;
            }
        } else if (isUserAccountFlow) {
            jsonObject.put("seasonTitle", "");
            jsonObject.put("seriesTitle", itemSummary.getTitle());
        } else {
            AxisLogger.instance().e(AnalyticsService.TAG, "Failed to upload tracking data because Item type is null, Item info is: " + itemSummary.toString());
        }
    }

    public static void setCustomFields(JSONObject jsonObject, ItemSummary itemSummary) throws JSONException {
        // Custom fields are read only when they arrive as a Gson LinkedTreeMap; any other form is
        // skipped without a log entry.
        if (itemSummary.getCustomFields() instanceof LinkedTreeMap) {
            // A ClassCastException from any lookup is logged and stops the remaining lookups, but
            // keys already put on the object stay there.
            try {
                String brandingChannelShort = CustomFieldsUtils.getCustomFieldStringValue(itemSummary.getCustomFields(),
                        "BrandingChannelShort");
                if (!StringUtils.isNullOrEmpty(brandingChannelShort)) {
                    jsonObject.put("channel", getDefaultIfEmpty(brandingChannelShort));
                }
                String accessServicesOffered = CustomFieldsUtils.getCustomFieldStringValue(itemSummary.getCustomFields(),
                        "AccessServicesOffered");
                if (!StringUtils.isNullOrEmpty(accessServicesOffered)) {
                    // A value such as "x, y" is stored as the array ["x","y"], not as one string.
                    jsonObject.put("accessServiceOffered", commaSeparatedStringAsArray(accessServicesOffered));
                }

                String displayCategoryAsJson = CustomFieldsUtils.getCustomFieldStringValue(itemSummary.getCustomFields(),
                        "DisplayCategory");

                if (!StringUtils.isNullOrEmpty(displayCategoryAsJson)) {
                    jsonObject.put("displayCategory", commaSeparatedStringAsArray(displayCategoryAsJson));
                }

            } catch (ClassCastException e) {
                AxisLogger.instance().e(AnalyticsService.TAG, "Failed to gather summary custom fields for player analytics event.");
            }
        }
    }

    /**
     * A null params object and an empty list both give an empty array.
     */
    public static JSONArray getSegmentationTags(CollectionFormats.CSVParams csvParams){
        return csvParams==null?new JSONArray():toJSONArray( csvParams.getParams());
    }

    public static JSONArray toJSONArray(List<String> segmentsList){
        if(segmentsList != null && !segmentsList.isEmpty()){
            JSONArray jArrayTags = new JSONArray();
            for(String str : segmentsList)
                jArrayTags.put(str);
            return jArrayTags;
        }
        return new JSONArray();
    }

    /**
     * Returns null when the list or its custom fields are missing; otherwise returns whatever the
     * lookup finds under fieldKey.
     */
    public static String getUseCaseIdFromItemList(ItemList itemList, String fieldKey) {
        if (itemList != null && itemList.getCustomFields() != null) {
            return CustomFieldsUtils.getCustomFieldStringValue(itemList.getCustomFields(), fieldKey);
        }
        return null;
    }

    /**
     * Same rule as AnalyticsDataFormatter's validation: non-null, non-empty and not only
     * whitespace.
     */
    public static boolean isStringValid(String str) {
        return !TextUtils.isEmpty(str) && str.trim().length() > 0;
    }
}
