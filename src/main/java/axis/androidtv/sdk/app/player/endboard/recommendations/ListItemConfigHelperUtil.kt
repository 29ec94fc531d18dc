/*
 * Builds the item settings for the player's recommendation rows. The item type picks the layout,
 * images use the tile type, and the column count comes from the T1 integer resource. The item
 * width is then worked out from the grid resources for that column count.
 */
package axis.androidtv.sdk.app.player.endboard.recommendations

import android.content.Context

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.ui.image.AppImageType

/**
 * Item settings for the player's recommendation rows (endboard and controls): T1-sized tiles,
 * with a metadata line for episodes.
 */
object ListItemConfigHelperUtil {

    @JvmStatic
    fun getItemConfigForRecommendations(
        type: ItemSummary.TypeEnum?,
        context: Context,
        itemClickListener: Action1<ItemSummary>
    ): ListItemConfigHelper {
        // Only episodes get the layout with a metadata line; a null type or any other type gets
        // the plain layout.
        val itemLayout = if (type == ItemSummary.TypeEnum.EPISODE) {
            R.layout.recommendations_list_item_with_metadata
        } else {
            R.layout.recommendations_list_item
        }
        return ListItemConfigHelper(
            itemLayout, AppImageType.fromString(TILE_IMAGE),
            UiUtils.getIntegerRes(context, R.integer.column_count_t1)
        ).apply {
            // The width is computed from the grid offset margin, the number of grid columns and
            // the gutter size, together with the helper's own itemColumns.
            calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(
                context, R.dimen.grid_offset_margin_size, R.integer.num_of_grid_columns,
                R.dimen.grid_gutter_size, itemColumns
            )
            this.itemClickListener = itemClickListener
        }
    }

    private const val TILE_IMAGE = "tile"
}
