/*
 * Drops events that arrive within a fixed interval of the last accepted one, keeping one timestamp
 * per instance.
 */
package axis.android.sdk.common.util

import androidx.annotation.LongDef
import kotlin.annotation.AnnotationRetention

/**
 * Simple class for dealing with duplicated events which need to debounce
 */
class Throttler(private val intervalDuration: Long = Throttler.DURATION_MEDIUM) {

    /**
     * Epoch milliseconds of the last accepted event; 0 means none has been accepted yet.
     */
    private var lastEvent = 0L

    fun isEventTooFrequent(): Boolean {
        return when {
            lastEvent == 0L -> {
                lastEvent = System.currentTimeMillis()
                false
            }
            // Rejected events leave lastEvent unchanged, so with interval 200 and an acceptance at
            // t, calls at t+150 and t+199 are rejected and t+200 is accepted.
            System.currentTimeMillis() - lastEvent < intervalDuration -> true
            else -> {
                lastEvent = System.currentTimeMillis()
                false
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @LongDef(DURATION_LONG, DURATION_MEDIUM, DURATION_SHORT)
    annotation class Duration

    companion object {

        const val DURATION_LONG = 350L
        const val DURATION_MEDIUM = 200L
        const val DURATION_SHORT = 120L
    }
}
