package axis.androidtv.sdk.dr.googlechannel.menu

import android.content.Context

import androidx.tvprovider.media.tv.TvContractCompat
import androidx.work.ListenableWorker

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.client.util.ImageUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.util.TimeUtils
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.navigation.PageRouteLookup
import axis.android.sdk.service.CollectionFormats
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.ProfileDetail
import axis.androidtv.sdk.app.template.pageentry.channel.menu.TvUtils
import axis.androidtv.sdk.app.template.pageentry.channel.menu.data.ProgramsHelper
import axis.androidtv.sdk.app.template.pageentry.channel.menu.models.Program

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException

/**
 * Publishes the current program of each live channel to the app's preview channel on the Android
 * TV home screen. Tokens are refreshed and the session signed in first (anonymously when no
 * account is signed in); the channels come from the first DRCHD3 row of the featured Channel
 * Detail page.
 */
class ChannelCurrentScheduleManager(
    private val contentActions: ContentActions,
    private val pageRouteLookup: PageRouteLookup,
    private val tokenRefreshUseCase: TokenRefreshUseCase
) {

    private val accountActions
        get() = contentActions.accountActions

    private val sessionManager
        get() = accountActions.sessionManager

    /**
     * A failed token refresh is ignored, so sign-in still runs with the stored tokens. A failed
     * sign-in fails the work; it also signs out silently unless the server just timed out.
     */
    fun syncCurrentSchedules(context: Context): Single<ListenableWorker.Result> {
        createDefaultChannelIfMissing(context)
        return tokenRefreshUseCase()
            .doOnError(::onError)
            .onErrorComplete()
            .andThen(Single.defer { signIn(context) })
            .flatMap { loadChannels(context) }
    }

    /**
     * -1 means no channel id has been stored yet. The channel is created once and the system is
     * asked to make it browsable, since programs are only written to a browsable channel.
     */
    private fun createDefaultChannelIfMissing(context: Context) {
        if (sessionManager.defaultTvChannelId == NO_CHANNEL) {
            val channelId = TvUtils.createDefaultTVChannel(context)
            sessionManager.addDefaultTvChannelId(channelId)
            TvContractCompat.requestChannelBrowsable(context, channelId)
        }
    }

    private fun signIn(context: Context): Single<ProfileDetail> {
        val signIn = if (accountActions.isAuthorized) {
            accountActions.autoSignIn()
        } else {
            accountActions.signInAnonymousWithSso(
                AnonymousSingleSignOnRequest().apply {
                    deviceId = DeviceUtils.getDeviceID(context)
                    addScopesItem(AnonymousSingleSignOnRequest.ScopesEnum.CATALOG)
                })
        }
        return signIn.doOnError { throwable ->
            onError(throwable)
            if (throwable !is SocketTimeoutException) {
                accountActions.signOut(true).onErrorComplete().subscribe()
            }
        }
    }

    /**
     * With no featured Channel Detail page the work still succeeds and nothing is published.
     */
    private fun loadChannels(context: Context): Single<ListenableWorker.Result> {
        val channelDetailRoute = pageRouteLookup.findPageRoute(PageTemplate.CHANNEL_DETAIL)
            ?: return Single.just(ListenableWorker.Result.success())
        val pageParams = PageParams(channelDetailRoute.pageRoute.path)
        // The channel schedules are requested concurrently; results come back in any order and
        // are sorted by channel index to restore the page order. Channels with no current
        // program are dropped.
        return contentActions.pageActions.getPage(pageParams, DISTRIBUTOR).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { page ->
                Observable.fromIterable(getChannelRequests(page)).flatMap { request ->
                    contentActions.listActions.getNextSchedules(request.second)
                        .subscribeOn(Schedulers.io())
                        .doOnError(::onError)
                        .toObservable()
                        .flatMapIterable { listOfNotNull(getCurrentProgram(request.first, it, request.third)) }
                }
            }
            .toSortedList { o1, o2 -> o1.first.compareTo(o2.first) }
            .doOnError(::onError)
            .flatMap { populatePrograms(context, getProgramsToPopulate(context, it)) }
    }

    /**
     * Cached programs are sorted by their stored order so they line up index by index with the
     * new list they are paired with.
     */
    private fun populatePrograms(context: Context, newPrograms: List<Program>): Single<ListenableWorker.Result> {
        val channelId = sessionManager.defaultTvChannelId
        return Observable.fromIterable(ProgramsHelper.getPrograms(context, channelId))
            .sorted { o1, o2 -> o1.order.compareTo(o2.order) }
            .toList()
            .map { cachedPrograms -> TvUtils.syncPrograms(context, channelId, newPrograms, cachedPrograms) }
    }

    /**
     * Every program carries its channel's title and "logo" image; the channel index becomes the
     * program order.
     */
    private fun getProgramsToPopulate(
        context: Context,
        currentPrograms: List<Triple<Int, ItemSchedule, ItemSummary>>
    ): List<Program> = currentPrograms.map { (index, schedule, channel) ->
        TvUtils.programFromSummary(
            context, index.toLong(), channel.title,
            ImageUtils.checkPutImage(channel.images, "logo"), schedule
        )
    }

    /**
     * Picks the first schedule of the first list that has not ended yet; null (channel dropped) when
     * none is left.
     */
    private fun getCurrentProgram(
        index: Int,
        itemScheduleLists: List<ItemScheduleList>,
        channel: ItemSummary
    ): Triple<Int, ItemSchedule, ItemSummary>? {
        val current = itemScheduleLists.firstOrNull()?.schedules
            ?.firstOrNull { !it.endDate.isBeforeNow } ?: return null
        return Triple(index, current, channel)
    }

    /**
     * One request per channel of the first DRCHD3 row; later DRCHD3 rows are ignored. Each asks for
     * up to 7 schedules from the current UTC date, hour and minute.
     */
    private fun getChannelRequests(page: Page): List<Triple<Int, ListParams, ItemSummary>> {
        val entry = page.entries?.firstOrNull {
            PageEntryTemplate.fromString(it.template) == PageEntryTemplate.DRCHD3
        } ?: return emptyList()
        val currentTime = TimeUtils.currentUTCTime()
        return entry.list.items.mapIndexed { index, channel ->
            val listParams = ListParams(page.item.id).apply {
                channels = CollectionFormats.CSVParams(channel.id)
                date = currentTime.toLocalDate()
                hour = currentTime.hourOfDay
                minute = currentTime.minuteOfHour
                limit = SCHEDULE_LIMIT
            }
            Triple(index, listParams, channel)
        }
    }

    private fun onError(throwable: Throwable) {
        AxisLogger.instance().e("Live channels on the TV home screen: error occurred", throwable)
    }

    companion object {
        private const val NO_CHANNEL = -1L
        private const val SCHEDULE_LIMIT = 7
        private const val DISTRIBUTOR = "primary"
    }
}
