/*
 * Holds the renderer index constants used by the track selection code, and turns a language code
 * into a display name for the track lists. getLanguageByLanguageCode relies on constructLocale to
 * parse the code, and returns the raw code when no locale can be built.
 */
package axis.android.sdk.player.tracks

import android.text.TextUtils
import java.util.Locale

class TrackUtils {

    companion object {
        const val TEXT_RENDERER_TRACK_INDEX = 2
        const val AUDIO_RENDERER_TRACK_INDEX = 1


        private const val UNDERSCORE = "_"
        private const val DASH = "-"

        @JvmStatic
        fun getLanguageByLanguageCode(languageCode:String, capitalize:Boolean=false): String {
            val languageResult: String?
            val locale: Locale? = constructLocale(languageCode)
            languageResult = if (locale != null) {
                // The name is given in the language itself; "fr" gives "français", or "Français"
                // with capitalize set.
                val language = locale.getDisplayLanguage(locale)
                if (capitalize) {
                    if (language.isNotEmpty()) {
                        val firstChar = language[0]
                        val convertedFirstChar = when {
                            // Title case in the locale covers letters whose title form differs
                            // from the upper-case form; characters that are not lowercase are kept
                            // as they are.
                            firstChar.isLowerCase() -> firstChar.titlecase(locale)
                            else -> firstChar.toString()
                        }
                        val rest = language.substring(1)
                        convertedFirstChar+rest
                    } else {
                        language
                    }
                } else {
                    language
                }
            } else {
                // Empty codes, and codes with a separator but only one part, come back unchanged.
                languageCode
            }

            return languageResult
        }


        private fun constructLocale(fixedCode: String): Locale? {
            return when {
                TextUtils.isEmpty(fixedCode) -> null
                fixedCode.contains(UNDERSCORE) -> {
                    // Trailing empty parts are dropped, so "en_" yields one part and null, while
                    // "en_US" gives Locale("en", "US").
                    val languageLst = fixedCode.split(UNDERSCORE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return if (languageLst.size > 1) Locale(languageLst[0], languageLst[1]) else null
                }
                // This is checked after the underscore case, so a code containing both separators
                // is split on the underscore.
                fixedCode.contains(DASH) -> {
                    val languageLst = fixedCode.split(DASH.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    return if (languageLst.size > 1) Locale(languageLst[0], languageLst[1]) else null
                }
                else -> when (fixedCode.length) {
                    // A two-letter code is also used as the country, so "de" gives Locale("de",
                    // "DE"); codes of other lengths get a language-only locale.
                    2 -> Locale(fixedCode, fixedCode.uppercase())
                    else -> Locale(fixedCode)
                }
            }
        }
    }
}
