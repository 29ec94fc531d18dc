/*
 * Maps page template names to enum constants; fromString looks a name up in a static map that is
 * filled once from every constant's value.
 */
package axis.android.sdk.client.page;

import java.util.HashMap;
import java.util.Map;

public enum PageTemplate {
    HOME("Home"),
    CATEGORY("Category"),
    SUB_CATEGORY("Sub Category"),
    LIST_DETAIL("List Detail"),
    LIST_DETAIL_FEATURED("List Detail Featured"),
    STANDARD_LIST("Standard List"),
    ITEM_DETAIL("Item Detail"),
    ACCOUNT_PROFILE_BOOKMARK("Account Profile Bookmark"),
    ACCOUNT_PROFILE_WATCHED("Account Profile Watched"),
    ACCOUNT("Account"),
    SEARCH("Search"),
    REGISTER("Account Register"),
    CHOOSE_PLAN("Plans"),
    SUPPORT_SIMPLE("Support (Simple)"),
    SUPPORT_COMPLEX("Support (Complex)"),
    ACCOUNT_LIBRARY("Account Library"),
    MOVIE_DETAIL("Movie Detail"),
    EPISODE_DETAIL("Episode Detail"),
    PROGRAM_DETAIL("Program Detail"),
    SCHEDULE_DETAIL("Schedule Detail"),
    SEASON_DETAIL("Season Detail"),
    SHOW_DETAIL("Show Detail"),
    CHANNEL_DETAIL("Channel Detail"),
    /**
     * CHANNEL_GUIDE and EPG share the value EPG. The lookup loop keeps the later constant, so
     * fromString with EPG returns EPG, never CHANNEL_GUIDE.
     */
    CHANNEL_GUIDE("EPG"),
    SUPPORT("Support"),
    STATIC_TEMPLATE("Static"),
    EDITORIAL("Editorial"),
    WEB_VIEW_TEMPLATE("Web View"),
    EPG("EPG"),
    LIST_PAGE("List Page"),
    ACCOUNT_SWITCH_PROFILE("Account Switch Profile"),
    WATCH("Watch");

    private static final Map<String, PageTemplate> lookup = new HashMap<>();

    static {
        for (PageTemplate key : PageTemplate.values()) {
            lookup.put(key.getTemplateValue(), key);
        }
    }

    private String value;

    PageTemplate(String value) {
        this.value = value;
    }

    public static PageTemplate fromString(String key) {
        // Matching is exact and case-sensitive; an unknown or null name gives null.
        return lookup.get(key);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public String getTemplateValue() {
        return value;
    }
}
