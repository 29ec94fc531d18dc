package axis.androidtv.sdk.app

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Signed in, a show the profile has begun offers "Fortsæt" (resume) and how much of each episode
 * is left; the rating button asks for a rating of the show, and choosing one closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ItemDetailRatingJobTest {

    @Test
    fun resumesAShowAndRatesIt() {
        val host = AppHost()
        host.launch()
        host.signIn()
        host.press("ENTER")
        host.press("wait:3")
        host.press("DOWN")
        host.press("ENTER")
        // The home hero cycles: RIGHT to the show.
        var n = 0
        while (!host.describe().contains("focused: H1View   Havnebyen") && n++ < 6) host.press("RIGHT")
        host.press("ENTER")
        val show = host.describe()
        assertTrue(show, show.contains("focused: RelativeLayout   Fortsæt"))
        assertTrue(show, show.contains("  2. Stormen\n  30 min. tilbage"))

        host.press("RIGHT")
        host.press("RIGHT")
        host.press("ENTER")
        val rate = host.describe()
        assertTrue(rate, rate.contains(", RateDialogFragment") && rate.contains("  Bedøm Havnebyen"))
        host.press("DOWN")
        host.press("ENTER")
        assertFalse(host.describe(), host.describe().contains("RateDialogFragment"))
    }
}
