package axis.androidtv.sdk.app.template.page.signin

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/**
 * OIDC sign-in when the identity provider cannot be reached: the screen says so and offers to try
 * again. (A class of its own, as the app keeps the first backend's address for the whole run.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class OidcSignInFailureJobTest {

    @Test
    fun aFailedDiscoveryShowsTheErrorToTryAgain() {
        val backend = StubBackend.start(0)
        backend.oidc(true)
        System.setProperty("AXIS_API_URL", backend.baseUrl())
        val host = AppHost()
        host.launch()
        host.press("UP")
        backend.stop()
        host.press("UP")
        host.press("ENTER")
        host.press("wait:2")
        val shown = host.describe()
        assertTrue(shown, shown.contains("  Du kunne ikke logges ind. Prøv igen.\n"))
    }
}
