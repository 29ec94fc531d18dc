/*
 * Shows player statistics in a debug overlay and refreshes the text once a second while the
 * overlay is visible. Refreshing is tied to the lifecycle: resume restarts it when the overlay is
 * visible, and pause stops it. The ticks run on timerSchedule, while the text is written on the
 * Android main thread.
 */
package axis.android.sdk.dr.shared.player

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import axis.android.sdk.dr.shared.util.safeDispose
import axis.android.sdk.uicomponents.extension.show

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class DebugOverlayUI @JvmOverloads constructor(
    private val debugInfo: TextView,
    private val debugOverlay: View,
    private val playerStatisticsManager: PlayerStatisticsManager,
    private val timerSchedule: Scheduler = Schedulers.computation(),
) : LifecycleObserver {

    private var updateDisposable: Disposable? = null

    /**
     * Restarts refreshing after a pause only if the overlay was left visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Suppress("UNUSED_PARAMETER")
    fun onResume() {
        if (isVisible()) {
            startUpdating()
        }
    }

    private fun startUpdating() {
        // Any earlier subscription is disposed first, so repeated calls never leave two timers
        // writing the text.
        stopUpdating()
        // The first tick comes after one second, which is why showDebugOverlay fills the text
        // immediately.
        updateDisposable = Observable.interval(1, TimeUnit.SECONDS, timerSchedule)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                debugInfo.text = playerStatisticsManager.getInfo()
            }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @Suppress("UNUSED_PARAMETER")
    fun onPause() {
        stopUpdating()
    }

    private fun stopUpdating() {
        updateDisposable?.let { safeDispose(it) }
    }

    /**
     * Visibility decides the action: a VISIBLE overlay is hidden, and any other state shows it.
     */
    fun toggle() {
        if (isVisible()) {
            hide()
        } else {
            showDebugOverlay()
        }
    }

    fun isVisible(): Boolean {
        return debugOverlay.visibility == View.VISIBLE
    }

    private fun showDebugOverlay() {
        debugOverlay.show()
        debugInfo.text = playerStatisticsManager.getInfo()
        startUpdating()
    }

    /**
     * GONE also stops refreshing, so a hidden overlay costs no timer work.
     */
    fun hide() {
        debugOverlay.visibility = View.GONE
        stopUpdating()
    }

    /**
     * Forwards to the statistics manager, which clears its counters and sets new labels.
     */
    fun reset(assetName: String?, complianceProfile: String?) {
        playerStatisticsManager.reset(assetName, complianceProfile)
    }
}
