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
 * Managing profiles after signing in: "Tilføj profil" refuses an empty name, then creates "Kim"
 * as Ramasjang; "Rediger profiler" opens Kim, whose age is changed to Ultra after the confirmation,
 * then Kim is deleted after its confirmation. The account page's PIN button changes the account PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileManageJobTest {

    @Test
    fun createsReAgesAndDeletesAProfileAndChangesThePin() {
        val host = AppHost()
        host.launch()
        host.signIn()

        // "Tilføj profil"; "Opret profil" without a name is refused.
        host.moveTo("RIGHT", "Tilføj profil")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, ManageProfileFragment"))
        host.moveTo("DOWN", "> Opret profil")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Skriv et navn til profilen."))
        // Kim, Ramasjang, "Opret profil".
        host.press("text:Kim")
        host.press("DOWN")
        host.moveTo("RIGHT", "Ramasjang (3-7 år)")
        host.press("ENTER")
        host.press("DOWN")
        host.moveTo("LEFT", "> Opret profil")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, ProfileFragment"))
        assertTrue(host.describe(), host.describe().contains("  Kim"))

        // "Rediger profiler", Kim, its age: Ultra, saved and confirmed.
        host.moveTo("DOWN", "> Rediger profiler")
        host.press("ENTER")
        host.moveTo("RIGHT", "Kim")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Alder: Ramasjang (3-7 år)"))
        host.moveTo("DOWN", "Alder:")
        host.press("ENTER")
        host.moveTo("DOWN", "Ultra (8-12 år)")
        host.press("ENTER")
        host.moveTo("DOWN", "> Gem")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Skift alder til Ultra (8-12 år)?"))
        host.moveTo("LEFT", "> Bekræft")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Alder: Ultra (8-12 år)"))

        // "Slet profil", confirmed with "Slet": back at the profiles, Kim gone.
        host.moveTo("DOWN", "Slet profil")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Slet profilen Kim?"))
        host.moveTo("LEFT", "> Slet")
        host.press("ENTER")
        val deleted = host.describe()
        assertTrue(deleted, deleted.contains("fragments: MenuFragment, ProfileFragment"))
        assertFalse(deleted, deleted.contains("Kim"))

        // The account page's PIN button (the rating it guards): a new PIN typed twice, saved.
        host.openMenuPage("Konto")
        host.moveTo("DOWN", "Fra 15 år")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("Skift PIN-kode"))
        host.press("text:5678")
        assertTrue(host.describe(), host.describe().contains("Gentag PIN-koden."))
        host.press("text:5678")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("PIN-koden er gemt."))
    }
}
