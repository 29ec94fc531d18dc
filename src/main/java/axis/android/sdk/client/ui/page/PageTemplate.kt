/*
 * Maps each page template to the exact label text it is matched against. toString returns that
 * label, so string interpolation yields "EPG" rather than "CHANNEL_GUIDE". fromString does a
 * linear, case-sensitive scan over all values. Labels differ in case, for example "Movie Detail"
 * against "Competition detail", so an exact spelling is required.
 */
package axis.android.sdk.client.ui.page

enum class PageTemplate constructor(private val templateValue: String) {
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
    SETTINGS("Settings"),
    SEARCH("Search"),
    REGISTER("Account Register"),
    CHOOSE_PLAN("Plans"),
    SUPPORT("Support"),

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
    CHANNEL_GUIDE("EPG"),
    COMPETITION_DETAIL("Competition detail"),
    EVENT_DETAIL("Event detail"),
    CONFEDERATION_DETAIL("Confederation detail"),
    PERSONA_DETAIL("Persona detail"),
    TEAM_DETAIL("Team detail"),
    STATIC_TEMPLATE("Static"),
    EDITORIAL("Editorial"),
    WEB_VIEW_TEMPLATE("Web View"),
    CUSTOM_ASSET_DETAIL("Custom Asset Detail"),
    LIST_PAGE("List Page"),
    ACCOUNT_SWITCH_PROFILE("Account Switch Profile"),
    OFF_LINE("Offline"),
    APPS("Apps"),
    WATCH("Watch"),
    HELP("Help");

    fun getTemplateValue(): String {
        return templateValue
    }

    override fun toString(): String {
        return templateValue
    }

    companion object {

        /**
         * Returns the first constant whose label equals the input, or null. A null input matches
         * nothing and returns null. For example, "EPG" gives CHANNEL_GUIDE, while "Channel Guide"
         * or "epg" gives null.
         */
        @JvmStatic
        fun fromString(templateValue: String?): PageTemplate? {
            for (item in PageTemplate.values()) {
                if (item.getTemplateValue() == templateValue) {
                    return item
                }
            }
            return null
        }
    }
}
