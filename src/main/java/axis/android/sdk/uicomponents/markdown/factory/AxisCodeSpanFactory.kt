package axis.android.sdk.uicomponents.markdown.factory

import android.content.Context
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.spans.CodeSpan

/**
 * Inline code in the theme's code colours and typeface (set up by AxisMarkwonPlugin.configureTheme).
 */
class AxisCodeSpanFactory(@Suppress("UNUSED_PARAMETER") context: Context) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return CodeSpan(configuration.theme())
    }
}
