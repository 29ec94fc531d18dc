/*
 * Gathers stateless playback helpers that rank media files by resolution, build watch paths from
 * the "Watch" page route, turn errors thrown during a playback lookup into a PlaybackLookupState
 * or PlaybackErrorCode, copy schedule and summary models into ItemSummary and ItemDetail, map
 * content formats to ExoPlayer stream types, assemble a PlaybackHelper and set the controller hide
 * timeout. Error handling runs from getPlayBackLookupState into one of two private handlers chosen
 * by HTTP status and error code. The only field is a fixed resolution ranking, so the methods can
 * be called in any order.
 */
package axis.android.sdk.client.player.util

import android.content.Context
import android.text.TextUtils

import axis.android.sdk.client.base.network.NoConnectivityException
import axis.android.sdk.client.base.network.error.ErrorCodeAuthorization
import axis.android.sdk.client.base.network.util.NetworkUtils
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.itementry.ItemParams
import axis.android.sdk.client.player.PlaybackAuthorisationService
import axis.android.sdk.client.player.PlaybackErrorCode
import axis.android.sdk.client.player.PlaybackHelper
import axis.android.sdk.client.util.DeviceUtils
import axis.android.sdk.common.network.HttpResponseCode
import axis.android.sdk.common.playback.PlaybackLookupState
import axis.android.sdk.common.util.AccessibilityUtils
import axis.android.sdk.navigation.api.PageNavigator
import axis.android.sdk.service.model.ItemDetail
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.MediaFile
import axis.android.sdk.service.model.ScheduleItemSummary
import axis.android.sdk.service.model.ServiceError

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ui.PlayerView

import java.util.Locale

object PlayerUtils {

    /**
     * Position in this list is the rank: a later index is preferred, so EXTERNAL ranks lowest and
     * HD_4K highest.
     */
    private val resolutionPreferenceList = listOf(
        MediaFile.ResolutionEnum.EXTERNAL,
        MediaFile.ResolutionEnum.UNKNOWN,
        MediaFile.ResolutionEnum.SD,
        MediaFile.ResolutionEnum.HD_720,
        MediaFile.ResolutionEnum.HD_1080,
        MediaFile.ResolutionEnum.HD_4K)

    /**
     * Defines what the lowest resolution that we prefer over this one and what the highest resolution that we prefer over that.
     * By this, we should end up with the an ordered list on which file we should prefer in our playback.
     *
     * @param fileToCompare The file that you want to determine if more preferable than currentFile
     * @param currentFile The currently known best file.
     * @return Returns true if fileToCompare is more preferable than currentFile, otherwise false.
     */
    @JvmStatic
    fun isMediaFileMorePreferable(fileToCompare: MediaFile, currentFile: MediaFile): Boolean {

        // indexOf gives -1 for a resolution missing from the list, null included, so such a file
        // loses to any listed one. For example, HD_720 (index 3) against SD (index 2) gives true,
        // and equal resolutions give false.
        return resolutionPreferenceList.indexOf(fileToCompare.resolution) >
                resolutionPreferenceList.indexOf(currentFile.resolution)
    }

    @JvmStatic
    fun getWatchPath(path: String, pageNavigator: PageNavigator): String {
        // With no "Watch" route the input path is returned unchanged.
        val watchPage = pageNavigator.lookupPageRouteWithPath("Watch")
        return if (watchPage == null) {
            path
        } else if (!TextUtils.isEmpty(path)) {
            // The segment swapped is the second-to-last one of both the item path and the route
            // path. Splitting "/movie/123" gives ["", "movie", "123"], and index size-2 picks
            // "movie"; the path needs at least one "/" for that index to exist.
            val pathDetail = path.split("/")
            val pathDef = watchPage.path?.split("/")
            // A route with no path leaves partName null, and the next line turns that into "",
            // which empties the swapped segment.
            var partName = pathDef?.let { it[it.size - 2] }
            partName = partName ?: ""
            // Only the segment at that position is swapped; other segments keep their text. For
            // example, "/movie/123" becomes "/watch/123".
            pathDetail.toMutableList().also { it[it.size - 2] = partName }.joinToString("/")
        } else {
            // An empty path is returned as is rather than split.
            path
        }
    }

    @JvmStatic
    fun getLive2VodWatchPath(id: String?, pageNavigator: PageNavigator): String? {
        // Returns null when there is no "Watch" route, and the raw route path when it is empty.
        val watchPage = pageNavigator.lookupPageRouteWithPath("Watch")
        var path: String? = watchPage?.path
        if (watchPage != null && !TextUtils.isEmpty(path)) {
            // Every "{id}" placeholder in the route path is replaced; id!! throws if id is null
            // while the route has a non-empty path.
            path = path?.replace("{id}", id!!)
        }
        return path
    }

    @JvmStatic
    fun getEpisodePath(id: String?, pageNavigator: PageNavigator): String? {
        // Follows the same steps as getLive2VodWatchPath, so both return the same string for the
        // same id.
        var watchPage = pageNavigator.lookupPageRouteWithPath("Watch")
        var path = watchPage?.path
        if (watchPage != null && !TextUtils.isEmpty(path)) {
            path = path?.replace("{id}", id!!)
        }
        return path
    }

    @JvmStatic
    fun isLive2VodAsset(currentVideo: MediaFile?): Boolean {
        // True only when the file exists and its isStreamLive flag is set to true; a null flag
        // counts as false.
        return currentVideo != null &&
               currentVideo.isStreamLive != null &&
               currentVideo.isStreamLive!!
    }

    @JvmStatic
    fun createItemParams(id: String?, deliveryType: MediaFile.DeliveryTypeEnum): ItemParams {
        val itemParams = ItemParams(id)
        // Locale.ROOT keeps the lower-casing independent of the device language, so the delivery
        // value stays the same on every device.
        itemParams.delivery = arrayListOf(deliveryType.toString().lowercase(Locale.ROOT))
        // The requested resolution is fixed to HD_1080 whatever the delivery type.
        itemParams.resolution = MediaFile.ResolutionEnum.HD_1080.toString()
        return itemParams
    }

    @JvmStatic
    fun getPlayBackLookupState(throwable: Throwable): PlaybackLookupState {
        // The result pairs a ServiceError with its HttpResponseCode. A 403 with an error code is
        // mapped through PlaybackErrorCode, while any other status, or a 403 without a code, goes
        // to handleServiceErrors.
        val serviceErrorWithResponse = NetworkUtils.getServiceErrorWithResponse(throwable)
        if (serviceErrorWithResponse != null) {
            val serviceError = serviceErrorWithResponse.first
            if (serviceError != null) {
                if (serviceErrorWithResponse.second === HttpResponseCode.FORBIDDEN && serviceError.code != null) {
                    val errorCode = PlaybackErrorCode.fromInt(serviceError.code!!)
                    return handlePlaybackErrors(errorCode)
                } else
                    return handleServiceErrors(serviceErrorWithResponse.second, serviceError)
            }
        } else if (throwable is NoConnectivityException)
            // Only a throwable that yields no service error can be reported as OFFLINE.
            return PlaybackLookupState.OFFLINE

        // A pair whose ServiceError is null also ends here.
        return PlaybackLookupState.ERROR_UNKNOWN
    }

    @JvmStatic
    fun getPlaybackErrorCode(throwable: Throwable): PlaybackErrorCode? {
        // Returns a code only for a 403 response that carries an error code; every other case
        // gives null.
        val serviceErrorWithResponse = NetworkUtils.getServiceErrorWithResponse(throwable)
        if (serviceErrorWithResponse != null) {
            val serviceError = serviceErrorWithResponse.first
            if (serviceError?.code != null &&
                serviceErrorWithResponse.second === HttpResponseCode.FORBIDDEN) {
                val serviceErrorValue = serviceError.code!!
                return PlaybackErrorCode.fromInt(serviceErrorValue)
            }
        }
        return null
    }

    private fun handlePlaybackErrors(errorCode: PlaybackErrorCode): PlaybackLookupState {
        // Codes with no explicit branch are reported as FILE_NOT_FOUND, the same state as
        // NO_MATCHED_FILES.
        return when (errorCode) {
            PlaybackErrorCode.RATING_RESTRICTION -> PlaybackLookupState.PIN_REQUESTED
            PlaybackErrorCode.NO_MATCHED_FILES -> PlaybackLookupState.FILE_NOT_FOUND
            PlaybackErrorCode.INVALID_ENTITLEMENT, PlaybackErrorCode.NO_ENTITLEMENT -> PlaybackLookupState.ERROR_NO_VALID_ENTITLEMENT
            else -> PlaybackLookupState.FILE_NOT_FOUND
        }
    }

    private fun handleServiceErrors(httpResponseCode: HttpResponseCode,
                                    serviceError: ServiceError): PlaybackLookupState {
        return when (httpResponseCode) {
            // For INVALID_ACCESS_TOKEN a missing code asks for a PIN, code 4 maps to
            // ERROR_PIN_INCORRECT, and any other code is unknown.
            HttpResponseCode.INVALID_ACCESS_TOKEN -> if (serviceError.code == null) {
                PlaybackLookupState.PIN_REQUESTED
            } else {
                if (serviceError.code == 4) {
                    PlaybackLookupState.ERROR_PIN_INCORRECT
                } else {
                    PlaybackLookupState.ERROR_UNKNOWN
                }
            }
            // Any status other than INVALID_ACCESS_TOKEN or FORBIDDEN maps to ERROR_UNKNOWN.
            HttpResponseCode.FORBIDDEN -> if (serviceError.code != null &&
                             serviceError.code == ErrorCodeAuthorization.ACCESS_TOKEN_EXPIRED.value) {
                PlaybackLookupState.PIN_REQUESTED
            } else {
                PlaybackLookupState.ERROR_UNKNOWN
            }
            else -> PlaybackLookupState.ERROR_UNKNOWN
        }
    }

    @JvmStatic
    fun mapItemSummaryFromSchedule(scheduleItemSummary: ScheduleItemSummary?): ItemSummary {
        // A null schedule item yields a new ItemSummary with none of these fields set; description
        // is copied into shortDescription.
        val itemSummary = ItemSummary()
        if (scheduleItemSummary != null) {
            itemSummary.id = scheduleItemSummary.id
            itemSummary.path = scheduleItemSummary.path
            itemSummary.type = convertScheduleItemTypeToItemSummaryType(scheduleItemSummary)
            itemSummary.watchPath = scheduleItemSummary.watchPath
            itemSummary.title = scheduleItemSummary.title
            itemSummary.shortDescription = scheduleItemSummary.description
            itemSummary.seasonNumber = scheduleItemSummary.seasonNumber
            itemSummary.episodeNumber = scheduleItemSummary.episodeNumber
            itemSummary.broadcastChannel = scheduleItemSummary.broadcastChannel
            itemSummary.images = scheduleItemSummary.images
        }
        return itemSummary
    }

    @JvmStatic
    fun mapItemDetailFromItemSummary(itemSummary: ItemSummary): ItemDetail {
        // Copies field by field; fields not listed here keep whatever a new ItemDetail holds.
        val itemDetail = ItemDetail()
        itemDetail.id = itemSummary.id
        itemDetail.seasonId = itemSummary.seasonId
        itemDetail.path = itemSummary.path
        itemDetail.title = itemSummary.title
        itemDetail.type = itemSummary.type
        itemDetail.shortDescription = itemSummary.shortDescription
        itemDetail.seasonNumber = itemSummary.seasonNumber
        itemDetail.episodeNumber = itemSummary.episodeNumber
        itemDetail.broadcastChannel = itemSummary.broadcastChannel
        itemDetail.images = itemSummary.images
        itemDetail.watchPath = itemSummary.watchPath
        itemDetail.customFields = itemSummary.customFields
        return itemDetail
    }

    @JvmStatic
    fun mapItemDetailFromSchedule(scheduleItemSummary: ScheduleItemSummary): ItemDetail {
        // Goes through mapItemSummaryFromSchedule, which never sets seasonId or customFields, so
        // the copies of those two fields get whatever a new ItemSummary holds.
        val summary = mapItemSummaryFromSchedule(scheduleItemSummary)
        val itemDetail = ItemDetail()
        itemDetail.id = summary.id
        itemDetail.seasonId = summary.seasonId
        itemDetail.path = summary.path
        itemDetail.title = summary.title
        itemDetail.type = summary.type
        itemDetail.shortDescription = summary.shortDescription
        itemDetail.seasonNumber = summary.seasonNumber
        itemDetail.episodeNumber = summary.episodeNumber
        itemDetail.broadcastChannel = summary.broadcastChannel
        itemDetail.images = summary.images
        itemDetail.watchPath = summary.watchPath
        itemDetail.customFields = summary.customFields
        return itemDetail
    }

    /**
     * return exo player stream type (hls and dash) for content type format
     */
    @JvmStatic
    fun getStreamTypeForFormat(format: String?): Int {
        // Both MIME-style names for HLS and for DASH are accepted; null or unlisted formats fall
        // through to 4, the same value used for mp4 and webm.
        if (format != null)
            when (format) {
                "video/mp4", "video/webm" -> return 4
                "video/hls" -> return C.TYPE_HLS
                "video/mpd" -> return C.TYPE_DASH
                "application/x-mpegURL" -> return C.TYPE_HLS
                "application/dash+xml" -> return C.TYPE_DASH
            }
        return 4
    }

    @JvmStatic
    fun createPlaybackHelper(context: Context, contentActions: ContentActions): PlaybackHelper {
        // The same ContentActions instance goes to both the authorisation service and the helper,
        // and the device name and ID are read from the given context.
        return PlaybackHelper(
            PlaybackAuthorisationService(
                DeviceUtils.getDeviceName(context), //Device name
                DeviceUtils.getDeviceID(context),
                contentActions), contentActions)
    }

    @JvmStatic
    fun convertScheduleItemTypeToItemSummaryType(scheduleItemSummary: ScheduleItemSummary?): ItemSummary.TypeEnum? {
        var type : ItemSummary.TypeEnum? = null
        // A null schedule item or type gives null; each listed constant maps to the ItemSummary
        // constant of the same name, and any other type also leaves null.
        if (scheduleItemSummary?.type != null)
        when (scheduleItemSummary.type) {
            ScheduleItemSummary.TypeEnum.EPISODE -> type = ItemSummary.TypeEnum.EPISODE
            ScheduleItemSummary.TypeEnum.TRAILER -> type = ItemSummary.TypeEnum.TRAILER
            ScheduleItemSummary.TypeEnum.CHANNEL -> type = ItemSummary.TypeEnum.CHANNEL
            ScheduleItemSummary.TypeEnum.LINK -> type = ItemSummary.TypeEnum.LINK
            ScheduleItemSummary.TypeEnum.SHOW -> type = ItemSummary.TypeEnum.SHOW
            ScheduleItemSummary.TypeEnum.MOVIE -> type = ItemSummary.TypeEnum.MOVIE
            ScheduleItemSummary.TypeEnum.SEASON -> type = ItemSummary.TypeEnum.SEASON
            ScheduleItemSummary.TypeEnum.PROGRAM -> type = ItemSummary.TypeEnum.PROGRAM
            ScheduleItemSummary.TypeEnum.CUSTOMASSET -> type = ItemSummary.TypeEnum.CUSTOMASSET
            else -> {}
        }
        return type
    }

    @JvmStatic
    fun setControllerShowTimeoutMs(playerView: PlayerView) {
        val context = playerView.context
        // In ExoPlayer a timeout of 0 or less stops the controller from hiding by itself, so
        // controls stay up while TalkBack is on or while the player is paused.
        val controlsHideTime =
            if (AccessibilityUtils.isTalkBackOn(context)) {
                0
            } else {
                // A null player makes this comparison false, so a view without a player gets the
                // 4000 ms timeout.
                if (playerView.player?.isPlaying == false) {
                    0
                } else
                    4000
            }
        playerView.controllerShowTimeoutMs = controlsHideTime
    }
}
