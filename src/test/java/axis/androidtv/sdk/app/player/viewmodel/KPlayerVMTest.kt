/*
 * Tests the hold-to-show debug overlay timing, advancing the paused main looper by exact
 * milliseconds. The callback runs once, 3000 ms after the first show call. A repeated show call
 * during the wait does not restart it, and a hide call before 3000 ms cancels it.
 */
package axis.androidtv.sdk.app.player.viewmodel

import android.app.Application
import android.os.Looper
import axis.android.sdk.dr.shared.nielsen.LiveNielsenTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KPlayerVMTest {
    private val vm = KPlayerVM(LiveNielsenTracker())
    private var toggles = 0

    /**
     * Runs every main-looper task that falls due within the given span.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun debugOverlayTogglesOnceAfterHoldAndKeyRepeatsDoNotRestartTheWait() {
        vm.showDebugOverlay { toggles++ }
        advance(2000)
        // This call comes at 2000 ms. The next 999 ms reach 2999 ms from the first call, and the
        // callback has still not run.
        vm.showDebugOverlay { toggles++ }   // key repeat while held
        advance(999)
        assertEquals(0, toggles)
        advance(1)
        assertEquals(1, toggles)
        advance(5000)
        // No second toggle follows, however long the looper runs.
        assertEquals(1, toggles)
    }

    @Test
    fun releasingTheKeyBeforeTheHoldCancelsTheToggle() {
        vm.showDebugOverlay { toggles++ }
        advance(2999)
        // The hide comes 1 ms before the 3000 ms mark.
        vm.hideDebugOverlay()
        advance(5000)
        assertEquals(0, toggles)

        // After a release a new hold starts a fresh wait.
        vm.showDebugOverlay { toggles++ }
        // The new wait counts from this call, so the full 3000 ms is needed.
        advance(3000)
        assertEquals(1, toggles)
    }
}
