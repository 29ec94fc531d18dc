/*
 * Builds the CSS style for rendering editorial markdown, based on the library's Github style. The
 * constructor registers the two bundled fonts and sets body and heading sizes from dimension
 * resources and text colour from a colour resource. It replaces the blockquote styling with italic
 * text framed by large, faint, absolutely positioned quote marks.
 */
package axis.androidtv.sdk.app.ui;

import android.content.Context;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;

import br.tiagohm.markdownview.css.styles.Github;

public class EditorialMarkdown extends Github {
    private static final String FONT_SIZE = "font-size: ";
    private static final String BOLD = "bold";
    private static final String ITALIC = "italic";
    private static final String CONDENSED = "condensed";

    public EditorialMarkdown(Context context) {
        super();
        addFontFace("DRPublikBold", CONDENSED, ITALIC, BOLD, "url('file:///android_asset/fonts/drpublik_bold.otf')");
        addFontFace("DRPublikRegular", CONDENSED, ITALIC, BOLD, "url('file:///android_asset/fonts/drpublik_regular.otf')");
        addRule("body", "background-color:transparent ", "margin-left:-14px",
                FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.txt_size_ed2_body), "margin-bottom:0px", "padding:0px", "font-family:DRPublikRegular");
        // Headings h1 to h3 use the bold face, while h4 gets normal weight on the next line.
        addRule("h1,h2,h3", "font-weight:bold", "font-family:DRPublikBold");
        addRule("h4", "font-weight:normal");
        // All heading levels share the body text colour and a line height of 1.45.
        addRule("h1,h2,h3,h4,h5,h6", "color: " + UiUtils.INSTANCE.getColorResource(context, R.color.ed2_body_text_color_default), "line-height:1.45");
        addRule("body", "color: " + UiUtils.INSTANCE.getColorResource(context, R.color.ed2_body_text_color_default));
        addRule("h1", FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.txt_size_ed2_h1));
        addRule("h2", FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.txt_size_ed2_h2));
        addRule("h3", FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.txt_size_ed2_h3));
        addRule("h4", FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.txt_size_ed2_h4));
        addRule("h5", FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.txt_size_ed2_h5));
        addRule("h6", FONT_SIZE + UiUtils.getDimensionRes(context, R.dimen.txt_size_ed2_h6));
        addRule("li", "margin-left:-38px");
        // Drops the base style's blockquote rule, so only the declarations below apply to
        // blockquotes.
        removeRule("blockquote");
        // position:relative makes the blockquote the anchor for the absolutely positioned quote
        // marks added below.
        addRule("blockquote", "font-style: italic", "font-size:24px", "color:" + UiUtils.INSTANCE.getColorResource(context, R.color.ed2_body_text_color_default)
                , "position:relative", "font-family:DRPublikRegular");
        // Both quote marks are drawn at 0.3 opacity behind the text.
        addRule("blockquote:after, blockquote:before", "font-style: normal", "opacity: 0.3", "z-index: -1");
        // The opening mark sits up and to the left of the quote, and the closing mark on the next
        // rule sits down and to the right.
        addRule("blockquote:before", "display:block", "content: '\\275B\\275B'", "font-size:80px", "font-family:Georgia, serif"
                , "left:-40px", "top:-30px", "position:absolute");
        addRule("blockquote:after", "display:block", "content: '\\275C\\275C'", "font-size:80px", "font-family:Georgia"
                , "right:-25px", "bottom:-60px", "position:absolute");
    }
}
