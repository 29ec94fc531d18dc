package axis.androidtv.sdk.app.template.page.account

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The account page's continue-watching row (DRU2) shows the profile's started items with their
 * progress; "Rediger" enters the edit mode and "Færdig" leaves it with nothing removed; in edit
 * mode ENTER on an item removes it (DELETE account/profile/continue-watching/{id}), and the home
 * page's row, loaded again, shows it no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContinueWatchingJobTest {

    @Test
    fun showsTheStartedItemsAndRemovesOne() {
        val host = AppHost()
        host.launch()
        host.signIn()
        host.press("ENTER")
        host.press("wait:3")
        host.openMenuPage("Konto")
        host.moveTo("DOWN", "Rediger")
        // Demo has watched 15 of Stormen's 45 minutes and 21 of Nordlyset's 98.
        val row = host.describe()
        assertTrue(row, row.contains("focused: FrameLayout   Rediger"))
        listOf("Fortsæt med at se", "Havnebyen S1 E2", "Nordlyset").forEach { assertTrue(row, row.contains("  $it")) }
        val progress = progressBars(host.top().window.decorView).map { it.progress to it.max }
        assertTrue(progress.toString(), progress.containsAll(listOf(900 to 2700, 1260 to 5880)))

        // Edit mode entered and left again: nothing is removed.
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("focused: FrameLayout   Færdig   Vælg de programmer, du vil fjerne"))
        host.press("ENTER")
        val unchanged = host.describe()
        assertTrue(unchanged, unchanged.contains("focused: FrameLayout   Rediger"))
        listOf("Havnebyen S1 E2", "Nordlyset").forEach { assertTrue(unchanged, unchanged.contains("  $it")) }
        assertFalse(unchanged, unchanged.contains("  Fjern\n"))

        // In edit mode ENTER removes the item; the focus goes to the one that took its place.
        host.press("ENTER")
        host.press("RIGHT")
        assertTrue(host.describe(), host.describe().contains("focused: RelativeLayout   Fjern   Fjernes fra Fortsæt med at se   Havnebyen S1 E2"))
        host.press("ENTER")
        val removed = host.describe()
        assertTrue(removed, removed.contains("focused: RelativeLayout   Fjern   Fjernes fra Fortsæt med at se   Nordlyset"))
        assertFalse(removed, removed.contains("Havnebyen S1 E2"))

        // The home page's row asks the backend again: the item is gone there too.
        host.openMenuPage("Forside")
        val home = host.describe()
        assertTrue(home, home.contains("  Fortsæt med at se\n  Nordlyset"))
        assertFalse(home, home.contains("Havnebyen S1 E2"))
    }

    private fun progressBars(view: View): List<ProgressBar> = when {
        !view.isShown -> emptyList()
        view is ProgressBar -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { progressBars(view.getChildAt(it)) }
        else -> emptyList()
    }
}
