/*
 * Replaces each "%i" marker in a Spannable with an image span, taking drawable ids from the list
 * in order.
 */
package axis.android.sdk.dr.util

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.style.ImageSpan
import java.util.regex.Matcher

object SpanUtils {
    private val imagePlaceholder = "%i".toPattern()

    @JvmStatic
    fun insertImages(context: Context, text: Spannable, images: List<Int>) {
        val matcher: Matcher = imagePlaceholder.matcher(text)
        // Index into images; the list needs one entry for each marker, or the lookup throws.
        var iterator = 0
        while (matcher.find()) {
            // From Android Q on, images are centred on the text; earlier versions use the default
            // bottom alignment.
            val span = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(context, images[iterator], ImageSpan.ALIGN_CENTER)
            } else {
                ImageSpan(context, images[iterator])
            }
            iterator++
            text.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
