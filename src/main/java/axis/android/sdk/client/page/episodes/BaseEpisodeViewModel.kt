/*
 * Wraps one episode's UI model and routes its analytics events, watched-state updates, entitlement
 * checks and resume position through ContentActions and its sub-actions. Its getters read through
 * ContentActions on each access rather than caching.
 */
package axis.android.sdk.client.page.episodes

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.account.ResumePointService
import axis.android.sdk.client.account.profile.ProfileModel
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.service.model.ItemSummary

import io.reactivex.Observable

open class BaseEpisodeViewModel(
        val contentActions: ContentActions,
        val episodeUiModel: EpisodeUiModel,
        private val analyticsFactory: () -> AnalyticsUiModel) {

    private val analyticsActions: AnalyticsActions = contentActions.analyticsActions

    /**
     * Each access builds a new stream that emits Unit whenever the profile reports a watched
     * update.
     */
    val watchedObservable: Observable<Unit>
        get() = profileModel.updateAction
                .filter { it == ProfileModel.Action.WATCHED_UPDATED }
                .map { Unit }

    fun triggerItemEvent(eventType: ItemEvent.Type) {

        // The factory is called once per event, so each event gets a fresh analytics model
        // carrying this episode's summary and image type.
        val itemEventModel = analyticsFactory()
                .itemSummary(episodeUiModel.itemSummary)
                .imageType(episodeUiModel.imageType)

        analyticsActions.createItemEvent(eventType, itemEventModel)

        val pageModel = AnalyticsPageModel.create(itemEventModel.getPage(), contentActions.pageNavigator)
        // Only clicks are also sent to analyticsService, reusing this model's page entry, summary
        // and list.
        if (eventType == ItemEvent.Type.ITEM_CLICKED) {
            contentActions.analyticsService.trackItemClickedEvent(
                    null,
                    pageModel,
                    itemEventModel.getPageEntry(),
                    itemEventModel.itemSummary,
                    itemEventModel.itemList)
        }
    }

    protected fun isItemEntitled(itemSummary: ItemSummary): Boolean {
        // Entitlement is decided by the account's entitlements service.
        return accountActions.entitlementsService.isItemEntitledToStream(itemSummary)
    }

    /**
     * Looked up by this episode's id and duration on each read.
     */
    val watchedPosition: Int?
        get() = resumePointService.getWatchedPosition(episodeUiModel.itemId, episodeUiModel.duration)

    protected val accountActions: AccountActions
        get() = contentActions.accountActions

    private val resumePointService: ResumePointService
        get() = accountActions.resumePointService

    protected val profileModel: ProfileModel
        get() = contentActions.profileActions.profileModel
}
