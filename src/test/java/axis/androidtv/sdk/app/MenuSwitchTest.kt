package axis.androidtv.sdk.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * RIGHT along the menu switches the featured page (Film: a category page with its rows); BACK in
 * the menu goes back to the first featured page; the focus walks on along the menu to the TV guide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class MenuSwitchTest {

    @Test
    fun rightInTheMenuSwitchesPagesAndBackReturnsHome() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Film")
        val film = host.describe()
        assertEquals(film, "fragments: MenuFragment, CategoryFragment", film.lines()[1])
        assertTrue(film, film.contains("focused: TextView > Film"))
        listOf("Drama", "Komedie", "Kaffe og kaos").forEach { assertTrue(film, film.contains("  $it")) }

        host.press("BACK")
        val home = host.describe()
        assertEquals(home, "fragments: MenuFragment, ModernHomeFragment", home.lines()[1])
        assertTrue(home, home.contains("focused: TextView > Forside"))

        // Along the menu past pages that load while their tab has the focus: the focus stays in the menu.
        repeat(4) { host.press("RIGHT") }
        val guide = host.describe()
        assertEquals(guide, "fragments: MenuFragment, EpgFragment", guide.lines()[1])
        assertTrue(guide, guide.contains("focused: TextView > TV-guide"))
    }
}
