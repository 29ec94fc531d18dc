package axis.androidtv.sdk.app.template.page.sports

import axis.androidtv.sdk.app.AppHost

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 9: the menu's "Sport" lists matches, competitions and teams; ENTER on a team opens its page
 * with the follow button focused; ENTER follows it. An upcoming match shows no watch button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SportsJobTest {

    @Test
    fun sportOpensATeamAndFollowsIt() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Sport")
        repeat(4) { host.press("DOWN") }
        assertTrue(host.describe(), host.describe().contains("focused: RelativeLayout   Aalborg Ørne\n"))
        host.press("ENTER")
        val team = host.describe()
        assertTrue(team, team.contains("fragments: MenuFragment, SportsDetailFragment\n"))
        assertTrue(team, team.contains("focused: AppCompatImageButton btn_follow"))
        // Follow (PUT account/profile/follows/t1): the page stays with the button.
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("fragments: MenuFragment, SportsDetailFragment\n"))
    }

    @Test
    fun anUpcomingMatchHasNoWatchButton() {
        val host = AppHost()
        host.launch()
        host.openMenuPage("Sport")
        repeat(2) { host.press("DOWN") }
        host.moveTo("RIGHT", "Finalen")
        host.press("ENTER")
        val event = host.describe()
        assertTrue(event, event.contains("  KOMMER\n"))
        assertFalse(event, event.lines().contains("  Afspil"))
    }
}
