/*
 * Adjusts how Markwon renders markdown. configureTheme sets the heading break height, bullet
 * width, code and block-quote colours and thematic break height from app resources.
 * configureSpansFactory registers custom span factories for headings, inline code and block
 * quotes.
 */
package axis.android.sdk.uicomponents.markdown

import android.content.Context
import axis.android.sdk.uicomponents.R
import axis.android.sdk.uicomponents.extension.getColorFromRes
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.android.sdk.uicomponents.markdown.factory.AxisBlockQuoteSpanFactory
import axis.android.sdk.uicomponents.markdown.factory.AxisCodeSpanFactory
import axis.android.sdk.uicomponents.markdown.factory.AxisHeaderSpanFactory
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.core.MarkwonTheme
import org.commonmark.node.BlockQuote
import org.commonmark.node.Code
import org.commonmark.node.Heading

class AxisMarkwonPlugin(private val context: Context) : AbstractMarkwonPlugin() {

    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder.headingBreakHeight(0)
                .bulletWidth(getDimensionPx(context, R.dimen.ed2_bullet_size))
                .apply {
                    // One resolved colour serves both inline code and code blocks, so the two
                    // always match. The same pairing is used below for the backgrounds and for the
                    // break and quote colour.
                    getColorFromRes(context, R.color.ed2_code_foreground).run {
                        codeTextColor(this)
                        codeBlockTextColor(this)
                    }

                    getColorFromRes(context, R.color.ed2_code_background).run {
                        codeBackgroundColor(this)
                        codeBlockBackgroundColor(this)
                    }

                    getColorFromRes(context, R.color.ed2_body_text_color_default).run {
                        thematicBreakColor(this)
                        blockQuoteColor(this)
                    }
                }
                .thematicBreakHeight(getDimensionPx(context, R.dimen.ed2_break_height))
    }

    override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
        // addFactory keeps any factory already registered for Heading and BlockQuote and adds
        // these spans alongside it. setFactory replaces the Code factory, so inline code gets only
        // the custom span.
        super.configureSpansFactory(builder)
        builder.addFactory(Heading::class.java, AxisHeaderSpanFactory(context))
        builder.setFactory(Code::class.java, AxisCodeSpanFactory(context))
        builder.addFactory(BlockQuote::class.java, AxisBlockQuoteSpanFactory(context))
    }
}
