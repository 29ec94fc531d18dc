package axis.androidtv.sdk.app.template.pageentry.hero.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.dr.analytics.helper.ItemUiHelper
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.H1CarouselItemBinding

/**
 * One page of an H1, H2 or H6 hero carousel: the item image across the row's item width (the
 * screen width when full screen), its title, tag line and badge, and the brand images the item
 * has. A click is tracked at the given carousel position and handed to the row's click listener.
 */
@SuppressLint("ViewConstructor")
class H1View(
    context: Context,
    private val listItemConfigHelper: ListItemConfigHelper,
    private val isFullScreen: Boolean,
    private val contentActions: ContentActions,
    private val itemPosition: Int
) : HeroCarouselView(context) {

    private val binding = H1CarouselItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getLayoutId(): Int = R.layout.h1_carousel_item

    override fun setup() {
        val width = if (isFullScreen) UiUtils.getScreenWidth(context) else listItemConfigHelper.calculatedItemWidth
        binding.imgContainer.loadImage(itemSummary.images ?: emptyMap(), listItemConfigHelper.imageType, width)
        UiUtils.setTextWithVisibility(binding.titleView, itemSummary.title)
        UiUtils.setTextWithVisibility(binding.txtTagLine, itemSummary.tagline)
        UiUtils.setTextWithVisibility(binding.txtBadge, itemSummary.badge)
        loadBrandImage(binding.imgBranded, ImageType.BRAND)
        loadBrandImage(binding.imgBrandedTitle, ImageType.LOGO)
        contentDescription = itemSummary.title
        setOnClickListener {
            ClickEventHelper(contentActions).trackItemClicked(listItemConfigHelper,
                ItemUiHelper(context, itemPosition, listItemConfigHelper.fixedRowPosition), itemSummary)
            listItemConfigHelper.itemClickListener?.call(itemSummary)
        }
    }

    private fun loadBrandImage(view: android.widget.ImageView, imageType: String) {
        val images = itemSummary.images
        if (images?.get(imageType) == null) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            imageLoader?.loadImage(view, images, ImageType.fromString(imageType), null)
        }
    }
}
