package axis.androidtv.sdk.app.player

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * An episode from the show's detail page: the intro's skip button, the time bar to the end, and
 * the next episode chain-played with its recap's skip button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerEpisodeJobTest {

    @Test
    fun playsAnEpisodeIntoTheNext() {
        val host = AppHost()
        host.launch()
        // The hero's second item is the show; Afspil plays its first episode from the start.
        host.press("RIGHT")
        host.press("ENTER")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("activity: PlayerActivity"))

        // The intro runs from 10 s to 40 s: its skip button takes the focus and skips to 40 s.
        host.press("wait:10")
        assertTrue(host.describe(), host.describe().contains("focused: AppCompatTextView > Spring intro over"))
        host.press("ENTER")
        host.press("ENTER")
        val controls = host.describe()
        listOf("Ankomsten", "00:4", "/ 45:00").forEach { assertTrue(controls, controls.contains(it)) }

        // The time bar moves by a twentieth of the episode a key, to its end: the endboard counts
        // down to the next episode, which starts with its recap (only episodes after the first have one).
        host.press("UP")
        assertTrue(host.describe(), host.describe().contains("focused: DrPreviewTimeBar exo_progress"))
        var n = 0
        while (!host.describe().contains("Spring resumé over") && n++ < 24) host.press("RIGHT")
        val next = host.describe()
        listOf("Stormen", "Spring resumé over").forEach { assertTrue(next, next.contains(it)) }
    }
}
