package axis.androidtv.sdk.app.template.page.list

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * A list page longer than one page (the stand-in's news archive, 120 dated programmes): the grid
 * shows the first page (100, the page size the app asks for); when the focus enters the last
 * loaded row the app asks for page 2, and the programmes from the 101st on follow in the grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListPagingJobTest {

    @Test
    fun theLastLoadedRowLoadsTheNextPage() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Film")
        host.moveTo("DOWN", "Nyhedsarkiv")
        host.press("ENTER")
        val list = host.describe()
        assertTrue(list, list.contains("fragments: MenuFragment, ListDetailFragment"))
        listOf("Nyhedsarkiv", "Nyhederne 1. december", "Nyhederne 2. december").forEach { assertTrue(list, list.contains("  $it")) }
        assertFalse(list, list.contains("Nyhederne 11. marts"))

        // Down the first column: the 97th programme starts the last row of page 1, the 103rd a row of page 2.
        host.moveTo("DOWN", "Nyhederne 13. marts", tries = 24)
        val paged = host.describe()
        assertTrue(paged, paged.contains("focused: RelativeLayout   Nyhederne 13. marts"))
        assertTrue(paged, paged.contains("Nyhederne 11. marts"))
    }
}
