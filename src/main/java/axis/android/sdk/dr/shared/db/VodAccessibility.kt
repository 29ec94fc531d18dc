/*
 * Accessibility choices for on-demand playback, with mappings to and from AccessibilityTypeEnum
 * and its accessibilityType strings.
 */
package axis.android.sdk.dr.shared.db

import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

enum class VodAccessibility {
    NO,
    SPOKEN_SUBTITLES,
    SIGN_LANGUAGE,
    AUDIO_DESCRIPTION;

    companion object {
        /**
         * Compares the string with three accessibilityType values in turn; null or any other
         * string, including the STANDARD_VIDEO one, gives NO.
         */
        @JvmStatic
        fun fromString(string: String?): VodAccessibility =
                when {
                    string == AccessibilityTypeEnum.SPOKEN_SUBTITLES.accessibilityType -> SPOKEN_SUBTITLES
                    string == AccessibilityTypeEnum.AUDIO_DESCRIPTION.accessibilityType -> AUDIO_DESCRIPTION
                    string == AccessibilityTypeEnum.SIGN_LANGUAGE.accessibilityType -> SIGN_LANGUAGE
                    else -> NO
                }

        /**
         * Round trip: NO gives the STANDARD_VIDEO string, which fromString maps back to NO.
         */
        @JvmStatic
        fun toString(accessibility: VodAccessibility): String = toAccessibilityEnum(accessibility).accessibilityType

        @JvmStatic
        fun toAccessibilityEnum(accessibility: VodAccessibility):AccessibilityTypeEnum =
            when(accessibility) {
                NO -> AccessibilityTypeEnum.STANDARD_VIDEO
                SPOKEN_SUBTITLES -> AccessibilityTypeEnum.SPOKEN_SUBTITLES
                SIGN_LANGUAGE -> AccessibilityTypeEnum.SIGN_LANGUAGE
                AUDIO_DESCRIPTION -> AccessibilityTypeEnum.AUDIO_DESCRIPTION
            }
    }
}
