// Stand-in for MarkdownView's br.tiagohm.markdownview.css.styles.Github (not served by Maven Central): a GitHub-like base style sheet.
package br.tiagohm.markdownview.css.styles;

import br.tiagohm.markdownview.css.InternalStyleSheet;

public class Github extends InternalStyleSheet {

    public Github() {
        addRule("body", "font-family: -apple-system, 'Helvetica Neue', Helvetica, Arial, sans-serif",
                "font-size: 16px", "line-height: 1.5", "color: #333", "background-color: #fff", "padding: 16px");
        addRule("h1,h2,h3,h4,h5,h6", "margin-top: 24px", "margin-bottom: 16px", "font-weight: 600", "line-height: 1.25");
        addRule("h1", "font-size: 2em");
        addRule("h2", "font-size: 1.5em");
        addRule("h3", "font-size: 1.25em");
        addRule("a", "color: #0366d6", "text-decoration: none");
        addRule("code", "font-family: monospace", "background-color: rgba(27,31,35,0.05)", "padding: 0.2em 0.4em");
        addRule("pre", "background-color: #f6f8fa", "padding: 16px", "overflow: auto");
        addRule("blockquote", "margin: 0", "padding: 0 1em", "color: #6a737d", "border-left: 0.25em solid #dfe2e5");
        addRule("table", "border-collapse: collapse");
        addRule("td,th", "border: 1px solid #dfe2e5", "padding: 6px 13px");
    }
}
