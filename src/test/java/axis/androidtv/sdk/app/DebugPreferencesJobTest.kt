package axis.androidtv.sdk.app

import android.content.Intent

import androidx.preference.PreferenceManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The debug preferences as a developer opens them (the manifest's DebugPreferencesActivity, started
 * as `am start` would): the environment list with the stored current_env; a cancelled pick keeps
 * it, the restart button starts MainActivity again, and a picked environment is stored and restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DebugPreferencesJobTest {

    @Test
    fun picksTheEnvironmentAndRestarts() {
        val host = AppHost()
        host.launch()
        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        app.startActivity(Intent(app, DebugPreferencesActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.press("wait:0.5")
        val screen = host.describe()
        assertTrue(screen, screen.contains("activity: DebugPreferencesActivity\n") && screen.contains("focused: LinearLayout   Miljø   stub"))

        host.press("ENTER")
        assertTrue(host.describe(), host.describe().endsWith("  Miljø\n  prod\n  stub\n  Cancel"))
        // Cancelled: the stored environment stays.
        host.press("BACK")
        assertTrue(host.describe(), host.describe().endsWith("  Genstart app"))
        assertEquals("stub", preferences.getString("current_env", null))

        repeat(6) { if (!host.describe().contains("focused: TextView Genstart app")) host.press("DOWN") }
        host.press("ENTER")
        val restarted = host.describe()
        assertTrue(restarted, restarted.startsWith("activity: MainActivity\nfragments: MenuFragment") && restarted.contains("  Forside"))

        // The started session (anonymous here) is signed out, and then the app restarts in the picked environment.
        app.startActivity(Intent(app, DebugPreferencesActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        host.press("wait:0.5")
        host.press("ENTER")
        host.press("UP")
        host.press("ENTER")
        host.press("wait:1")
        assertEquals("prod", preferences.getString("current_env", null))
        val switched = host.describe()
        assertTrue(switched, switched.startsWith("activity: MainActivity\n") && switched.contains("MenuFragment") && switched.contains("  Forside"))
    }
}
