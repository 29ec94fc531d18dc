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
 * Sign in through the OIDC device flow when the config's flag is on: the identity provider's code
 * shows, and its approval signs in through the token exchange.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class OidcSignInJobTest {

    @Test
    fun signsInThroughTheIdentityProvidersDeviceFlow() {
        val backend = StubBackend.start(0)
        backend.oidc(true)
        System.setProperty("AXIS_API_URL", backend.baseUrl())
        val host = AppHost()
        host.launch()
        host.press("UP")
        host.press("UP")
        host.press("ENTER")
        host.press("wait:2")
        val shown = host.describe()
        assertTrue(shown, shown.contains("fragments: MenuFragment, SignInFragment"))
        assertTrue(shown, shown.contains("/oidc/device"))

        val code = backend.approve(null)
        assertTrue(shown, shown.contains(code))
        host.press("wait:8")
        val signedIn = host.describe()
        assertTrue(signedIn, signedIn.contains("Du er nu logget ind."))
    }
}
