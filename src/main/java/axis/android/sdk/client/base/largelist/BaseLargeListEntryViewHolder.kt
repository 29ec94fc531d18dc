/*
 * Base row holder: subclasses must bind whole entries, and payload binding does nothing by
 * default.
 */
package axis.android.sdk.client.base.largelist

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseLargeListEntryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(entry: LargeListEntry)

    open fun bind(payloads: List<Any>) {
    }

}
