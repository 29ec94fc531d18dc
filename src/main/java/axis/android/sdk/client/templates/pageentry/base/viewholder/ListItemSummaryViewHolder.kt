/*
 * Holds one list row view and wires it to a ListItemRowElement that the summary manager passes in
 * through bind. An optional ListItemViewHolderConfiguration from the config helper customises the
 * view, tracks the focused position and exposes the remove button. Each bind stores the element
 * and lets the configuration bind it. It also sets a row click listener that logs an analytics
 * event before calling the item click listener, and rewires the remove button to report a
 * DeleteItemContainer. The secondary constructors decide whether a row gets a custom link or a
 * delete callback.
 */
package axis.android.sdk.client.templates.pageentry.base.viewholder

import axis.android.sdk.common.objects.functional.Action2
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.templates.pageentry.ListItemViewHolderConfiguration
import axis.android.sdk.client.templates.pageentry.base.DeleteItemContainer
import axis.android.sdk.dr.analytics.helper.BaseClickedItemUiHelper
import axis.android.sdk.dr.analytics.helper.ClickEventHelper
import axis.android.sdk.dr.analytics.helper.ItemUiHelper
import java.util.function.Consumer

/**
 * creates view holder instance which should be used with list summary adapter.
 */
open class ListItemSummaryViewHolder(itemView: View, @JvmField protected val listItemConfigHelper: ListItemConfigHelper) :
    RecyclerView.ViewHolder(itemView), ListItemSummaryManager.RowElementBindable {
    /**
     * Set by both secondary constructors; while it is null, no ClickEventHelper is created.
     */
    var contentActions: ContentActions? = null
    @JvmField
    var focusChangeListener: View.OnFocusChangeListener? = null
    /**
     * Null when the config helper provides no configuration, in which case custom links, focus
     * tracking and the remove button are all skipped.
     */
    private var listItemViewHolderConfiguration: ListItemViewHolderConfiguration? = null

    protected var duringTriggerFocusEvent: Boolean = false
    @JvmField
    protected var listItemRowElement: ListItemRowElement? = null
    @JvmField
    protected var assetTitleHidden: Boolean = false
    /**
     * Null for custom-link rows and for adapters built without a delete callback, so the remove
     * button then reports nothing.
     */
    private var deleteClick: Consumer<DeleteItemContainer>? = null
    /**
     * Created on the first bind that has contentActions and reused after that.
     */
    private var clickEventHelper: ClickEventHelper? = null

    init {

        /**
         * TO try a custom itemView configuration
         */
        listItemViewHolderConfiguration = listItemConfigHelper.provideViewHolderConfiguration()
        // Runs once per holder, not on every bind.
        listItemViewHolderConfiguration?.configure(itemView)
        listItemViewHolderConfiguration?.focusCallback = Action2 { v, hasFocus ->
            if (hasFocus) {
                // Stores the adapter position of the row that gained focus; losing focus leaves
                // the stored index unchanged.
                listItemViewHolderConfiguration?.focusIndex = bindingAdapterPosition
            }

            // Forwarded for both gaining and losing focus.
            focusChangeListener?.onFocusChange(v, hasFocus)
        }
    }

    /**
     * Constructor to handle navigation of the item
     */
    constructor(
        itemView: View,
        listItemConfigHelper: ListItemConfigHelper,
        customLink: String,
        contentActions: ContentActions
    ) : this(itemView, listItemConfigHelper) {
        // Only takes effect when a configuration exists; deleteClick stays null for these rows.
        listItemViewHolderConfiguration?.customLink = customLink
        this.contentActions = contentActions
    }

    /**
     * Constructor to handle delete of the item
     */
    constructor(
        itemView: View,
        listItemConfigHelper: ListItemConfigHelper,
        deleteClick: Consumer<DeleteItemContainer>?,
        contentActions: ContentActions
    ) : this(itemView, listItemConfigHelper) {
        this.contentActions = contentActions
        this.deleteClick = deleteClick
    }

    override fun bind(listItemRowElement: ListItemRowElement?) {
        this.listItemRowElement = listItemRowElement

        /**
         * binds the custom view holder configuration
         */
        listItemViewHolderConfiguration?.bind(listItemRowElement)

        // Retried on each bind until contentActions is available.
        if (clickEventHelper == null) {
            clickEventHelper = contentActions?.let {
                ClickEventHelper(it)
            }
        }

        listItemRowElement?.let { rowElement ->
            if (listItemConfigHelper.itemClickListener != null) {
                // The listener captures this bind's element, so a recycled holder reports the item
                // it currently shows.
                itemView.setOnClickListener {
                    trackItemClickedEvent()
                    // The analytics event is tracked before the item click listener runs.
                    listItemConfigHelper.itemClickListener!!.call(rowElement.itemSummary)
                }
            } else {
                // Clearing the listener stops a recycled holder from keeping a handler from an
                // earlier bind.
                itemView.setOnClickListener(null)
            }
        }

        removeItemListener(listItemRowElement)
    }

    protected open fun trackItemClickedEvent() {
        clickEventHelper?.trackItemClicked(
            listItemConfigHelper,
            getClickedItemAnalyticsUiHelper(),
            listItemRowElement?.itemSummary
        )
    }

    protected open fun getClickedItemAnalyticsUiHelper(): BaseClickedItemUiHelper {
        // The position is read when the click is tracked, not when the row was bound.
        return ItemUiHelper(itemView.context, this.bindingAdapterPosition, listItemConfigHelper.fixedRowPosition)
    }

    /**
     * Sets up the remove button to report the item to delete
     */
    fun removeItemListener(listItemRowElement: ListItemRowElement?) {
        listItemViewHolderConfiguration?.ivRemove?.setOnClickListener {
            // bindingAdapterPosition is read at click time, so after an earlier deletion at
            // position 2 a row bound at 5 reports 4. It is -1 (RecyclerView.NO_POSITION) once the
            // holder is unbound, and then nothing is reported.
            if (bindingAdapterPosition >= 0) {
                // Rows whose summary has no id report nothing.
                listItemRowElement?.itemSummary?.id?.let { assetId ->
                    deleteClick?.accept(
                        DeleteItemContainer(bindingAdapterPosition, assetId)
                    )
                }
            }
        }
    }

    protected open fun registerViewItems() {
    }

    /**
     * Called by ListRowItemAdapter before every bind; empty here, so subclasses can clear per-row
     * state.
     */
    open fun release() {
    }

    protected open fun setupCustomProperties() {
    }
}
