/*
 * Builds one Compose font family from bundled font resources, covering light, normal, semibold and
 * bold weights, with italic variants only for bold and semibold.
 */
package axis.android.sdk.dr.composables.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import axis.android.sdk.uicomponents.R

/**
 * No italic entry exists for light or normal weight, so Compose falls back to another listed font
 * when such a style is requested.
 */
val drPublikFontFamily = FontFamily(
    Font(R.font.drpublik_light,FontWeight.Light),
    Font(R.font.drpublik_regular,FontWeight.Normal),
    Font(R.font.drpublik_bold,FontWeight.Bold),
    Font(R.font.drpublik_bolditalic, weight = FontWeight.Bold, style = FontStyle.Italic),
    Font(R.font.drpublik_semibold,FontWeight.SemiBold),
    Font(R.font.drpublik_semibolditalic, weight = FontWeight.SemiBold, style = FontStyle.Italic)
)
