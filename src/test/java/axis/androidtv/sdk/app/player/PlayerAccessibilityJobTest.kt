package axis.androidtv.sdk.app.player

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import axis.androidtv.sdk.app.AppHost
import axis.androidtv.sdk.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The player's accessibility choice: the subtitle button shows for an episode with Danish
 * subtitles; the accessibility button offers "Fra", "Synstolkning" and "Tegnsprog", and the
 * audio description chosen is kept (per profile) and picked again when the episode plays next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class PlayerAccessibilityJobTest {

    @Test
    fun keepsTheAccessibilityChoiceForTheNextPlay() {
        val host = AppHost()
        host.launch()
        // The hero's second item is the show; Afspil plays its first episode.
        host.press("RIGHT")
        host.press("ENTER")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("activity: PlayerActivity"))

        // The controls: pause, forward, subtitles, accessibility.
        listOf("ENTER", "RIGHT", "RIGHT").forEach { host.press(it) }
        assertTrue(host.describe(), host.describe().contains("focused: AppCompatImageButton button_subtitle"))
        host.press("RIGHT")
        host.press("ENTER")
        val options = host.describe()
        listOf("Fra", "Synstolkning", "Tegnsprog").forEach { assertTrue(options, options.contains("  $it\n")) }
        host.press("DOWN")
        host.press("DOWN")
        assertTrue(host.describe(), host.describe().contains("focused: AppCompatRadioButton > Synstolkning"))
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("focused: AppCompatImageButton button_accessibility"))

        // Out to the show and played again (from the resume point, in the intro): the options
        // show audio description chosen.
        listOf("BACK", "BACK", "ENTER", "ENTER").forEach { host.press(it) }
        host.moveTo("RIGHT", "button_accessibility")
        host.press("ENTER")
        assertTrue(host.describe(), host.describe().contains("  Synstolkning\n"))
        // The radio list's checked option is the one thing the screen shows for the choice.
        val group = host.top().findViewById<RadioGroup>(R.id.accessibility_options)
        assertEquals("Synstolkning", group.findViewById<RadioButton>(group.checkedRadioButtonId).text.toString())
        // The button closes the options again.
        assertTrue(host.describe(), host.describe().contains("focused: AppCompatImageButton button_accessibility"))
        host.press("ENTER")
        assertEquals(View.GONE, group.visibility)
    }
}
