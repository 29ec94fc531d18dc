/*
 * Gathers time helpers for playback clocks, epoch conversions and Joda-Time values. Short clock
 * strings and parsed dates are shown in the Europe/Copenhagen zone, while the next-minute delay
 * uses UTC.
 */
package axis.android.sdk.common.util

import java.util.Formatter
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

/**
 * Utility Class for time and/or date relating methods
 */
object TimeUtils {

    /**
     * getStringForTime treats this sentinel as zero.
     */
    private const val TIME_UNSET = -9223372036854775807L
    private const val MILLIS_CONVERSION = 1000
    private const val MINUTES_CONVERSION = 60

    const val SECOND_MILLS = 1000L
    const val MINUTE_MILLS = 60000
    const val HH_MM_PATTERN = "HH:mm"
    const val H_M_PATTERN = "H:m"

    @JvmStatic
    val DENMARK_TIME_ZONE: DateTimeZone = DateTimeZone.forID("Europe/Copenhagen")

    /**
     * Prints in the Copenhagen zone whatever the device zone is.
     */
    private val DTF_SHORT_TIME = DateTimeFormat.forPattern(HH_MM_PATTERN).withZone(DENMARK_TIME_ZONE)

    private val dateTimeFormatter = ISODateTimeFormat.dateTimeParser()

    @JvmStatic
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Returns the elapsed interval from previous time stamp
     *
     * @param previousTimeStamp the previous time stamp of the event
     * @return the elapsed interval in milliseconds
     */
    @JvmStatic
    fun getInterval(previousTimeStamp: Long): Long {
        return currentTimeMillis() - previousTimeStamp
    }

    fun getStringForTime(timeMs: Long): String {
        var timeMs = timeMs
        if (timeMs == TIME_UNSET) {
            timeMs = 0
        }
        // Adding 500 rounds to the nearest second, so 1499 ms becomes 1 and 1500 ms becomes 2.
        val totalSeconds = (timeMs + 500) / MILLIS_CONVERSION
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        val formatter = Formatter(Locale.US)
        // Examples: 65000 ms gives "1:05", 600000 ms gives "10:00" and 3725000 ms gives "1:02:05".
        return if (hours < 1 && minutes < 10) formatter.format("%d:%02d", minutes, seconds).toString() else if (hours < 1) formatter.format("%02d:%02d", minutes, seconds).toString() else formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
    }

    fun currentTimeSec(timeInMills: Long): Long {
        return timeInMills / MILLIS_CONVERSION
    }

    fun convertSecToMin(timeInSeconds: Long): Long {
        return timeInSeconds / MINUTES_CONVERSION
    }

    @JvmStatic
    fun currentTime(): DateTime {
        return DateTime.now().withZone(DENMARK_TIME_ZONE)
    }

    @JvmStatic
    fun currentUTCTime(): DateTime {
        return DateTime.now().withZone(DateTimeZone.UTC)
    }

    @JvmStatic
    fun parseDateToUTC(dateTime: DateTime): DateTime {
        // Formats the value as an ISO string and parses it back with a UTC zone, so the instant
        // stays the same and only the zone changes.
        return ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).parseDateTime(dateTime.toString())
    }

    @JvmStatic
    fun getMillsToNextMin(): Long {
        val secondsInMin = 60
        val secondsIndex = 1

        val currentDateTime = currentUTCTime()
        // The current millisecond is ignored; at second 30 this returns (60 - 29) * 1000 = 31000.
        return (secondsInMin - (currentDateTime.secondOfMinute - secondsIndex)) * SECOND_MILLS
    }

    @JvmStatic
    fun getShortTime(timeMillis: Long): String {
        return DTF_SHORT_TIME.print(timeMillis)
    }

    @JvmStatic
    fun getDenmarkTimeZone(dateTime: String): DateTime {
        // Accepts any ISO date-time form the parser allows, with or without an offset, then
        // converts the instant to Copenhagen time.
        return DateTime.parse(dateTime, dateTimeFormatter).toDateTime(DENMARK_TIME_ZONE)
    }

    @JvmStatic
    fun convertSecondsToMillis(seconds: Long): Long {
        return seconds * SECOND_MILLS
    }
}
