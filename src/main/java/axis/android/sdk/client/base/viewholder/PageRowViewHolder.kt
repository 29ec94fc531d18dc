package axis.android.sdk.client.base.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.ui.pageentry.PageRow

/**
 * Holder of one page row built by a BasePageRowFactory. The adapter binds it with the whole row,
 * or with just the payloads of a partial change.
 */
abstract class PageRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(pageRow: PageRow)

    /**
     * Partial bind; holders that support none ignore it.
     */
    open fun bind(payloads: List<Any>) {}
}
