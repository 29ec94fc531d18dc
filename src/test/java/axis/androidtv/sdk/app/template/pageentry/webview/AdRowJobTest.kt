package axis.androidtv.sdk.app.template.pageentry.webview

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 24: the editorial page /about (home's "Velkommen" row) carries two DRX11 rows: one without an
 * ad site, which takes no room, and an ad row whose banner comes from the ad server (the stand-in's,
 * AXIS_SAS_URL). Once the banner is shown it takes the focus; ENTER counts the click and opens the
 * ad's destination, a channel, on its landing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class AdRowJobTest {

    @Test
    fun theAdRowShowsItsBannerWhichOpensTheChannel() {
        val host = AppHost()
        host.launch()
        host.press("wait:3")
        repeat(3) { host.press("DOWN") }
        assertTrue(host.describe(), host.describe().contains("focused: CustomLinerLayout   Velkommen"))
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("focused: CustomLinerLayout   Om tjenesten"))

        // The rows below are bound: the one without an ad site stays out of the way, the ad row asks for its banner.
        host.press("DOWN")
        host.press("wait:2")
        host.press("DOWN")
        val ad = host.describe()
        assertTrue(ad, ad.contains("fragments: MenuFragment, CategoryFragment\n"))
        assertTrue(ad, ad.contains("focused: FrameLayout smart_ad_container"))

        host.press("ENTER")
        val channel = host.describe()
        assertTrue(channel, channel.contains("fragments: MenuFragment, LiveLandingFragment"))
        assertTrue(channel, channel.contains("  Vises nu: "))
    }
}
