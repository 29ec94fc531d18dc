package axis.androidtv.sdk.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The app starts as a user starts it: MainApplication and the launcher activity against the
 * stand-in backend, the splash, then the menu's featured pages and the home page's rows; keys
 * move the focus and open pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AppStartTest {

    @Test
    fun startsOnTheHomePageWithTheMenuAndKeysOpenPages() {
        val host = AppHost()
        host.launch()
        val home = host.describe()
        assertTrue(home, home.contains("activity: MainActivity"))
        assertTrue(home, home.contains("fragments: MenuFragment, ModernHomeFragment"))
        listOf("Forside", "Film", "Serier", "Live", "TV-guide", "Søg").forEach { assertTrue(home, home.contains("  $it")) }
        // The home page's rows: the hero's first title and a standard row's title.
        listOf("Nordlyset", "Nyt").forEach { assertTrue(home, home.contains(it)) }

        assertTrue(home, home.contains("focused: H1View   Nordlyset"))
        host.press("UP")
        assertTrue(host.describe(), host.describe().contains("focused: TextView > Forside"))
        host.press("UP")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, SignInFragment"))
        host.press("BACK")
        assertEquals("fragments: MenuFragment, ModernHomeFragment", host.describe().lines()[1])
    }
}
