/*
 * Drives an electronic program guide screen: it loads the available dates and channels together,
 * picks a channel and a date, then loads that pair's schedule, maps it into UI models and pushes
 * view states out through relays that the view observes. All screen state lives in `model`, which
 * each handler replaces with a copy holding the new channel, date, scroll behavior or schedule.
 * initViewModel must run before any schedule load, because it creates the lateinit preloader used
 * after every schedule emission. initEpg1Entry should run before analytics fire, so events carry
 * the page entry. Time ticks either re-map the schedule when a status has expired or only ask the
 * view to redraw progress.
 */
package axis.android.sdk.client.ui.page.epg

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.page.PageEntryUtils
import axis.android.sdk.client.rx.RxEventBus
import axis.android.sdk.client.ui.page.PageViewModel
import axis.android.sdk.client.ui.page.epg.controller.datepicker.EpgDatePickerController
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.client.ui.pageentry.linear.hasAnyStatusExpired
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel.LinearUiModelMapper
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParametersFactory
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.device.DeviceContext
import axis.android.sdk.common.extension.safeDispose
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.network.ConnectivityModel
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.dr.tokenrefresh.TokenRefreshUseCase
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UIState

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.LocalDate

/**
 * Open so subclasses can supply their own behavior; epgContext provides the preloader, the
 * schedule items helper, the preselected date and whether upcoming-today dates are offered.
 */
open class EpgFragmentViewModel @Inject constructor(
        contentActions: ContentActions,
        resourceProvider: ResourceProvider,
        analyticsService: AnalyticsService,
        connectivityModel: ConnectivityModel,
        deviceContext: DeviceContext,
        tokenRefreshManager: TokenRefreshUseCase,
        open val epgContext: EpgContext
) : PageViewModel(contentActions, resourceProvider, analyticsService, connectivityModel, deviceContext, tokenRefreshManager) {
    private val linearActions = contentActions.linearActions
    private val scheduleParametersFactory = ScheduleParametersFactory()
    /**
     * PublishRelay replays nothing, so a view that subscribes after an emission misses that state
     * until the next one.
     */
    val scheduleViewStateRelay = PublishRelay.create<UIState<List<Any>>>()
    val selectorsRelay = PublishRelay.create<UIState<SelectorsViewState>>()
    val refreshScheduleProgressRelay = PublishRelay.create<Boolean>()
    val dateSelectedRelay = PublishRelay.create<EpgDate>()
    val detailsDialogRelay = PublishRelay.create<ItemSchedule>()
    /**
     * Set only in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var schedulePreLoader: EpgChannelSchedulePreLoader
    /**
     * Replaced on every overlay, so only the most recently opened overlay's item receives
     * ITEM_WATCHED events.
     */
    private var itemDetailWatchedDisposable: Disposable? = null
    private val scheduleFocusRelay = PublishRelay.create<LinearUiModelFocusState>()
    private var preselectedChannelId: String? = null
    private var sourceScheduleBehavior: String? = null
    /**
     * Kept apart so a new channel or date load can cancel the previous schedule stream, stopping
     * an older stream from overwriting the model.
     */
    private var loadScheduleDisposable: Disposable? = null

    private var epg1PageEntry: PageEntry? = null

    /**
     * Replaced wholesale through copy and never mutated in place, so readers always see one
     * consistent combination of channel, date and schedule.
     */
    var model = EpgViewModel()
    /**
     * The mapper classifies each schedule item against this time, and onTimeTick advances it.
     */
    var currentTimeMillis: Long = getCurrentTimeMillis()

    fun initViewModel() {
        // Route query params seed the channel preference used later by getSelectedChannel.
        preselectedChannelId = pageRoute?.queryParams?.get("channel_id")
        sourceScheduleBehavior = pageRoute?.queryParams?.get("source_schedule_behavior")
        sourceScheduleBehavior?.let {
            // valueOf throws IllegalArgumentException when the param is not an exact
            // ScheduleBehavior name.
            model = model.copy(scheduleBehavior = ScheduleBehavior.valueOf(it))
        }

        // Debounce emits only after focus stays unchanged for 3000 ms, and the filter then drops
        // unfocus states. Moving quickly across items fires nothing, and a final unfocus
        // suppresses the event.
        compositeDisposable.add(scheduleFocusRelay
                .debounce(TRIGGER_FOCUS_EVENT_DELAY_DEFAULT, TimeUnit.MILLISECONDS)
                .filter { it.focused }
                .subscribeBy(onNext = {
                    triggerItemEvent(ItemEvent.Type.ITEM_FOCUSED, it.linearUiModel)
                }))
        // Shares compositeDisposable, so preloads are cleared together with this view model; the
        // !! throws if the context returns null.
        schedulePreLoader = epgContext.createEpgChannelSchedulePreLoader(compositeDisposable)!!
    }

    /**
     * Returns false when the page has no EPG1 entry. Analytics events then carry a null page
     * entry.
     */
    fun initEpg1Entry(): Boolean {
        epg1PageEntry = PageEntryUtils.getFirstAvailablePageEntry(page, ENTRY_TEMPLATE)

        return epg1PageEntry != null
    }

    /**
     * Re-selecting the current date reloads nothing and only resets scrolling and records a
     * carousel interaction.
     */
    fun onDateSelected(selectedDate: EpgDate) {
        if (selectedDate != model.selectedDate) {
            triggerDateSelectedEvent(model.selectedDate.date, selectedDate.date)
            model = model.copy(selectedDate = selectedDate, scheduleBehavior = ScheduleBehavior.SCROLL_TO_FIRST_POSITION)
            loadChannelScheduleItemsForDate()
        } else {
            model = model.copy(scheduleBehavior = ScheduleBehavior.SCROLL_TO_FIRST_POSITION)
            onDateCarouselInteracted()
        }
    }

    /**
     * The behavior is stored even when the channel is unchanged, but with no reload it takes
     * effect only at the next schedule render.
     */
    fun onChannelSelected(selectedChannel: ItemSummary, scheduleBehavior: ScheduleBehavior) {
        model = model.copy(scheduleBehavior = scheduleBehavior)

        if (selectedChannel.id != model.selectedChannel?.id) {
            triggerChannelSelectedEvent(model.selectedChannel?.id.orEmpty(), selectedChannel.id)
            model = model.copy(selectedChannel = selectedChannel)
            loadChannelScheduleItemsForDate()
        }
    }

    private fun triggerChannelSelectedEvent(oldChannelId: String, newChannelId: String) {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.CHANNEL_SELECTED,
                AnalyticsUiModel()
                        .page(page)
                        .pageEntry(epg1PageEntry)
                        .oldChannelId(oldChannelId)
                        .newChannelId(newChannelId))
    }

    fun onScheduleItemFocused(linearUiModelFocusState: LinearUiModelFocusState) {
        scheduleFocusRelay.accept(linearUiModelFocusState)
    }

    /**
     * Built from the models currently shown, so the list reflects whatever schedule was loaded
     * when the event fires.
     */
    private fun getItemListForAnalytics(): ItemList {
        val list = ItemList()
        list.items = model.linearUiModels.map { it.itemSummary }

        return list
    }

    /**
     * Zip waits for both sources, and an error from either one puts the selectors into the error
     * state.
     */
    fun loadChannelsAndDates() {
        val availableDatesSource = linearActions.getEpgAvailableDates(
                epgContext.shouldShowUpcomingToday()
        )
        val availableChannelsSource = linearActions.getEpgAvailableChannels(page!!,
                pageRoute!!, ENTRY_TEMPLATE)

        val operation = Singles.zip(availableDatesSource, availableChannelsSource)
                .doOnSubscribe { selectorsRelay.accept(UIState.loading()) }
                .subscribeBy(onSuccess = { (availableDates, availableChannels) ->
                    val selectedChannel = getSelectedChannel(availableChannels)
                    val selectedDate = epgContext.getPreselectedDate()!!

                    model = model.copy(availableChannels = availableChannels,
                            selectedChannel = selectedChannel,
                            availableDates = availableDates,
                            selectedDate = selectedDate)

                    if (availableDates.isEmpty()) {
                        // With no dates, no schedule load is started.
                        selectorsRelay.accept(UIState.empty())
                    } else {
                        selectorsRelay.accept(UIState.content(
                            SelectorsViewState(availableChannels, selectedChannel!!,
                                availableDates, selectedDate)))
                        loadChannelScheduleItemsForDate()
                    }
                }, onError = {
                    selectorsRelay.accept(UIState.error(it))
                })

        compositeDisposable.add(operation)
    }

    /**
     * Observed rather than fetched once: each emission re-maps the schedule, re-renders it and
     * preloads the other channels for the same date. A selected channel is required.
     */
    private fun loadChannelScheduleItemsForDate() {
        loadScheduleDisposable.safeDispose()
        loadScheduleDisposable = linearActions.observeEpg1ScheduleList(
                scheduleParametersFactory.createEpg1ScheduleParams(
                        model.selectedChannel!!.id,
                        model.selectedDate.date))
                .doOnSubscribe { scheduleViewStateRelay.accept(UIState.loading()) }
                .subscribeBy(onNext = {
                    model = model.copy(scheduleList = it, linearUiModels = mapToUiModels(it))
                    showChannelSchedule()
                    schedulePreLoader.preLoadChannels(model.availableChannels,
                            model.selectedChannel!!, model.selectedDate)
                }, onError = {
                    scheduleViewStateRelay.accept(UIState.error(it))
                })
        compositeDisposable.add(loadScheduleDisposable!!)
    }

    /**
     * Picks the first later date that is not upcomingToday. Example: dates [Mon, Tue(upcoming),
     * Wed] with Mon selected gives index 0, so Tue is skipped and Wed is chosen. If the selected
     * date is missing, the index is -1 and the first such date is chosen. With no candidate, only
     * the behavior changes.
     */
    fun onNextDateClicked() {
        model = model.copy(scheduleBehavior = ScheduleBehavior.FOCUS_ON_FIRST_POSITION)

        val dates = model.availableDates
        val selectedIndex = dates.indexOfFirst { model.selectedDate.date == it.date }

        dates.forEachIndexed { index, epgDate ->
            if (index > selectedIndex) {
                if (!epgDate.upcomingToday) {
                    triggerDateSelectedEvent(model.selectedDate.date, epgDate.date)
                    model = model.copy(selectedDate = epgDate)
                    dateSelectedRelay.accept(epgDate)
                    loadChannelScheduleItemsForDate()
                    return
                }
            }
        }
    }

    /**
     * Unlike loadChannelsAndDates, this always includes upcoming-today dates. The caller owns the
     * returned Disposable, and the action gets true on success or false on error.
     */
    fun updateAvailableDates(controller: EpgDatePickerController,
                             action: Action1<Boolean>): Disposable {
        return linearActions.getEpgAvailableDates(true)
            .subscribe({
                model = model.copy(availableDates = it)
                controller.init(it, model.selectedDate)
                action.call(true)
            }, {
                action.call(false)
            })
    }

    /**
     * True once the start of the day after the selected date has passed; for example, Monday is
     * selected and it is now Tuesday 00:01.
     */
    fun isCrossDay(): Boolean = model.selectedDate.date
            .plusDays(1)
            .toDateTimeAtStartOfDay()
            .isBeforeNow

    fun onScheduleItemClicked(linearUiModel: LinearUiModel) {
        val itemSummary = linearUiModel.itemSummary
        // ONGOING is checked by type, the other statuses by equality.
        if (linearUiModel.scheduleStatus is ScheduleStatus.ONGOING ||
                linearUiModel.scheduleStatus == ScheduleStatus.GAP) {
            // Opens the channel's path, passing its id and the status text as query params for the
            // destination screen.
            contentActions.pageNavigator.changePage(Screen.forPath(
                    itemSummary.path,
                    false,
                    hashMapOf(
                            "channel_id" to itemSummary.id,
                            "source_schedule_status" to linearUiModel.scheduleStatus.toString()
                    )
            ))
        } else if (linearUiModel.scheduleStatus == ScheduleStatus.ENDED ||
                linearUiModel.scheduleStatus == ScheduleStatus.UPCOMING) {
            showDetailsOverlay(linearUiModel)
        }

        // Recorded for every status, including ones that neither navigate nor open the overlay.
        triggerItemEvent(ItemEvent.Type.ITEM_CLICKED, linearUiModel)
    }

    private fun showDetailsOverlay(linearUiModel: LinearUiModel) {
        // Fires even when itemSchedule is null and no dialog is shown.
        triggerItemEvent(ItemEvent.Type.ITEM_OVERLAY_VIEWED, linearUiModel)
        linearUiModel.itemSchedule?.let {
            detailsDialogRelay.accept(it)
        }
        listenForItemDetailWatched(linearUiModel)
    }

    private fun listenForItemDetailWatched(linearUiModel: LinearUiModel) {
        // Disposing first ensures each bus event counts as watched only for the latest overlay's
        // item, until another overlay opens.
        itemDetailWatchedDisposable?.dispose()
        itemDetailWatchedDisposable =
                RxEventBus.getInstance().getItemDetailOverlayAnalyticsEvents()
                        .subscribe({
                            triggerItemEvent(ItemEvent.Type.ITEM_WATCHED, linearUiModel)
                        })

        compositeDisposable.add(itemDetailWatchedDisposable!!)
    }

    fun onTimeTick() {
        currentTimeMillis = getCurrentTimeMillis()
        // An expired status means the items must be re-mapped against the new time; otherwise only
        // progress bars need redrawing.
        if (model.linearUiModels.hasAnyStatusExpired(currentTimeMillis)) {
            updateUiModels()
        } else {
            refreshScheduleProgressRelay.accept(true)
        }
    }

    /**
     * Uses equality through indexOf. With 3 dates, index 1 gives 1 < 2, so true, and index 2 gives
     * false. A date missing from a non-empty list gives -1, so true.
     */
    fun isNextDayAvailable() = model.availableDates.indexOf(model.selectedDate) <
            model.availableDates.size - 1

    private fun showChannelSchedule() {
        if (model.scheduleList.isEmpty()) {
            scheduleViewStateRelay.accept(UIState.empty())
        } else {
            // The helper builds the displayed rows from the models, the date and next-day
            // availability; the !! throws if none is provided.
            val scheduleItems = epgContext.provideEpgScheduleItemsHelper()!!.create(
                    model.linearUiModels, model.selectedDate, isNextDayAvailable())
            scheduleViewStateRelay.accept(UIState.content(scheduleItems))
        }
    }

    private fun updateUiModels() {
        model = model.copy(linearUiModels = mapToUiModels(model.scheduleList))
        showChannelSchedule()
    }

    /**
     * Order of preference: the current selection, then the route's channel_id, then the first
     * channel. The result is null only when there is no selection and the list is empty.
     */
    private fun getSelectedChannel(availableChannels: List<ItemSummary>) =
            model.selectedChannel
                    ?: if (availableChannels.isEmpty()) {
                        null
                    } else {
                        availableChannels.find {
                            it.id == preselectedChannelId
                        } ?: availableChannels[0]
                    }

    /**
     * Depends on the selected channel, the selected date and currentTimeMillis at call time; the
     * channel must be non-null.
     */
    private fun mapToUiModels(scheduleList: List<ItemSchedule>) =
            LinearUiModelMapper.mapToEpgUiModels(model.selectedChannel!!, scheduleList,
                    model.selectedDate.date, currentTimeMillis)

    private fun triggerDateSelectedEvent(oldDate: LocalDate, newDate: LocalDate) {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.DATE_SELECTED,
                AnalyticsUiModel()
                        .page(page)
                        .pageEntry(epg1PageEntry)
                        .oldDate(oldDate)
                        .newDate(newDate))
    }

    /**
     * Sends the event only when both the page and the EPG1 entry exist.
     */
    fun triggerEntryViewedEvent() {
        val entry = epg1PageEntry
        if (page != null && entry != null)
            triggerEntryViewedEvent(entry, null)
    }

    fun triggerBrowseEvent(eventType: BrowseEvent.Type, subEntry: BrowseEvent.SubEntry? = null) {
        analyticsActions.createBrowseEvent(eventType,
                AnalyticsUiModel()
                        .page(page)
                        .pageEntry(epg1PageEntry)
                        .subEntry(subEntry))
    }

    fun onDateCarouselInteracted() =
         triggerBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, BrowseEvent.SubEntry.DATE_CAROUSEL)

    /**
     * The item is reduced to a CUSTOMASSET summary with only its path and title. Any exception is
     * logged and swallowed, so an analytics failure does not interrupt click or focus handling.
     */
    protected fun triggerItemEvent(itemEvent: ItemEvent.Type, linearUiModel: LinearUiModel) {
        try {
            val itemSummary = linearUiModel.itemSummary

            val analyticsItemSummary = ItemSummary().apply {
                type = ItemSummary.TypeEnum.CUSTOMASSET
                path = itemSummary.path
                title = itemSummary.title
            }

            analyticsActions.createItemEvent(itemEvent,
                    AnalyticsUiModel()
                            .page(page)
                            .pageEntry(epg1PageEntry)
                            .itemList(getItemListForAnalytics())
                            .itemSummary(analyticsItemSummary)
                            .imageType(ImageType.fromString("tile"))
                            .position(linearUiModel.position))
        } catch (ex: Exception) {
            AxisLogger.instance().e(ex.message, ex)
        }
    }

    companion object {
        private const val ENTRY_TEMPLATE = "EPG1"
        /**
         * The time focus must rest on one item before ITEM_FOCUSED is sent.
         */
        private const val TRIGGER_FOCUS_EVENT_DELAY_DEFAULT = 3000L // 3 sec
    }
}
