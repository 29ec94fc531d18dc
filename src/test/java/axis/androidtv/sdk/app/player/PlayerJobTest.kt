package axis.androidtv.sdk.app.player

import axis.androidtv.sdk.app.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The player from item detail: "Afspil" on a movie without entitlement, then on a free movie,
 * which plays; the centre key shows the controls with the title and the position.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerJobTest {

    @Test
    fun playsFromItemDetail() {
        val host = AppHost()
        host.launch()
        listOf("DOWN", "LEFT", "LEFT").forEach { host.press(it) }
        // A movie without entitlement: its videos answer 403 (code 8001) for an anonymous user and
        // the player does not start; the detail page stays.
        host.press("ENTER")
        host.press("ENTER")
        val refused = host.describe()
        assertTrue(refused, refused.contains("fragments: MenuFragment, ItemDetailFragment\n"))
        assertTrue(refused, refused.contains("focused: RelativeLayout   Afspil"))

        // A free movie from its "Mere som dette" row plays; the centre key shows the controls.
        host.press("DOWN")
        host.press("ENTER")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("activity: PlayerActivity"))
        // The centre key shows the controls; held for 3 s, also the stats overlay.
        host.press("hold:ENTER:3.5")
        val controls = host.describe()
        listOf("Nordlyset", "00:0", "Asset name").forEach { assertTrue(controls, controls.contains("  $it")) }
    }
}
