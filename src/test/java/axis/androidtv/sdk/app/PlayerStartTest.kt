package axis.androidtv.sdk.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * ENTER on a show's "Afspil" authorises the first episode (GET account/items/{id}/videos) and
 * starts the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerStartTest {

    @Test
    fun playOnAnEpisodeStartsThePlayer() {
        val host = AppHost()
        host.launch()
        host.press("DOWN")
        host.press("DOWN")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("focused: RelativeLayout   Afspil"))
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("activity: PlayerActivity"))
    }
}
