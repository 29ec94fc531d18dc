/*
 * Robolectric tests of the cast sender side. The Receiver subclass of RemoteMediaClient records
 * loads, queue appends and active track ids instead of reaching a device. ChromecastHelper comes
 * from ChromecastHelper_Factory.newInstance with a fixed token provider and a proxied media
 * context, whose relay feeds the chain-play events. Each test pushes input through the helper or a
 * utility, then checks what the Receiver recorded or what the utility returned.
 */
package axis.android.sdk.chromecast

import android.app.Application
import android.widget.TextView
import androidx.core.util.Pair
import axis.android.sdk.chromecast.ChromecastMediaContext.ChromeCastMediaEvent
import axis.android.sdk.common.playback.model.PlaybackMediaMeta
import axis.android.sdk.dr.ChromecastTokensProvider
import axis.android.sdk.dr.DRChromecastMetadata
import axis.android.sdk.dr.DrCastingParams
import axis.android.sdk.dr.VodSubtitlesHelper
import axis.android.sdk.service.model.AccessToken
import axis.android.sdk.service.model.TimeCodes
import axis.android.sdk.uicomponents.enums.AccessibilityTypeEnum
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.internal.zzah
import com.google.android.gms.common.api.PendingResult
import com.jakewharton.rxrelay2.PublishRelay
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Chain-play queueing, loads, binge-marker skipping and subtitle toggling on the cast controls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CastControlsRulesTest {

    /** The receiver end: records what the sender asks of it. */
    private class Receiver(private val media: MediaInfo? = null) : RemoteMediaClient(zzah(null)) {
        /**
         * Loads are kept with their options in call order, so a test can require exactly one load
         * with single().
         */
        val loads = ArrayList<kotlin.Pair<MediaInfo, MediaLoadOptions>>()
        val queued = ArrayList<MediaQueueItem>()
        var activeTracks: LongArray? = null
        override fun getMediaInfo() = media
        override fun load(mediaInfo: MediaInfo, options: MediaLoadOptions): PendingResult<MediaChannelResult>? {
            // Returns null because no test reads the pending result.
            loads += mediaInfo to options; return null
        }
        override fun queueAppendItem(item: MediaQueueItem, customData: JSONObject?): PendingResult<MediaChannelResult>? {
            queued += item; return null
        }
        override fun setActiveMediaTracks(ids: LongArray): PendingResult<MediaChannelResult>? {
            activeTracks = ids; return null
        }
    }

    /**
     * The tests assert right after accept, so they rely on the helper reacting to relay events on
     * the accepting thread.
     */
    private val relay = PublishRelay.create<Pair<ChromeCastMediaEvent, PlaybackMediaMeta>>()

    private fun newHelper(account: AccessToken? = null) = ChromecastHelper_Factory.newInstance(
        RuntimeEnvironment.getApplication(),
        object : ChromecastTokensProvider {
            override val accountToken = account
            override val profileToken: AccessToken? = null
        },
        null, VodSubtitlesHelper())

    /**
     * A dynamic proxy implements ChromecastMediaContext. Only getMediaEventRelay and
     * getPreloadTime answer, and every other method returns null, which throws when the method's
     * return type is primitive.
     */
    private fun mediaContext(preloadTime: Int) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ChromecastMediaContext::class.java)
    ) { _, method, _ ->
        when (method.name) { "getMediaEventRelay" -> relay; "getPreloadTime" -> preloadTime; else -> null }
    } as ChromecastMediaContext

    /**
     * Every item shares the session id "session-1", which load forwards as sessionId.
     */
    private fun vod(id: String) = DRChromecastMetadata(id, "session-1", "androidtv", "2.0").apply { duration = 60 }

    @Test
    fun readyChainplayItemIsAppendedToTheReceiverQueueWithThePreloadTime() {
        val helper = newHelper()
        helper.setChromecastMediaContext(mediaContext(preloadTime = 15))
        val receiver = Receiver()
        helper.setRemoteMediaClient(receiver)

        // An INVALIDATE event appends nothing; the append below comes only from
        // CHAINPLAY_ITEM_READY.
        relay.accept(Pair(ChromeCastMediaEvent.INVALIDATE, vod("next-0")))
        assertTrue(receiver.queued.isEmpty())

        relay.accept(Pair(ChromeCastMediaEvent.CHAINPLAY_ITEM_READY, vod("next-1")))
        val item = receiver.queued.single()
        assertEquals("next-1", item.media!!.contentId)
        assertTrue(item.autoplay)
        // The context's preload time of 15 reaches the queue item as 15.0, and the item is set to
        // autoplay.
        assertEquals(15.0, item.preloadTime, 0.0)
    }

    @Test
    fun loadSendsTheItemWithTokensCountdownAndResumePoint() {
        // Only an account token is given; the provider's profile token is null.
        val account = AccessToken().value("acc-token").refreshable(true).type(AccessToken.TypeEnum.USERACCOUNT)
        val helper = newHelper(account)
        val receiver = Receiver()
        helper.setRemoteMediaClient(receiver)

        helper.load(vod("vod-1"), DrCastingParams(AccessibilityTypeEnum.AUDIO_DESCRIPTION, 125L, 12_500))

        val (media, options) = receiver.loads.single()
        assertEquals("vod-1", media.contentId)
        // AUDIO_DESCRIPTION from the casting params appears in the media's customData as
        // "AudioDescription".
        assertEquals("AudioDescription", media.customData!!.getString("accessService"))
        assertTrue(options.autoplay)
        // The resume point of 125 passes unchanged into playPosition.
        assertEquals(125L, options.playPosition)
        val data = options.customData!!
        // The countdown is given as 12_500 in the params and arrives as 12.
        assertEquals(12, data.getInt("chainPlayCountdown"))
        assertEquals("", data.getString("userId"))
        assertEquals("session-1", data.getString("sessionId"))
        // A null profile token leaves its key out entirely. A missing user id and a missing
        // expiration date are sent as empty strings instead.
        assertFalse(data.has("profileToken"))
        val token = data.getJSONObject("accountToken")
        assertEquals("acc-token", token.getString("value"))
        assertEquals("UserAccount", token.getString("type"))
        // The scope "Catalog" is sent even though the AccessToken built above sets no scope.
        assertEquals("Catalog", token.getString("scope"))
        assertEquals("", token.getString("expirationDate"))
    }

    @Test
    fun bingeMarkerEndingSoonestComesFirstAndExpiredOrSkippedOnesAreGone() {
        fun code(type: String, start: Int, end: Int) = TimeCodes().timeCodeType(type).startTime(start).endTime(end)
        val intro = code("Intro", 0, 30)
        val summary = code("summary", 20, 40)
        val credits = code("EndCredit", 100, 120)
        // Passed out of order; the lookups below show the list ordered by end time: intro (30),
        // summary (40), credits (120).
        BingeMarkerUtility.updateTimeCodeList(arrayListOf(credits, summary, intro))

        // At 10, intro (0–30) is first and has not ended.
        assertSame(intro, BingeMarkerUtility.getTimeCode(10))
        // At 30, intro's end is reached, so it counts as expired and summary comes first.
        assertSame(summary, BingeMarkerUtility.getTimeCode(30))
        // Intro stays gone even at 5, so the lookup at 30 removed it from the list rather than
        // skipping it.
        assertSame(summary, BingeMarkerUtility.getTimeCode(5))
        BingeMarkerUtility.removeTimeCodeFromArray(summary)
        // Credits is returned at 5 although it starts at 100, so only end times decide the pick.
        assertSame(credits, BingeMarkerUtility.getTimeCode(5))
        // At 120, credits' end is reached, and nothing remains.
        assertNull(BingeMarkerUtility.getTimeCode(120))

        val button = TextView(RuntimeEnvironment.getApplication())
        // At its end time of 40, summary still reports visible and sets the summary title on the
        // button.
        assertTrue(BingeMarkerUtility.shouldBingeMarkerButtonVisible(summary, 40, button))
        assertEquals(button.context.getString(R.string.ec_skip_summary_title), button.text.toString())
        assertFalse(BingeMarkerUtility.shouldBingeMarkerButtonVisible(intro, 31, button))
        assertFalse(BingeMarkerUtility.shouldBingeMarkerButtonVisible(credits, 110, button))
        // After the two false calls the label is the intro title, so a call that returns false can
        // still change the text.
        assertEquals(button.context.getString(R.string.ec_skip_intro_title), button.text.toString())
    }

    @Test
    fun subtitleToggleActivatesTheDanishOrForeignTrackByName() {
        fun track(id: Long, name: String) = MediaTrack.Builder(id, MediaTrack.TYPE_TEXT).setName(name).build()
        val receiver = Receiver(MediaInfo.Builder("vod-1").setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMediaTracks(listOf(track(1, "Fremmedsprogstekster"), track(2, "DANSK"), track(3, "Dansk"))).build())
        val subtitles = VodSubtitlesHelper()

        // Turning on picks id 2, named "DANSK", although id 3, named "Dansk", is also present;
        // turning off picks id 1.
        subtitles.toggleSubtitles(receiver, true)
        assertArrayEquals(longArrayOf(2), receiver.activeTracks)
        subtitles.toggleSubtitles(receiver, false)
        assertArrayEquals(longArrayOf(1), receiver.activeTracks)

        val noTracks = Receiver(MediaInfo.Builder("vod-2").setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).build())
        subtitles.toggleSubtitles(noTracks, true)
        // With no tracks, an empty id array is still sent, since activeTracks starts as null.
        assertArrayEquals(longArrayOf(), noTracks.activeTracks)
    }
}
