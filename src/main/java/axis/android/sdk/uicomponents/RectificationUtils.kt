/*
 * Marks rectified content in TextViews: a title gets a red asterisk appended, and a description
 * gets the asterisk plus the rectification text in grey italics placed before it. Both functions
 * do nothing when the rectification is null or empty. Both build on the view's current text, so
 * calling either one twice on the same view adds a second marker.
 */
package axis.android.sdk.uicomponents

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import axis.android.sdk.common.extension.isNotNullOrEmpty

object RectificationUtils {
    @JvmStatic
    fun formatTitle(txtTitle: TextView, rectification: String?) {
        if (rectification.isNotNullOrEmpty()) {
            // The existing text keeps its spans; for example, the title "Film" becomes "Film*".
            txtTitle.text = SpannableStringBuilder()
                .append(txtTitle.text)
                .append(getAsteriskSpan(txtTitle.context))
        }
    }

    @JvmStatic
    fun formatDescription(txtDescription: TextView, rectification: String?) {
        if (rectification.isNotNullOrEmpty()) {
            // For example, the rectification "Edited" and the description "Plot" produce "*Edited
            // Plot".
            txtDescription.text = SpannableStringBuilder()
                .append(getAsteriskSpan(txtDescription.context))
                .append(getTextSpan(txtDescription.context, rectification.orEmpty()))
                .append(" ")
                .append(txtDescription.text)
        }
    }

    private fun getAsteriskSpan(context: Context): Spannable {
        @ColorInt val asteriskColor = ContextCompat.getColor(context, R.color.ruddy)
        val s = SpannableString("*")
        s.setSpan(ForegroundColorSpan(asteriskColor), 0, s.length, 0)
        return s
    }

    private fun getTextSpan(context: Context, rectification: String): Spannable {
        @ColorInt val color = ContextCompat.getColor(context, R.color.grey_six)
        val s = SpannableString(rectification)
        s.setSpan(ForegroundColorSpan(color), 0, s.length, 0)
        // Colour and italic both cover the whole rectification text.
        s.setSpan(StyleSpan(Typeface.ITALIC), 0, s.length, 0)

        return s
    }
}
