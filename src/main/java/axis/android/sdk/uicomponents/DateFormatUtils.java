/*
 * Turns programme-guide text into description text using string and plural resources. Times such
 * as 20:30 are rewritten through a resource pattern, and a runtime in seconds becomes an
 * hours-and-minutes phrase. A duration after a '|' in metadata text, such as 1T 30M, 45M or 30S,
 * is parsed and replaced in place. On that path, formatMetadataFullDesc chooses a case by regex,
 * reads the numbers through the get*FromString helpers, and hands the formatted phrase to the
 * matching formatDuration*Desc replacer. getDaysText separately swaps a date label for today,
 * yesterday or tomorrow.
 */
package axis.android.sdk.uicomponents;

import android.content.Context;

import axis.android.sdk.common.util.StringUtils;

import java.util.Arrays;
import java.util.Formatter;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * DateFormatUtils
 * Utils class for epg1 item data formats
 */

public final class DateFormatUtils {
    private static final int SECONDS_IN_MINUTE = 60;
    private static final int SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE;

    /**
     * Runs of non-digits; replacing them with spaces leaves a duration's numbers as
     * space-separated tokens, e.g. 1T 30M becomes 1 30.
     */
    private static final String FORMAT_NON_DIGIT_REG = "[^0-9]+";
    private static final String TIME_FORMAT_MINUTES_REG = ".*([0-9]+)M";
    private static final String TIME_FORMAT_SECONDS_REG = ".*([0-9]+)S";
    private static final String TIME_FORMAT_HOURS_REG = "([0-9]+)T.*";

    /**
     * Matches times with one or two digits on each side of the colon. Groups 1 and 2 capture hours
     * and minutes, and the replacement resource can refer to them as $1 and $2.
     */
    private static final String TIME_FORMAT_REG = "([0-9]{1,2}):([0-9]{1,2})";

    /**
     * The replacer patterns include the '|' and one space after it, so the separator is replaced
     * together with the duration.
     */
    private static final String TIME_FORMAT_M_REG  = "[|] ([0-9]+)M";
    private static final String TIME_FORMAT_S_REG = "[|] ([0-9]+)S";
    private static final String TIME_FORMAT_T_REG = "[|] ([0-9]+)T 0M";
    private static final String TIME_FORMAT_T_M_REG = "[|] ([0-9]+)T ([0-9]+)M";

    /**
     * Whole-string patterns used with matches() to pick the duration case; the trimmed duration
     * must be exactly one of these forms.
     */
    private static final String TIME_FORMAT_M = "([0-9]+)M";
    private static final String TIME_FORMAT_S = "([0-9]+)S";
    private static final String TIME_FORMAT_T_M = "([0-9]+)T ([0-9]+)M";

    private DateFormatUtils() { }

    /**
     * Only the day-of-month text is compared, not the month. For day 15 and dateDayText "14", the
     * minus-one check matches and yesterday is returned. Today is tested first, then yesterday,
     * then tomorrow; if none match, dateText comes back unchanged. minusDays and plusDays cross
     * month ends, so day 1 with "31" or "30" can still give yesterday.
     */
    public static String getDaysText(Context context, LocalDate day, String dateText, String dateDayText) {
        String dateString = dateText;

        int currentDayOfMonth = day.dayOfMonth().getAsText(StringUtils.DANISH_LOCALE).equals(dateDayText) ?
                0 : 1;
        int minusDayOfMonthText = day.minusDays(1).dayOfMonth().getAsText(StringUtils.DANISH_LOCALE).equals(dateDayText) ?
                0 : 1;
        int plusDayOfMonthText = day.plusDays(1).dayOfMonth().getAsText(StringUtils.DANISH_LOCALE).equals(dateDayText) ?
                0 : 1;

        if (currentDayOfMonth == 0) {
            dateString = context.getString(R.string.epg1_item_day_today);
        } else if (minusDayOfMonthText ==  0) {
            dateString = context.getString(R.string.epg1_item_day_yesterday);
        } else if (plusDayOfMonthText == 0) {
            dateString = context.getString(R.string.epg1_item_day_tomorrow);
        }
        return dateString;
    }

    /**
     * Rewrites the start and end times through the hh:mm resource and places them as the first and
     * second arguments of the interval resource. Unlike formatTimeDesc, an exception thrown by
     * replaceAll is not caught here.
     */
    public static String formatTimeFrameDesc(Context context, String timeFormatTimeText, String timeFormatTimeEndText) {
        String timeIntervalDescription = context.getString(R.string.epg_time_interval_description);
        String hourMinuteDescription = context.getString(R.string.epg_time_hh_mm_description);

        String exchangeTimeText = timeFormatTimeText.replaceAll(TIME_FORMAT_REG, hourMinuteDescription);
        String exchangeTimeEndText = timeFormatTimeEndText.replaceAll(TIME_FORMAT_REG, hourMinuteDescription);

        return String.format(timeIntervalDescription, exchangeTimeText, exchangeTimeEndText);
    }

    public static String formatTimeDesc(Context context, String epgTimeText) {
        String hourMinuteDescription = context.getString(R.string.epg_time_hh_mm_description);

        // Null input returns an empty string; the resource has already been read by this point.
        if (epgTimeText == null) return "";
        try {
            epgTimeText = epgTimeText.replaceAll(TIME_FORMAT_REG, hourMinuteDescription);
        } catch (Exception e) {
            // an unusable replacement leaves the text unchanged
        }

        return epgTimeText;
    }

    public static String formatDurationStringForDesc(Context context, int runtimeInSeconds) {
        StringBuilder
                builder = new StringBuilder();
        // The Formatter writes into builder, so clearing builder also clears earlier output.
        // try-with-resources closes the formatter when the method returns.
        try (Formatter formatter = new Formatter(builder, StringUtils.DANISH_LOCALE)) {

            // Runtime is rounded to the nearest minute. 5430 s is 90.5 minutes and rounds to 91,
            // giving 1 hour and 31 minutes. Anything under 30 s rounds to 0 and takes the minutes
            // branch with a count of 0.
            double minutesDouble = (double) runtimeInSeconds / SECONDS_IN_MINUTE;
            int minutes = (int) Math.round(minutesDouble);

            // Taken from the rounded minutes: 3570 s gives 60 minutes, so 1 hour and 0 minutes.
            int hours = minutes / 60;
            String result;
            builder.setLength(0);

            // The hours branch passes the hours, their plural word, the remaining minutes and
            // their plural word; shorter runtimes pass only the minute count and its word.
            if (hours > 0) {
                String stringFormat = context.getString(R.string.duration_content_desc_format_hours_minutes);
                String hoursPluralFormat = context.getResources().getQuantityString(R.plurals.hour, hours);
                String minutesPluralFormat = context.getResources().getQuantityString(R.plurals.minutes, minutes % 60);
                result = formatter.format(stringFormat, hours, hoursPluralFormat, minutes % 60, minutesPluralFormat).toString();
            } else {
                String stringFormat = context.getString(R.string.duration_content_desc_format_minutes_or_seconds);
                String minutesPluralFormat = context.getResources().getQuantityString(R.plurals.minutes, minutes);
                result = formatter.format(stringFormat, minutes, minutesPluralFormat).toString();
            }

            return result;
        }
    }

    public static String formatMetadataFullDesc(Context context, String metaDataText) {
        // Text that is null or has no '|' is returned untouched.
        int delim = metaDataText != null ? metaDataText.indexOf('|') : -1;

        if (metaDataText == null || delim <= -1) return metaDataText;

        // Only the text after the first '|' is parsed. For example, "Drama | 1T 30M" gives the
        // duration "1T 30M" and the digit tokens [1, 30].
        String duration = metaDataText.substring(delim + 1).trim();
        List<String> digits = Arrays.asList(duration.replaceAll(FORMAT_NON_DIGIT_REG, " ").trim().split(" "));

        // Cases are tried in order: hours with minutes, then minutes, then seconds. A duration
        // matching none of them, such as 2T on its own, leaves the text unchanged.
        if (duration.matches(TIME_FORMAT_T_M)) {

            int hours = getHoursFromString(duration, digits);
            int minutes = getMinutesFromString(duration, digits);

            // 1T 0M parses to zero minutes and takes the hours-only branch. That branch passes the
            // hour count and hour plural to the minutes-or-seconds resource and replaces "| 1T
            // 0M". A form like 1T 00M also parses to zero, but the replacer's literal " 0M" does
            // not match it, so the text stays as it is.
            if (minutes > 0) {
                String durationFormatHoursMinutesString = context.getString(R.string.duration_content_desc_format_hours_minutes);
                String formatDurationString = String.format(durationFormatHoursMinutesString, hours,
                        context.getResources().getQuantityString(R.plurals.hour, hours),
                        minutes,
                        context.getResources().getQuantityString(R.plurals.minutes, minutes));

                metaDataText = formatDurationHoursMinutesDesc(metaDataText, formatDurationString);
            } else {
                String durationFormatMinutesString = context.getString(R.string.duration_content_desc_format_minutes_or_seconds);
                String formatDurationString = String.format(durationFormatMinutesString, hours,
                        context.getResources().getQuantityString(R.plurals.hour, hours));

                metaDataText = formatDurationHoursDesc(metaDataText, formatDurationString);
            }
        } else if (duration.matches(TIME_FORMAT_M)) {

            int minutes = getMinutesFromString(duration, digits);
            String durationFormatMinutesString = context.getString(R.string.duration_content_desc_format_minutes_or_seconds);
            String formatDurationString = String.format(durationFormatMinutesString, minutes,
                    context.getResources().getQuantityString(R.plurals.minutes, minutes));

            metaDataText = formatDurationMinutesDesc(metaDataText, formatDurationString);

        } else if (duration.matches(TIME_FORMAT_S)) {

            int seconds = getSecondsFromString(duration, digits);
            String durationFormatMinutesString = context.getString(R.string.duration_content_desc_format_minutes_or_seconds);
            String formatDurationString = String.format(durationFormatMinutesString, seconds,
                    context.getResources().getQuantityString(R.plurals.seconds, seconds));

            metaDataText = formatDurationSecondsDesc(metaDataText, formatDurationString);
        }

        return metaDataText;
    }

    /**
     * Each replacer returns an empty string for null input. If replaceAll throws, for instance on
     * a '$' in the formatted text that is not a valid group reference, the text is returned
     * unchanged.
     */
    private static String formatDurationSecondsDesc(String epgMetadataText, String formattedDuration) {
        String sSubstitutionPattern = TIME_FORMAT_S_REG;

        if (epgMetadataText == null) return "";
        try {
            return epgMetadataText.replaceAll(sSubstitutionPattern, formattedDuration);
        } catch (Exception e) {
            return epgMetadataText;
        }
    }

    private static String formatDurationMinutesDesc(String epgMetadataText, String formattedDuration) {
        String mSubstitutionPattern = TIME_FORMAT_M_REG;

        if (epgMetadataText == null) return "";
        try {
            return epgMetadataText.replaceAll(mSubstitutionPattern, formattedDuration);
        } catch (Exception e) {
            return epgMetadataText;
        }
    }

    private static String formatDurationHoursDesc(String epgMetadataText, String formattedDuration) {
        String tSubstitutionPattern = TIME_FORMAT_T_REG;

        if (epgMetadataText == null) return "";
        try {
            return epgMetadataText.replaceAll(tSubstitutionPattern, formattedDuration);
        } catch (Exception e) {
            return epgMetadataText;
        }
    }

    private static String formatDurationHoursMinutesDesc(String epgMetadataText, String formattedDuration) {
        String tmSubstitutionPattern = TIME_FORMAT_T_M_REG;

        if (epgMetadataText == null) return "";
        try {
            return epgMetadataText.replaceAll(tmSubstitutionPattern, formattedDuration);
        } catch (Exception e) {
            return epgMetadataText;
        }
    }

    /**
     * TIME_FORMAT_HOURS_REG requires the duration to start with digits followed by T; the first
     * token is then the hour count.
     */
    private static int getHoursFromString(String duration, List<String> digits) {
        int hours = 0;

        if (duration.matches(TIME_FORMAT_HOURS_REG)) {
            String hStringTime = digits.get(0);
            hours = Integer.parseInt(hStringTime);
        }

        return hours;
    }

    /**
     * With two tokens, as in 1T 30M, the minutes are the second token; with one, as in 45M, they
     * are the first. The value comes from the token list, not from the regex group.
     */
    private static int getMinutesFromString(String duration, List<String> digits) {
        int minutes = 0;

        if (duration.matches(TIME_FORMAT_MINUTES_REG)) {
            String minuteString = digits.size() > 1 ? digits.get(1) : digits.get(0);
            minutes = Integer.parseInt(minuteString);
        }

        return minutes;
    }

    /**
     * Called only after TIME_FORMAT_S has matched, so the first token exists. A digit run too long
     * for an int throws NumberFormatException, and neither this method nor formatMetadataFullDesc
     * catches it.
     */
    private static int getSecondsFromString(String duration, List<String> digits) {
        int secondsString = 0;

        if (duration.matches(TIME_FORMAT_SECONDS_REG)) {
            secondsString = Integer.parseInt(digits.get(0));
        }

        return secondsString;
    }
}
