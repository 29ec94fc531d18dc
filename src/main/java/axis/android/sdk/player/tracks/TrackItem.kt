/*
 * Pairs an optional ExoPlayer Format with a display label; toString returns the label, so lists
 * show it. A label-only item has no format, so its unique id is null and it is neither audio nor
 * text.
 */
package axis.android.sdk.player.tracks

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.util.MimeTypes

class TrackItem {
    var format: Format? = null
    var label: String

    /**
     * Label precedence is the format's own label, then TrackUtils' result for its language code,
     * then "Unknown".
     */
    constructor(_format: Format) : this(
        _format.label
            ?: if (_format.language != null) TrackUtils.getLanguageByLanguageCode(_format.language!!, true) else "Unknown"
    ) {
        format = _format
    }

    constructor(_label: String) {
        label = _label
    }

    fun getUniqueId(): String? {
        // The format label outranks its id, so two formats that share a label share an id.
        return if (format?.label != null) format!!.label!! else format?.id
    }

    fun isAudio(): Boolean {
        return isTrackOfType(C.TRACK_TYPE_AUDIO)
    }

    fun isText(): Boolean {
        return isTrackOfType(C.TRACK_TYPE_TEXT)
    }

    private fun isTrackOfType(trackType: Int): Boolean {
        // The sample MIME type is used first, the container MIME type only when it is absent.
        var myMimeType: String? = format?.sampleMimeType
        if (format == null || myMimeType == null) {
            myMimeType = format?.containerMimeType
        }
        return myMimeType != null && MimeTypes.getTrackType(myMimeType) == trackType
    }

    override fun toString(): String {
        return label
    }
}
