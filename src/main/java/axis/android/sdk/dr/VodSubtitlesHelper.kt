package axis.android.sdk.dr

import axis.android.sdk.uicomponents.enums.ChromecastSubtitleTypeEnum

import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state, so one shared instance serves every caller.
 */
@Singleton
class VodSubtitlesHelper @Inject constructor() {

    /**
     * toggles DK / EN sub
     */
    fun toggleSubtitles(remoteMediaClient: RemoteMediaClient?, isDanishSubtitlesToggled: Boolean): PendingResult<RemoteMediaClient.MediaChannelResult>? {
        // When no track matches, the array is empty, and sending it clears all active tracks on
        // the receiver.
        val activeIds = getActiveMediaTrackIds(remoteMediaClient, isDanishSubtitlesToggled)
        // Null when there is no client, so nothing is sent.
        return remoteMediaClient?.setActiveMediaTracks(activeIds)
    }

    private fun getActiveMediaTrackIds(remoteMediaClient: RemoteMediaClient?, isDanishSubtitlesToggled: Boolean): LongArray {
        // A missing client, media info or track list gives an empty list.
        val mediaTracks = remoteMediaClient?.mediaInfo?.takeIf { remoteMediaClient != null }?.mediaTracks ?: listOf()
        // Danish picks the Danish subtitle track, otherwise the foreign-language one. Tracks match
        // by name, ignoring case, and only the first match is used.
        return findTrack(mediaTracks, if (isDanishSubtitlesToggled) ChromecastSubtitleTypeEnum.DANISH_LANGUAGE_SUBTITLES else ChromecastSubtitleTypeEnum.FOREIGN_LANGUAGE_SUBTITLES)?.let {
            longArrayOf(it.id)
        } ?: longArrayOf()
    }

    /**
     * returns the media track for a given video by enum
     */
    private fun findTrack(mediaTracks: List<MediaTrack>, chromecastSubtitleTypeEnum: ChromecastSubtitleTypeEnum): com.google.android.gms.cast.MediaTrack? = mediaTracks.firstOrNull { mediaTrack ->
        chromecastSubtitleTypeEnum.subtitleType.equals(mediaTrack.name, ignoreCase = true)
    }

    /**
     * states whether any of the subsequent subtitles are a match on the currently remote media client
     */
    fun isVodSubtitlesActive(remoteMediaClient: RemoteMediaClient?) = remoteMediaClient?.let {
        // Reads tracks from the media status, not from the client's own media info.
        val status = it.mediaStatus
        status
            ?.mediaInfo
            ?.let { mediaInfo ->
                val activeTrackIds = status.activeTrackIds
                // Active only if an active id points to a text track not named as foreign-language
                // subtitles. Missing status, info, tracks or ids all give false.
                mediaInfo.mediaTracks?.any { track ->
                     activeTrackIds?.any { trackId -> isActiveSubtitle(track, trackId) } == true
                }
            }
    } ?: false

    /**
     * finds if subtitles are active for a given track and id for subtitle type != foreign as default is null
     */
    private fun isActiveSubtitle(mediaTrack: MediaTrack, activeTrackId: Long) = activeTrackId == mediaTrack.id && mediaTrack.type == MediaTrack.TYPE_TEXT && !ChromecastSubtitleTypeEnum.FOREIGN_LANGUAGE_SUBTITLES.subtitleType.equals(mediaTrack.name, ignoreCase = true)
}
