/*
 * preLoadChannels finds the selected channel by id, takes the channels just before and after it,
 * and passes each to preLoadChannel with the date. The preLoaded set of channel and date pairs
 * keeps a pair from being requested twice, and a failed request removes its pair so a later call
 * retries it. Subscriptions go into the caller's CompositeDisposable, which decides when pending
 * loads are cancelled.
 */
package axis.android.sdk.client.ui.page.epg

import axis.android.sdk.client.ui.pageentry.linear.LinearActions
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParametersFactory
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.ItemSummary
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Loads ahead the schedules of the channels next to the selected one, for the selected date, so
 * switching to a neighbouring channel shows its schedule from the cache. Each channel and date is
 * loaded once.
 */
class EpgChannelSchedulePreLoader(private val linearActions: LinearActions,
                                  private val compositeDisposable: CompositeDisposable) {

    private val scheduleParametersFactory = ScheduleParametersFactory()
    private val preLoaded = mutableSetOf<Pair<String, EpgDate>>()

    fun preLoadChannels(availableChannels: List<ItemSummary>, selectedChannel: ItemSummary, selectedDate: EpgDate) {
        val selectedIndex = availableChannels.indexOfFirst { it.id == selectedChannel.id }
        // A selected channel missing from the list loads nothing.
        if (selectedIndex < 0) return
        // Out-of-range indexes give null and are dropped: with the first channel selected, only
        // index 1 is loaded.
        listOf(selectedIndex - 1, selectedIndex + 1)
                .mapNotNull { availableChannels.getOrNull(it) }
                .forEach { preLoadChannel(it.id, selectedDate) }
    }

    private fun preLoadChannel(channelId: String, selectedDate: EpgDate) {
        if (!preLoaded.add(channelId to selectedDate)) return
        linearActions.preloadEpg1ScheduleList(
                scheduleParametersFactory.createEpg1ScheduleParams(channelId, selectedDate.date))
                .subscribeBy(
                        onNext = PreLoadChannelCallback(channelId),
                        onError = {
                            preLoaded.remove(channelId to selectedDate)
                            AxisLogger.instance().e("Schedule pre load failed for $channelId", it)
                        })
                .addTo(compositeDisposable)
    }
}
