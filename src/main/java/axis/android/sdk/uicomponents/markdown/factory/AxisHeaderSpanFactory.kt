/*
 * Styles headings: for each heading it reads the level from the render props and returns a white
 * foreground span plus a bold Ubuntu typeface span whose size depends on that level.
 */
package axis.android.sdk.uicomponents.markdown.factory

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.markdown.span.AxisTypefaceSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps

class AxisHeaderSpanFactory(private val context: Context) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        // require throws if the heading level prop is absent, so this factory is only usable for
        // Heading nodes.
        val level = CoreProps.HEADING_LEVEL.require(props)

        return arrayOf(
            ForegroundColorSpan(Color.WHITE),
            createHeaderSpan(level)
        )
    }

    private fun createHeaderSpan(level: Int) =
        AxisTypefaceSpan(
            context = context,
            fontResId = R.font.ubuntu_bold,
            fontSizeResId = when (level) {
                // Levels 1 to 5 each get their own size; 6 and any other value, such as 0 or 7,
                // fall through to the h6 size.
                1 -> R.dimen.ed2_txt_size_h1
                2 -> R.dimen.ed2_txt_size_h2
                3 -> R.dimen.ed2_txt_size_h3
                4 -> R.dimen.ed2_txt_size_h4
                5 -> R.dimen.ed2_txt_size_h5
                else -> R.dimen.ed2_txt_size_h6
            }
        )
}
