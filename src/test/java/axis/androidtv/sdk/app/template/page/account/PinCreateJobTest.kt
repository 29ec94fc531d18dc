package axis.androidtv.sdk.app.template.page.account

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Creating the account PIN, signed in to an account without one (its only profile is picked at
 * sign-in): the account page's parental lock opens "Opret PIN-kode"; a repeat that differs starts
 * over, then a PIN typed twice is saved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PinCreateJobTest {

    @Test
    fun createsThePinAfterAMismatchedRepeat() {
        val host = AppHost()
        host.launch()
        host.signIn("ny@example.com")

        // The account page's parental lock, off without a PIN: "Opret PIN-kode".
        host.openMenuPage("Konto")
        host.moveTo("DOWN", "parental_lock_toggle_layout")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, PinFragment"))
        assertTrue(host.describe(), host.describe().contains("Opret PIN-kode"))

        // A repeat that differs starts over.
        host.press("text:1111")
        assertTrue(host.describe(), host.describe().contains("Gentag PIN-koden."))
        host.press("text:2222")
        assertTrue(host.describe(), host.describe().contains("PIN-koderne er ikke ens. Prøv igen."))

        // The same PIN twice, saved.
        host.press("text:4321")
        host.press("text:4321")
        assertTrue(host.describe(), host.describe().contains("> Gem"))
        host.press("ENTER")
        val saved = host.describe()
        assertTrue(saved, saved.contains("fragments: MenuFragment, PinFragment"))
        assertTrue(saved, saved.contains("PIN-koden er gemt."))
    }
}
