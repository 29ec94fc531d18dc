package axis.android.sdk.client.analytics

import axis.androidtv.sdk.app.AppHost

import com.ensighten.Ensighten

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * What the Ensighten data layer is given while the app is used: page views, item clicks and
 * searches (a blank one is not sent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AnalyticsJobTest {

    private var seen = 0

    /** The events given since the last call, as "action name". */
    private fun newEvents(): List<String> {
        val all = Ensighten.getEvaluatedEvents()
        return all.drop(seen).map { "${it.action} ${it.params[0]}" }.also { seen = all.size; println("events: $it") }
    }

    @Test
    fun tracksPageViewsClicksAndSearches() {
        val host = AppHost()
        host.launch()
        host.press("wait:1")
        assertTrue(newEvents().contains("trackPageView navigation"))

        host.press("DOWN")
        host.press("ENTER")
        val click = newEvents()
        assertTrue(click.toString(), click.contains("trackEvent item_click") && click.contains("trackPageView navigation"))

        host.press("BACK")
        val menu = listOf("Log ind", "Forside", "Film", "Serier", "Live", "TV-guide", "Sport", "Søg", "Min liste", "Konto")
        fun focused() = host.describe().lines()[2]
        repeat(4) { if (menu.none { focused().endsWith("> $it") }) host.press("UP") }
        repeat(9) { if (!host.describe().contains("SearchFragment")) host.press("RIGHT") }
        repeat(3) { if (!focused().contains("SearchAutoComplete")) host.press("DOWN") }
        println(host.describe())
        assertTrue(newEvents().contains("trackPageView navigation"))

        // A blank search is not sent, so not tracked.
        host.press("text:  ")
        host.press("wait:1")
        assertEquals(emptyList<String>(), newEvents())
        host.press("text:havn")
        host.press("wait:1")
        assertTrue(host.describe(), newEvents().contains("trackEvent search"))
    }
}
