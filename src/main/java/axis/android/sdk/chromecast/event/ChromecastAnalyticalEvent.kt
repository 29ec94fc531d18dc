/*
 * Maps each skip-intro and skip-resume player event to the string name recorded for it in
 * analytics.
 */
package axis.android.sdk.chromecast.event

enum class ChromecastAnalyticalEvent(val eventName: String) {
    PLAYER_SKIP_INTRO_SHOWN("player_skipIntroShown"),
    PLAYER_SKIP_INTRO_CLICKED("player_skipIntroClicked"),
    PLAYER_SKIP_RESUME_SHOWN("player_skipResumeShown"),
    PLAYER_SKIP_RESUME_CLICKED("player_skipResumeClicked")

}
