/*
 * Adapter for a page's rows that mixes two holder kinds. Rows whose payload maps to a supported
 * view type are built by BasePageRowFactory and bound with their PageRow. Other rows are legacy
 * rows, built by BasePageEntryFactory from layoutRes, and each gets its own view type from
 * positionMapping. setPageRowsAndNotify must be used to replace the rows, because it rebuilds that
 * mapping before updateItems notifies RecyclerView. The adapter also acts as a FooterRowHandler,
 * appending or removing one row at the bottom.
 */
package axis.android.sdk.client.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.R
import axis.android.sdk.client.base.BasePageEntryFactory
import axis.android.sdk.client.base.BasePageRowFactory
import axis.android.sdk.client.base.util.FooterRowHandler
import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.base.viewholder.PageRowViewHolder
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PageRow
import axis.android.sdk.client.ui.pageentry.getViewTypeByPayload
import axis.android.sdk.client.ui.pageentry.supportedViewTypes
import axis.android.sdk.client.ui.pageentry.Payload
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

import java.util.HashMap

/**
 * BasePageEntry adapter for simplify for RecyclerView based Rows
 *
 *
 * [androidx.recyclerview.widget.RecyclerView.Adapter]
 */
open class BasePageRowAdapter(
        val page: Page,
        private val pageEntryFactory: BasePageEntryFactory,
        @param:LayoutRes private val layoutRes: Int,
        private val basePageEntryFactory: BasePageRowFactory)
    : BaseAdapter<PageRow, RecyclerView.ViewHolder>(), FooterRowHandler {

    companion object {
        var currentRow = 0
    }

    /**
     * Maps each legacy row's adapter position to its index among legacy rows only.
     */
    private val positionMapping = HashMap<Int, Int>()

    init {
        // Set in init because RecyclerView rejects this change once an observer is registered;
        // getItemId supplies the ids.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (supportedViewTypes.contains(viewType)) {
            basePageEntryFactory.createViewHolder(parent, LayoutInflater.from(parent.context), viewType)
                    .apply {
                        // Tags the holder's view with the page path.
                        this.itemView.setTag(R.string.key_category_page_path, page.path)
                    }
        } else {
            // Legacy view types are legacy indexes, so they are turned back into the adapter
            // position whose entry the holder is built for.
            createLegacyViewHolder(parent, getPositionByViewType(viewType))
        }
    }

    @Deprecated("Legacy function")
    private fun createLegacyViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        val viewHolder = pageEntryFactory.createViewHolder(view as ViewGroup, getPageEntry(position), page, position)
        // Records the adapter position the legacy holder was created for.
        viewHolder.itemView.setTag(R.string.key_item_category_recycler_view, position)
        viewHolder.itemView.setTag(R.string.key_category_page_path, page.path)
        return viewHolder
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? BasePageEntryViewHolder<*>)?.unbind()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? BasePageEntryViewHolder<*>)?.onAttach()
    }

    /**
     * The holder is told of the detach before the base adapter handles it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? BasePageEntryViewHolder<*>)?.onDetach()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Legacy holders bind their own page entry, and row holders receive the PageRow at this
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BasePageEntryViewHolder<*>)?.bindPageEntry()
        (holder as? PageRowViewHolder)?.bind(get(position))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Partial updates reach only row holders; with no payloads the base class falls back to
        // the full bind above.
        if (payloads.isNotEmpty()) {
            (holder as? PageRowViewHolder)?.bind(payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val payload = get(position).payload
        return getViewTypeByPayload(payload)
                .takeIf { it != -1 } ?: if (positionMapping.containsKey(position)) {
            positionMapping[position]!!
        } else {
            getLegacyItemViewType(position)
        }
    }

    private fun getLegacyItemViewType(position: Int): Int {
        return position
    }

    fun setPageRowsAndNotify(entries: List<PageRow>) {
        // The mapping is rebuilt first, so lookups made after notification see the new rows.
        storePositionMapping(entries)
        updateItems(entries)
    }

    override fun getItemId(position: Int): Long {
        val payload = get(position).payload
        // Ids come first from a StableRow's rowId, then from the legacy index, then from the
        // position itself.
        return when {
            payload is Payload.StableRow -> payload.rowId
            positionMapping.containsKey(position) -> positionMapping[position]!!.toLong()
            else -> getLegacyItemId(position)
        }
    }

    private fun getLegacyItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int = getItems().size

    override fun addToBottom(pageEntry: PageEntry) {
        entries.add(PageRow(pageEntry))
        // Notified after the add, so lastIndex is the new row's position; positionMapping is not
        // changed.
        notifyItemInserted(entries.lastIndex)
    }

    override fun removeBottom() {
        if (entries.isEmpty()) {
            AxisLogger.instance().w("Cannot remove footer page row, entries is empty")
            return
        }
        entries.removeAt(entries.lastIndex)
        // After the removal, size equals the old last index, so with 5 rows index 4 is removed and
        // 4 is notified.
        notifyItemRemoved(entries.size)
    }

    override fun getBottomRowTemplate(): PageEntryTemplate? {
        // Null when there are no rows, no page entry, or no template.
        return entries.lastOrNull()?.pageEntry?.template?.let {
            PageEntryTemplate.fromString(it)
        }
    }

    override fun getPageTemplate(): PageTemplate? {
        return page.template?.let {
            PageTemplate.fromString(it)
        }
    }

    fun getPageEntry(position: Int): PageEntry? = get(position).pageEntry

    fun getScrollAnchor(position: Int): Long {
        val payload = get(position).payload

        // Falls back to the base getItemId, which returns RecyclerView.NO_ID unless overridden.
        return positionMapping[position]?.toLong() ?: payload?.scrollAnchor ?: super.getItemId(position)
    }

    /**
     * Clears the rows without notifying RecyclerView, so the caller must notify or replace the
     * rows.
     */
    fun deleteList() {
        if (entries.isNotEmpty()) {
            entries.clear()
        }
    }

    /**
     * Search of the scrollableAnchor position of the page entry
     * @param scrollAnchor of the page to find
     */
    fun findPositionForScrollAnchor(scrollAnchor: Long): Int? {
        // indexOfFirst gives -1 when nothing matches, which takeIf turns into null.
        return getItems().indexOfFirst {
            it.payload.containsScrollAnchor(scrollAnchor)
        }.takeIf { it > -1 }
    }

    /**
     * Stores the mapping between the row's position and the corresponding view holder.
     * The positions in the mapping are counted without taking into account the new view holders.
     */
    private fun storePositionMapping(entries: List<PageRow>) {
        positionMapping.clear()
        // For rows [legacy, supported, legacy, legacy] the mapping becomes {0: 0, 2: 1, 3: 2}.
        entries.foldIndexed(0) { index, accumulator, row ->
            if (row.isLegacyViewHolder) {
                positionMapping[index] = accumulator
                accumulator + 1
            } else {
                accumulator
            }
        }
    }

    private fun getPositionByViewType(viewType: Int): Int {
        // Reverse lookup of a legacy view type to its position; an unmatched view type is used as
        // the position itself, matching getLegacyItemViewType.
        return positionMapping
                .filterValues { it == viewType }
                .keys.firstOrNull() ?: viewType
    }
}
