/*
 * Makes position 0 fill the whole grid row as a header and gives every other item one column;
 * spanCount records the last size returned.
 */
package axis.android.sdk.uicomponents

import androidx.recyclerview.widget.GridLayoutManager

class HeaderSpanSizeLookup(private val layoutManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {

    var spanCount = 0

    override fun getSpanSize(position: Int): Int {
        spanCount = if (position == 0) layoutManager.spanCount else 1
        return spanCount
    }
}
