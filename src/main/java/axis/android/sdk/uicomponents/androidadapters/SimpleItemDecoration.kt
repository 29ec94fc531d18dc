/*
 * Item decoration that sets only the left and right offsets of each item. The first and last items
 * get listPadding on their outer edge, and every other edge gets itemPadding. The sides are
 * mirrored when the layout is right to left.
 */
package axis.android.sdk.uicomponents.androidadapters

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.uicomponents.extension.isRtl

class SimpleItemDecoration(private val itemPadding: Int,
                           private val listPadding: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without an adapter there is no item count to identify the last item, so the offsets are
        // left as given.
        val adapter = parent.adapter
                ?: return
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        val context = view.context
        val rtl = context.isRtl
        // when takes the first matching branch, so a single item at position 0 gets only the
        // first-item offsets. Example in LTR with three items: position 0 gets left listPadding
        // and right itemPadding; position 1 gets itemPadding on both sides; position 2 gets left
        // itemPadding and right listPadding.
        when (childAdapterPosition) {
            RecyclerView.NO_POSITION -> return
            0                        -> if (rtl) {
                outRect.left = itemPadding
                outRect.right = listPadding
            } else {
                outRect.right = itemPadding
                outRect.left = listPadding
            }
            adapter.itemCount - 1    -> if (rtl) {
                outRect.right = itemPadding
                outRect.left = listPadding
            } else {
                outRect.left = itemPadding
                outRect.right = listPadding
            }
            else                     -> {
                outRect.left = itemPadding
                outRect.right = itemPadding
            }
        }
    }
}
