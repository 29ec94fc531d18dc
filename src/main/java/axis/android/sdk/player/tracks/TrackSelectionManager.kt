/*
 * Builds audio and subtitle pick lists for a player from ExoPlayer track groups, and turns taps on
 * them into selection overrides on a DefaultTrackSelector that it owns. The player is expected to
 * use the selector exposed by trackSelector. Each populateTrackInfo call resets the shared lists
 * and selected items, marks the tracks playing now, and wires click handlers that call selectTrack
 * or deselectTrack. Those handlers read the selector's current mapped track info, so they rely on
 * the selector having already mapped tracks for the loaded media.
 */
package axis.android.sdk.player.tracks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ListView
import android.widget.TextView
import axis.android.sdk.common.objects.functional.Action
import axis.android.sdk.player.R
import axis.android.sdk.player.tracks.TrackUtils.Companion.AUDIO_RENDERER_TRACK_INDEX
import axis.android.sdk.player.tracks.TrackUtils.Companion.TEXT_RENDERER_TRACK_INDEX
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelector

/**
 * Manages track and track selection
 */
class TrackSelectionManager {

    /**
     * Every override in this class goes through this selector's parameters, so changes reach
     * playback only if the player was built with this same instance.
     */
    private val trackSelectorImpl:DefaultTrackSelector
    private var videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
    /**
     * Tracks playing now, passed to the adapters to mark the current row; null means none was
     * found, and for subtitles it also stands for the off entry.
     */
    private var selectedAudioTrackItem: TrackItem? = null
    private var selectedSubtitleTrackItem: TrackItem? = null
    /**
     * These back the adapters in track order; the subtitle list starts with the off item, so its
     * indexes run one ahead of the text tracks.
     */
    private val availableAudio = ArrayList<TrackItem>()
    private val availableSubtitles = ArrayList<TrackItem>()

    init {
        trackSelectorImpl = DefaultTrackSelector(videoTrackSelectionFactory)
    }

    /**
     * Populate track information
     *
     * @param layoutInflater
     * @param context
     * @param audioListView
     * @param subtitleListView
     * @param onClose
     * @param trackGroups
     * @param trackSelectionArray
     */
    fun populateTrackInfo(
        layoutInflater: LayoutInflater, context: Context,
        audioListView: ListView, subtitleListView: ListView,
        onClose: Action,
        trackGroups: TrackGroupArray,
        trackSelectionArray: TrackSelectionArray
    ) {
        // Cleared first so that repeated calls with new track groups don't append duplicates.
        availableAudio.clear()
        availableSubtitles.clear()

        // Run before the lists are built so that the adapters receive the selection taken from the
        // given array.
        selectCurrentTracks(trackSelectionArray)

        val subtitleHeader = context.resources.getString(R.string.track_subtitles)
        createHeader(layoutInflater, subtitleListView, subtitleHeader, onClose)

        val audioHeader = context.resources.getString(R.string.track_audio)
        createHeader(layoutInflater, audioListView, audioHeader, onClose)

        val offTrack = context.resources.getString(R.string.track_off)
        // Added before any text track so it sits at adapter index 0, which is list position 1
        // under the header.
        availableSubtitles.add(TrackItem(offTrack))

        // Walks every group and every format, dropping formats that are neither audio nor text, so
        // list order is group order, then track order within a group.
        for (i in 0 until trackGroups.length) {
            val trackGroup = trackGroups[i]
            for (j in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(j)
                val item = TrackItem(format)
                if (item.isAudio()) {
                    availableAudio.add(item)
                } else if (item.isText()) {
                    availableSubtitles.add(item)
                }
            }
        }

        val trackArrayAdapter = TrackArrayAdapter(
            context,
            layoutInflater,
            availableAudio.toTypedArray(),
            selectedAudioTrackItem
        )

        subtitleListView.adapter = TrackArrayAdapter(
            context,
            layoutInflater,
            availableSubtitles.toTypedArray(),
            selectedSubtitleTrackItem
        )

        // Position 0 is the header, position 1 the "off" entry
        subtitleListView.setOnItemClickListener { _, _, position, _ ->
            if(position>0) {
                if(position==1){
                    selectedSubtitleTrackItem = null
                    deselectTrack(TEXT_RENDERER_TRACK_INDEX)
                } else {
                    val item = subtitleListView.getItemAtPosition(position)
                    selectedSubtitleTrackItem = item as TrackItem
                    // Subtracting the header and the off row gives the text track index; position
                    // 4, for example, is text index 2.
                    selectTrack(TEXT_RENDERER_TRACK_INDEX, position - 2)
                }
                onClose.call()
            }
        }

        audioListView.adapter = trackArrayAdapter
        audioListView.setOnItemClickListener { _, _, position, _ ->
            if(position>0) {
                val item = audioListView.getItemAtPosition(position)
                selectedAudioTrackItem = item as TrackItem
                // Only the header comes before the audio rows, so position 3 means audio index 2.
                selectTrack(AUDIO_RENDERER_TRACK_INDEX, position - 1)
                onClose.call()
            }
        }
    }

    val trackSelector: TrackSelector
        get() = trackSelectorImpl

    fun subtitlesAvailable(): Boolean {
        // The off item always makes the size at least 1, so a size above 1 means at least one real
        // text track exists.
        return availableSubtitles.size > 1
    }

    fun audioAvailable(): Boolean {
        // True only when there is a choice to make, that is two or more audio tracks.
        return availableAudio.size > 1
    }

    private fun createHeader(
        layoutInflater: LayoutInflater,
        listView: ListView,
        text: String,
        functionOnClose: Action
    ) {
        val headerView = layoutInflater.inflate(R.layout.track_list_header, null)
        headerView.findViewById<View>(R.id.close_tracks).setOnClickListener { view: View? -> functionOnClose.call() }

        val headerText = headerView.findViewById<TextView>(R.id.list_header_text)
        headerText.text = text

        // This guard stops repeated populate calls from stacking headers; on later calls the new
        // view is built but not attached, so the first header keeps its text and listener.
        if (listView.headerViewsCount == 0) {
            listView.addHeaderView(headerView)
        }
    }

    private fun selectCurrentTracks(trackSelectionArray: TrackSelectionArray) {
        selectedAudioTrackItem = null
        selectedSubtitleTrackItem = null
        // Each non-null selection is judged by its first format, and a later selection of the same
        // kind replaces an earlier one.
        for (i in trackSelectionArray.all.indices) {
            val trackSelection = trackSelectionArray.all[i]
            if (trackSelection != null) {
                val format = trackSelection.getFormat(0)
                val item = TrackItem(format)
                if (item.isAudio()) {
                    selectedAudioTrackItem = item
                } else if (item.isText()) {
                    selectedSubtitleTrackItem = item
                }
            }
        }
    }

    private fun deselectTrack(rendererIndex: Int) {
        val mappedTrackInfo = trackSelectorImpl.currentMappedTrackInfo
        // The !! throws if the selector has not yet mapped tracks for the current media.
        val trackGroups = mappedTrackInfo!!.getTrackGroups(rendererIndex)
        val selectionOverride: DefaultTrackSelector.SelectionOverride? = null
        // A null override for this renderer's groups asks the selector to pick no track for that
        // renderer.
        trackSelectorImpl.setParameters(
            trackSelectorImpl.parameters.buildUpon()
                .setSelectionOverride(rendererIndex, trackGroups, selectionOverride).build()
        )
    }

    private fun selectTrack(rendererIndex: Int, trackIndex: Int) {
        val mappedTrackInfo = trackSelectorImpl.currentMappedTrackInfo
        val trackGroups = mappedTrackInfo!!.getTrackGroups(rendererIndex)
        // The caller's index counts tracks across this renderer's groups in order, and is turned
        // into a group index and a track index within that group.
        var groupIndex = 0
        var trackInGroup = trackIndex
        // Example: with group lengths 2 and 3 and trackIndex 3, group 0 is skipped leaving 1, then
        // the loop stops at the last group, giving group 1, track 1; an index beyond the total
        // stays in the last group.
        while (groupIndex < trackGroups.length - 1 && trackInGroup >= trackGroups[groupIndex].length) {
            trackInGroup -= trackGroups[groupIndex].length
            groupIndex++
        }
        val selectionOverride = DefaultTrackSelector.SelectionOverride(groupIndex, trackInGroup)
        trackSelectorImpl.setParameters(
            trackSelectorImpl.parameters.buildUpon()
                .setSelectionOverride(rendererIndex, trackGroups, selectionOverride).build()
        )
    }
}
