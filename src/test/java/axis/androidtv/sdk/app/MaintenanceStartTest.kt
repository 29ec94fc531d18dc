/*
 * The test turns the stub backend's maintenance flag on over HTTP, launches the app and checks
 * that the focused view shows the maintenance message. The finally block turns the flag off again,
 * because the stub keeps that state for any later test in the same process.
 */
package axis.androidtv.sdk.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend
import java.net.URL

/**
 * When the service health check says maintenance, the app starts on the maintenance message
 * instead of the home page's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MaintenanceStartTest {

    @Test
    fun startsOnTheMaintenanceMessage() {
        // An in-process StubBackend is started on port 0 only when neither a system property nor
        // an environment variable named AXIS_API_URL is set.
        if (System.getProperty("AXIS_API_URL") == null && System.getenv("AXIS_API_URL") == null) {
            System.setProperty("AXIS_API_URL", StubBackend.start(0).baseUrl())
        }
        // The port comes from the URL that BuildConfig maps to "stub", so the toggle reaches the
        // backend the app calls.
        val stub = URL(BuildConfig.API_URLS["stub"]!!)
        fun maintenance(on: Boolean) = URL("http://localhost:${stub.port}/stub/maintenance?on=$on").readText()
        maintenance(true)
        try {
            val host = AppHost()
            host.launch()
            val screen = host.describe()
            assertTrue(screen, screen.contains("activity: MainActivity"))
            assertTrue(screen, screen.contains("focused: LinearLayout   Nordlys holder lige pause   Vi opdaterer tjenesten. Prøv igen om lidt."))
        } finally {
            maintenance(false)
        }
    }
}
