package axis.androidtv.sdk.app.player

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A live channel full screen: ENTER on the player of the Live page's channel landing opens the
 * live player with the programme on air and the other channels ("Andre kanaler", DOWN into them,
 * RIGHT along them, ENTER on one plays that channel live); "Se fra start" plays the programme on air
 * from its start as video on demand.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerLiveJobTest {

    @Test
    fun playsALiveChannelAndItsProgrammeFromTheStart() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Live")
        host.press("DOWN")
        host.press("ENTER")
        val onNow = Regex("  Vises nu: (.+) \\(").find(host.describe())!!.groupValues[1]
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("activity: PlayerActivity"))

        // The centre key shows the controls: the programme on air, "Se fra start" and the channels.
        host.press("ENTER")
        val live = host.describe()
        listOf(onNow, "Se fra start", "Andre kanaler").forEach { assertTrue(live, live.contains("  $it\n")) }
        host.press("DOWN")
        val channel = host.describe().lines()[2]
        host.press("RIGHT")
        val other = host.describe().lines()[2]
        assertNotEquals(channel, other)

        // ENTER on that channel plays it live (its HLS stream): its programme on air heads the
        // controls. BACK hides them, ENTER shows them again with the pause button (it plays). The
        // first of the other channels is the first one again: ENTER plays it live.
        host.press("ENTER")
        val switched = host.describe()
        assertTrue(switched, switched.contains("activity: PlayerActivity") && switched.lines()[3] == "  " + other.split("   ")[2])
        host.press("BACK")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("focused: AppCompatImageButton exo_pause"))
        host.press("DOWN")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().lines()[3] == "  $onNow")

        // Down into the channels and up to "Se fra start": the programme plays from its start,
        // with the VOD controls (its details button).
        host.press("BACK")
        host.press("ENTER")
        host.press("DOWN")
        host.press("UP")
        assertTrue(host.describe(), host.describe().contains("focused: AppCompatTextView > Se fra start"))
        host.press("ENTER")
        val vod = host.describe()
        assertTrue(vod, vod.contains("activity: PlayerActivity"))
        assertTrue(vod, vod.contains("  $onNow\n") && vod.contains(" Detaljer\n"))
    }
}
