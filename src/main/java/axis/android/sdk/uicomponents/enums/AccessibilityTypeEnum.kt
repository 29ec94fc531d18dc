/*
 * Maps accessibility type strings to enum constants. fromString checks the constants in
 * declaration order and ignores case, so "signlanguage" gives SIGN_LANGUAGE.
 */
package axis.android.sdk.uicomponents.enums

enum class AccessibilityTypeEnum(val accessibilityType: String) {
    SPOKEN_SUBTITLES("SpokenSubtitles"),
    AUDIO_DESCRIPTION("AudioDescription"),
    SIGN_LANGUAGE("SignLanguage"),
    STANDARD_VIDEO("StandardVideo"),
    HARDCODED_SUBTITLE("HardcodedSubtitle"),
    DR_SYN("DRSyn");

    companion object {
        fun fromString(value : String?) : AccessibilityTypeEnum? {
            AccessibilityTypeEnum.values().forEach { value1 -> if (value1.accessibilityType.equals(value, ignoreCase = true)) return value1}
            // A null or unmatched value reaches this line and gets null.
            return null
        }
    }
}
