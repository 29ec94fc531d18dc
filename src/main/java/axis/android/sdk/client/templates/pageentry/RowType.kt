/*
 * Maps each row layout name to an enum constant and back: toString returns the stored name, and
 * fromString needs an exact, case-sensitive match.
 */
package axis.android.sdk.client.templates.pageentry

/**
 * Rows which define the behaviour and presentation of a pages items.
 */
enum class RowType(private val rowTypeValue: String) {
    STANDARD("Standard"),
    STANDARD_WITH_HEADER("StandardWithHeader"),
    DOUBLE("Double"),
    DOUBLE_WITH_HEADER("DoubleWithHeader"),
    BRANDED("Branded"),
    HERO_CAROUSAL("HeroCarousal"),
    USER("User"),
    CUSTOM("Custom");

    override fun toString(): String {
        return rowTypeValue
    }

    companion object {
        @JvmStatic
        fun fromString(rowTypeValue: String?): RowType {
            for (rowType in values()) {
                if (rowType.rowTypeValue == rowTypeValue) {
                    return rowType
                }
            }
            // A null or unknown name ends here, so "standard" in lowercase yields CUSTOM, not
            // STANDARD.
            return CUSTOM
        }
    }
}
