// Stand-in for MarkdownView's br.tiagohm.markdownview.css.InternalStyleSheet (not served by Maven Central): a style sheet built from rules.
package br.tiagohm.markdownview.css;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InternalStyleSheet {

    private final Map<String, Map<String, String>> rules = new LinkedHashMap<>();
    private final List<String> fontFaces = new ArrayList<>();

    /**
     * Adds declarations ("property: value") to the selector's rule; a property set again takes the
     * new value.
     */
    public void addRule(String selector, String... declarations) {
        Map<String, String> rule = rules.get(selector);
        if (rule == null) {
            rule = new LinkedHashMap<>();
            rules.put(selector, rule);
        }
        for (String declaration : declarations) {
            int colon = declaration.indexOf(':');
            if (colon > 0) {
                rule.put(declaration.substring(0, colon).trim(), declaration.substring(colon + 1).trim());
            }
        }
    }

    public void removeRule(String selector) {
        rules.remove(selector);
    }

    public void addFontFace(String fontFamily, String fontStretch, String fontStyle, String fontWeight, String... src) {
        fontFaces.add("@font-face {font-family: " + fontFamily + "; font-stretch: " + fontStretch
                + "; font-style: " + fontStyle + "; font-weight: " + fontWeight
                + "; src: " + String.join(", ", src) + ";}");
    }

    /**
     * The style sheet as CSS text.
     */
    @Override
    public String toString() {
        StringBuilder css = new StringBuilder();
        for (String fontFace : fontFaces) {
            css.append(fontFace).append('\n');
        }
        for (Map.Entry<String, Map<String, String>> rule : rules.entrySet()) {
            css.append(rule.getKey()).append(" {");
            for (Map.Entry<String, String> declaration : rule.getValue().entrySet()) {
                css.append(declaration.getKey()).append(": ").append(declaration.getValue()).append(';');
            }
            css.append("}\n");
        }
        return css.toString();
    }
}
