package axis.androidtv.sdk.app.template.page.launcher

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The apps page (a launcher page of the Apps template), reached from the editorial page /about
 * (home's "Velkommen" row), its first row focused; BACK returns to /about.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class StaticPagesJobTest {

    @Test
    fun theAppsPageOpensFromTheEditorialPage() {
        val host = AppHost()
        host.launch()
        host.press("wait:3")
        listOf("DOWN", "DOWN", "DOWN", "ENTER").forEach { host.press(it) }
        assertTrue(host.describe(), host.describe().contains("focused: CustomLinerLayout   Om tjenesten"))
        host.press("ENTER")
        val apps = host.describe()
        assertTrue(apps, apps.contains("fragments: MenuFragment, AppsPageFragment\n"))
        assertTrue(apps, apps.contains("focused: CustomLinerLayout   Flere apps"))

        host.press("BACK")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, CategoryFragment\n"))
    }
}
