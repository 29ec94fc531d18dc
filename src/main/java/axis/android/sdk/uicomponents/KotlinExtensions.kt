/*
 * Extension functions that set a TextView's typeface to one of two bundled font resources.
 */
package axis.android.sdk.uicomponents

import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

/**
 * Set font
 */
fun TextView.fontRegular() {
    this.typeface = ResourcesCompat.getFont(context, R.font.drpublik_regular)
}

/**
 * Same lookup as fontRegular but with the bold font resource.
 */
fun TextView.fontBold() {
    this.typeface = ResourcesCompat.getFont(context, R.font.drpublik_bold)
}
