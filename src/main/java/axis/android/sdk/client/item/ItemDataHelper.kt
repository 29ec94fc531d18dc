/*
 * Turns catalogue items into PlaybackMediaMeta for the player, choosing image URLs, titles,
 * episode text and local file paths. The constructor takes resource ids; the format strings,
 * external-files prefix and download image width are read lazily from the Context on first use.
 * toPlaybackMediaMeta drives the work: it picks images by item kind through checkPutImage, formats
 * episode lines through getEpisodeMeta and getSeasonEpisodeSummary, describes the next chainplay
 * episode, and for channels rebuilds the images from the logo with the sized builders at the
 * bottom.
 */
package axis.android.sdk.client.item

import android.content.Context
import axis.android.sdk.client.R
import axis.android.sdk.client.extension.EMPTY
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import java.io.File

class ItemDataHelper(
        private val context: Context,
        private val scaledImageFormatWidth: Int,
        private val episodeDescriptor: Int,
        private val seasonEpisodeSummaryDescriptor: Int
) {

    /**
     * String resource ids are resolved once, on first access, into the default format strings.
     */
    private val registeredEpisodeDescriptor by lazy { context.resources.getString(episodeDescriptor) }
    private val registeredSeasonEpisodeSummaryDescriptor by lazy { context.resources.getString(seasonEpisodeSummaryDescriptor) }
    /**
     * Falls back to String.EMPTY when getExternalFilesDir returns null.
     */
    private val registeredPathPrefix by lazy { context.getExternalFilesDir(null)?.absolutePath ?: String.EMPTY }
    private val registeredMyDownloadsPixelWidth by lazy {
        context.resources.getDimensionPixelSize(scaledImageFormatWidth)
    }

    /**
     * Returns a URL built for the named image type only when the map has an entry for it; a null
     * map or missing key yields null.
     */
    fun checkPutImage(images: Map<String, String>?, imageType: String?): String? =
            if (images != null && images[imageType] != null) {
                PageUiUtils.buildImageTypeUrl(ImageType.fromString(imageType!!), images[imageType])
            } else {
                null
            }

    /**
     * Episodes, shows and seasons count as TV content; this decides both the image choice and the
     * isTvShow flag passed to the builder.
     */
    fun isTvShow(itemSummary: ItemSummary): Boolean =
            itemSummary.type == ItemSummary.TypeEnum.EPISODE
                    || itemSummary.type == ItemSummary.TypeEnum.SHOW
                    || itemSummary.type == ItemSummary.TypeEnum.SEASON

    private fun isTrailer(itemSummary: ItemSummary?): Boolean =
            itemSummary != null && itemSummary.type === ItemSummary.TypeEnum.TRAILER

    /**
     * Passes the nested season's number, so it wins over the item's own seasonNumber, which the
     * three-argument overload uses only when that is null.
     */
    fun getEpisodeMeta(itemDetail: ItemDetail,
                       episodeFormatString: String = registeredEpisodeDescriptor) =
            getEpisodeMeta(itemDetail, itemDetail.season?.seasonNumber, episodeFormatString)

    /**
     * Fills the format with season, episode number and name, using the title when episodeName is
     * null or empty; e.g. a format "S%d E%d %s" with season 2, episode 5 and no episodeName gives
     * "S2 E5 " followed by the title.
     */
    fun getEpisodeMeta(itemSummary: ItemSummary,
                       seasonNumber: Int? = null,
                       episodeFormatString: String = registeredEpisodeDescriptor): String =
            String.format(episodeFormatString,
                    seasonNumber ?: itemSummary.seasonNumber,
                    itemSummary.episodeNumber,
                    if (itemSummary.episodeName.isNullOrEmpty()) itemSummary.title else itemSummary.episodeName)

    /**
     * Like getEpisodeMeta but with no episode name or title supplied, so only the season and
     * episode numbers describe the item.
     */
    private fun getSeasonEpisodeSummary(itemDetail: ItemDetail, summaryFormatString: String): String =
            String.format(summaryFormatString,
                    itemDetail.season?.seasonNumber ?: itemDetail.seasonNumber,
                    itemDetail.episodeNumber,
                    "")

    fun toPlaybackMediaMeta(item: ItemSummary,
                            playbackUrl: String?,
                            mediaFormat: MediaFormat?,
                            chainplayNextItem: ItemDetail?): PlaybackMediaMeta {
        // Wallpaper is the default background; the channel branch below may replace or clear it.
        var backgroundImage = checkPutImage(item.images, "wallpaper")
        var title = item.title
        var expandedControllerImage: String?
        var seasonNumber = 0
        var episodeNumber = 0
        var associatedShow: PlaybackMediaMeta? = null
        var episodeDescription: String? = null
        var classification: String? = null

        // TV content uses the tile for the expanded controller, but only ItemDetail objects carry
        // season data; a plain ItemSummary of a TV type keeps both numbers at 0 and no
        // classification.
        if(isTvShow(item)){
            expandedControllerImage = checkPutImage(item.images, "tile")
            if (item is ItemDetail) {
                // The show's title replaces the episode's own title only when both season and show
                // are present.
                if (item.season != null && item.season.show != null) {
                    title = item.season.show.title
                }

                episodeDescription = getEpisodeMeta(item)

                seasonNumber = if (item.season != null) item.season.seasonNumber else item.seasonNumber
                episodeNumber = item.episodeNumber

                // The show gets its own metadata, flagged as TV content, with its own download
                // tile and image path keyed by the show id.
                item.season?.show?.let { show ->
                    associatedShow = PlaybackMediaMetaBuilder(show.id, show.path, true)
                            .withTitle(show.title)
                            .withDescription(show.shortDescription)
                            .withBackgroundImage(checkPutImage(show.images, "wallpaper"))
                            .withMyDownloadsTileImage(buildMyDownloadsImageTypeUrl(show.images))
                            .withMyDownloadsImageFilePath("$registeredPathPrefix${File.separator}${show.id}_mydownloads.jpg")
                            .build()
                }

                classification = item.classification?.name
            }
        } else {
            // Non-TV items use the poster for the expanded controller and always take the
            // classification.
            expandedControllerImage = checkPutImage(item.images, "poster")
            classification = item.classification?.name
        }

        var miniControllerImage = checkPutImage(item.images, "square")

        var nextEpisodeItemId: String? = null
        var nextEpisodeImage: String? = null
        var nextEpisodeName: String? = null
        var nextEpisodeDescription: String? = null
        var nextSeasonEpisodeSummary: String? = null

        // Fields stay null without a next item; getEpisodeMeta here resolves to the ItemDetail
        // overload, so the nested season number is preferred.
        chainplayNextItem?.let { nextItem ->
            nextEpisodeItemId = nextItem.id
            nextEpisodeImage = checkPutImage(nextItem.images, "tile")
            nextEpisodeName = if (nextItem.episodeName.isNullOrEmpty()) nextItem.title else nextItem.episodeName
            nextEpisodeDescription = getEpisodeMeta(nextItem)
            nextSeasonEpisodeSummary = getSeasonEpisodeSummary(nextItem, registeredSeasonEpisodeSummaryDescriptor)
        }

        // Channels take all their controller and background images from the logo
        if (item.type === ItemSummary.TypeEnum.CHANNEL) {
            // The raw logo URL is used as-is, not through checkPutImage, and overrides the tile or
            // poster picked above.
            expandedControllerImage = item.images["logo"]
            expandedControllerImage?.let {
                miniControllerImage = buildMiniControllerImageUrl(it)
                backgroundImage = buildBackgroundImage(it)
            } ?: run {
                // Without a logo, all three images are cleared even if tile, poster or square
                // images were found earlier.
                expandedControllerImage = null
                miniControllerImage = null
                backgroundImage = null
            }
        }

        // File paths are fixed per item id under the external-files prefix, e.g.
        // <prefix>/<id>_mydownloads.jpg and <prefix>/<id>_background.jpg.
        return PlaybackMediaMetaBuilder(item.id, item.path, isTvShow(item))
                .withTitle(title)
                .withIsTrailer(isTrailer(item))
                .withDescription(item.shortDescription)
                .withDuration(item.duration)
                .withPlaybackUrl(playbackUrl)
                .withMediaFormat(mediaFormat)
                .withBackgroundImage(backgroundImage)
                .withMyDownloadsTileImage(buildMyDownloadsImageTypeUrl(item.images))
                .withExpandedControllerImage(expandedControllerImage)
                .withMiniControllerImage(miniControllerImage)
                .withEpisodeDescription(episodeDescription)
                .withNextEpisodeItemId(nextEpisodeItemId)
                .withNextEpisodeName(nextEpisodeName)
                .withNextEpisodeDescription(nextEpisodeDescription)
                .withNextSeasonEpisodeSummary(nextSeasonEpisodeSummary)
                .withChainplayImage(nextEpisodeImage)
                .withAssociatedShow(associatedShow)
                .withSeasonNumber(seasonNumber)
                .withEpisodeNumber(episodeNumber)
                .withClassification(classification)
                .withMyDownloadsImageFilePath("$registeredPathPrefix${File.separator}${item.id}_mydownloads.jpg")
                .withBackgroundImageFilePath("$registeredPathPrefix${File.separator}${item.id}_background.jpg")
                .build()
    }

    /**
     * Builds a square logo URL: one dimension resource sets width, height and both origin sizes.
     */
    private fun buildMiniControllerImageUrl(imageUrl: String): String? {
        val widthAndHeight: Int = context
                .resources
                .getDimensionPixelSize(R.dimen.mini_controller_image_width)

        return Image(ImageType.fromString("logo"), imageUrl).apply {
            width = widthAndHeight
            originWidth = widthAndHeight
            height = widthAndHeight
            originHeight = widthAndHeight
        }.buildUri()?.toString()
    }

    /**
     * Sizes the logo for a channel background, using separate width and height dimensions as both
     * display and origin sizes.
     */
    private fun buildBackgroundImage(imageUrl: String): String? {
        val width: Int = context
                .resources
                .getDimensionPixelSize(R.dimen.channel_logo_background_image_width)
        val height: Int = context
                .resources
                .getDimensionPixelSize(R.dimen.channel_logo_background_image_height)

        return Image(ImageType.fromString("logo"), imageUrl).apply {
            this.width = width
            originWidth = width
            this.height = height
            originHeight = height
        }.buildUri()?.toString()
    }

    /**
     * Prefers the tile and falls back to the wallpaper, keeping the image type matched to the
     * chosen URL; only width is set, and with neither image Image receives a null URL.
     */
    private fun buildMyDownloadsImageTypeUrl(images: Map<String, String>?): String? {
        var imageType = ImageType.fromString("tile")
        var imageUrl = checkPutImage(images, "tile")

        if (imageUrl == null) {
            imageType = ImageType.fromString("wallpaper")
            imageUrl = checkPutImage(images, "wallpaper")
        }

        return Image(imageType, imageUrl).apply {
            width = registeredMyDownloadsPixelWidth
            originWidth = registeredMyDownloadsPixelWidth
        }.buildUri()?.toString()
    }

}
