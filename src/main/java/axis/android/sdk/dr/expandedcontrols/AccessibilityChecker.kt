package axis.android.sdk.dr.expandedcontrols

import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.content.itementry.VideoActions
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaTrack

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Finds which accessibility variants the item being cast offers, from its media files (looked up
 * by the "item_id" the sender put in the cast metadata) or from the cast media's tracks.
 */
@Singleton
class AccessibilityChecker @Inject constructor(private val videoActions: VideoActions) {

    /**
     * Live channels carry subtitles burnt in (a hardcoded-subtitle variant) and may offer DR Syn.
     */
    fun checkLiveAccessibility(mediaInfo: MediaInfo?): Single<LiveAccessibility> =
        getMediaFiles(mediaInfo).map { mediaFiles ->
            LiveAccessibility(
                hasSubtitles = mediaFiles.any { it.accessibilityType == AccessibilityTypeEnum.HARDCODED_SUBTITLE },
                hasDrSyn = mediaFiles.any { it.accessibilityType == AccessibilityTypeEnum.DR_SYN }
            )
        }

    fun checkVodAccessibility(mediaInfo: MediaInfo?): Single<List<MediaFile>> = getMediaFiles(mediaInfo)

    /**
     * Whether the cast media has a subtitle (text) track.
     */
    fun checkVodSubtitles(mediaInfo: MediaInfo?): Boolean =
        mediaInfo?.mediaTracks?.any { it.type == MediaTrack.TYPE_TEXT } == true

    private fun getMediaFiles(mediaInfo: MediaInfo?): Single<List<MediaFile>> {
        val itemId = mediaInfo?.metadata?.getString(KEY_ITEM_ID)
            ?: return Single.error(IllegalStateException("The cast media has no item id"))
        return videoActions.getVideosFree(ItemParams(itemId))
    }

    private val MediaFile.accessibilityType: AccessibilityTypeEnum?
        get() = AccessibilityTypeEnum.fromString(accessService)

    companion object {
        private const val KEY_ITEM_ID = "item_id"
    }
}
