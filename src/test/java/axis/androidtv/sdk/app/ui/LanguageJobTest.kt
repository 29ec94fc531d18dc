package axis.androidtv.sdk.app.ui

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The menu names the language the app asks the service for (the config's i18n, Danish by default);
 * ENTER on it offers the config's languages; choosing English reloads the app with the service's
 * English pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LanguageJobTest {

    @Test
    fun switchesTheLanguageFromTheMenuAndReloads() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Sprog: Dansk")
        host.press("ENTER")
        val selector = host.describe()
        assertTrue(selector, selector.contains("  Vælg sprog\n> Dansk\n  English"))
        host.press("DOWN")
        host.press("ENTER")
        val english = host.describe()
        assertTrue(english, english.contains("  Home\n  Movies\n  Series") && english.contains("Sprog: English"))
    }
}
