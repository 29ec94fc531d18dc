package axis.androidtv.sdk.app.template.page.signin

import axis.androidtv.sdk.app.AppHost
import axis.androidtv.sdk.app.BuildConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sign in by device code from the menu's "Log ind": the code shows, polls before approval keep
 * waiting, approval through the stand-in signs in and "Start med at se" leads to the profile choice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignInJobTest {

    @Test
    fun signsInByDeviceCodeAfterApproval() {
        val host = AppHost()
        host.launch()
        host.press("UP")
        host.press("UP")
        host.press("ENTER")
        val shown = host.describe()
        assertTrue(shown, shown.contains("fragments: MenuFragment, SignInFragment"))
        val code = Regex("(?m)^  ([A-Z0-9]{6})$").find(shown)!!.groupValues[1]

        // Not yet approved: the polls keep the code on screen.
        host.press("wait:6")
        assertTrue(host.describe(), host.describe().contains(code))

        approve(code)
        host.press("wait:6")
        val signedIn = host.describe()
        assertTrue(signedIn, signedIn.contains("Du er nu logget ind."))
        host.press("ENTER")
        val choice = host.describe()
        assertTrue(choice, choice.contains("Hvem ser?"))
    }

    private fun approve(code: String) {
        val api = URL(BuildConfig.API_URLS["stub"]!!)
        (URL("http://localhost:${api.port}/stub/approve?code=$code").openConnection() as HttpURLConnection).run {
            assertTrue(responseCode in 200..299)
            disconnect()
        }
    }
}
