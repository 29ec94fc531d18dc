package axis.android.sdk.common.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

object DRStringUtils {
    /**
     * Setup String to be underlined for given text ID
     *
     * @param ctx Provide the context to use
     * @return SpannableStringBuilder
     **/
    @JvmStatic
    fun getSpannableUnderlinedText(ctx: Context, textId: Int, toSpan: String): SpannableStringBuilder {
        val text: CharSequence = ctx.getString(textId, toSpan)

        val content = SpannableStringBuilder(text)
        // Only the first occurrence of toSpan is underlined. If the formatted text does not
        // contain toSpan, indexOf gives -1 and setSpan throws.
        val start = text.indexOf(toSpan)
        val end = start + toSpan.length
        // With EXCLUSIVE_INCLUSIVE, text inserted at the end of the range extends the underline
        // and text inserted at the start does not.
        content.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return content
    }
}
