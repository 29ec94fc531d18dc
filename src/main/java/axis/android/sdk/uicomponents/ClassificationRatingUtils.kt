/*
 * Maps classification rating codes to localized description and accessibility strings. Both
 * lookups resolve the code through the enum's getByValue, which needs an exact, case-sensitive
 * match. Only the ALL, 07, 11 and 15 ratings have strings. UNKNOWN, EXCEPT, NOT_RATED, null and
 * any unmatched code all give null, so callers must handle a missing text.
 */
package axis.android.sdk.uicomponents

import android.content.Context
import axis.android.sdk.uicomponents.ClassificationRatingUtils.ClassificationRating.MRAM_07
import axis.android.sdk.uicomponents.ClassificationRatingUtils.ClassificationRating.MRAM_11
import axis.android.sdk.uicomponents.ClassificationRatingUtils.ClassificationRating.MRAM_15
import axis.android.sdk.uicomponents.ClassificationRatingUtils.ClassificationRating.MRAM_ALL

import kotlin.jvm.JvmStatic

object ClassificationRatingUtils {
    @JvmStatic
    fun getDescriptionForRating(context: Context, classificationRatingValue: String?): String? {
        // For example, "MRAM-07" gives the 07 description, while "mram-07" falls back to UNKNOWN
        // and returns null.
        when (ClassificationRating.getByValue(classificationRatingValue)) {
            MRAM_ALL -> return context.getString(R.string.classification_mram_rating_all_description)
            MRAM_07 -> return context.getString(R.string.classification_mram_rating_07_description)
            MRAM_11 -> return context.getString(R.string.classification_mram_rating_11_description)
            MRAM_15 -> return context.getString(R.string.classification_mram_rating_15_description)
            else -> return null
        }
    }

    @JvmStatic
    fun getAccessibilityValueForRating(context: Context, classificationRatingValue: String?): String? {
        when (ClassificationRating.getByValue(classificationRatingValue)) {
            MRAM_ALL -> return context.getString(R.string.classification_mram_rating_all_accessibility)
            MRAM_07 -> return context.getString(R.string.classification_mram_rating_07_accessibility)
            MRAM_11 -> return context.getString(R.string.classification_mram_rating_11_accessibility)
            MRAM_15 -> return context.getString(R.string.classification_mram_rating_15_accessibility)
            else -> return null
        }
    }

    /**
     * value is the exact code string that getByValue compares against.
     */
    enum class ClassificationRating(private val value: String) {
        UNKNOWN(""),
        MRAM_ALL("MRAM-ALL"),
        MRAM_07("MRAM-07"),
        MRAM_11("MRAM-11"),
        MRAM_15("MRAM-15"),
        MRAM_EXCEPT("MRAM-EXCEPT"),
        MRAM_NOT_RATED("MRAM-NOT-RATED"); // + Not yet rated

        companion object {

            // falls back to UNKNOWN when no rating matches the value
            fun getByValue(value: String?): ClassificationRating {
                // Linear scan in declaration order; a null input equals no entry's value, so it
                // returns UNKNOWN.
                for (dw in ClassificationRating.values()) {
                    if (dw.value == value) return dw
                }
                return UNKNOWN
            }
        }
    }
}
