package axis.android.sdk.common.util

/**
 * MediaFormat class defines explicit list of related MediaFormats and associated contentType.
 * MediaFormat should be used for classifying the type of media format rather than direct derivation from content url.
 */
enum class MediaFormat(val contentType: String) {
    DASH("application/dash+xml"),
    MP4("video/mp4"),
    SS("video/ss"),
    HLS("video/hls"),
    OTHER("video/external");

    companion object {
        /**
         * Built once from each contentType. If two entries shared a contentType, the later one
         * would overwrite the earlier.
         */
        val map: MutableMap<String, MediaFormat> = HashMap()

        init {
            for (mediaFormat in values()) {
                map[mediaFormat.contentType] = mediaFormat
            }
        }

        /**
         * This alias is not any entry's contentType, so fromContentType maps it to DASH
         * explicitly.
         */
        private const val DASH_ALIAS = "video/mpd"

        /**
         * Used to get MediaFormat from a content type.
         *
         * @return MediaFormat
         */
        @JvmStatic
        fun fromContentType(type: String): MediaFormat {
            // Lookup is exact and case-sensitive. Unknown types resolve to OTHER, so the result is
            // never null.
            return when (type) {
                DASH_ALIAS -> {
                    MediaFormat.DASH
                }
                else -> {
                    map[type]
                }
            } ?: OTHER
        }

        @JvmStatic
        fun isSupported(type: String): Boolean {
            val resultFormat = fromContentType(type)
            // Only DASH and MP4 count as supported, and the "video/mpd" alias counts because it
            // resolves to DASH.
            return resultFormat == DASH || resultFormat == MP4
        }
    }
}
