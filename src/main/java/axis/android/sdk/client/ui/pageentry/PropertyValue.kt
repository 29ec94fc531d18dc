/*
 * Maps the text values of page entry properties to enum constants and back. toString gives the raw
 * text, and fromString does the reverse with a linear search that falls back to UNKNOWN.
 */
package axis.android.sdk.client.ui.pageentry

enum class PropertyValue(val propertyValue: String) {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right"),
    TOP("top"),
    MIDDLE("middle"),
    BOTTOM("bottom"),
    NONE("none"),
    OVERLAY("overlay"),
    BELOW("below"),
    BOTH("both"),
    ASCENDING("ascending"),
    CONTENT_WIDTH("contentWidth"),
    FULL_WIDTH("fullWidth"),
    WIDTH_PERCENTAGE("widthPercentage"),
    DEFAULT("default"),
    IGNORE_TOP("ignoreTop"),
    IGNORE_BOTTOM("ignoreBottom"),
    IGNORE_BOTH("ignoreBoth"),
    DESCENDING("descending"),
    INSET("inset"),
    OUTSET("outset"),
    EDGE("edge"),
    SIXTEEN_X_NINE("16x9"),
    THREE_X_ONE("3x1"),
    TWO_X_ONE("2x1"),
    ONE_X_ONE("1x1"),
    SEVEN_X_ONE("7x1"),
    FIXED_HEIGHT("pixels"),
    UNKNOWN("");

    /**
     * Returns the raw property text, so SIXTEEN_X_NINE prints as "16x9".
     */
    override fun toString(): String {
        return propertyValue
    }

    companion object {
        @JvmStatic
        fun fromString(propertyValue: String?): PropertyValue {
            var type: PropertyValue? = null
            // Checks the constants in declaration order and stops at the first exact match; null
            // or unmatched text leaves type null and yields UNKNOWN.
            for (item in values()) {
                if (item.propertyValue == propertyValue) {
                    type = item
                    break
                }
            }
            return type ?: UNKNOWN
        }
    }
}
