/*
 * Maps accessibility type strings to icons, selector drawables and localized labels. Each lookup
 * is a when over substring matches, tried in a fixed order, so the first key found in the input
 * decides the result. The first two methods match on AccessibilityFilterType keys. The player
 * methods match on AccessibilityTypeEnum.accessibilityType and, when nothing matches, fall back to
 * the read-subtitles assets rather than the generic off icon. getPlayerAccessibilityDrawable and
 * getPlayerAccessibilityDesc add an isDefault switch on top of these lookups.
 */
package axis.android.sdk.uicomponents.accessibility

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

object AccessibilityHelper {
    /**
     * Passed to getPlayerAccessibilityText in place of the real type when
     * getPlayerAccessibilityDesc is called with isDefault set.
     */
    private const val OPTION_NOT_SELECTED = ""

    /**
     * Returns a drawable resource id. Because matching uses contains in order,
     * "acc_audio_description" gives ic_audio_description, and a string holding both the
     * spoken-subtitles and audio-description keys gives ic_read_subtitles. With no match, the
     * generic accessibility-off icon is returned.
     */
    fun getAccessibilityImage(type: String) = when {
        type.contains(AccessibilityFilterType.SPOKEN_SUBTITLES_AUDIO.toString()) -> {
            R.drawable.ic_read_subtitles
        }
        type.contains(AccessibilityFilterType.AUDIO_DESCRIPTION.toString()) -> {
            R.drawable.ic_audio_description
        }
        type.contains(AccessibilityFilterType.SIGN_LANGUAGE.toString()) -> {
            R.drawable.ic_sign_language
        }
        else -> {
            R.drawable.ic_generic_accessibility_off
        }
    }

    /**
     * Follows the same key order as getAccessibilityImage. With no match, the accessibility
     * options header text is returned.
     */
    fun getAccessibilityText(type: String, context: Context) = when {
        type.contains(AccessibilityFilterType.SPOKEN_SUBTITLES_AUDIO.toString()) -> {
            context.resources.getString(R.string.accessibility_spoken_subtitles)
        }
        type.contains(AccessibilityFilterType.AUDIO_DESCRIPTION.toString()) -> {
            context.resources.getString(R.string.accessibility_audio_description)
        }
        type.contains(AccessibilityFilterType.SIGN_LANGUAGE.toString()) -> {
            context.resources.getString(R.string.accessibility_sign_language)
        }
        else -> {
            context.resources.getString(R.string.accessibility_options_header)
        }
    }

    /**
     * Throws NullPointerException if context is null. When isDefault is set, type is ignored and
     * the generic off icon is shown. Otherwise the icon is resolved through
     * getPlayerAccessibilityImage.
     */
    @JvmStatic
    fun getPlayerAccessibilityDrawable(context: Context?, type: String, isDefault: Boolean): Drawable? = when {
        isDefault -> ContextCompat.getDrawable(context!!, R.drawable.ic_generic_accessibility_off)
        else -> ContextCompat.getDrawable(context!!, getPlayerAccessibilityImage(type))
    }

    /**
     * Matches on AccessibilityTypeEnum values, not AccessibilityFilterType keys. With no match, it
     * falls back to ic_read_subtitles.
     */
    @JvmStatic
    fun getPlayerAccessibilityImage(type: String) = when {
        type.contains(AccessibilityTypeEnum.SPOKEN_SUBTITLES.accessibilityType) -> {
            R.drawable.ic_read_subtitles
        }
        type.contains(AccessibilityTypeEnum.AUDIO_DESCRIPTION.accessibilityType) -> {
            R.drawable.ic_audio_description
        }
        type.contains(AccessibilityTypeEnum.SIGN_LANGUAGE.accessibilityType) -> {
            R.drawable.ic_sign_language
        }
        else -> {
            R.drawable.ic_read_subtitles
        }
    }

    /**
     * Returns the white variants, using the same match order and read-subtitles fallback as
     * getPlayerAccessibilityImage.
     */
    @JvmStatic
    fun getPlayerAccessibilityImageWhite(type: String) = when {
        type.contains(AccessibilityTypeEnum.SPOKEN_SUBTITLES.accessibilityType) -> {
            R.drawable.ic_read_subtitles_white
        }
        type.contains(AccessibilityTypeEnum.AUDIO_DESCRIPTION.accessibilityType) -> {
            R.drawable.ic_audio_description_white
        }
        type.contains(AccessibilityTypeEnum.SIGN_LANGUAGE.accessibilityType) -> {
            R.drawable.ic_sign_language_white
        }
        else -> {
            R.drawable.ic_read_subtitles_white
        }
    }

    /**
     * Returns the "on" selector drawables, using the same match order and read-subtitles fallback.
     */
    @JvmStatic
    fun getPlayerAccessibilityButtonSelector(type: String) = when {
        type.contains(AccessibilityTypeEnum.SPOKEN_SUBTITLES.accessibilityType) -> {
            R.drawable.ic_read_subtitles_on_selector
        }
        type.contains(AccessibilityTypeEnum.AUDIO_DESCRIPTION.accessibilityType) -> {
            R.drawable.ic_audio_description_on_selector
        }
        type.contains(AccessibilityTypeEnum.SIGN_LANGUAGE.accessibilityType) -> {
            R.drawable.ic_sign_language_on_selector
        }
        else -> {
            R.drawable.ic_read_subtitles_on_selector
        }
    }

    /**
     * Returns the same string resources as getAccessibilityText, but the matching is keyed on
     * AccessibilityTypeEnum.
     */
    @JvmStatic
    fun getPlayerAccessibilityText(type: String, context: Context) = when {
        type.contains(AccessibilityTypeEnum.SPOKEN_SUBTITLES.accessibilityType) -> {
            context.resources.getString(R.string.accessibility_spoken_subtitles)
        }
        type.contains(AccessibilityTypeEnum.AUDIO_DESCRIPTION.accessibilityType) -> {
            context.resources.getString(R.string.accessibility_audio_description)
        }
        type.contains(AccessibilityTypeEnum.SIGN_LANGUAGE.accessibilityType) -> {
            context.resources.getString(R.string.accessibility_sign_language)
        }
        else -> {
            context.resources.getString(R.string.accessibility_options_header)
        }
    }

    /**
     * When isDefault is set, type is ignored. Otherwise the matched label is formatted into
     * cast_accessibility_option_enabled_description.
     */
    fun getPlayerAccessibilityDesc(type: String, isDefault: Boolean, context: Context) = when {
        isDefault -> getPlayerAccessibilityText(OPTION_NOT_SELECTED, context)
        else -> context.resources.getString(R.string.cast_accessibility_option_enabled_description,
                getPlayerAccessibilityText(type, context))
    }
}
