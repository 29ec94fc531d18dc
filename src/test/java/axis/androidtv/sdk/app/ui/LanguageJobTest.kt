package axis.androidtv.sdk.app.ui

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The menu names the language the app asks the service for (the config's i18n, Danish by default)
 * beside the pages, which come in that language. The code offers no way to switch it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LanguageJobTest {

    @Test
    fun theMenuShowsTheLanguageThePagesComeIn() {
        val host = AppHost()
        host.launch()
        host.press("UP")
        val home = host.describe()
        assertTrue(home, home.contains("  Sprog: Dansk") && home.contains("  Nyt"))
        host.press("RIGHT")
        assertTrue(host.describe(), host.describe().contains("  Sprog: Dansk"))
    }
}
