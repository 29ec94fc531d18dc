/*
 * Shows one H5 carousel item in one of three layouts chosen by the display mode: the image alone,
 * the text and logo alone, or both. setup fills the view from the inherited item summary and sets
 * every part's visibility explicitly in each branch. A click goes straight to the listener held by
 * the item config, without being tracked.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.ui.pageentry.hero.HeroCarouselView
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.H5CarouselItemBinding

/**
 * One page of an H5 hero carousel. Depending on the display mode it shows the item image, its
 * metadata (title, tag line, badge, brand logo) or both; a click goes to the row's click listener.
 */
@SuppressLint("ViewConstructor")
class H5View(
    context: Context,
    private val listItemConfigHelper: ListItemConfigHelper,
    private val displayMode: H5DisplayMode
) : HeroCarouselView(context) {

    /**
     * IMAGE_WITH_METADATA turns both parts on; each other mode turns off exactly one.
     */
    enum class H5DisplayMode { IMAGE_WITH_METADATA, IMAGE_ONLY, METADATA_ONLY }

    private val binding = H5CarouselItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getLayoutId(): Int = R.layout.h5_carousel_item

    override fun setup() {
        // Each flag is the negation of one mode. IMAGE_WITH_METADATA sets both true, IMAGE_ONLY
        // gives image true and metadata false, and METADATA_ONLY the reverse.
        val showImage = displayMode != H5DisplayMode.METADATA_ONLY
        val showMetadata = displayMode != H5DisplayMode.IMAGE_ONLY
        binding.imgContainer.visibility = if (showImage) View.VISIBLE else View.GONE
        // The brand image is hidden in every mode; the only brand art shown is the logo, inside
        // the metadata part.
        binding.imgBranded.visibility = View.GONE
        if (showImage) {
            binding.imgContainer.loadImage(itemSummary.images ?: emptyMap(), listItemConfigHelper.imageType,
                listItemConfigHelper.calculatedItemWidth)
        }
        binding.metaDataContent.visibility = if (showMetadata) View.VISIBLE else View.GONE
        if (showMetadata) {
            UiUtils.setTextWithVisibility(binding.titleView, itemSummary.title)
            UiUtils.setTextWithVisibility(binding.txtTagLine, itemSummary.tagline)
            UiUtils.setTextWithVisibility(binding.txtBadge, itemSummary.badge)
            val images = itemSummary.images
            // The logo shows only when the item's images have a LOGO entry; with no images map at
            // all it is hidden as well.
            if (images?.get(ImageType.LOGO) != null) {
                binding.imgBrandedTitle.visibility = View.VISIBLE
                imageLoader?.loadImage(binding.imgBrandedTitle, images, ImageType.fromString(ImageType.LOGO), null)
            } else {
                binding.imgBrandedTitle.visibility = View.GONE
            }
        } else {
            binding.titleView.visibility = View.GONE
            binding.txtTagLine.visibility = View.GONE
            binding.txtBadge.visibility = View.GONE
            binding.imgBrandedTitle.visibility = View.GONE
        }
        contentDescription = itemSummary.title
        setOnClickListener { listItemConfigHelper.itemClickListener?.call(itemSummary) }
    }
}
