/*
 * Exercises BingeMarkerUtility, which keeps the list that updateTimeCodeList builds and answers
 * later calls from it. Those calls decide which marker covers a playback time, whether its button
 * shows, and when the skip threshold applies. Each test replaces the list first, so no test relies
 * on another's state.
 */
package axis.android.sdk.common

import android.app.Application
import android.widget.TextView
import axis.android.sdk.common.bingemarkers.BingeMarkerUtility
import axis.android.sdk.service.model.TimeCodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Skip intro / summary / end-credit buttons over the player (binge markers). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BingeMarkerUtilityTest {

    /**
     * Builds a time code of the given type spanning start to end.
     */
    private fun code(type: String, start: Int, end: Int) = TimeCodes().timeCodeType(type).startTime(start).endTime(end)

    @Test
    fun activeMarkerIsTheLastRangeHoldingTheTimeAndOthersAreReset() {
        val wrappers = BingeMarkerUtility.updateTimeCodeList(
            listOf(code("Intro", 0, 30), code("Summary", 20, 40), code("EndCredit", 100, 120)))
        // Every button is set as shown first, so the test can see which ones the lookup resets.
        wrappers.forEach { it.isButtonDisplayed = true }

        // At 25 both Intro (0–30) and Summary (20–40) hold the time, and the later one wins. Intro
        // keeps its flag while EndCredit's is cleared. 120, EndCredit's own end, still counts as
        // inside; 60 lies in no range.
        assertSame(wrappers[1], BingeMarkerUtility.getTimeCodeWrapper(25))
        assertTrue(wrappers[0].isButtonDisplayed)
        assertFalse(wrappers[2].isButtonDisplayed)
        assertSame(wrappers[2], BingeMarkerUtility.getTimeCodeWrapper(120))
        assertNull(BingeMarkerUtility.getTimeCodeWrapper(60))

        // Null empties the returned list in place, showing it is the very list the utility keeps.
        BingeMarkerUtility.updateTimeCodeList(null)
        assertTrue(wrappers.isEmpty())
    }

    @Test
    fun onlyIntroAndSummaryGetAButtonAndEndCreditIsSeparate() {
        val context = RuntimeEnvironment.getApplication()
        // Type names are matched regardless of case here ("intro", "endcredit"), as with "INTRO"
        // in the last test.
        val wrappers = BingeMarkerUtility.updateTimeCodeList(
            listOf(code("intro", 0, 30), code("endcredit", 100, 120), code("Recap", 40, 50)))

        // Only intro gets a button alongside the player controller. Neither endcredit nor Recap,
        // an unknown type, gets one; endcredit is recognised by its own check instead.
        assertTrue(BingeMarkerUtility.shouldBMButtonVisibleWithPlayerController(wrappers[0], context))
        assertFalse(BingeMarkerUtility.shouldBMButtonVisibleWithPlayerController(wrappers[1], context))
        assertFalse(BingeMarkerUtility.shouldBMButtonVisibleWithPlayerController(wrappers[2], context))
        assertTrue(BingeMarkerUtility.isEndCreditObjectAvailable(wrappers[1]))
        assertFalse(BingeMarkerUtility.isEndCreditObjectAvailable(wrappers[0]))
    }

    @Test
    fun skipButtonThresholdIsCappedAtTheSegmentEnd() {
        val button = TextView(RuntimeEnvironment.getApplication())
        val intro = BingeMarkerUtility.updateTimeCodeList(listOf(code("INTRO", 90, 105)))[0]

        // At 100 with 10 passed, the threshold is set to 105, the intro's end, and the button
        // takes the skip-intro title; 106, past the end, is out of range.
        assertTrue(BingeMarkerUtility.checkSkipThresholdInRange(intro, 100, button, 10))
        assertEquals(105L, intro.buttonThresholdTime)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.tv_skip_intro_title), button.text.toString())
        assertFalse(BingeMarkerUtility.checkSkipThresholdInRange(intro, 106, button, 10))
        // Visibility begins at the segment start: 90 shows the button, 89 does not.
        assertTrue(BingeMarkerUtility.shouldBingeMarkerButtonVisible(intro, 90, button))
        assertFalse(BingeMarkerUtility.shouldBingeMarkerButtonVisible(intro, 89, button))
    }
}
