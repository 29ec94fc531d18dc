package axis.android.sdk.client.analytics

import axis.androidtv.sdk.app.AppHost

import com.ensighten.Ensighten

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * What the Ensighten data layer is given on sign in (the login event) and while a video plays
 * (player events).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalyticsPlayerLoginJobTest {

    private var seen = 0

    /** The event names given since the last call. */
    private fun newEvents(): List<String> {
        val all = Ensighten.getEvaluatedEvents()
        return all.drop(seen).map { "${it.params[0]}" }.also { seen = all.size; println("events: $it") }
    }

    @Test
    fun tracksLoginAndPlayer() {
        val host = AppHost()
        host.launch()
        // The code shown but not yet approved: no login event.
        host.press("wait:1")
        host.moveTo("UP", "Log ind")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("SignInFragment"))
        assertFalse(newEvents().contains("user_logged_in"))
        host.signIn()
        assertTrue(newEvents().contains("user_logged_in"))

        // Demo picked, the hero's item detail, then play: the player's events; BACK stops it.
        host.press("ENTER")
        host.moveTo("DOWN", "H1View")
        host.press("ENTER")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("activity: PlayerActivity"))
        assertTrue(newEvents().containsAll(listOf("player_buffering", "player_playing")))
        host.press("BACK")
        assertTrue(newEvents().contains("player_stopped"))
    }
}
