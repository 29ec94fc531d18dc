/*
 * Runs the update callback once, after an event's timeToCheck plus a delay, on the update
 * scheduler (main thread by default). Each start replaces any pending timer, and the lifecycle
 * observer cancels it on ON_DESTROY. The clock and both schedulers are constructor parameters, so
 * they can be substituted.
 */
package axis.android.sdk.client.templates.pageentry.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.common.extension.safeDispose
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds

class EventStateUpdater(
    lifecycle: Lifecycle,
    private val update: () -> Unit,
    private val updateScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val timerScheduler: Scheduler = Schedulers.computation(),
    private val currentTimeProvider: () -> DateTime = { DateTime.now() }
) : LifecycleEventObserver {

    // Handle of the single pending timer, replaced on every start and disposed by cancel.
    private var updateStateDisposable: Disposable? = null

    init {
        lifecycle.addObserver(this)
    }

    fun startUpdate(eventState: EventState) = startUpdate(eventState, 1)

    fun startUpdate(eventState: EventState, delaySeconds: Int) {
        cancel()

        // Cancel has already run, so an event without a timeToCheck still clears any earlier
        // timer.
        val timeToCheck = eventState.timeToCheck ?: return // return if timeToCheck is null

        // The delay is whole seconds from now to timeToCheck plus delaySeconds. For example, now
        // at 10:00:00, a check at 10:00:30 and a delay of 1 give 31 seconds.
        updateStateDisposable = Completable.timer(
            Seconds.secondsBetween(currentTimeProvider(), timeToCheck).seconds.toLong() + delaySeconds,
            TimeUnit.SECONDS,
            timerScheduler
        ).
        observeOn(updateScheduler).subscribe { update() }
    }

    fun cancel() {
        updateStateDisposable.safeDispose()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }
}
