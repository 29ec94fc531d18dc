/*
 * Names the three subtitle kinds by the string value each constant carries.
 */
package axis.android.sdk.uicomponents.enums

enum class SubtitleTypeEnum(val subtitleType : String) {
    FOREIGN_LANGUAGE_SUBTITLES("ForeignLanguageSubtitles"),
    DANISH_LANGUAGE_SUBTITLES("DanishLanguageSubtitles"),
    COMBINED_LANGUAGE_SUBTITLES("CombinedLanguageSubtitles");
}
