package axis.android.sdk.client.player.util

import axis.android.sdk.common.util.InteractionTracker

import com.google.android.exoplayer2.Player

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

/**
 * Decides when a linear stream counts as watched: after [WATCHED_THRESHOLD_MS] of playback
 * (player state [Player.STATE_READY]) without the user turning to something else in the app.
 * Any app interaction reported by the [InteractionTracker] restarts the count, unless it is then
 * declared a non-interruption (e.g. a tap on the player or its volume).
 */
class LinearVideoWatchedHelper(private val interactionTracker: InteractionTracker) {

    private val disposables = CompositeDisposable()
    private var isPlaying = false
    private var watchedMillis = 0L
    private var millisBeforeInterruption = 0L

    /**
     * Starts counting afresh; [onWatched] is called once, when the threshold is reached, and the
     * tracking then stops.
     */
    fun startVideoTracking(playerState: Observable<Int>, onWatched: () -> Unit) {
        stopVideoTracking()
        watchedMillis = 0L
        millisBeforeInterruption = 0L

        playerState
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isPlaying = it == Player.STATE_READY }, {})
            .addTo(disposables)

        interactionTracker.interactions
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onInterruption() }, {})
            .addTo(disposables)

        Observable.interval(TICK_MS, TICK_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                if (isPlaying) {
                    watchedMillis += TICK_MS
                    if (watchedMillis >= WATCHED_THRESHOLD_MS) {
                        stopVideoTracking()
                        onWatched()
                    }
                }
            }, {})
            .addTo(disposables)
    }

    fun stopVideoTracking() {
        disposables.clear()
        isPlaying = false
    }

    /**
     * The latest interaction was with the playback itself: the time counted before it is kept.
     */
    fun onNonInterruption() {
        watchedMillis += millisBeforeInterruption
        millisBeforeInterruption = 0L
    }

    /**
     * Records an interaction that did not pass through the app's input handling; it restarts the
     * count like any other.
     */
    fun triggerExplicitInteraction() {
        interactionTracker.updateLastInteractionTime()
    }

    private fun onInterruption() {
        millisBeforeInterruption = watchedMillis
        watchedMillis = 0L
    }

    companion object {
        private const val TICK_MS = 1_000L
        const val WATCHED_THRESHOLD_MS = 60_000L
    }
}
