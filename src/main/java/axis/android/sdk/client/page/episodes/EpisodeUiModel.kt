/*
 * Turns an ItemSummary into display-ready values for one episode entry, replacing missing text
 * with empty strings and missing numbers with zero. Only rectification and watchedStatus can
 * change after construction.
 */
package axis.android.sdk.client.page.episodes

import androidx.core.util.Pair
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.service.model.ClassificationSummary
import axis.android.sdk.service.model.ItemSummary

data class EpisodeUiModel(
    val itemSummary: ItemSummary,
    val isDescAvailable: Boolean,
    val isImgThumbnailAvailable: Boolean,
    var rectification: String? = null,
    var watchedStatus: Pair<Boolean, Int>? = null
) {
    companion object {
        private const val MAX_LINE_DESCRIPTION = 3
    }
    val description = itemSummary.shortDescription ?: ""
    val itemId: String = itemSummary.id
    val duration = itemSummary.duration ?: 0
    /**
     * Whole minutes by integer division, so a duration of 125 becomes 2.
     */
    val durationInMinutes = duration / 60
    val title = itemSummary.episodeName ?: ""
    val episodeNumber = itemSummary.episodeNumber ?: 0
    val episodeString = episodeNumber.toString()
    val seasonNumber = itemSummary.seasonNumber ?: 0
    val seasonString = seasonNumber.toString()
    val imageType = getEpisodeImageType()
    val maxLinesDescription = MAX_LINE_DESCRIPTION
    val images: Map<String, String> = itemSummary.images
    val watchPath = itemSummary.watchPath ?: ""
    val classification: ClassificationSummary? = itemSummary.classification
    /**
     * Season 2, title Pilot and episode 1 give "Play Season 2 Pilot Episode 1"; with both numbers
     * 0 the result is "Play Pilot ".
     */
    val contentDescription = "Play" + (if (seasonNumber == 0) " " else " Season $seasonString ") +
        title + (if (episodeNumber != 0) " Episode $episodeString" else " ")

    /**
     * Picks tile when images has that key, otherwise wallpaper, without checking that a wallpaper
     * entry exists.
     */
    private fun getEpisodeImageType(): ImageType {
        var type = ImageType.fromString("tile")
        if (!itemSummary.images.containsKey("tile")) {
            type = ImageType.fromString("wallpaper")
        }
        return type
    }
}
