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
 * A list page from a link in a row: the list's title, its sort and age filters and its items in
 * a grid, a row's tiles side by side; ENTER on the sort option opens the sort choices over it, and a choice loads the list in
 * that order; the age filter's choice leaves out what is rated higher. An item opens its detail
 * page, and BACK returns to the list as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListPageJobTest {

    @Test
    fun aLinkOpensTheListWithItsSortOptions() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Serier")
        repeat(4) { host.press("DOWN") }
        assertTrue(host.describe(), host.describe().contains("focused: RelativeLayout   Se alt fra A til Å"))
        host.press("ENTER")
        val list = host.describe()
        assertTrue(list, list.contains("fragments: MenuFragment, ListDetailFragment"))
        assertTrue(list, list.contains("focused: AppCompatTextView > Sortér"))
        listOf("Alt fra A til Å", "Alle aldre", "Aftenmagasinet", "Cykelsommer", "Vejret").forEach { assertTrue(list, list.contains("  $it")) }

        host.press("ENTER")
        val sort = host.describe()
        assertTrue(sort, sort.contains("SortRatingFragment"))
        listOf("Sortér efter", "A-Å", "Å-A", "Senest tilføjet").forEach { assertTrue(sort, sort.contains("  $it")) }

        // "Å-A" (after "Standard" and "A-Å") loads the list again from Å.
        repeat(2) { host.press("DOWN") }
        host.press("ENTER")
        val reversed = host.describe()
        assertTrue(reversed, reversed.contains("focused: AppCompatTextView > Å-A"))
        assertTrue(reversed, reversed.indexOf("  Vejret") in 0 until reversed.indexOf("  Skovens hemmelighed"))
        assertTrue(reversed, reversed.indexOf("  Nordlyset") in 0 until reversed.indexOf("  Kaffe og kaos"))

        // The age filter: "Tilladt for alle" keeps the order and leaves out what is rated higher.
        host.press("RIGHT")
        host.press("ENTER")
        val ages = host.describe()
        listOf("Aldersgrænse", "Tilladt for alle", "Fra 7 år", "Fra 15 år").forEach { assertTrue(ages, ages.contains("  $it")) }
        host.press("DOWN")
        host.press("ENTER")
        val filtered = host.describe()
        assertTrue(filtered, filtered.contains("focused: AppCompatTextView > Tilladt for alle"))
        assertTrue(filtered, filtered.indexOf("  Vejret") in 0 until filtered.indexOf("  Havets sang"))
        listOf("Nordlyset", "Kaffe og kaos").forEach { assertFalse(filtered, filtered.contains("  $it")) }

        // The grid row's tiles stand side by side: RIGHT moves from the first to the second, and
        // ENTER opens its detail page; BACK comes back to the list with its sort and filter.
        host.press("DOWN")
        host.press("RIGHT")
        assertTrue(host.describe(), host.describe().contains("focused: RelativeLayout   Skovens hemmelighed\n"))
        host.press("ENTER")
        val detail = host.describe()
        assertTrue(detail, detail.contains("fragments: MenuFragment, ItemDetailFragment"))
        listOf("Skovens hemmelighed", "Afspil").forEach { assertTrue(detail, detail.contains("  $it")) }
        host.press("BACK")
        val back = host.describe()
        assertTrue(back, back.contains("fragments: MenuFragment, ListDetailFragment"))
        listOf("Å-A", "Tilladt for alle").forEach { assertTrue(back, back.contains(" $it")) }
        assertTrue(back, back.indexOf("  Vejret") in 0 until back.indexOf("  Havets sang"))
    }

    @Test
    fun latestAddedComesFirst() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Serier")
        repeat(4) { host.press("DOWN") }
        host.press("ENTER")
        host.press("ENTER")
        // "Senest tilføjet" comes after "Standard", "A-Å" and "Å-A".
        repeat(3) { host.press("DOWN") }
        host.press("ENTER")
        val latest = host.describe()
        assertTrue(latest, latest.contains("focused: AppCompatTextView > Senest tilføjet"))
        assertTrue(latest, latest.indexOf("  Den sidste vagt") in 0 until latest.indexOf("  Cykelsommer"))
    }
}
