/*
 * Base holder for one suggested-item tile in a recycler list. The constructor makes the image
 * container focusable, sizes it from the list config and forwards its focus changes to the
 * subclass hook. bindData then attaches an item summary, loads its image and routes clicks to the
 * config's item click listener. Subclasses supply the container view id and the focus reaction.
 */
package axis.android.sdk.client.player.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.player.BasePlayerContext
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary

abstract class SuggestedItemViewHolder(
        itemView: View,
        protected val items: ItemList,
        protected val isTvShow: Boolean,
        protected val basePlayerContext: BasePlayerContext,
        protected val listItemConfigHelper: ListItemConfigHelper
): RecyclerView.ViewHolder(itemView) {

    protected val imageContainer: ImageContainer = itemView.findViewById(containerId)

    /**
     * Null until bindData runs, then replaced on every bind, so subclass code such as
     * onFocusChange sees the tile's current item.
     */
    protected var itemSummary: ItemSummary? = null

    protected abstract val containerId: Int
    protected abstract fun onFocusChange(hasFocus: Boolean)

    init {
        imageContainer.isFocusable = true
        // Uses the same image type and calculated width that bindData later passes to loadImage,
        // so the reserved box matches the loaded image.
        imageContainer.requestAspectSizing(listItemConfigHelper.imageType, listItemConfigHelper.calculatedItemWidth)
        imageContainer.setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
    }

    fun bindData(itemSummary: ItemSummary) {
        this@SuggestedItemViewHolder.itemSummary = itemSummary
        this@SuggestedItemViewHolder.imageContainer.contentDescription = itemSummary.title
        this@SuggestedItemViewHolder.imageContainer.imageView.visibility = View.VISIBLE

        imageContainer.loadImage(itemSummary.images, listItemConfigHelper.imageType,
                listItemConfigHelper.calculatedItemWidth)

        // The listener is set again on each bind and captures this summary, so a recycled holder
        // reports its latest item; a click does nothing while the config has no item click
        // listener.
        imageContainer.setOnClickListener {
            if (listItemConfigHelper.itemClickListener != null) {
                listItemConfigHelper.itemClickListener!!.call(itemSummary)
            }
        }
    }
}
