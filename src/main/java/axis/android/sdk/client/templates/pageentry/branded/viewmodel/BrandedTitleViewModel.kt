/*
 * Supplies display data for a branded title row: the brand image from the list's image map, the
 * theme colours, and on TV the pixel height of the list container. The availability check and the
 * image lookup both key the list's images by the BRAND image type's string form. Callers should
 * therefore check isBrandedImageAvailable before using getBrandedImage. The theme colour getters
 * assert that both the themes and the colours are non-null.
 */
package axis.android.sdk.client.templates.pageentry.branded.viewmodel

import android.content.Context

import axis.android.sdk.client.R
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.service.model.Theme
import axis.android.sdk.service.model.ThemeColor
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.isTv

class BrandedTitleViewModel(page: Page, pageEntry: PageEntry, listConfigHelper: ListConfigHelper, contentActions: ContentActions, playbackHelper: PlaybackHelper) : ListEntryViewModel(page, pageEntry, listConfigHelper, contentActions, playbackHelper) {

    fun isBrandedImageAvailable(): Boolean {
        return getItemListImages() != null && getItemListImages()?.containsKey(getBrandedTitleImageType().toString()) == true
    }

    fun getBrandedImage(): Image? {
        // Always builds an Image; its URL is null when the image map lacks the brand key.
        return Image(getBrandedTitleImageType(), getItemListImages()?.get(getBrandedTitleImageType().toString()))
    }

    fun getBrandedTitleImageType(): ImageType {
        return ImageType.fromString(ImageType.BRAND)
    }

    /**
     * Throws NullPointerException if the list has no themes or if getPrimaryColor returns null for
     * the background type.
     */
    val backgroundThemeColor: ThemeColor get() = ThemeUtils.getPrimaryColor(getThemes()!!, Theme.TypeEnum.BACKGROUND)!!

    val textThemeColor: ThemeColor get() = ThemeUtils.getPrimaryColor(getThemes()!!, Theme.TypeEnum.TEXT)!!

    /**
     * calculates the total height for list container (RecyclerView) , it depends on number of grid items
     * and also grid item height which should be dynamically calculated based on selected [ImageType]
     * this functionality is only used for TV
     *
     * @param context context
     * @return the list container height
     */
    fun calculateListContainerHeight(context: Context): Int {
        // Non-TV devices get 0 after an info log.
        if (!context.isTv()) {
            AxisLogger.instance().i("calculateListContainerHeight(context): is only used for TV")
            return 0
        }

        // Item height follows the image type's aspect ratio at the list item width;
        // listItemImageType must be non-null here.
        val imageHeight = PageUiUtils.getAspectHeight(listItemImageType!!, getListItemWidth())
        val rcvTopPadding = UiUtils.getDimensionRes(context, R.dimen.padding_top_rcv_branded_image).toInt()
        val rcvBottomPadding = UiUtils.getDimensionRes(context, R.dimen.padding_bottom_rcv_branded_image).toInt()
        val gridItems = gridItems
        // Spacing applies only when gridItems is above 1; otherwise it is 0.
        val rowSpacing = if (gridItems > 1)
            UiUtils.getDimensionRes(context,
                    R.dimen.grid_horizontal_gutter_size_double_row).toInt()
        else
            0

        // Example: top padding 20, bottom 10, image height 100, gridItems 2 and spacing 8 give 20
        // + 10 + 200 + 16 = 246, with spacing multiplied by gridItems.
        return rcvTopPadding + rcvBottomPadding + imageHeight * gridItems + rowSpacing * gridItems

    }
}
