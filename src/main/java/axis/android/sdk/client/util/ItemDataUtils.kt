/*
 * Turns an ItemSummary, plus an optional next item for chain play, into a PlaybackMediaMeta
 * through PlaybackMediaMetaBuilder. init stores shared state first: two format strings for episode
 * text, a pixel width for download thumbnails and the directory used in download image paths;
 * before init, the episode texts stay null. toPlaybackMediaMeta chooses titles, images and numbers
 * by whether the item is an episode, show or season. For a detailed item with a known show, it
 * also builds a nested meta for that show. Image URLs come from the item's image map under keys
 * such as tile, wallpaper, poster and square.
 */
package axis.android.sdk.client.util

import android.content.Context
import axis.android.sdk.client.util.image.Image
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import java.io.File

object ItemDataUtils {

    /**
     * Episode format string used for both the current and the next item; when it is null, both
     * episode descriptions stay null.
     */
    private var registeredEpisodeDescriptor: String? = null
    /**
     * Format string for the next item's season and episode summary; when it is null, that summary
     * stays null.
     */
    private var registeredSeasonEpisodeSummaryDescriptor: String? = null
    /**
     * Thumbnail width in pixels for download images; it is 0 until init runs.
     */
    private var registeredMyDownloadsPixelWidth: Int = 0
    private var registeredPathPrefix: String? = null

    fun init(context: Context, episodeDescriptor: String?, seasonEpisodeSummaryDescriptor: String?,
             scaledImageFormatWidth: Int) {
        registeredEpisodeDescriptor = episodeDescriptor
        registeredSeasonEpisodeSummaryDescriptor = seasonEpisodeSummaryDescriptor
        registeredPathPrefix = getDownloadsPath(context)
        // scaledImageFormatWidth is a dimension resource id, converted here to whole pixels for
        // the current display density.
        registeredMyDownloadsPixelWidth = context.resources.getDimensionPixelSize(scaledImageFormatWidth)
    }

    private fun getDownloadsPath(context: Context): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and app-internal
        // storage is used in that case.
        val placeForFiles = context.getExternalFilesDir(null) ?: context.filesDir
        return placeForFiles.absolutePath
    }

    /**
     * Works like ImageUtils.checkPutImage but builds the URL through
     * PageUiUtils.buildImageTypeUrl; it returns null when the map or the entry is missing.
     */
    private fun checkPutImage(images: Map<String, String>?, imageType: String): String? {
        var imageUrl: String? = null
        if (images != null && images[imageType] != null) {
            val type = ImageType.fromString(imageType)
            imageUrl = PageUiUtils.buildImageTypeUrl(type, images[imageType])
        }
        return imageUrl
    }

    private fun isTvShow(itemSummary: ItemSummary): Boolean {
        return (itemSummary.type == ItemSummary.TypeEnum.EPISODE
                || itemSummary.type == ItemSummary.TypeEnum.SHOW
                || itemSummary.type == ItemSummary.TypeEnum.SEASON)
    }

    /**
     * Formats season number, episode number and episode name, in that order. The season number
     * comes from the season object when present, otherwise from the item, and a null or empty name
     * becomes "". With a format "S%d E%d %s", season 2, episode 5 and name "Pilot" give "S2 E5
     * Pilot".
     */
    private fun getEpisodeMeta(itemDetail: ItemDetail, episodeFormatString: String): String? {
        return if (itemDetail.episodeName != null && itemDetail.episodeName!!.isNotEmpty()) {
            if (itemDetail.season != null) {
                String.format(episodeFormatString,
                        itemDetail.season!!.seasonNumber,
                        itemDetail.episodeNumber,
                        itemDetail.episodeName)
            } else {
                String.format(episodeFormatString,
                        itemDetail.seasonNumber,
                        itemDetail.episodeNumber,
                        itemDetail.episodeName)
            }
        } else {
            if (itemDetail.season != null) {
                String.format(episodeFormatString,
                        itemDetail.season!!.seasonNumber,
                        itemDetail.episodeNumber,
                        "")
            } else {
                String.format(episodeFormatString,
                        itemDetail.seasonNumber,
                        itemDetail.episodeNumber,
                        "")
            }
        }
    }

    /**
     * The item needs a season object, or the !! throws NullPointerException; the name slot is
     * always "".
     */
    private fun getSeasonEpisodeSummary(itemDetail: ItemDetail, summaryFormatString: String): String {
        return String.format(summaryFormatString,
                itemDetail.season!!.seasonNumber, itemDetail.episodeNumber, "")
    }

    @JvmStatic
    fun toPlaybackMediaMeta(item: ItemSummary, playbackUrl: String?, chainplayNextItem: ItemDetail?): PlaybackMediaMeta {
        val backgroundUrl = checkPutImage(item.images, "wallpaper")
        val associatedShow: PlaybackMediaMeta?
        var title: String? = item.title
        var expandedControllerImage: String? = null
        var episodeDescription: String? = null
        var seasonNumber = 0
        var episodeNumber = 0
        val classification: String?

        //detect the main image to display in the playback controller
        if (isTvShow(item)) {
            // Series items use the tile image for the expanded controller, while other items use
            // the poster.
            expandedControllerImage = checkPutImage(item.images, "tile")
            if (item is ItemDetail) {
                // For a detailed item, the series title replaces the item title when both the
                // season and its show are known.
                if (item.season != null && item.season!!.show != null) {
                    title = item.season!!.show!!.title
                }

                episodeDescription = if (registeredEpisodeDescriptor != null)
                    getEpisodeMeta(item, registeredEpisodeDescriptor!!)
                else
                    null

                // A detailed show, season or episode must carry an episode number and a season
                // number, either on its season or on itself, or the !! calls throw.
                if (item.season != null) {
                    seasonNumber = item.season!!.seasonNumber
                } else {
                    seasonNumber = item.seasonNumber!!
                }
                episodeNumber = item.episodeNumber!!

            }
            // The show's thumbnail prefers its tile image and falls back to wallpaper. The
            // matching ImageType is passed on, so the rebuilt download URL uses the same kind,
            // while the show's background is always its wallpaper.
            associatedShow = if (item is ItemDetail
                    && item.season != null
                    && item.season!!.show != null) {

                val show = item.season!!.show
                var showImageType: ImageType
                var showImageUrl: String?
                showImageType = ImageType.fromString("tile")
                showImageUrl = checkPutImage(show!!.images, "tile")
                if (showImageUrl == null) {
                    //use wallpaper image if tile not found
                    showImageType = ImageType.fromString("wallpaper")
                    showImageUrl = checkPutImage(show.images, "wallpaper")
                }

                PlaybackMediaMetaBuilder(show.id, show.path, true)
                        .withTitle(show.title)
                        .withDescription(show.shortDescription)
                        .withBackgroundImage(checkPutImage(show.images, "wallpaper"))
                        .withMyDownloadsTileImage(buildMyDownloadsImageTypeUrl(showImageUrl, showImageType))
                        .withMyDownloadsImageFilePath(registeredPathPrefix + File.separator + show.id + "_mydownloads.jpg")
                        .build()

            } else {
                null
            }
            // Only an ItemDetail gets a classification here; a plain summary of a series item gets
            // null.
            if (item is ItemDetail && item.classification != null) {
                classification = item.classification!!.name
            } else {
                classification = null
            }
        } else {
            // Non-series items keep season and episode numbers at 0 and have no associated show.
            expandedControllerImage = checkPutImage(item.images, "poster")
            associatedShow = null
            if (item.classification != null) {
                classification = item.classification!!.name
            } else {
                classification = null
            }
        }

        val miniControllerImage = checkPutImage(item.images, "square")
        val nextEpisodeItemId = chainplayNextItem?.id
        val nextEpisodeName = chainplayNextItem?.episodeName
        // The next item's values come from its tile image and from the registered format strings;
        // with no next item, all of them stay null.
        val imageUrl = if (chainplayNextItem != null) checkPutImage(chainplayNextItem.images, "tile") else null
        val nextEpDescription = if (chainplayNextItem != null && registeredEpisodeDescriptor != null) {
            getEpisodeMeta(chainplayNextItem, registeredEpisodeDescriptor!!)
        } else {
            null
        }
        val seasonEpisodeSummary = if (chainplayNextItem != null && registeredSeasonEpisodeSummaryDescriptor != null) {
            getSeasonEpisodeSummary(chainplayNextItem, registeredSeasonEpisodeSummaryDescriptor!!)
        } else {
            null
        }

        // Files are named after the item id inside the registered directory: with prefix "/d" and
        // id "7", the paths are "/d/7_mydownloads.jpg" and "/d/7_background.jpg". The download
        // thumbnail is the wallpaper URL rebuilt at the registered width.
        return PlaybackMediaMetaBuilder(item.id, item.path, isTvShow(item))
                .withTitle(title)
                .withDescription(item.shortDescription)
                .withDuration(item.duration)
                .withPlaybackUrl(playbackUrl)
                .withBackgroundImage(backgroundUrl)
                .withMyDownloadsTileImage(buildMyDownloadsImageTypeUrl(backgroundUrl, ImageType.fromString("wallpaper")))
                .withExpandedControllerImage(expandedControllerImage)
                .withMiniControllerImage(miniControllerImage)
                .withEpisodeDescription(episodeDescription)
                .withNextEpisodeItemId(nextEpisodeItemId)
                .withNextEpisodeName(nextEpisodeName)
                .withNextEpisodeDescription(nextEpDescription)
                .withNextSeasonEpisodeSummary(seasonEpisodeSummary)
                .withChainplayImage(imageUrl)
                .withAssociatedShow(associatedShow)
                .withSeasonNumber(seasonNumber)
                .withEpisodeNumber(episodeNumber)
                .withClassification(classification)
                .withMyDownloadsImageFilePath(registeredPathPrefix + File.separator + item.id + "_mydownloads.jpg")
                .withBackgroundImageFilePath(registeredPathPrefix + File.separator + item.id + "_background.jpg")
                .withIsEpisode(item.type == ItemSummary.TypeEnum.EPISODE)
                .withIsTrailer(item.type == ItemSummary.TypeEnum.TRAILER)
                .withCustomFields(item.customFields)
                .withCustomId(item.customId)
                .withSeasonId(item.seasonId)
                .build()
    }

    /**
     * Sets both width and originWidth to the registered pixel width before building, so all
     * download thumbnails share one size; a null URI gives null.
     */
    private fun buildMyDownloadsImageTypeUrl(url: String?, imageType: ImageType): String? {
        val image = Image(imageType, url)
        image.width = registeredMyDownloadsPixelWidth
        image.originWidth = registeredMyDownloadsPixelWidth
        val uri = image.buildUri()
        return uri?.toString()
    }
}
