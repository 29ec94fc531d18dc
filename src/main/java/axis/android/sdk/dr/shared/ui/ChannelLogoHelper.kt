/*
 * Shows a channel logo in an ImageView. The URL comes from a channel item's own LOGO image, or for
 * other items from the app-config logo whose code matches the item's BrandingChannelShort custom
 * field; with no URL the view is hidden.
 */
package axis.android.sdk.dr.shared.ui

import android.net.Uri
import android.widget.ImageView
import axis.android.sdk.client.config.ConfigActions
import axis.android.sdk.client.util.image.ImageLoader
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.gone
import axis.android.sdk.common.util.loadUri
import axis.android.sdk.common.util.visible
import axis.android.sdk.service.model.EpgChannelLogo
import axis.android.sdk.service.model.ItemSummary
import javax.inject.Inject

class ChannelLogoHelper @Inject constructor(
    private val configActions: ConfigActions,
) {

    /**
     * Loads channel logo image
     */
    fun loadChannelLogo(itemSummary: ItemSummary?, imageLoader: ImageLoader?, imageView: ImageView) {
        // A null item leaves the view's visibility and content as they are.
        if (itemSummary == null) return

        val imageUrl = getLogoUrl(itemSummary)

        if (imageUrl.isNullOrEmpty()) {
            imageView.gone()
        } else {
            imageView.visible()
            // With no loader the view is made visible but nothing is loaded into it.
            if (imageLoader != null) {
                try {
                    imageLoader.loadImage(
                        imageView, mapOf(ImageType.LOGO to imageUrl),
                        ImageType.fromString(ImageType.LOGO), null
                    )
                } catch (e: Exception) {
                    // If the loader throws, the URL is loaded directly through the loadUri
                    // extension instead.
                    imageView.loadUri(Uri.parse(imageUrl))
                }
            }
        }
    }

    /**
     * Gets the channel logo url for the given item
     */
    private fun getLogoUrl(itemSummary: ItemSummary): String? {
        when (itemSummary.type) {
            ItemSummary.TypeEnum.CHANNEL -> {
                return itemSummary.images.run { get(ImageType.LOGO) as String? }
            }
            else -> {
                // Without a loaded app config no lookup is possible, so no logo is shown.
                val appConfig = configActions.configModel.appConfig ?: return null

                val channelShortId = CustomFieldsUtils.getCustomFieldStringValue(
                    itemSummary.customFields,
                    "BrandingChannelShort"
                )

                if (channelShortId.isNullOrEmpty()) {
                    return null
                }

                val channelsLogo: List<EpgChannelLogo> = appConfig.linear.channelsLogo
                // Codes are compared ignoring case and the first match wins; no match yields null,
                // which hides the view.
                return channelsLogo
                    .firstOrNull()
                    { el -> el.code.equals(channelShortId, true) }?.url
            }
        }
    }
}
