/*
 * Lists the sort options for the filtered list; toString returns each option's string value, which
 * is empty for DEFAULT.
 */
package axis.android.sdk.client.ui.pageentry.cs

enum class SortFilterType (private val value: String) {
    DEFAULT(""),
    A_TO_Z("a-z"),
    Z_TO_A("z-a"),
    LATEST_ADDED("latest-added"),
    OLDEST_ADDED("oldest-added"),
    LATEST_RELEASE("latest-release"),
    OLDEST_RELEASE("oldest-release");

    override fun toString(): String {
        return value
    }
}
