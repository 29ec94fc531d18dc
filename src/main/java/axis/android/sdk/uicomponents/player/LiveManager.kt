package axis.android.sdk.uicomponents.player

/**
 * Remembers, across live players, whether the user had playback running, so the next live player
 * starts the same way.
 */
class LiveManager private constructor() {

    var isPlayWhenReady: Boolean = true

    companion object {
        private val INSTANCE = LiveManager()

        @JvmStatic
        fun getInstance(): LiveManager = INSTANCE
    }
}
