/*
 * Maps each accessibility filter to the key string its toString returns, such as
 * "acc_sign_language".
 */
package axis.android.sdk.uicomponents.accessibility

enum class AccessibilityFilterType(private val value: String) {
    SPOKEN_SUBTITLES_AUDIO("acc_spoken_subtitles"),
    AUDIO_DESCRIPTION("acc_audio_description"),
    SIGN_LANGUAGE("acc_sign_language");

    override fun toString(): String = value
}
