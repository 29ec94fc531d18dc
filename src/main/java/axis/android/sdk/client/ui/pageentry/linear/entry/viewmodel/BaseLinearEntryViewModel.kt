/*
 * Base view model for linear (schedule/channel) page entries. It loads schedule lists through the
 * content actions and maps them into UI models with the subclass mapper. It publishes the results
 * on two relays and turns tile, full-schedule and navigation clicks into page changes and
 * analytics events. Call init(CompositeDisposable) before loadSchedules, because the subscription
 * is added to that lateinit container. onTimeTick keeps the models current by either remapping
 * them or only signalling a progress redraw.
 */
package axis.android.sdk.client.ui.pageentry.linear.entry.viewmodel

import android.content.Context

import axis.android.sdk.analytics.event.BrowseEvent
import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.player.util.PlayerUtils
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.ui.pageentry.linear.LinearContext
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.client.ui.pageentry.linear.hasAnyStatusExpired
import axis.android.sdk.client.ui.pageentry.linear.isChannelEntry
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParameters
import axis.android.sdk.client.ui.pageentry.linear.schedule.ScheduleParametersFactory
import axis.android.sdk.client.util.ToastUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.extension.isTimeOnNow
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.navigation.api.PageKey
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemScheduleList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import org.joda.time.DateTime

/**
 * Base page entry viewmodel for linear entries and supports analytics events.
 */
abstract class BaseLinearEntryViewModel(page: Page,
                                        pageEntry: PageEntry,
                                        private val listConfigHelper: ListConfigHelper,
                                        val contentActions: ContentActions)
    : BasePageEntryViewModel(page, pageEntry) {

    /**
     * Parsed once, on first access, from the entry's template string; every isXxxEntry check and
     * click branch compares against this value.
     */
    val entryTemplate: PageEntryTemplate by lazy { PageEntryTemplate.fromString(template) }

    /**
     * Set only by init(CompositeDisposable); loadSchedules throws
     * UninitializedPropertyAccessException if it runs first.
     */
    lateinit var compositeDisposable: CompositeDisposable
    @JvmField
    var isPreBind = true
    /**
     * Snapshot of the clock, refreshed only in onTimeTick and used there to test the current
     * models for expiry.
     */
    var currentTimeMillis = getCurrentTimeMillis()
    /**
     * Last mapped list, replaced as a whole by updateUiModels and read by onTimeTick and
     * isAnyScheduleStatusChanged.
     */
    var linearUiModels: List<LinearUiModel> = emptyList()
    /**
     * Emits when time moved on but no status expired, so views can redraw progress without
     * remapping.
     */
    val updateScheduleProgressRelay = PublishRelay.create<Unit>()
    /**
     * Emits each freshly mapped list from updateUiModels.
     */
    val updateSchedulesRelay = PublishRelay.create<List<LinearUiModel>>()

    val scheduleParametersFactory = ScheduleParametersFactory()

    protected val analyticsActions: AnalyticsActions = contentActions.analyticsActions

    abstract fun getItemListForAnalytics(): ItemList

    /**
     * We need to know if there are pre-loaded items before making a linear schedule call.
     */
    abstract fun areItemsAvailable(): Boolean

    abstract fun getScheduleParameters(): ScheduleParameters

    /**
     * Raw schedules from the latest successful emission; kept so the error path can remap whatever
     * was last loaded.
     */
    var itemScheduleList: List<ItemScheduleList> = emptyList()

    /**
     * Runs at construction and copies the entry's properties into the shared list item helper
     * obtained through listConfigHelper.
     */
    init {
        listItemConfigHelper.rowProperties = pageEntryProperties
    }

    abstract fun mapToUiModels(scheduleItems: List<ItemScheduleList>): List<LinearUiModel>

    open fun loadEntryContent() {
        loadSchedules()
    }

    /**
     * Intentionally empty; real setup happens in the CompositeDisposable overload.
     */
    override fun init() {}

    fun init(compositeDisposable: CompositeDisposable) {
        this.compositeDisposable = compositeDisposable
    }

    fun loadSchedules() {
        // With no preloaded items no request is made, so neither relay emits.
        if (areItemsAvailable()) {
            val scheduleParameters = getScheduleParameters()

            // Adding the subscription to the composite ties its lifetime to whoever disposes that
            // container; each emission replaces itemScheduleList before remapping.
            compositeDisposable.add(contentActions.linearActions.observeScheduleList(scheduleParameters)
                    .doOnNext { items ->
                        itemScheduleList = items
                        // The error subscriber also calls updateUiModels, re-emitting models built
                        // from the previous itemScheduleList (an empty list before any success).
                        updateUiModels()
                    }.subscribeWith(CommonSubscribers.Flowables.listenToError { updateUiModels() })
            )
        }
    }

    fun onScheduleTileClicked(linearContext: LinearContext, linearUiModel: LinearUiModel) {
        // For CHD2 with a live schedule there is no navigation; the click event fires only when
        // scrollToTopIfNecessary reports true.
        if (entryTemplate == PageEntryTemplate.CHD2 && linearUiModel.scheduleStatus is ScheduleStatus.ONGOING) {
            if (linearContext.scrollToTopIfNecessary()) {
                triggerItemEvent(ItemEvent.Type.ITEM_CLICKED, linearUiModel.itemSummary)
            }
        } else {
            // Only ONGOING and GAP tiles are selectable; any other status yields null and the
            // click does nothing.
            val selectedItem = when (linearUiModel.scheduleStatus) {
                is ScheduleStatus.ONGOING -> {
                    linearUiModel.itemSummary
                }
                ScheduleStatus.GAP -> {
                    linearUiModel.itemSummary
                }
                else -> {
                    null
                }
            }

            selectedItem?.let { itemSummary ->
                triggerItemEvent(ItemEvent.Type.ITEM_CLICKED, itemSummary)
                itemSummary.path?.let { path ->
                    if (pageEntry.item != null && (isCh2Entry() || isEpg3Entry())) {
                        val arguments = hashMapOf("channel_id" to pageEntry.item.id)
                        contentActions.pageNavigator.changePage(Screen.forPath(path, false, arguments))
                    } else {
                        contentActions.pageNavigator.changePage(Screen.forPath(path))
                    }
                }
            }
        }
    }

    open fun getClickNavigationItem(uiModel: LinearUiModel): ItemSummary? {
        // EPG3 entries and live schedules use the model's own summary; other cases build a summary
        // from the schedule's item, or return null when there is no schedule.
        return if (PageEntryTemplate.EPG3.templateValue == template
                || uiModel.scheduleStatus is ScheduleStatus.ONGOING) {
            uiModel.itemSummary
        } else {
            uiModel.itemSchedule?.let { PlayerUtils.mapItemSummaryFromSchedule(it.item) }
        }
    }

    /**
     * A null uiModel throws at the !! before any lookup.
     */
    open fun getClickNavigationPath(uiModel: LinearUiModel?): String? =
            getClickNavigationItem(uiModel!!)?.path

    /**
     * A null path does nothing. A known route navigates, and for a channel-detail template also
     * sends ITEM_DETAIL_VIEWED, which requires a non-null itemSummary. An unknown route shows a
     * toast, which requires a non-null context.
     */
    open fun changePage(context: Context?, path: String?, itemSummary: ItemSummary?) {
        path?.apply {
            contentActions.pageNavigator.lookupPageRouteWithPath(path)?.apply {
                contentActions.pageNavigator.changePage(Screen.forPath(this.path, false))
                if (this.template == PageTemplate.CHANNEL_DETAIL.getTemplateValue()) {
                    triggerItemEvent(ItemEvent.Type.ITEM_DETAIL_VIEWED, itemSummary!!)
                }
            } ?: ToastUtils.showToast(context!!, "Page template not yet implemented")
        }
    }

    open fun getMoreLink(): String? {
        return pageEntryProperties.getStringPropertyValue(PropertyKey.MORE_LINK_URL)
    }

    /**
     * Example: a channel entry with item id "c1" and a blank more-link goes to the EPG page with
     * channel_id=c1 and source_schedule_behavior=FOCUS_ON_FIRST_POSITION.
     */
    fun onFullScheduleClicked() {
        val arguments = hashMapOf<String, String>()
        if (isChannelEntry(entryTemplate)) {
            // Assumes pageEntry.item is set for channel templates.
            arguments["channel_id"] = pageEntry.item.id
        }

        arguments["source_schedule_behavior"] = "FOCUS_ON_FIRST_POSITION"

        // A missing or blank more-link falls back to the EPG page key, with the same arguments
        // either way.
        contentActions.pageNavigator.changePage(getCustomLink()?.takeIf { it.isNotBlank() }
                ?.let { Screen.forPath(it, false, arguments) }
                ?: Screen.forPageKey(PageKey.EPG, false, arguments))

        triggerFullScheduleEvent()
    }

    private fun triggerFullScheduleEvent() {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.CTA_ACTIONED, AnalyticsUiModel()
                .page(page)
                .pageEntry(pageEntry)
                .action("FullSchedule"))
    }

    /**
     * Per tick: if any model has expired at the new time, remap and emit the full list; otherwise
     * emit only the progress signal.
     */
    fun onTimeTick() {
        currentTimeMillis = getCurrentTimeMillis()
        if (linearUiModels.hasAnyStatusExpired(currentTimeMillis)) {
            updateUiModels()
        } else {
            updateScheduleProgressRelay.accept(Unit)
        }
    }

    open fun clearCache() {
        contentActions.linearActions.clearCache()
    }

    /**
     * Reads the same MORE_LINK_URL property as getMoreLink, but cannot be overridden.
     */
    private fun getCustomLink(): String? {
        return pageEntryProperties.getStringPropertyValue(PropertyKey.MORE_LINK_URL)
    }

    private fun updateUiModels() {
        linearUiModels = mapToUiModels(itemScheduleList)
        updateSchedulesRelay.accept(linearUiModels)
    }

    fun getItemSummary(): ItemSummary {
        return pageEntry.item
    }

    /**
     * Throws if the helper's image type was never set.
     */
    val imageType: ImageType
        get() = listConfigHelper.listItemConfigHelper.imageType!!

    val listItemImageType: ImageType
        get() = listItemConfigHelper.imageType!!

    val calculatedItemWidth: Int
        get() = listConfigHelper.listItemConfigHelper.calculatedItemWidth

    val listItemConfigHelper: ListItemConfigHelper
        get() = listConfigHelper.listItemConfigHelper

    fun triggerEntryEvent() {
        analyticsActions.createBrowseEvent(BrowseEvent.Type.ENTRY_INTERACTED, createAnalyticsUiModel())
    }

    @JvmOverloads
    fun triggerItemEvent(eventType: ItemEvent.Type, itemSummary: ItemSummary, objectDetail: Any? = null) {
        // Any exception while building or sending the event is logged and swallowed, so click
        // handling continues even if analytics fails.
        try {
            analyticsActions.createItemEvent(eventType, createAnalyticsUiModel()
                    .itemList(getItemListForAnalytics())
                    .itemSummary(itemSummary)
                    .imageType(listItemImageType)
                    .detail(objectDetail))
        } catch (e: Exception) {
            AxisLogger.instance().e(e.message, e)
        }
    }

    /**
     * True if any model's stored ONGOING flag disagrees with whether its schedule is on now. For
     * example, a model marked ONGOING whose slot has ended gives true. Null models or models
     * without a schedule count as unchanged.
     */
    open fun isAnyScheduleStatusChanged(): Boolean {
        val now = DateTime.now()
        return linearUiModels.any {
            it?.itemSchedule?.run {
                val scheduleStatusIsLive = it.scheduleStatus is ScheduleStatus.ONGOING
                val isLive = now.isTimeOnNow(this)

                scheduleStatusIsLive != isLive
            } ?: false
        }
    }

    fun isEpg3Entry(): Boolean {
        return entryTemplate == PageEntryTemplate.EPG3
    }

    fun isCh2Entry(): Boolean {
        return entryTemplate == PageEntryTemplate.CH2
    }

    fun isChd2Entry(): Boolean {
        return entryTemplate == PageEntryTemplate.CHD2
    }

    /**
     * toList gathers every emission of the schedule stream into one list and emits only once that
     * stream completes.
     */
    open fun getSchedulesList(): Single<List<List<ItemScheduleList>>> {
        return contentActions.linearActions.observeScheduleList(getScheduleParameters()).toList()
    }

}
