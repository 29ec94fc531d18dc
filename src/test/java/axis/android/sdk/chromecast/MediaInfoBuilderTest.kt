/*
 * Robolectric tests of MediaInfoBuilder. buildMediaMeta turns a DRChromecastMetadata VOD item,
 * with optional DrCastingParams, into a buffered MediaInfo. buildLinearMediaMeta turns a built
 * PlaybackMediaMeta channel into a live one. The assertions read the content id, stream type,
 * duration, content type, metadata strings, images and customData of the result.
 */
package axis.android.sdk.chromecast

import android.app.Application
import android.net.Uri
import axis.android.sdk.common.playback.model.PlaybackMediaMetaBuilder
import axis.android.sdk.common.util.MediaFormat
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.DrCastingParams
import axis.android.sdk.dr.getMainImage
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the receiver is sent for a VOD item and for a live channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaInfoBuilderTest {

    /**
     * No media format is set here, so this item exercises the default content type.
     */
    private fun vod() = DRChromecastMetadata("vod-1", "session", "tv", "1.0").apply {
        title = "Stormen"; description = "Film"; episodeDescription = "Afsnit 2"; duration = 90
    }

    /**
     * Fails the test through the non-null assertions when the builder returns null or no metadata.
     */
    private fun subtitle(info: MediaInfo?) = info!!.metadata!!.getString(MediaMetadata.KEY_SUBTITLE)

    @Test
    fun vodItemIsBufferedUnderItsIdWithDurationInMillisAndAccessService() {
        val info = MediaInfoBuilder.buildMediaMeta(vod(), DrCastingParams(AccessibilityTypeEnum.SIGN_LANGUAGE, 0, 0))!!

        assertEquals("vod-1", info.contentId)
        assertEquals(MediaInfo.STREAM_TYPE_BUFFERED, info.streamType)
        // The item's duration of 90 becomes 90_000, that is, 90 × 1000.
        assertEquals(90_000L, info.streamDuration)
        // An item with no format set gets the MP4 content type.
        assertEquals(MediaFormat.MP4.contentType, info.contentType)
        assertEquals("vod-1", info.metadata!!.getString(MediaInfoBuilder.ITEM_ID))
        assertEquals("Stormen", info.metadata!!.getString(MediaMetadata.KEY_TITLE))
        assertEquals("SignLanguage", info.customData!!.getString(MediaInfoBuilder.ACCESS_SERVICE))
        // Without casting params the access service key is absent rather than empty, and a null
        // item yields null.
        assertFalse(MediaInfoBuilder.buildMediaMeta(vod())!!.customData!!.has(MediaInfoBuilder.ACCESS_SERVICE))
        assertNull(MediaInfoBuilder.buildMediaMeta(null))
    }

    @Test
    fun subtitleIsEpisodeDescriptionForShowsDescriptionOtherwiseAndEmptyForLive() {
        val show = vod().apply { isTvShow = true; mediaFormat = MediaFormat.DASH }

        assertEquals("Film", subtitle(MediaInfoBuilder.buildMediaMeta(vod())))
        // For a show the subtitle is the episode description ("Afsnit 2") instead of the
        // description ("Film").
        assertEquals("Afsnit 2", subtitle(MediaInfoBuilder.buildMediaMeta(show)))
        // A live item gets an empty subtitle even though its description is set.
        assertEquals("", subtitle(MediaInfoBuilder.buildMediaMeta(vod().apply { isLive = true })))
        assertEquals(MediaFormat.DASH.contentType, MediaInfoBuilder.buildMediaMeta(show)!!.contentType)
    }

    @Test
    fun liveChannelIsLiveUnderItsPlaybackUrlWithImagesInControllerOrder() {
        val channel = PlaybackMediaMetaBuilder("dr1", "/kanal/dr1", false).withTitle("DR1")
            .withPlaybackUrl("https://live.example/dr1.m3u8").withMediaFormat(MediaFormat.HLS)
            .withBackgroundImage("https://img.example/bg").withThumbnailImage("https://img.example/mini")
        val info = MediaInfoBuilder.buildLinearMediaMeta(channel.build())

        // For a channel the content id is the playback URL, not the id "dr1".
        assertEquals("https://live.example/dr1.m3u8", info.contentId)
        assertEquals(MediaInfo.STREAM_TYPE_LIVE, info.streamType)
        // A live channel carries MediaInfo.UNKNOWN_DURATION instead of a computed duration.
        assertEquals(MediaInfo.UNKNOWN_DURATION, info.streamDuration)
        assertEquals(MediaFormat.HLS.contentType, info.contentType)
        assertEquals("", subtitle(info))
        // Without a foreground image the background stands in for the expanded controller.
        assertEquals(listOf("https://img.example/bg", "https://img.example/bg", "https://img.example/mini"),
            info.metadata!!.images.map { it.url.toString() })

        // Once a foreground image is given, getMainImage returns it instead of the background.
        val withForeground = MediaInfoBuilder.buildLinearMediaMeta(channel.withForegroundImage("https://img.example/fg").build())
        assertEquals(Uri.parse("https://img.example/fg"), withForeground.metadata!!.getMainImage())

        val noBackground = PlaybackMediaMetaBuilder("dr2", "/kanal/dr2", false).withPlaybackUrl("https://live.example/dr2.m3u8")
            .withForegroundImage("https://img.example/fg").build()
        // Without a background image no images are attached at all, even though a foreground image
        // is set.
        assertTrue(MediaInfoBuilder.buildLinearMediaMeta(noBackground).metadata!!.images.isEmpty())
    }
}
