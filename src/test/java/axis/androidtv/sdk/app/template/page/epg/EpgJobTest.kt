package axis.androidtv.sdk.app.template.page.epg

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 8: the menu's "TV-guide" shows the channels, the day and the selected channel's programmes;
 * ENTER on a channel goes into its schedule, LEFT/RIGHT switch channel (LEFT on the first one
 * changes nothing), ENTER on a programme still to come opens the programme overlay, BACK closes it.
 * The date selector below the channels shows another day's programmes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EpgJobTest {

    @Test
    fun guideShowsChannelsSchedulesAndTheProgrammeOverlay() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("TV-guide")
        val guide = host.describe()
        assertTrue(guide, guide.contains("fragments: MenuFragment, EpgFragment"))
        listOf("N1", "N2", "NJ", "I dag").forEach { assertTrue(guide, guide.contains("  $it\n")) }

        host.press("DOWN")
        assertTrue(host.describe(), host.describe().contains("focused: ConstraintLayout   N1"))
        host.press("ENTER")
        val onNow = host.describe().lines()[2]
        assertTrue(onNow, onNow.startsWith("focused: LinearLayout"))
        // The first channel has none to its left: the schedule stays.
        host.press("LEFT")
        assertEquals(onNow, host.describe().lines()[2])
        host.press("RIGHT")
        val onNext = host.describe().lines()[2]
        assertNotEquals(onNow, onNext)

        // BACK to the menu and DOWN into the row again: the selected channel keeps its schedule.
        host.press("BACK")
        host.press("DOWN")
        val row = host.describe()
        assertTrue(row, row.contains("focused: ConstraintLayout   N2"))
        assertTrue(row, row.contains("  " + Regex("\\d\\d:\\d\\d - \\d\\d:\\d\\d").find(onNext)!!.value + "\n"))

        // The date selector, from the channels: tomorrow's schedule.
        host.press("DOWN")
        val today = host.describe().substringAfter("I dag\n")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, EpgFragment, DateSelectorDialogFragment"))
        host.press("DOWN")
        host.press("ENTER")
        val tomorrow = host.describe()
        assertTrue(tomorrow, tomorrow.contains("focused: AppCompatTextView > I morgen"))
        assertNotEquals(today, tomorrow.substringAfter("I morgen\n"))

        // ENTER on a programme still to come (tomorrow's) opens the programme overlay; BACK closes it.
        host.press("DOWN")
        host.press("ENTER")
        val overlay = host.describe()
        assertTrue(overlay, overlay.contains("fragments: MenuFragment, EpgFragment, ItemDetailOverlayDialogFragment"))
        assertTrue(overlay, overlay.contains("> Mere om programmet"))
        host.press("BACK")
        assertEquals("fragments: MenuFragment, EpgFragment", host.describe().lines()[1])
    }
}
