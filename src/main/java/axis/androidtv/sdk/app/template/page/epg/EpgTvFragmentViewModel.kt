package axis.androidtv.sdk.app.template.page.epg

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.page.epg.EpgFragmentViewModel
import axis.android.sdk.client.ui.page.epg.ScheduleBehavior
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.service.model.ItemSummary

import org.joda.time.DateTime

/**
 * The TV guide's view model: the EPG page model with the TV context, plus what the remote needs to
 * move across channels and times. Moving LEFT/RIGHT in the schedule steps to the neighbouring
 * channel and keeps the time that had focus, so the new channel opens at the programme airing
 * then.
 */
class EpgTvFragmentViewModel(
        contentActions: ContentActions,
        resourceProvider: ResourceProvider,
        analyticsService: AnalyticsService,
        connectivityModel: ConnectivityModel,
        deviceContext: DeviceContext,
        tokenRefreshManager: TokenRefreshUseCase,
        override val epgContext: TvEpgContext
) : EpgFragmentViewModel(contentActions, resourceProvider, analyticsService, connectivityModel,
        deviceContext, tokenRefreshManager, epgContext) {

    private var initialised = false

    /**
     * Start of the programme that last had focus in the schedule; null before any had focus.
     */
    var focusedTime: DateTime? = null

    /**
     * initViewModel subscribes for the page's whole life, so it runs once per view model even when
     * the page is populated again.
     */
    fun initOnce() {
        if (!initialised) {
            initialised = true
            initViewModel()
        }
    }

    fun rememberFocusedTime(linearUiModel: LinearUiModel) {
        linearUiModel.itemSchedule?.startDate?.let { focusedTime = it }
    }

    fun getSelectedChannelPosition(): Int =
            model.availableChannels.indexOfFirst { it.id == model.selectedChannel?.id }

    fun hasPreviousChannel() = getSelectedChannelPosition() > 0

    fun hasNextChannel(): Boolean {
        val position = getSelectedChannelPosition()
        return position >= 0 && position < model.availableChannels.size - 1
    }

    /**
     * Selects the channel [step] places away from the selected one (-1 left, 1 right) and returns
     * it; null at either end of the list, where nothing changes.
     */
    fun stepChannel(step: Int): ItemSummary? {
        val position = getSelectedChannelPosition()
        if (position < 0) return null
        val channel = model.availableChannels.getOrNull(position + step) ?: return null
        onChannelSelected(channel, ScheduleBehavior.EMPTY_BEHAVIOR)
        return channel
    }

    /**
     * Where the schedule opens without an explicit behaviour: at the programme airing at the
     * focused time, else at the one on now, else at the top.
     */
    fun getInitialSchedulePosition(items: List<Any>): Int {
        val time = focusedTime
        if (time != null) {
            val atTime = items.indexOfFirst {
                it is LinearUiModel && it.itemSchedule != null &&
                        !it.itemSchedule!!.startDate.isAfter(time) && it.itemSchedule!!.endDate.isAfter(time)
            }
            if (atTime >= 0) return atTime
        }
        val onNow = items.indexOfFirst {
            it is LinearUiModel && (it.scheduleStatus is ScheduleStatus.ONGOING || it.scheduleStatus == ScheduleStatus.GAP)
        }
        return if (onNow >= 0) onNow else 0
    }

    /**
     * A behaviour is applied once, to the schedule it was chosen for; reloads of the same schedule
     * keep the position.
     */
    fun consumeScheduleBehavior(): ScheduleBehavior {
        val behavior = model.scheduleBehavior
        model = model.copy(scheduleBehavior = ScheduleBehavior.EMPTY_BEHAVIOR)
        return behavior
    }
}
