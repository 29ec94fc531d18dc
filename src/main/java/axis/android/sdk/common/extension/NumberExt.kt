package axis.android.sdk.common.extension

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.joda.time.DateTime

/**
 * Returns `true` if the timestamp is at or before now
 */
fun Long.isTimestampLessThanCurrentTime(): Boolean {
    val now = DateTime()
    return now.millis >= this
}

/**
 * Strictly greater; exactly this plus threshold still returns false.
 */
fun Long.isCurrentTimePastThreshold(threshold:Long) =
        System.currentTimeMillis() > (this + threshold)

fun Double.round(): Double {
    if (!isNaN()) {
        // Rounds to three decimals, e.g. 1.23456 gives 1.235; NaN gives 0.0.
        val multiplier = Math.pow(10.0, 3.0).toInt()
        return (multiplier * this).roundToInt() / multiplier.toDouble()
    }
    return 0.0
}

fun Long.timePlusMinutes(minutes:Long):Long{
    return this+(TimeUnit.MINUTES.toMillis(minutes))
}

/**
 * Same as the extension above, called with the timestamp as argument.
 */
@JvmName("isCurrentTimePastThresholdOf")
fun isCurrentTimePastThreshold(timestamp: Long, threshold: Long) =
        timestamp.isCurrentTimePastThreshold(threshold)

/**
 * Same as the extension above, called with the time as argument.
 */
@JvmName("timePlusMinutesOf")
fun timePlusMinutes(time: Long, minutes: Long): Long = time.timePlusMinutes(minutes)
