/*
 * Builds a clickable tile sized like a regular list tile that forwards clicks to the row's click
 * listener. It is a plain ViewHolder rather than a linear item subclass, so none of the schedule
 * binding applies. bind only tints its background from the channel item's theme.
 */
package axis.android.sdk.client.ui.pageentry.linear.item.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.databinding.LinearListItemFullScheduleBinding
import axis.android.sdk.client.ui.pageentry.linear.item.adapter.delegate.ViewFullScheduleItem
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.Theme

class ViewFullItemSummaryViewHolder(
        itemView: View, listItemConfigHelper: ListItemConfigHelper
) : RecyclerView.ViewHolder(itemView) {
    private val binding = LinearListItemFullScheduleBinding.bind(itemView)

    /**
     * Width is the calculated item width and height follows the TILE aspect ratio for that width;
     * the click passes null to the listener, so no item accompanies it.
     */
    init {
        binding.viewFullContainer.apply {
            layoutParams.width = listItemConfigHelper.calculatedItemWidth
            layoutParams.height = PageUiUtils.getAspectHeight(ImageType.fromString(ImageType.TILE), listItemConfigHelper.calculatedItemWidth)
            setOnClickListener { listItemConfigHelper.itemClickListener?.call(null) }
        }
    }

    /**
     * Without a channel item, themes or a background primary colour, the background holder is left
     * as it was.
     */
    fun bind(viewFullScheduleItem: ViewFullScheduleItem) {
        viewFullScheduleItem.channelItem?.themes?.let {
            val primaryColor = ThemeUtils.getPrimaryColor(it, Theme.TypeEnum.BACKGROUND)
            if (primaryColor != null) {
                PageUiUtils.setBackgroundThemeColor(binding.backgroundHolder, primaryColor)
            }
        }
    }
}
