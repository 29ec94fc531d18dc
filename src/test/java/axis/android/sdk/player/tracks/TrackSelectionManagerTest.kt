/*
 * Drives TrackSelectionManager's two pickers with real ListViews. populateTrackInfo fills the
 * audio and subtitle lists from a TrackGroupArray and the current TrackSelectionArray. A click on
 * a row changes the manager's track selector and calls the close action. The fixture has two audio
 * groups (Danish unlabelled, English labelled) and two text groups (Danish, and one with no
 * language). The last test first lets the selector map the groups to three fake renderers, since
 * overrides are keyed by renderer index and that renderer's track groups.
 */
package axis.android.sdk.player.tracks

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.player.R
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.FixedTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.MimeTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The audio / subtitle pickers: which tracks they list, which row is marked, what a click selects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackSelectionManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val inflater = LayoutInflater.from(context)
    private val audioList = ListView(context)
    private val subtitleList = ListView(context)
    /**
     * Counts calls of the close action handed to the manager.
     */
    private var closed = 0
    private val onClose = Action { closed++ }

    private fun format(id: String, mime: String, language: String?, label: String? = null) =
        Format.Builder().setId(id).setSampleMimeType(mime).setLanguage(language).setLabel(label).build()

    private val audioDa = format("a-da", MimeTypes.AUDIO_AAC, "da")
    private val audioEn = format("a-en", MimeTypes.AUDIO_AAC, "en", "English 5.1")
    private val groups = TrackGroupArray(
        TrackGroup(audioDa), TrackGroup(audioEn),
        TrackGroup(format("CcDa", MimeTypes.TEXT_VTT, "da")), TrackGroup(format("CcXx", MimeTypes.TEXT_VTT, null)))

    /**
     * Row texts skip position 0, the list's header view, so they start at the first adapter item.
     */
    private fun rows(list: ListView) = (1 until list.adapter.count).map { list.getItemAtPosition(it).toString() }

    /**
     * A row counts as marked when its track_selected view is visible; only the wrapped adapter is
     * read, so the header is left out.
     */
    private fun marked(list: ListView) = (list.adapter as HeaderViewListAdapter).wrappedAdapter.let { adapter ->
        (0 until adapter.count).filter {
            adapter.getView(it, null, list).findViewById<View>(R.id.track_selected).visibility == View.VISIBLE
        }.map { adapter.getItem(it).toString() }
    }

    @Test
    fun audioAndSubtitleTracksAreListedUnderOneHeaderWithOffFirst() {
        val manager = TrackSelectionManager()
        // Populating twice must not add a second header or duplicate rows.
        repeat(2) { manager.populateTrackInfo(inflater, context, audioList, subtitleList, onClose, groups, TrackSelectionArray()) }

        // Audio has no Off row, while subtitles put Off first. A label wins over the language name
        // (da shows Dansk), and a track with no language shows Unknown.
        assertEquals(listOf("Dansk", "English 5.1"), rows(audioList))
        assertEquals(listOf(context.getString(R.string.track_off), "Dansk", "Unknown"), rows(subtitleList))
        assertEquals(1, subtitleList.headerViewsCount)
        assertTrue(manager.audioAvailable() && manager.subtitlesAvailable())

        // A single audio group and no text make both pickers report unavailable.
        manager.populateTrackInfo(inflater, context, audioList, subtitleList, onClose, TrackGroupArray(TrackGroup(audioDa)), TrackSelectionArray())
        assertFalse(manager.audioAvailable() || manager.subtitlesAvailable())
    }

    @Test
    fun playingTrackIsMarkedAndOffIsMarkedWithoutSubtitles() {
        val manager = TrackSelectionManager()
        // English audio is playing; with no text selection, Off is the marked subtitle row.
        val playing = TrackSelectionArray(FixedTrackSelection(TrackGroup(audioEn), 0))
        manager.populateTrackInfo(inflater, context, audioList, subtitleList, onClose, groups, playing)

        assertEquals(listOf("English 5.1"), marked(audioList))
        assertEquals(listOf(context.getString(R.string.track_off)), marked(subtitleList))
    }

    @Test
    fun clickedRowBecomesTheRendererOverrideAndOffTurnsSubtitlesOff() {
        val manager = TrackSelectionManager()
        val selector = manager.trackSelector as DefaultTrackSelector
        // Three renderers (video, audio, text), each handling only formats of its own track type,
        // so the selector maps every group to one renderer index.
        val renderers = arrayOf(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT).map { type ->
            object : RendererCapabilities {
                override fun getName() = "renderer$type"
                override fun getTrackType() = type
                override fun supportsFormat(format: Format) = RendererCapabilities.create(
                    if (MimeTypes.getTrackType(format.sampleMimeType) == type) C.FORMAT_HANDLED else C.FORMAT_UNSUPPORTED_TYPE)
                override fun supportsMixedMimeTypeAdaptation() = RendererCapabilities.ADAPTIVE_NOT_SUPPORTED
            }
        }.toTypedArray()
        // Init plus an activated selection give the selector its currentMappedTrackInfo, which the
        // override lookups below need.
        selector.init({}, DefaultBandwidthMeter.Builder(context).build())
        selector.onSelectionActivated(selector.selectTracks(renderers, groups, MediaSource.MediaPeriodId(Any()), Timeline.EMPTY).info)
        manager.populateTrackInfo(inflater, context, audioList, subtitleList, onClose, groups, TrackSelectionArray())
        val textGroups = selector.currentMappedTrackInfo!!.getTrackGroups(TrackUtils.TEXT_RENDERER_TRACK_INDEX)
        val audioGroups = selector.currentMappedTrackInfo!!.getTrackGroups(TrackUtils.AUDIO_RENDERER_TRACK_INDEX)

        // Position 0 is the header: clicking it selects nothing and does not close the picker.
        subtitleList.performItemClick(null, 0, 0)
        assertEquals(0, closed)
        // Subtitle position 3 comes after the header, Off and Dansk, so it is the no-language
        // group: index 1 among the text renderer's groups, track 0.
        subtitleList.performItemClick(null, 3, 0)
        assertEquals(DefaultTrackSelector.SelectionOverride(1, 0),
            selector.parameters.getSelectionOverride(TrackUtils.TEXT_RENDERER_TRACK_INDEX, textGroups))
        // Audio position 2 comes after the header and Dansk, so it is English, the second audio
        // group, giving override (1, 0).
        audioList.performItemClick(null, 2, 0)
        assertEquals(DefaultTrackSelector.SelectionOverride(1, 0),
            selector.parameters.getSelectionOverride(TrackUtils.AUDIO_RENDERER_TRACK_INDEX, audioGroups))

        // Off leaves an override on the text renderer, but a null one, which turns subtitles off;
        // the three row clicks closed the picker three times.
        subtitleList.performItemClick(null, 1, 0)
        assertTrue(selector.parameters.hasSelectionOverride(TrackUtils.TEXT_RENDERER_TRACK_INDEX, textGroups))
        assertNull(selector.parameters.getSelectionOverride(TrackUtils.TEXT_RENDERER_TRACK_INDEX, textGroups))
        assertEquals(3, closed)
    }
}
