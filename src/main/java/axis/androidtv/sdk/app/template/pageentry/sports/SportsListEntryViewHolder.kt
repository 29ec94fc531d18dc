/*
 * Binds one page entry as a horizontal row of sports tiles, whose look is chosen by Kind: circles
 * with logos for C1, and event tiles with time and state for ST1 and DRST1. bindPageEntry hides
 * the row when the entry's list is empty. Otherwise it sizes the tiles from the grid, creates a
 * ListItemSummaryManager that observes the fragment's lifecycle, and gives the RecyclerView an
 * ItemAdapter over that manager. Each tile position is requested from the manager, which hands a
 * row element to ItemHolder.bind, and a click on a bound tile opens that item's path. Each bind
 * and unbind first releases the manager from the previous bind, so this holder keeps at most one
 * manager observing a lifecycle.
 */
package axis.androidtv.sdk.app.template.pageentry.sports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import axis.android.sdk.client.base.largelist.entrymapping.helpers.EventStateProvider
import axis.android.sdk.client.base.largelist.entrymapping.helpers.SportsUiHelper
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemSummaryManager
import axis.android.sdk.client.content.listentry.ListUtils
import axis.android.sdk.client.templates.pageentry.sports.st1.ST1ListItemRowElement
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.sports.EventState
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.getEventState
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.client.util.stageTitle
import axis.android.sdk.navigation.api.Screen
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.android.sdk.uicomponents.UiUtils
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.C1ListItemBinding
import axis.androidtv.sdk.app.databinding.Drst1ListItemBinding
import axis.androidtv.sdk.app.databinding.SportsListLegacyEntryViewHolderBinding
import axis.androidtv.sdk.app.databinding.St1ListItemBinding
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder

/**
 * Sports row of a page (C1 competitions/teams as circles, ST1/DRST1 events as tiles): the entry's
 * title and tag line over its list, loaded page by page as the row scrolls. A click opens the
 * item's page.
 */
class SportsListEntryViewHolder(
    itemView: View,
    private val page: Page,
    private val pageEntry: PageEntry,
    private val contentActions: ContentActions,
    private val kind: Kind
) : BasePageEntryViewHolder(itemView) {

    /** Which tiles the row shows. */
    enum class Kind(val itemLayout: Int, val imageType: String, val columnCount: Int) {
        /**
         * Each kind carries a layout id, an image type name that is parsed with
         * ImageType.fromString, and an integer resource id (not the count itself) that
         * bindPageEntry resolves to the number of tile columns.
         */
        C1(R.layout.c1_list_item, "square", R.integer.column_count_s2),
        ST1(R.layout.st1_list_item, "tile", R.integer.column_count_t1),
        DRST1(R.layout.drst1_list_item, "tile", R.integer.column_count_t1)
    }

    /**
     * Inflated into itemView with attachToParent true, so the view handed to the constructor has
     * to be a ViewGroup; the cast throws otherwise.
     */
    private val binding: SportsListLegacyEntryViewHolderBinding =
        SportsListLegacyEntryViewHolderBinding.inflate(LayoutInflater.from(itemView.context), itemView as ViewGroup, true)
    private val sportsUiHelper = SportsUiHelper()
    /**
     * Set together with observedLifecycle in bindPageEntry and cleared together in releaseManager,
     * so the observer can later be removed from the same lifecycle it was added to.
     */
    private var lifecycleManager: ListItemSummaryManager? = null
    private var observedLifecycle: Lifecycle? = null

    override fun bindPageEntry(fragment: Fragment) {
        super.bindPageEntry(fragment)
        // Drops the manager of an earlier bind first, so a rebound holder does not leave an old
        // manager observing the fragment's lifecycle.
        releaseManager()
        val itemList = pageEntry.list
        // An empty list collapses the row; this return comes after releaseManager, so no manager
        // is left for an empty row.
        if (itemList == null || itemList.size == 0) {
            clearVerticalMargin(0, 0)
            itemView.visibility = View.GONE
            return
        }
        UiUtils.setTextWithVisibility(binding.title.sportsRowTitle, pageEntry.title)
        UiUtils.setTextWithVisibility(binding.title.sportsRowTagline,
            ListUtils.getCustomProperties(pageEntry.customFields).getStringPropertyValue(PropertyKey.CUSTOM_TAG_LINE))

        val context = itemView.context
        val itemConfig = ListItemConfigHelper(kind.itemLayout, ImageType.fromString(kind.imageType),
            UiUtils.getIntegerRes(context, kind.columnCount))
        // Tile width comes from the grid margins, gutter and column count together with the kind's
        // column count; the tiles later pass it to image loading.
        itemConfig.calculatedItemWidth = PageUiUtils.getCalculatedItemWidth(context, R.dimen.grid_offset_margin_size,
            R.integer.num_of_grid_columns, R.dimen.grid_gutter_size, itemConfig.itemColumns)
        itemConfig.page = page
        itemConfig.pageEntry = pageEntry
        itemConfig.itemList = itemList
        // The manager gets createRowElement as its element factory, so every item of every kind
        // becomes an ST1ListItemRowElement.
        val manager = ListItemSummaryManager(itemList, itemConfig, contentActions, null, ::createRowElement)
        // Observing the lifecycle lets the manager follow the fragment; releaseManager later
        // removes it from this same lifecycle.
        fragment.lifecycle.addObserver(manager)
        lifecycleManager = manager
        observedLifecycle = fragment.lifecycle

        binding.listViewHorizontal.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The adapter's count is fixed here and never updated. A null list size passes the empty
        // check above and gives zero tiles through the elvis.
        binding.listViewHorizontal.adapter = ItemAdapter(manager, itemConfig, itemList.size ?: 0)
    }

    override fun unbind() {
        // The list manager follows the fragment's lifecycle until the row is unbound.
        releaseManager()
    }

    private fun releaseManager() {
        // The observer is removed before the manager is disposed, and both fields are then
        // cleared, so a second call does nothing.
        lifecycleManager?.let { observedLifecycle?.removeObserver(it); it.dispose() }
        lifecycleManager = null
        observedLifecycle = null
    }

    /**
     * The event state is read through a getter, so item.getEventState(null) runs again on each
     * access instead of once at creation. C1 tiles ignore these event fields and read the summary
     * directly.
     */
    private fun createRowElement(item: ItemSummary): ListItemRowElement =
        ST1ListItemRowElement(item, object : EventStateProvider {
            override val eventState: EventState get() = item.getEventState(null)
        }, item.stageTitle)

    /**
     * Nothing happens when no item has been bound yet or the item has no path.
     */
    private fun openItem(item: ItemSummary?) {
        item?.path?.let { contentActions.pageNavigator.changePage(Screen.forPath(it)) }
    }

    private inner class ItemAdapter(
        private val manager: ListItemSummaryManager,
        private val itemConfig: ListItemConfigHelper,
        private val count: Int
    ) : RecyclerView.Adapter<ItemHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(LayoutInflater.from(parent.context).inflate(kind.itemLayout, parent, false), itemConfig)

        /**
         * The holder itself is passed as the callback; the manager calls its bind with the element
         * for this position.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int) = manager.requestAt(position, holder)

        override fun getItemCount(): Int = count
    }

    private inner class ItemHolder(view: View, private val itemConfig: ListItemConfigHelper) :
        RecyclerView.ViewHolder(view), ListItemSummaryManager.RowElementBindable {

        private var item: ItemSummary? = null

        init {
            // Made focusable so the tile can take focus on a TV and receive the click.
            view.isFocusable = true
            view.setOnClickListener { openItem(item) }
        }

        override fun bind(listItemRowElement: ListItemRowElement?) {
            // A null element returns early, leaving the views and the clicked item from any
            // earlier bind.
            val element = listItemRowElement ?: return
            val summary = element.itemSummary
            item = summary
            itemView.contentDescription = summary.title
            val width = itemConfig.calculatedItemWidth
            when (kind) {
                Kind.C1 -> C1ListItemBinding.bind(itemView).apply {
                    val images = summary.images ?: emptyMap()
                    // Prefers the square image over the logo. Images with keys "logo" and "square"
                    // load "square"; images with only "logo" load "logo". With neither, the first
                    // two characters of the title stand in, so "Cup Final" becomes "Cu".
                    val logoType = listOf("square", "logo").firstOrNull { images.containsKey(it) }
                    if (logoType != null) {
                        imgContainer.visibility = View.VISIBLE
                        logoTitle.visibility = View.GONE
                        imgContainer.loadImage(images, ImageType.fromString(logoType), width)
                    } else {
                        imgContainer.visibility = View.GONE
                        UiUtils.setTextWithVisibility(logoTitle, summary.title?.take(2))
                    }
                    UiUtils.setTextWithVisibility(title, summary.title)
                    UiUtils.setTextWithVisibility(year, sportsUiHelper.formatDates(summary))
                    UiUtils.setTextWithVisibility(badge, summary.badge)
                }
                Kind.ST1 -> St1ListItemBinding.bind(itemView).apply {
                    // With as?, an element of another type leaves the time, extra info and state
                    // badge empty instead of throwing.
                    val row = element as? ST1ListItemRowElement
                    imgContainer.loadImage(summary.images ?: emptyMap(), itemConfig.imageType, width)
                    UiUtils.setTextWithVisibility(title, summary.title)
                    UiUtils.setTextWithVisibility(time, row?.datetime)
                    UiUtils.setTextWithVisibility(additionalInfo, row?.additionalInfo)
                    UiUtils.setTextWithVisibility(badge, summary.badge)
                    statusBadge.setData(row?.sportsEventStateProvider?.eventState?.badgeData)
                }
                Kind.DRST1 -> Drst1ListItemBinding.bind(itemView).apply {
                    val row = element as? ST1ListItemRowElement
                    val state = row?.sportsEventStateProvider?.eventState
                    imgContainer.loadImage(summary.images ?: emptyMap(), itemConfig.imageType, width)
                    UiUtils.setTextWithVisibility(title, summary.title)
                    UiUtils.setTextWithVisibility(time, row?.datetime)
                    UiUtils.setTextWithVisibility(badge, summary.badge)
                    // The live indicator shows only while the event state is EventState.Live; any
                    // other state, or no state, hides it.
                    liveIndicator.visibility = if (state is EventState.Live) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
