package axis.android.sdk.client.base.viewholder

/**
 * A row whose top and bottom margins can be set from outside, e.g. by the page adapter.
 */
interface LayoutMarginHandler {

    fun setVerticalMargins(topMargin: Int, bottomMargin: Int)
}
