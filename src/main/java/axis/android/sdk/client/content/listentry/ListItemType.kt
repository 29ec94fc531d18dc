/*
 * Names the kinds of list by the string id the service uses, mapping an id back to its kind and
 * printing a kind as that id.
 */
package axis.android.sdk.client.content.listentry

enum class ListItemType(val userEntryListTypeValue: String) {
    BOOKMARKS("Bookmarks"),
    WATCHED("Watched"),
    RATED("Rated"),
    CONTINUE_WATCHING("ContinueWatching"),
    ENTITLEMENTS("Entitlements"),
    LIBRARY("Library"),
    DEFAULT_LIST("DefaultList");

    companion object {
        @JvmStatic
        fun fromString(userEntryListTypeValue: String?): ListItemType {
            // Any id that matches no value, including null, becomes DEFAULT_LIST, so callers never
            // get null.
            return ListItemType.values().find {
                it.userEntryListTypeValue == userEntryListTypeValue
            } ?: DEFAULT_LIST
        }
    }

    override fun toString(): String {
        return userEntryListTypeValue
    }
}
