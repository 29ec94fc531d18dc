/*
 * Routes a tap on a large-list item. Each entry point first records an ITEM_CLICKED analytics
 * event and then either hands the item to playback handling or navigates. The choice depends on
 * whether the item's event state provider reports EventState.Live. In execute that is combined
 * with an entitlement check, and in executeDRST1Route with a non-empty channel path.
 */
package axis.android.sdk.client.ui.page.sports

import axis.android.sdk.analytics.event.ItemEvent
import axis.android.sdk.client.account.EntitlementsService
import axis.android.sdk.client.analytics.AnalyticsActions
import axis.android.sdk.client.analytics.AnalyticsUiModel
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.extension.isNotNullOrEmpty
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.navigation.api.Screen

import javax.inject.Inject

class OpenDetailsUseCase @Inject constructor(
    private val entitlementsService: EntitlementsService,
    private val playbackHelper: PlaybackHelper,
    private val pageNavigator: PageNavigator,
    private val analyticsActions: AnalyticsActions
) {

    fun execute(item: LargeListItemSummary) {
        trackClick(item)

        // A null eventStateProvider or a state that is not live counts as not live, so the item's
        // own page opens.
        if (shouldStartPlayback(item)) {
            playbackHelper.validateLiveContent(item.itemSummary)
        } else {
            pageNavigator.changePage(Screen.forPath(item.itemSummary.path))
        }
    }

    fun executeDRST1Route(item: LargeListItemSummary) {
        trackClick(item)

        // On this route a live item opens its channel page instead of starting playback, and no
        // entitlement check is made.
        if (shouldStartLivePlayback(item)) {
            pageNavigator.changePage(Screen.forPath(item.itemSummary.channelPath))
        } else {
            pageNavigator.changePage(Screen.forPath(item.itemSummary.path))
        }
    }

    private fun shouldStartLivePlayback(item: LargeListItemSummary): Boolean =
        with(item) {
            (eventStateProvider?.eventState is EventState.Live) && itemSummary.channelPath.isNotNullOrEmpty()
        }

    private fun shouldStartPlayback(item: LargeListItemSummary): Boolean =
        with(item) {
            (eventStateProvider?.eventState is EventState.Live) && entitlementsService.isItemEntitledToStream(itemSummary)
        }

    /**
     * The image type is fixed to the tile type for every click.
     */
    private fun trackClick(item: LargeListItemSummary) {
        analyticsActions.createItemEvent(
            ItemEvent.Type.ITEM_CLICKED,
            AnalyticsUiModel()
                .page(item.page)
                .pageEntry(item.pageEntry)
                .itemSummary(item.itemSummary)
                .imageType(ImageType.fromString("tile"))
        )
    }
}
