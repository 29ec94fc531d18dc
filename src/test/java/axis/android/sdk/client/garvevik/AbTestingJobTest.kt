package axis.android.sdk.client.garvevik

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

import stubs.backend.StubBackend

/**
 * With the config's garvevikEnabled flag on, the app starts its A/B session with the service under
 * api/ab/ (the states of its experiences, home page included, and the user's tribes) before it
 * shows the home page; no event is sent before playback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AbTestingJobTest {

    @Test
    fun startsTheSessionBeforeTheHomePage() {
        val backend = StubBackend.start(0)
        backend.ab(true)
        System.setProperty("AXIS_API_URL", backend.baseUrl())
        val host = AppHost()
        host.launch()
        host.press("wait:1")
        val home = host.describe()
        assertTrue(home, home.contains("fragments: MenuFragment, ModernHomeFragment"))
        val states = backend.abStates()
        println("A/B states asked: $states")
        assertTrue(states.toString(), states.isNotEmpty())
        // Signed out: the session starts anonymously, asking for the tribes.
        assertTrue(states.toString(), states.all { it.getAsJsonObject("userDetails").get("anonymous").asBoolean })
        assertTrue(states.toString(), states.first().getAsJsonObject("headers").has("tb"))
        assertEquals(emptyList<Any>(), backend.abEvents())
    }
}
