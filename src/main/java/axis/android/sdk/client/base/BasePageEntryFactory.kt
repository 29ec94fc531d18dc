package axis.android.sdk.client.base

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

/**
 * Builds the holder of a legacy page row, inside the row view the adapter inflated.
 */
abstract class BasePageEntryFactory(protected val pageFragment: Fragment) {

    abstract fun createViewHolder(view: ViewGroup, pageEntry: PageEntry?, page: Page, position: Int): RecyclerView.ViewHolder
}
