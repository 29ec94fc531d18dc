package axis.android.sdk.tokenrefresh

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/**
 * Signed in with tokens the stand-in lets expire after 70 s: after they have expired, the next
 * page refreshes them (POST authorization/refresh) and loads, still signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class TokenRefreshJobTest {

    @Test
    fun refreshesAnExpiredTokenAndGoesOn() {
        val backend = StubBackend.start(0)
        backend.tokenTtlSeconds(70)
        System.setProperty("AXIS_API_URL", backend.baseUrl())
        val host = AppHost()
        host.launch()
        host.signIn()
        host.press("ENTER")
        host.press("RIGHT")
        assertTrue(host.describe(), host.describe().contains("> Film"))

        // The tokens expire (the app refreshes at most once a minute).
        host.press("wait:75")
        host.press("RIGHT")
        host.press("wait:3")
        val after = host.describe()
        assertTrue(after, after.contains("> Serier"))
        assertTrue(after, after.contains("Havnebyen"))
        assertTrue(after, after.contains("Demo"))
    }
}
