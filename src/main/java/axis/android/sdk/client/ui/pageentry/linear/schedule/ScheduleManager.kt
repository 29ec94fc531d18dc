/*
 * Tracks the schedule list of one channel and which schedule is currently airing on it.
 * refreshSchedules switches to a new channel by subscribing to its schedule stream and to a
 * 2-second ticker, or it only re-maps the stored list when the channel is the same. Each list
 * emission, and each tick that finds the current schedule ended, runs recalculateLinearUiModels.
 * That method publishes the mapped models and publishes a new current schedule when the first
 * model's schedule has changed. onPause disposes both subscriptions and onResume restarts them
 * once a channel is set.
 */
package axis.android.sdk.client.ui.pageentry.linear.schedule

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel.LinearUiModelMapper
import axis.android.sdk.client.ui.pageentry.linear.isScheduleEnded
import axis.android.sdk.common.extension.safeDispose
import axis.android.sdk.common.objects.Optional
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class ScheduleManager(
        private val compositeDisposable: CompositeDisposable,
        private val contentActions: ContentActions
) {
    /**
     * This holds the last emitted list and stays null until the first emission, so no
     * recalculation happens before then.
     */
    private var scheduleList: List<ItemScheduleList>? = null

    private var scheduleListDisposable: Disposable? = null

    private var periodicUpdatesDisposable: Disposable? = null

    /**
     * NOT_INITIALIZED forces the next recalculation to publish the current schedule even when its
     * id matches, for example when both are null.
     */
    private var currentScheduleState = CurrentScheduleState.NOT_INITIALIZED

    val scheduleFetchErrorRelay = PublishRelay.create<Throwable>()

    val scheduleMetadataUpdateRelay = PublishRelay.create<List<LinearUiModel>>()

    /**
     * The value is wrapped in Optional because RxJava relays cannot emit null, and an empty value
     * means no schedule is airing.
     */
    val currentScheduleChangeRelay = PublishRelay.create<Optional<ItemSchedule?>>()

    private var currentChannel: ItemSummary? = null

    private var currentSchedule: ItemSchedule? = null

    fun refreshSchedules(channel: ItemSummary) {
        // Channels are compared by id. For the same id the stored list is only re-mapped and
        // nothing is resubscribed.
        if (currentChannel == null || channel.id != currentChannel?.id) {
            currentChannel = channel
            observeScheduleList()
            observeTimeTick()
        } else {
            recalculateLinearUiModels()
        }
    }

    fun recoverFromError() {
        // The reset flag sets the state to NOT_INITIALIZED, so the next list publishes the current
        // schedule even if it is null again.
        setCurrentSchedule(null, true)
        observeScheduleList()
    }

    fun onPause() {
        // Both subscriptions are disposed individually here, rather than by clearing
        // compositeDisposable, so that onResume can create them again.
        periodicUpdatesDisposable.safeDispose()
        scheduleListDisposable.safeDispose()
    }

    fun onResume() {
        if (currentChannel != null) {
            observeScheduleList()
            observeTimeTick()
        }
    }

    private fun setCurrentSchedule(itemSchedule: ItemSchedule?, reset: Boolean = false) {
        // reset takes precedence over the schedule passed in.
        currentScheduleState = when {
            reset -> CurrentScheduleState.NOT_INITIALIZED
            itemSchedule == null -> CurrentScheduleState.SCHEDULE_UNAVAILABLE
            else -> CurrentScheduleState.SCHEDULE_AVAILABLE
        }
        this.currentSchedule = itemSchedule
    }

    // Periodically checks whether the current schedule has ended
    private fun observeTimeTick() {
        // The previous ticker is disposed first so that repeated calls never stack intervals.
        periodicUpdatesDisposable.safeDispose()

        periodicUpdatesDisposable = Observable.interval(
                SCHEDULE_CHANGE_MONITOR_INTERVAL,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread())
                .subscribe {
                    // When no schedule is current, ticks are ignored until one is set.
                    val schedule = currentSchedule ?: return@subscribe
                    if (schedule.isScheduleEnded()) {
                        recalculateLinearUiModels()
                    }
                }.addTo(compositeDisposable)
    }

    private fun observeScheduleList() {
        currentChannel?.let { channel ->
            scheduleListDisposable.safeDispose()

            // doOnError forwards the error to the relay, and the subscriber swallows it. The
            // stream then stays terminated until recoverFromError or onResume subscribes again.
            scheduleListDisposable = contentActions.linearActions.observeScheduleList(
                    ScheduleParametersFactory().createCh1ScheduleParams(channel.id))
                    .doOnNext {
                        scheduleList = it
                        recalculateLinearUiModels()
                    }
                    .doOnError {
                        scheduleFetchErrorRelay.accept(it)
                    }
                    .subscribeWith(CommonSubscribers.Flowables.doNothingOnError())
                    .addTo(compositeDisposable)
        }
    }

    private fun recalculateLinearUiModels() {
        // Both the channel and the list are required, so this returns silently before the first
        // list arrives.
        val localChannel = currentChannel ?: return
        val localScheduleList = scheduleList ?: return
        val linearUiModels = LinearUiModelMapper.mapToCh1UIModels(localChannel, localScheduleList)
        scheduleMetadataUpdateRelay.accept(linearUiModels)
        checkIfCurrentScheduleChanged(linearUiModels)
    }

    private fun checkIfCurrentScheduleChanged(linearUiModels: List<LinearUiModel>) {
        // The first mapped model is taken as the one airing now. An empty list gives null, which
        // sets SCHEDULE_UNAVAILABLE.
        val armedSchedule = linearUiModels.getOrNull(0)?.itemSchedule
        // For example, with a current id of A, an armed id of A and state SCHEDULE_AVAILABLE,
        // nothing is published. After a reset the state is NOT_INITIALIZED, so the same schedule
        // is published again.
        if (currentSchedule?.id != armedSchedule?.id || currentScheduleState == CurrentScheduleState.NOT_INITIALIZED) {
            setCurrentSchedule(armedSchedule)
            currentScheduleChangeRelay.accept(Optional(armedSchedule))
        }
    }

    companion object {
        /**
         * The ticker period is 2000 ms, so an ended schedule is noticed within about two seconds.
         */
        private const val SCHEDULE_CHANGE_MONITOR_INTERVAL = 2000L
    }
}
