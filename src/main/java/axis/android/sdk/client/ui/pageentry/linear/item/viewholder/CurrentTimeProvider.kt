package axis.android.sdk.client.ui.pageentry.linear.item.viewholder

/**
 * Source of the time, in milliseconds, that schedule progress is drawn against.
 */
interface CurrentTimeProvider {

    fun getCurrentTime(): Long
}
