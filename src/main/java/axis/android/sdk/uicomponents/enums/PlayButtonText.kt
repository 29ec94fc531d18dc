/*
 * Turns a play button code into the string resource id for the hero play label.
 */
package axis.android.sdk.uicomponents.enums

import axis.android.sdk.uicomponents.R

enum class PlayButtonText(private val value: String) {
    PLAY_NOW("PLAYNOW"),
    PLAY_LATEST("PLAYLATEST"),
    PLAY_NEXT("PLAYNEXT"),
    RESUME("RESUME");

    companion object {
        /**
         * Matching ignores case, so "resume" returns R.string.hero_resume. Any value that matches
         * none of the four codes falls back to R.string.hero_play_now.
         */
        fun getTranslatedString(value : String) : Int {
            return when {
                PLAY_NOW.value.equals(value, true) -> R.string.hero_play_now
                PLAY_LATEST.value.equals(value, true) -> R.string.hero_play_latest
                PLAY_NEXT.value.equals(value, true) -> R.string.hero_play_next
                RESUME.value.equals(value, true) -> R.string.hero_resume
                else -> R.string.hero_play_now
            }
        }
    }
}
