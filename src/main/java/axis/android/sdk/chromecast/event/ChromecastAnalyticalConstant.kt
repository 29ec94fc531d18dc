/*
 * Holds the bundle key names under which player position and duration values are stored.
 */
package axis.android.sdk.chromecast.event

class ChromecastAnalyticalConstant {
    companion object {
        const val PLAYER_POSITION_SEC: String = "playerPosition"
        const val PLAYER_DURATION_SEC: String = "duration"
    }
}
