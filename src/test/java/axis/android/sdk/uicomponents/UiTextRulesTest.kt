/*
 * Checks text the UI builds from resources: DateFormatUtils spells out durations given in seconds,
 * and ClassificationRatingUtils maps rating codes to descriptions and accessibility texts.
 * Expected strings are built from the same resources, so the checks hold whatever the strings say.
 */
package axis.android.sdk.uicomponents

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Spoken durations and age ratings that rows and the item detail show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiTextRulesTest {
    /**
     * A getter, so each use asks for the application afresh.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun durationIsSpokenInHoursAndRoundedMinutes() {
        val res = context.resources
        // 5400 s is 90 minutes, spoken as 1 hour and 30 minutes joined with "og", each unit from
        // its plural resource.
        assertEquals("1 ${res.getQuantityString(R.plurals.hour, 1)} og 30 ${res.getQuantityString(R.plurals.minutes, 30)}",
            DateFormatUtils.formatDurationStringForDesc(context, 5400))
        // 3599 s rounds up to 60 minutes, which is spoken as the next hour.
        assertEquals("1 ${res.getQuantityString(R.plurals.hour, 1)} og 0 ${res.getQuantityString(R.plurals.minutes, 0)}",
            DateFormatUtils.formatDurationStringForDesc(context, 3599))
    }

    @Test
    fun ratingsMatchExactCodesOnly() {
        // Only exact upper-case codes match: lower case, an unknown suffix and null all give null.
        assertEquals(context.getString(R.string.classification_mram_rating_11_description),
            ClassificationRatingUtils.getDescriptionForRating(context, "MRAM-11"))
        assertEquals(context.getString(R.string.classification_mram_rating_all_accessibility),
            ClassificationRatingUtils.getAccessibilityValueForRating(context, "MRAM-ALL"))
        assertNull(ClassificationRatingUtils.getDescriptionForRating(context, "mram-11"))
        assertNull(ClassificationRatingUtils.getDescriptionForRating(context, "MRAM-EXCEPT"))
        assertNull(ClassificationRatingUtils.getAccessibilityValueForRating(context, null))
    }
}
