/*
 * Shows a schedule item's wallpaper in an ImageContainer, sized to the screen width. It hides the
 * image for missing or blackout schedules and skips reloading when the URL matches the last one
 * loaded.
 */
package axis.android.sdk.client.ui.pageentry.linear.widget

import axis.android.sdk.client.ui.pageentry.linear.isBlackoutSchedule
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ItemSchedule
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.fadeOut
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

class OverlayImageController(val overlayImage: ImageContainer) {

    /**
     * Cleared only by resetUrl; hiding the image leaves it set.
     */
    private var currentWallpaperImageUrl: String? = null

    fun bindImage(itemSchedule: ItemSchedule?) {
        // Blackout schedules never show a wallpaper, even when one is available.
        if (itemSchedule == null || itemSchedule.isBlackoutSchedule()) {
            hideImage()
        } else {
            val images = itemSchedule.item.images
            val imageType = ImageType.fromString("wallpaper")
            if (PageUiUtils.isImageAvailable(imageType, images)) {
                overlayImage.show()
                val image = images[imageType.toString()]

                // Loads only when the URL changed; if the image was hidden and the same item is
                // bound again, the view is shown with its earlier content.
                if (currentWallpaperImageUrl != image) {
                    val imageWidth = UiUtils.getScreenWidth(overlayImage.context)
                    overlayImage.loadImage(images, imageType, imageWidth)
                    currentWallpaperImageUrl = image
                }
            } else {
                hideImage()
            }
        }
    }

    fun resetUrl() {
        currentWallpaperImageUrl = null
    }

    /**
     * Passing true fades the image out instead of hiding it at once.
     */
    fun hideImage(animated: Boolean = false) {
        if (animated) {
            overlayImage.fadeOut()
        } else {
            overlayImage.hide()
        }
    }
}
