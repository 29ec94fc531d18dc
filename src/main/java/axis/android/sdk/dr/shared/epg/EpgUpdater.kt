/*
 * Keeps the latest upcoming schedules for a set of channels and refreshes them when the current
 * programmes end. A resume event from the lifecycle starts a fetch through the list actions. Each
 * successful result is pushed to a replaying subject and arms a one-shot timer that fetches again.
 * A pause cancels both the pending request and the timer. Errors are only logged and arm no timer,
 * so refreshing stops until updateSchedules is called again.
 */
package axis.android.sdk.dr.shared.epg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import axis.android.sdk.client.content.listentry.ListActions
import axis.android.sdk.client.util.EpgUtil
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.shared.util.addTo
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.Seconds
import java.util.concurrent.TimeUnit

/**
 * Receiver of ongoing schedules for a set of channels
 */
class EpgUpdater @JvmOverloads constructor(
    lifecycle: Lifecycle,
    private val listActions: ListActions,
    private val id: String,
    private val channelIds: List<String>,
    private val limit: Int = 7,
    private val scheduler: Scheduler = Schedulers.computation()
) : LifecycleEventObserver {
    private val disposables = CompositeDisposable()
    /**
     * A BehaviorSubject, so a new subscriber to schedules gets the last loaded list at once.
     */
    private val schedulesSubject = BehaviorSubject.create<List<ItemScheduleList>>()
    val schedules: Observable<List<ItemScheduleList>> = schedulesSubject
    private fun onSchedulesLoadError(throwable: Throwable) {
        AxisLogger.instance().e("Cannot load schedules for $channelIds!", throwable)
    }

    private fun onSchedulesLoaded(loadedSchedules: List<ItemScheduleList>) {
        // The timer runs on the injected scheduler. Its single shot calls updateSchedules, which
        // sets up the next timer in turn.
        val nextUpdate = Completable.timer(
            calculateNextUpdateInterval(loadedSchedules),
            TimeUnit.SECONDS,
            scheduler
        )
            .subscribe { updateSchedules() }
        nextUpdate.addTo(disposables)
        schedulesSubject.onNext(loadedSchedules)
    }

    /**
     * Safe to call again after pause, because pause only clears the CompositeDisposable and does
     * not dispose it.
     */
    fun updateSchedules() {
        val updateSubscription = listActions
            .getNextSchedules(
                EpgUtil.getNextSchedulesParamsFlooredMinute(
                    id,
                    channelIds,
                    limit
                )
            )
            .subscribe(this::onSchedulesLoaded, this::onSchedulesLoadError)
        updateSubscription.addTo(disposables)
    }

    fun pause() {
        // Cancels an in-flight fetch and any armed timer.
        disposables.clear()
    }

    /**
     * Pause timed computation on pause and resume on resume.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> updateSchedules()
            Lifecycle.Event.ON_PAUSE -> pause()
            else -> {
            }
        }
    }

    init {
        lifecycle.addObserver(this)
    }

    companion object {
        /**
         * Seconds to wait when no channel has a schedule that is still running.
         */
        private const val FALLBACK_UPDATE_INTERVAL: Long = 600

        /**
         * Get time from now till the next update is expected, i.e. the earliest end of the
         * current schedules of the loaded channels. The fallback interval is used when no
         * such schedule is found.
         *
         * @param schedules loaded schedules
         * @return interval to wait for next update in seconds
         */
        fun calculateNextUpdateInterval(schedules: List<ItemScheduleList>): Long {
            val nextUpdateTimes = schedules
                .mapNotNull { getNextUpdateTime(it.schedules) }
            // Takes the earliest end across channels and waits one second past it. For example, an
            // end 90 s from now gives secondsBetween(now, end + 1 s) = 91.
            return nextUpdateTimes
                .minOrNull()
                ?.let { Seconds.secondsBetween(TimeUtils.currentTime(), it.plusSeconds(1)).seconds.toLong() }
                ?: FALLBACK_UPDATE_INTERVAL
        }

        private fun getNextUpdateTime(schedules: List<ItemSchedule>?): DateTime? {
            val now = TimeUtils.currentTime()
            // Takes the first entry in list order that ends after now. A channel whose schedules
            // are null, or have all ended, gives null and is dropped by mapNotNull.
            val currentEndingWithinExpectedRange = schedules
                ?.firstOrNull { it.endDate.isAfter(now) }
            return currentEndingWithinExpectedRange?.endDate
        }
    }
}
