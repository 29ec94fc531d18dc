/*
 * Turns subtitles on or off through an ExoPlayer DefaultTrackSelector. updateTracks caches the
 * text renderer's track groups from the current mapping. setSubtitlesIndex either disables that
 * renderer or overrides its selection using the cache, so updateTracks must run after tracks are
 * mapped and before a subtitle can be enabled.
 */
package axis.android.sdk.dr.shared.player

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

open class SubtitlesSelector(private val trackSelector: DefaultTrackSelector) {
    private var subtitleGroups: TrackGroupArray? = null

    // Renderer index 2 is the text renderer
    fun updateTracks() {
        trackSelector.currentMappedTrackInfo?.let {
            subtitleGroups = it.getTrackGroups(2)
        }
    }

    private fun disableSubtitles() {
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setRendererDisabled(2, true)
                .clearSelectionOverrides()
        )
    }

    private fun enableSubtitles(logicalIndex: Int, groupOffsetFromEnd: Int) {
        val groups = subtitleGroups ?: return
        if (groups.isEmpty) return

        // Subtitle groups are expected at the end of the group list
        val offset = groups.length - groupOffsetFromEnd
        if (offset < 0) return

        // Example: with 5 groups and subtitlesCount 3 the offset is 2, so logical index 1 selects
        // group 3, and always its first track.
        val groupIndex = logicalIndex + offset
        val override = DefaultTrackSelector.SelectionOverride(groupIndex, 0)
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setRendererDisabled(2, false)
                .setSelectionOverride(2, groups, override)
        )
    }

    fun setSubtitlesIndex(subtitlesIndex: Int, subtitlesCount: Int) {
        // -1 means subtitles off; any other value is taken as an index among the last
        // subtitlesCount groups.
        if (subtitlesIndex == -1) {
            disableSubtitles()
        } else {
            enableSubtitles(subtitlesIndex, subtitlesCount)
        }
    }
}
