/*
 * Static string helpers for null-or-empty checks, case conversion, initials, truncation and path
 * splitting. Most of them treat null and the empty string alike, while whitespace-only text counts
 * as present. The list variants apply the single-string methods element by element, in order.
 */
package axis.android.sdk.common.util;

import android.text.TextUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class StringUtils {
    /**
     * Fixed locale used by formatWithInt, so its output does not vary with the device setting.
     */
    public static final Locale DANISH_LOCALE = new Locale("da", "DK");

    private StringUtils() {
    }

    /**
     * Checks if a String is null or empty.
     *
     * @param s string to be tested.
     * @return return true if null or empty, otherwise false.
     */
    public static boolean isNull(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * @param s            string to be tested.
     * @param defaultValue default value.
     * @return return the defaultValue if null or empty, otherwise the given string.
     */
    public static String checkNull(String s, String defaultValue) {
        return (s == null || s.length() == 0) ? defaultValue : s;
    }

    /**
     * Falls back to a character-by-character comparison so that mixed CharSequence types can
     * match: a StringBuilder holding "ab" equals the String "ab". Two nulls are equal; a single
     * null is not.
     */
    public static boolean isEqual(CharSequence one, CharSequence two) {
        if (one == two) return true;
        if (one == null || two == null) return false;

        int n = one.length();
        if (n != two.length()) return false;

        if (one instanceof String && two instanceof String) return one.equals(two);

        for (int i = 0; i < n; i++) {
            if (one.charAt(i) != two.charAt(i)) return false;
        }

        return true;
    }

    /**
     * Upper-case the first character of the text and lower-case the remaining characters.
     */
    public static String convertToCamelCase(String text) {
        // Only text of two or more characters is changed, using the default locale. "hELLO"
        // becomes "Hello", while a one-character "a" stays lower case, and null or empty input is
        // returned unchanged.
        return !isNull(text) && text.length() > 1 ?
                MessageFormat.format("{0}{1}",
                        text.substring(0, 1).toUpperCase(Locale.getDefault()),
                        text.substring(1).toLowerCase(Locale.getDefault())) : text;
    }

    /**
     * A null list throws; null elements come back as null.
     */
    public static List<String> convertToCamelCase(List<String> strings) {
        List<String> convertedStrings = new ArrayList<>(strings.size());
        for (int i = 0; i < strings.size(); i++) {
            convertedStrings.add(i, convertToCamelCase(strings.get(i)));
        }
        return convertedStrings;
    }

    public static String convertIntegerToString(Integer value) {
        return value != null ? value.toString() : null;
    }

    /**
     * Format an int and a string, ex. # Folder
     *
     * @param i     int value
     * @param f     folder value
     * @param order order of the string/int: false = # folder, true = folder #
     */
    public static String formatWithInt(int i, String f, boolean order) {
        // For i = 3 and f = "Folder", false gives "3 Folder" and true gives "Folder 3".
        return !order ? String.format(DANISH_LOCALE, "%d %s", i, f) : String.format(DANISH_LOCALE, "%s %d", f, i);
    }

    /**
     * Takes the first code point of each whitespace-separated word, up to count words: ("big brown
     * fox", 2) gives "bb". A count of 0 gives an empty string, and a negative count never stops
     * the loop early, so all words are used. Text made only of spaces yields an empty string; null
     * or empty input gives null.
     */
    public static String getWordCaps(String value, int count) {
        if (!StringUtils.isNull(value)) {
            String[] results = TextUtils.split(value.trim(), "\\s+");
            if (results != null) {
                StringBuilder finalChars = new StringBuilder();
                for (int i = 0; i < results.length && i != count; i++) {
                    finalChars.appendCodePoint(results[i].codePointAt(0));
                }
                return finalChars.toString();
            }
        }
        return null;
    }

    public static boolean isNullOrEmpty(CharSequence value) {
        return TextUtils.isEmpty(value);
    }

    /**
     * Return trimmed string value, if value is null or empty return null
     */
    public static String trim(String value) {
        // Whitespace-only input passes the emptiness check and comes back as an empty string, not
        // null.
        return !isNull(value) ? value.trim() : null;
    }

    public static String toTitleCase(String input) {
        return toTitleCase(input, false);
    }

    /**
     * Walks the text once. The first non-whitespace character at the start or after whitespace is
     * title-cased, and the rest of each word is lowercased unless uppercaseSubsequentChars is
     * true. "hELLO wORLD" gives "Hello World", or "HELLO WORLD" with the flag set; whitespace is
     * kept as it is.
     */
    public static String toTitleCase(String input, boolean uppercaseSubsequentChars) {
        if (isNull(input)) {
            return null;
        }

        boolean capitalizeNext = true;
        StringBuilder titleCase = new StringBuilder(input);
        for (int i = 0, titleCaseLength = titleCase.length(); i < titleCaseLength; i++) {
            final char c = titleCase.charAt(i);
            if (capitalizeNext) {
                if (!Character.isWhitespace(c)) {
                    titleCase.setCharAt(i, Character.toTitleCase(c));
                    capitalizeNext = false;
                }
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                } else if (!uppercaseSubsequentChars) {
                    titleCase.setCharAt(i, Character.toLowerCase(c));
                }
            }
        }

        return titleCase.toString();
    }

    public static List<String> toTitleCase(List<String> strings) {
        List<String> convertedStrings = new ArrayList<>(strings.size());
        for (int i = 0; i < strings.size(); i++) {
            convertedStrings.add(i, toTitleCase(strings.get(i)));
        }
        return convertedStrings;
    }

    /**
     * The cut text is maxCharCount characters plus three dots, so ("abcdef", 3) gives "abc...".
     * Null text throws, as does a negative count when the text is non-empty.
     */
    public static String subStringWithEllipsis(String value, int maxCharCount) {
        return value.length() > maxCharCount ? value.substring(0, maxCharCount) + "..." : value;
    }

    /**
     * The search starts at index 1, so a leading slash is kept: "/movies/123" gives "/movies" and
     * "movies/123" gives "movies". A path with no later slash, such as "/movies", gives null.
     */
    public static String getFirstPath(String path) {
        int secondSlashIndex = path.indexOf('/', 1);
        if (secondSlashIndex > 0) {
            return path.substring(0, secondSlashIndex);
        }
        return null;
    }
}
