/*
 * Forwards list-item click and removal events to the analytics service, with a page model built
 * from the page and the navigator. The overloads that take a ListItemConfigHelper unpack its page,
 * entry and item list into one private method. Removal differs from a click only by passing
 * ActionType.REMOVE where a click passes null. The secondary constructor takes both collaborators
 * from ContentActions.
 */
package axis.android.sdk.dr.analytics.helper

import android.os.Parcelable

import axis.android.sdk.client.analytics.AnalyticsService
import axis.android.sdk.client.analytics.enums.ActionType
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class ClickEventHelper(private val analyticsService: AnalyticsService, private val pageNavigator: PageNavigator) {


    constructor(contentActions: ContentActions) : this(contentActions.analyticsService, contentActions.pageNavigator)

    /**
     * this one is used for standard init of click event on content click
     */
    fun trackItemClicked(itemConfigHelper: ListItemConfigHelper?, itemUiHelper: BaseClickedItemUiHelper, itemSummary: Parcelable?) =
        trackItemClicked(itemConfigHelper?.page, itemConfigHelper?.pageEntry, itemUiHelper, itemSummary, itemConfigHelper?.itemList, null)

    /**
     * this one is used for init of click event on remove content click
     */
    fun trackItemRemoved(itemConfigHelper: ListItemConfigHelper?, itemUiHelper: BaseClickedItemUiHelper , itemSummary: Parcelable?) =
        trackItemClicked(itemConfigHelper?.page, itemConfigHelper?.pageEntry, itemUiHelper, itemSummary, itemConfigHelper?.itemList, ActionType.REMOVE )

    /**
     * The event is dropped without any report when the page or the entry is null, including when
     * the config helper itself was null. The page model is created only once both are present.
     */
    private fun trackItemClicked(page: Page?, pageEntry: PageEntry?, itemUiHelper: BaseClickedItemUiHelper , itemSummary: Parcelable?, itemList : ItemList?, actionType: ActionType?) {
        if (page != null && pageEntry != null) {
            val analyticsPageModel = AnalyticsPageModel.create(page, pageNavigator)

            analyticsService?.let {  analyticsService ->
                analyticsService.trackItemClickedEvent(itemUiHelper, analyticsPageModel, pageEntry,
                    itemSummary, itemList, actionType)
            }
        }
    }

    /**
     * Unlike the private overload, this one still reports when the page is null and passes that
     * null page to AnalyticsPageModel.create.
     */
    fun trackItemClicked(page: Page?, pageEntry: PageEntry) {
        analyticsService?.let { analyticsService ->
            val analyticsPageModel = AnalyticsPageModel.create(page, pageNavigator)
            analyticsService.trackItemClickedEvent(analyticsPageModel, pageEntry)
        }
    }
}
