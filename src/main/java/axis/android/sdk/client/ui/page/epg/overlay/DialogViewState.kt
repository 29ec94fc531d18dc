/*
 * Holds what the item overlay dialog displays for one schedule item; duration is in minutes, and
 * genres may be null.
 */
package axis.android.sdk.client.ui.page.epg.overlay

import axis.android.sdk.client.util.image.ImageType

data class DialogViewState(
    val imageType: ImageType,
    val images: MutableMap<String, String>,
    val title: String?,
    val episodeDescription: String?,
    val classificationRating: String?,
    val duration: Int?,
    val genres: List<String>?,
    val description: String?,
    val entitledToStream: Boolean,
)
