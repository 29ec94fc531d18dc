/*
 * Gives each block quote an italic Ubuntu typeface span sized by the quotes dimension. It ignores
 * the configuration and render props and returns a new span on each call.
 */
package axis.android.sdk.uicomponents.markdown.factory

import android.content.Context
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.markdown.span.AxisTypefaceSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class AxisBlockQuoteSpanFactory(
    private val context: Context
) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        return AxisTypefaceSpan(context, R.font.ubuntu_italic, R.dimen.ed2_txt_size_quotes)
    }
}
