/*
 * Provides the schedule, EPG and channel data behind the linear views. Schedule streams read from
 * the schedule repository and are fetched again whenever the cached copy expires, and the EPG1
 * variants reshape them with Epg1ScheduleMapper. One-shot lookups get a live-to-VOD schedule from
 * ContentApi, the available EPG dates from the "primary" app config, and the channel list by
 * reloading a page. Every method that returns a stream ends by composing an RxUtils setSchedulers
 * transformer.
 */
package axis.android.sdk.client.ui.pageentry.linear

import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.page.PageActions
import axis.android.sdk.client.page.PageEntryUtils
import axis.android.sdk.client.page.PageParams
import axis.android.sdk.client.rx.AppTransformers
import axis.android.sdk.client.ui.page.epg.EpgDate
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParameters
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleRepository
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.PageRoute
import axis.android.sdk.service.api.ContentApi
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LinearActions @Inject
constructor(
    private val configActions: ConfigActions,
    private val pageNavigator: PageNavigator,
    private val scheduleRepository: ScheduleRepository,
    private val pageActions: PageActions) {

    // Built from the config's api handler on first access; NONE mode applies no locking to that
    // first initialization.
    private val contentApi: ContentApi by lazy(LazyThreadSafetyMode.NONE) {
        configActions.apiHandler.createService(ContentApi::class.java)
    }

    // repeatWhen subscribes to the repository source again each time it completes, after a delay,
    // so the returned Flowable keeps emitting fresh lists and never completes on its own. For
    // example, if the cache expires in 30000 ms, the next fetch starts 30 seconds after the
    // previous one finished.
    fun observeScheduleList(scheduleParameters: ScheduleParameters): Flowable<List<ItemScheduleList>> {
        val source = scheduleRepository.getScheduleList(scheduleParameters)

        // Re-fetch the schedule once the cached one expires
        return source.repeatWhen { handler ->
            handler.flatMap {
                val timeToExpirationMillis = scheduleRepository.getTimeToExpirationMillis(scheduleParameters)
                // When the repository reports no time to expiration (null), the wait falls back to
                // the full cache max age.
                val delay = timeToExpirationMillis ?: scheduleRepository.getCacheMaxAgeMillis()
                return@flatMap Flowable.just(it)
                    .delay(delay, TimeUnit.MILLISECONDS)
            }
        }.compose(RxUtils.Flowables.setSchedulers())
    }

    // Uses the self-refreshing stream, so a new mapped list arrives after every re-fetch.
    fun observeEpg1ScheduleList(scheduleParameters: ScheduleParameters): Observable<List<ItemSchedule>> {
        return observeScheduleList(scheduleParameters)
            .toObservable()
            .compose(Epg1ScheduleMapper(scheduleParameters))
            .compose(RxUtils.Observables.setSchedulers())
    }

    fun clearCache() {
        scheduleRepository.clearCache()
    }

    // Unlike observeEpg1ScheduleList this reads the repository once with no repeat, and
    // subscription to the source is held back by PRELOAD_DELAY_SECONDS (2 s).
    fun preloadEpg1ScheduleList(scheduleParameters: ScheduleParameters): Observable<List<ItemSchedule>> {
        return scheduleRepository.getScheduleList(scheduleParameters)
            .toObservable()
            .compose(Epg1ScheduleMapper(scheduleParameters))
            .delaySubscription(PRELOAD_DELAY_SECONDS, TimeUnit.SECONDS)
            .compose(RxUtils.Observables.setSchedulers())
    }

    // Schedule lookup is keyed by the item id and filtered by the item's rating, device and
    // featured flags, plus the account's subscription, segmentation tags and session language. An
    // unwrapped error response fails the stream, and singleOrError also fails if the call emits no
    // item or more than one.
    fun getLive2VODVideos(itemParams: ItemParams): Single<ItemSchedule> {
        return contentApi.getSchedule(
            itemParams.id,
            itemParams.maxRating,
            itemParams.device,
            configActions.accountModel.subscription,
            configActions.accountModel.segmentationTags,
            itemParams.featuredFlags,
            configActions.sessionManager.languageCode)
            .compose(RxUtils.Observables.setSchedulers())
            .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream<ItemSchedule>())
            .singleOrError()
    }

    fun getEpgAvailableDates(withUpcomingToday: Boolean): Single<List<EpgDate>> {
        return configActions.getAppConfig("primary")
            .map(EpgAvailableDatesMapper(withUpcomingToday))
            .compose(RxUtils.Singles.setSchedulers())
    }

    // Inside defer, the page cache clear and the request run at subscription time rather than when
    // this method is called. Any error is replaced by the page passed in, including the
    // NullPointerException from a null route path, because defer delivers thrown exceptions as
    // errors. The mapped items are then narrowed to CHANNEL type only.
    fun getEpgAvailableChannels(page: Page, pageRoute: PageRoute, entryTemplate: String): Single<List<ItemSummary>> {
        return Single
            .defer {
                pageNavigator.pageModel.clearPageCache(page.getPath())
                val params = PageParams(pageRoute.path!!)
                params.setListPageSize(getPageSize(page, entryTemplate))
                pageActions.getPage(params)
            }
            .onErrorReturn { page }
            .map(EpgAvailableChannelsMapper(entryTemplate))
            .map { it.filter { itemSummary -> itemSummary.type == ItemSummary.TypeEnum.CHANNEL }}
            .compose(RxUtils.Singles.setSchedulers())
    }

    // The list size is paging total times paging size of the first entry matching the template.
    // For example, total 3 and size 20 request 60 items. No matching entry, or a product of zero
    // or less, gives 100.
    private fun getPageSize(page: Page, entryTemplate: String): Int {
        val firstAvailablePageEntry = PageEntryUtils.getFirstAvailablePageEntry(page, entryTemplate)
        val pageSize = (firstAvailablePageEntry?.let { it.list.paging.total * it.list.paging.size } ?: 100)
        return if (pageSize > 0) pageSize else 100
    }

    companion object {
        private const val PRELOAD_DELAY_SECONDS = 2L
    }
}
