/*
 * Describes a C1 large-list entry that carries its page entry and page together with display
 * options, and derives per-item display values from an item summary. The image type comes from a
 * fixed preference order, the circle color from the item's background theme, and dates only when
 * they are enabled.
 */
package axis.android.sdk.client.ui.pageentry.sports

import android.graphics.Color
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper
import axis.android.sdk.client.util.getPrimaryColor
import axis.android.sdk.client.util.toColor
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.Theme

data class C1Entry(private val showDates: Boolean,
                   val showTitle: Boolean,
                   val size: Size,
                   val imageBounding: CustomFieldsHelper.ImageBounding,
                   private val sportsUiHelper: SportsUiHelper,
                   override val pageEntry: PageEntry,
                   override val page: Page,
                   val hasBigTopMargin: Boolean = true)
    : LargeListEntry {

    enum class Size {
        LARGE, SMALL
    }

    companion object {
        /**
         * Order matters: for an item whose images contain both "square" and "logo", pickImageType
         * returns "square".
         */
        private val IMAGE_TYPES = listOf("square", "logo")
    }

    override val type: LargeListEntryType = LargeListEntryType.C1

    /**
     * @return Actual image type from supported images list which is available in [images],
     * null if there is no supported images
     */
    fun pickImageType(images: Map<String, String>): String? =
            IMAGE_TYPES.firstOrNull(images::containsKey)

    /**
     * Uses the item's primary background-theme color, converted to an int; if none is found, falls
     * back to white.
     */
    fun getCircleColor(item: ItemSummary): Int {
        return item.themes.getPrimaryColor(
                Theme.TypeEnum.BACKGROUND
        )?.toColor() ?: Color.WHITE
    }

    /**
     * Returns null whenever showDates is false, so the helper is only consulted when dates are
     * enabled.
     */
    fun getDates(item: ItemSummary): String? =
            if (showDates) sportsUiHelper.formatDates(item) else null
}
