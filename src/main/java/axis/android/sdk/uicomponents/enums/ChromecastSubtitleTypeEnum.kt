/*
 * Pairs each subtitle kind with a fixed Danish display label.
 */
package axis.android.sdk.uicomponents.enums

enum class ChromecastSubtitleTypeEnum(val subtitleType: String){
    FOREIGN_LANGUAGE_SUBTITLES("Fremmedsprogstekster"),
    DANISH_LANGUAGE_SUBTITLES("Dansk");
}
