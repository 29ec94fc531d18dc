package axis.androidtv.sdk.app.template.page.account

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The account page ("Konto") for an anonymous user: its rows show (the AH1 header row needs its
 * list) without an account's profile; signed in, they show the profile, its continue-watching
 * list and its PIN setting, and the page ends with the sign-out row, which signs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobTest {

    @Test
    fun showsTheAccountPageToAnAnonymousUser() {
        val host = AppHost()
        host.launch()
        host.press("UP")
        host.moveTo("RIGHT", "> Konto", 12)
        // Anonymous: the rows show without the account's profile.
        val anonymous = host.describe()
        assertTrue(anonymous, anonymous.contains("Kontooplysninger"))
        assertFalse(anonymous, anonymous.contains("Demo"))

        // Signed in as Demo: the account's profile, its PIN setting and its lists.
        host.signIn()
        host.press("ENTER")
        host.press("wait:3")
        host.openMenuPage("Konto")
        val signedIn = host.describe()
        listOf("Min konto", "Kontooplysninger", "Demo", "Hovedprofil", "Profiler", "Havnebyen S1 E2")
                .forEach { assertTrue(signedIn, signedIn.contains("  $it")) }
        repeat(3) { host.press("DOWN") }
        val pin = host.describe()
        assertTrue(pin, pin.contains("focused: AppCompatButton > Fra 15 år"))
        assertTrue(pin, pin.contains("  Sprog og PIN"))
        assertTrue(pin, pin.contains("PIN-kode kræves for indhold fra Fra 15 år"))

        // Below the continue-watching row, the sign-out row: ENTER signs out and the app restarts signed out.
        host.moveTo("DOWN", "Log ud")
        val signOut = host.describe()
        assertTrue(signOut, signOut.contains("focused: CustomRelativeLayout   Log ud"))
        host.press("ENTER")
        host.press("wait:3")
        val signedOut = host.describe()
        assertTrue(signedOut, signedOut.contains("  Log ind"))
        assertFalse(signedOut, signedOut.contains("  Demo"))
    }
}
