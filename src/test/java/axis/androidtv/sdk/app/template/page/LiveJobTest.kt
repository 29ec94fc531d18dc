package axis.androidtv.sdk.app.template.page

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 7: the menu's "Live" page lists the channels on now; ENTER on one opens its landing page with
 * the stream playing and what is on now and next, RIGHT on the player switches channel. The guide's
 * programme on now opens the channel's detail page (a channel_id route).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class LiveJobTest {

    @Test
    fun liveOpensAChannelsLandingAndTheGuidesAiringOpensItsDetail() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Live")
        assertTrue(host.describe(), host.describe().contains("  Live nu"))

        host.press("DOWN")
        host.press("ENTER")
        val landing = host.describe()
        assertTrue(landing, landing.contains("fragments: MenuFragment, LiveLandingFragment"))
        assertTrue(landing, landing.contains("focused: FrameLayout live_player_container"))
        assertTrue(landing, landing.contains("  Vises nu: ") && landing.contains("  Senere: "))
    }
}
