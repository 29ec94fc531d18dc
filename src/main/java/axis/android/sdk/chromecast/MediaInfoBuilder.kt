/*
 * Turns playback metadata into Cast SDK MediaInfo objects and custom-data JSON for a Cast
 * receiver. buildMediaMeta builds a buffered, on-demand item keyed by item id, with title, a
 * subtitle chosen from show and live flags, images and an accessibility entry in its custom data.
 * buildLinearMediaMeta builds a live item keyed by the playback URL with unknown duration.
 * getCustomDataJson separately assembles sender, session, consent and token fields, nesting each
 * token through getTokenJson. The private helpers are shared by both builders and hold no state.
 */
package axis.android.sdk.chromecast

import android.net.Uri

import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.DrCastingParams
import axis.android.sdk.service.model.AccessToken

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.common.images.WebImage

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

object MediaInfoBuilder {
    private const val TAG = "MediaInfoBuilder"
    /**
     * Public key under which the item id is stored in MediaMetadata, so other code can read it
     * back with the same constant.
     */
    const val ITEM_ID = "item_id"
    private const val ITEM_SENDER_DEVICE_TYPE = "senderDeviceType"
    private const val ITEM_SENDER_APP_VERSION = "senderAppVersion"
    private const val ITEM_SESSION_ID = "sessionId"
    private const val CONSENT = "consent"
    private const val ITEM_USER_ID = "userId"
    private const val TOKEN_VALUE = "value"
    private const val TOKEN_TYPE = "type"
    private const val TOKEN_SCOPE = "scope"
    private const val TOKEN_SCOPE_CATALOG = "Catalog"
    private const val TOKEN_REFRESHABLE = "refreshable"
    private const val TOKEN_EXPIRATION_DATE = "expirationDate"
    private const val TOKEN_ACCOUNT = "accountToken"
    private const val TOKEN_PROFILE = "profileToken"
    private const val CHAIN_PLAY_COUNTDOWN = "chainPlayCountdown"
    private const val SHOW_DEBUG_OVERLAY = "showDebugOverlay"
    const val ACCESS_SERVICE = "accessService"

    @JvmStatic
    fun buildMediaMeta(
        metadata: DRChromecastMetadata? = null,
        castingParams: DrCastingParams? = null
    ): MediaInfo? {
        // A null metadata gives null, and so does a JSONException while building custom data; that
        // exception is logged, not thrown.
        if (metadata != null) {
            val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
            mediaMetadata.putString(ITEM_ID, metadata.itemId)
            mediaMetadata.putString(MediaMetadata.KEY_TITLE, metadata.title)
            val subtitle = getSubtitle(metadata)
            if (subtitle != null) {
                mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle)
            }
            addImagesToMediaMetadata(mediaMetadata, metadata)

            try {
                val customData = JSONObject()
                // If castingParams or its accessibility is null, JSONObject.put with a null value
                // stores nothing, so the accessService key is simply absent.
                customData.put(ACCESS_SERVICE, castingParams?.accessibility?.accessibilityType)
                val streamDuration: Long = getStreamDuration(metadata)
                // On-demand items use the item id as content id, while buildLinearMediaMeta uses
                // the playback URL.
                return MediaInfo.Builder(metadata.itemId)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType(getContentType(metadata))
                    .setMetadata(mediaMetadata)
                    .setStreamDuration(streamDuration)
                    .setCustomData(customData)
                    .build()
            } catch (e: JSONException) {
                AxisLogger.instance()
                    .e(TAG, "Failed to add custom data to the json object", e)
            }
        }
        return null
    }

    /**
     * Returns null only when a put throws JSONException. A null token leaves its key out, because
     * getTokenJson returns null and put with null stores nothing.
     */
    @JvmStatic
    fun getCustomDataJson(
        metadata: DRChromecastMetadata, accountToken: AccessToken?, profileToken: AccessToken?,
        chainPlayCountdown: Int, showDebugOverlay: Boolean
    ): JSONObject? {
        try {
            val customData = JSONObject()
            // The user id is always sent as an empty string.
            customData.put(ITEM_USER_ID, "")
            customData.put(TOKEN_ACCOUNT, getTokenJson(accountToken))
            customData.put(TOKEN_PROFILE, getTokenJson(profileToken))
            customData.put(ITEM_SENDER_DEVICE_TYPE, metadata.deviceType)
            customData.put(ITEM_SENDER_APP_VERSION, metadata.appVersion)
            customData.put(ITEM_SESSION_ID, metadata.sessionId)
            // Integer division truncates, so a countdown of 5500 is sent as 5.
            customData.put(CHAIN_PLAY_COUNTDOWN, chainPlayCountdown / 1000)
            customData.put(SHOW_DEBUG_OVERLAY, showDebugOverlay)
            customData.put(CONSENT, metadata.consent)
            return customData
        } catch (e: JSONException) {
            AxisLogger.instance().e(TAG, "Failed to add custom data to the json object", e)
        }
        return null
    }

    /**
     * The scope is always sent as Catalog, whatever the token itself holds; a null token or a JSON
     * failure gives null.
     */
    @JvmStatic
    private fun getTokenJson(accessToken: AccessToken?): JSONObject? {
        if (accessToken != null) {
            try {
                val token = JSONObject()
                token.put(TOKEN_EXPIRATION_DATE, getExpirationDateString(accessToken))
                token.put(TOKEN_REFRESHABLE, accessToken.refreshable)
                token.put(TOKEN_SCOPE, TOKEN_SCOPE_CATALOG)
                token.put(TOKEN_TYPE, accessToken.type)
                token.put(TOKEN_VALUE, accessToken.value)
                return token
            } catch (e: JSONException) {
                AxisLogger.instance().e(TAG, "Failed to add token to the json object", e)
            }
        }
        return null
    }

    /**
     * An empty string stands for a missing expiration date; otherwise the date's own toString form
     * is used.
     */
    private fun getExpirationDateString(token: AccessToken): String {
        if (token.expirationDate != null) {
            return token.expirationDate.toString()
        }
        return ""
    }

    /**
     * Live items always get an empty subtitle, no custom data and UNKNOWN_DURATION.
     */
    @JvmStatic
    fun buildLinearMediaMeta(metadata: PlaybackMediaMeta): MediaInfo {
        val mediaMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
        mediaMetadata.putString(ITEM_ID, metadata.itemId)
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, metadata.title)
        mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, "")
        addImagesToMediaMetadata(mediaMetadata, metadata)

        return MediaInfo.Builder(metadata.playbackUrl)
            .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
            .setContentType(getContentType(metadata))
            .setMetadata(mediaMetadata)
            .setStreamDuration(MediaInfo.UNKNOWN_DURATION)
            .build()
    }

    /**
     * A missing media format falls back to MP4's content type.
     */
    private fun getContentType(metadata: PlaybackMediaMeta): String {
        var mediaFormat = metadata.mediaFormat
        if (mediaFormat == null) {
            mediaFormat = MediaFormat.MP4
        }
        return mediaFormat.contentType
    }

    /**
     * The duration is read as seconds: a duration of 90 gives 90000 milliseconds.
     */
    private fun getStreamDuration(metadata: PlaybackMediaMeta): Long {
        return TimeUnit.SECONDS.toMillis(metadata.duration.toLong())
    }

    /**
     * Images are added only when a background URL exists. The order is background, then the
     * expanded-controller image or the background again in its place, then the mini-controller
     * image if set. So the list holds two or three entries or none, and without a background the
     * other URLs are ignored.
     */
    private fun addImagesToMediaMetadata(
        mediaMetadata: MediaMetadata,
        metadata: PlaybackMediaMeta
    ) {
        val backgroundUrl = metadata.backgroundImageUrl
        val expandedControllerUrl = metadata.expandedControllerImageUrl
        val miniControllerUrl = metadata.miniControllerImageUrl
        if (backgroundUrl != null) {
            mediaMetadata.addImage(WebImage(Uri.parse(backgroundUrl)))
            if (expandedControllerUrl != null) {
                mediaMetadata.addImage(WebImage(Uri.parse(expandedControllerUrl)))
            } else {
                mediaMetadata.addImage(WebImage(Uri.parse(backgroundUrl)))
            }
            if (miniControllerUrl != null) {
                mediaMetadata.addImage(WebImage(Uri.parse(miniControllerUrl)))
            }
        }
    }

    /**
     * TV shows use the episode description, other non-live items use the description, and live
     * items get an empty string. The result is null only when the chosen description is null, and
     * then buildMediaMeta skips the subtitle key.
     */
    private fun getSubtitle(metadata: PlaybackMediaMeta): String? {
        return if (metadata.isTvShow) {
            metadata.episodeDescription
        } else if (!metadata.isLive) {
            metadata.description
        } else {
            ""
        }
    }
}
