/*
 * Resolves presentation type names to enum constants, and falls back to UNKNOWN when nothing
 * matches.
 */
package axis.android.sdk.uicomponents.enums

enum class PresentationType(private val value: String) {
    UNKNOWN(""),
    SHOW("Show"),
    ONGOING("Ongoing"),
    CURRENT_AFFAIRS("CurrentAffairs"),
    STANDALONE("Standalone"),
    NEWS("News");

    companion object {
        fun getByValue(value: String) : PresentationType {
            // Matching is exact and case-sensitive, so "show" returns UNKNOWN while "Show" returns
            // SHOW.
            PresentationType.values().forEach { itemType -> if(itemType.value == (value)) {
                return itemType
            }
            }
            return UNKNOWN
        }
    }
}
