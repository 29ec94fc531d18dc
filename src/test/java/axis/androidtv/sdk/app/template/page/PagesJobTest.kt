package axis.androidtv.sdk.app.template.page

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Page loading as a user meets it: the home page's rows (the H1 hero, standard rows of several
 * items, the editorial ED1 row), the editorial page /about the ED1 row links to (a category page),
 * its link on to the apps page, and there a link to a page that does not exist, which the app reports.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PagesJobTest {

    @Test
    fun homeRowsOpenTheEditorialPageAndAMissingPageIsReported() {
        val host = AppHost()
        host.launch()
        host.press("wait:3")
        val home = host.describe()
        assertTrue(home, home.contains("fragments: MenuFragment, ModernHomeFragment\n"))
        assertTrue(home, home.contains("focused: H1View   Nordlyset"))
        listOf("Nyt", "Den sidste vagt", "Nyhederne", "Vejret").forEach { assertTrue(home, home.contains("  $it\n")) }

        host.press("DOWN")
        host.press("DOWN")
        assertTrue(host.describe(), host.describe().contains("  Serier og programmer\n  Havnebyen\n"))
        host.press("DOWN")
        assertTrue(host.describe(), host.describe().contains("focused: CustomLinerLayout   Velkommen"))
        host.press("ENTER")
        val about = host.describe()
        assertTrue(about, about.contains("fragments: MenuFragment, CategoryFragment\n"))
        assertTrue(about, about.contains("focused: CustomLinerLayout   Om tjenesten"))

        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("focused: CustomLinerLayout   Flere apps"))
        host.press("ENTER")
        val missing = host.describe()
        assertTrue(missing, missing.contains("fragments: MenuFragment, AppsPageFragment, CustomDialogFragment"))
        listOf("Siden findes ikke", "Siden, du leder efter, kunne ikke findes.").forEach { assertTrue(missing, missing.contains("  $it")) }
    }
}
