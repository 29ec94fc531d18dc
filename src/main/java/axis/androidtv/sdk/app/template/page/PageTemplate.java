/*
 * Maps the template names that come with a page route to enum constants. A static lookup table
 * keyed by each constant's display string is filled once when the enum loads, so fromString is a
 * single exact, case-sensitive map lookup that returns null for any unknown name.
 */
package axis.androidtv.sdk.app.template.page;

import java.util.HashMap;
import java.util.Map;

public enum PageTemplate {
    HOME("Home"),
    CATEGORY("Category"),
    SUBCATEGORY("Sub Category"),
    LIST_PAGE("List Page"),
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
    SUPPORT("Support"),
    SUPPORT_SIMPLE("Support (Simple)"),
    SUPPORT_COMPLEX("Support (Complex)"),
    ACCOUNT_LIBRARY("Account Library"),
    ACCOUNT_SWITCH_PROFILE("Account Switch Profile"),
    OFF_LINE("Offline"),
    MOVIE_DETAIL("Movie Detail"),
    EPISODE_DETAIL("Episode Detail"),
    PROGRAM_DETAIL("Program Detail"),
    SCHEDULE_DETAIL("Schedule Detail"),
    SEASON_DETAIL("Season Detail"),
    SHOW_DETAIL("Show Detail"),
    CHANNEL_DETAIL("Channel Detail"),
    ABOUT("Editorial"),
    STATIC_TEMPLATE("Static"),
    APPS("Apps");

    private String value;

    private static final Map<String, PageTemplate> lookup = new HashMap<String, PageTemplate>();
    static {
        for (PageTemplate s : values()) {
            // Keys are the display strings, not the constant names; for example "Sub Category"
            // gives SUBCATEGORY, while "SUBCATEGORY" gives null.
            lookup.put(s.getTemplateValue(), s);
        }
    }

    PageTemplate(String value){
        this.value = value;
    }

    public static PageTemplate fromString(String templateValue) {
        return lookup.get(templateValue);
    }

    @Override
    public String toString() {
        // String.valueOf would print a null value as the text null, but every constant here passes
        // a non-null value.
        return String.valueOf(value);
    }

    public String getTemplateValue() {
        return value;
    }
}
