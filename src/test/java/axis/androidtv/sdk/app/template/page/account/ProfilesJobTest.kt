package axis.androidtv.sdk.app.template.page.account

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Profiles after signing in: "Hvem ser?" lists the account's profiles; the PIN-guarded one asks for
 * the PIN (a wrong one is refused), the right one selects it and the home page opens, the menu
 * showing it. From the menu's profile button, "Rediger profiler" opens a profile's settings, where
 * it is renamed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfilesJobTest {

    @Test
    fun selectsAProfileWithItsPinAndRenamesAnother() {
        val host = AppHost()
        host.launch()
        host.signIn()
        assertTrue(host.describe(), host.describe().contains("Hvem ser?"))

        // "Privat" has a PIN.
        host.press("RIGHT")
        host.press("RIGHT")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Indtast PIN-kode for Privat"))
        host.press("text:1111")
        assertTrue(host.describe(), host.describe().contains("Den indtastede PIN-kode er forkert"))
        host.press("text:1234")
        val home = host.describe()
        assertTrue(home, home.contains("fragments: MenuFragment, ModernHomeFragment"))
        // The menu shows the chosen profile's initial and name.
        assertTrue(home, Regex("(?m)^[ >] P$").containsMatchIn(home) && home.contains("  Privat") && !home.contains("Demo"))

        // The menu's profile button, "Rediger profiler", then Junior's settings and its name.
        host.press("UP")
        host.press("UP")
        host.press("ENTER")
        host.press("DOWN")
        host.press("ENTER")
        host.press("LEFT")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Rediger Junior"))
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, ModifyProfileAliasFragment"))
        host.press("text:2")
        host.press("DOWN")
        host.press("ENTER")
        val renamed = host.describe()
        assertTrue(renamed, renamed.contains("fragments: MenuFragment, ModifyProfileFragment"))
        assertTrue(renamed, renamed.contains("  Navn: Junior2"))
    }
}
