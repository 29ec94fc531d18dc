package axis.androidtv.sdk.app.template.page.search

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Search from the menu: typed words show the rows of series and of what plays, ENTER opens a
 * result; a term without results shows the no-results text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchJobTest {

    @Test
    fun typedWordsShowResultRowsAndATermWithoutResultsSaysSo() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Søg")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, SearchFragment"))
        host.press("DOWN")
        host.press("text:nord")
        host.press("wait:2")
        val results = host.describe()
        listOf("Serier", "Nordisk Håndboldliga", "Programmer og film", "Nordlyset").forEach { assertTrue(results, results.contains("  $it")) }

        // One letter more and nothing matches.
        host.press("text:x")
        host.press("wait:2")
        val none = host.describe()
        assertTrue(none, none.contains("Ingen resultater for \"nordx\""))
        assertFalse(none, none.contains("  Nordlyset"))
    }
}
