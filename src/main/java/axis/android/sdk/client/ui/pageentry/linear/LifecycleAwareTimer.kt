/*
 * Calls onTimeTick on the main thread on a repeating interval while the fragment is resumed. The
 * lifecycle observer added in init starts the interval on resume and disposes it on pause. The
 * first tick comes one full interval after starting. The default interval is five seconds.
 */
package axis.android.sdk.client.ui.pageentry.linear

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class LifecycleAwareTimer(
        fragment: Fragment,
        private val onTimeTick: () -> Unit,
        private val tickIntervalSeconds: Long = DEFAULT_TICK_INTERVAL_SECONDS) {
    private var timeTickDisposable: Disposable? = null

    init {
        fragment.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                startTimeTickIfRequired()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                stopSecondTick()
            }

        })
    }

    fun startTimeTickIfRequired() {
        // A new interval is created only when there is no subscription or the previous one was
        // disposed, so repeated resumes or manual calls do not stack timers.
        if (timeTickDisposable == null || timeTickDisposable!!.isDisposed) {
            timeTickDisposable = Observable
                    .interval(tickIntervalSeconds, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe { onTimeTick() }
        }
    }

    /**
     * The disposed subscription stays in the field, so the next start call sees isDisposed and
     * creates a fresh interval.
     */
    fun stopSecondTick() {
        timeTickDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    companion object {
        private const val DEFAULT_TICK_INTERVAL_SECONDS = 5L
    }
}
