/*
 * Shows one page entry as a horizontal row of items on a TV screen, driven by a
 * ListEntryViewModel. Construction checks the row first: a valid row gets its RecyclerView set up,
 * and an invalid one is recorded as an empty entry of the page. On bind, prePopulate either loads
 * the next page of items, loads recommendations, or populates straight away. populate then builds
 * the layout manager, title and adapter and refreshes the empty-entry record. Clicks and menu taps
 * go back through the view model, while the focus-strategy methods scroll the outer list and pass
 * left/right D-pad keys to this row.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import axis.android.sdk.client.base.viewholder.BasePageEntryViewHolder
import axis.android.sdk.client.content.listentry.ListParams
import axis.android.sdk.client.templates.pageentry.base.adapter.ListRowItemAdapter
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.util.shouldStartLivePlayback
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.rx.CommonSubscribers
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.getDimensionPx
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.ListEntryViewHolderBinding
import axis.androidtv.sdk.app.ui.contextmenu.ContextMenuBuilder
import axis.androidtv.sdk.app.ui.widget.RecyclerViewFocusStrategy

import io.reactivex.rxkotlin.addTo

/**
 * Subclasses change layout or scrolling by overriding the open hooks, while the bind flow below
 * stays the same.
 */
open class ListEntryViewHolder<V : ListEntryViewModel>(
    binding: ViewBinding,
    fragment: Fragment,
    val listEntryViewModel: V,
    disableSnappingForTablet: Boolean = false
) :
    BasePageEntryViewHolder<V>(
        binding.root,
        fragment,
        listEntryViewModel
    ),
    RecyclerViewFocusStrategy {

    companion object {
        /**
         * Items the GridLayoutManager prefetches when the row first scrolls into view; applied in
         * setLayoutManager.
         */
        const val INITIAL_PREFETCH_COUNT = 6

        /**
         * Lets callers write ListEntryViewHolder(parent, fragment, vm). Inflating against the
         * parent gives the root the parent's layout params, and attachToParent defaults to false
         * because a RecyclerView attaches holders itself.
         */
        operator fun <V : ListEntryViewModel> invoke(
            parentView: ViewGroup,
            fragment: Fragment,
            viewModel: V,
            attachToParent: Boolean = false
        ) =
            ListEntryViewHolderBinding
                .inflate(LayoutInflater.from(parentView.context), parentView, attachToParent)
                .run { ListEntryViewHolder(this, fragment, viewModel) }
    }

    /**
     * Nullable lookups, so layouts without these views skip the title and tag-line code.
     */
    protected val txtRowTitle: TextView? = itemView.findViewById(R.id.txt_list_title)
    private val txtCustomTagLine: TextView? = itemView.findViewById(R.id.txt_list_custom_tag_line)

    var listEntryView: RecyclerView = itemView.findViewById(R.id.list_view_horizontal)

    /**
     * Handed to the item config in bindItemAdapter, so reassigning it only takes effect the next
     * time the adapter is built.
     */
    protected var onItemFocusListener: Action1<Int> = Action1 { position -> onCall(position) }

    /**
     * Runs during construction, so a subclass override of setupListView runs before that
     * subclass's own property initializers.
     */
    init {
        if (entryVm.isRowEntryValid) {
            setupListView()
        } else {
            addPageEntryToEmpty(
                bindingAdapterPosition,
                listEntryViewModel.page.path,
                listEntryViewModel.pageEntry.id
            )
        }
    }

    open fun setupLayout() {}

    protected open fun setupListView() {
        // Every row inflates the same layout id; a generated id keeps each row's RecyclerView
        // distinct in the hierarchy.
        listEntryView.id = View.generateViewId()
        listEntryView.setHasFixedSize(true)
        // Without an animator, swapping or refreshing items shows no change animations.
        listEntryView.itemAnimator = null
        setupCustomProperties()
    }

    protected open fun setupCustomProperties() {
        txtCustomTagLine?.also { txt ->
            UiUtils.setTextWithVisibility(txt, entryVm.rowCustomTagLine, false)
        }

        txtRowTitle?.also { txt ->
            // Set title for the row
            UiUtils.setTextWithVisibility(txt, entryVm.rowTitle, false)
            UiUtils.setContentDescription(true, txt, R.string.txt_d10_cd_title, entryVm.rowTitle)
        }
    }

    protected open fun prePopulate() {
        if (entryVm.isRowEntryValid) {
            if (entryVm.isPreLoadList) {
                // Skipped when paging or its size is null. It asks for the page after the current
                // one: page 2 with size 10 requests page 3 of 10, and a null page counts as 0, so
                // page 1 is requested.
                entryVm.paging?.size?.also { size ->
                    val defaultParams = entryVm.getDefaultListParams(
                        (entryVm.paging?.page ?: 0) + 1,
                        size
                    )
                    defaultParams?.also {
                        loadList(it)
                    }
                }
            } else if (entryVm.isRecommendationEntry) {
                // Current items are shown first. Marking the adapter updatable lets the callback's
                // populate rebuild it with the recommendations, and resetting the flag afterwards
                // keeps later populates from rebuilding again.
                populate()
                entryVm.listConfigHelper?.isAdapterUpdatable = true
                entryVm.loadRecommendationsList {
                    populate()
                    entryVm.listConfigHelper?.isAdapterUpdatable = false
                    // With no recommendations, the row's views are removed so it collapses.
                    if (entryVm.currentListSize == 0) {
                        (itemView as ViewGroup).removeAllViews()
                    }
                }?.addTo(compositeDisposable)
            } else {
                populate()
            }
        }
    }

    open fun populate() {

        // Rebuild the layout manager and adapter only if the adapter can be updated
        // or has not been created yet
        if (entryVm.isAdapterUpdatable() || listEntryItemAdapter == null) {
            setLayoutManager()
            bindRowLayout()
            bindItemAdapter()
        }
        updateEmptyPageEntryMap()
    }

    protected open fun setLayoutManager() {
        // gridItems is the span count. In a horizontal grid, spans are rows stacked vertically, so
        // 2 gives two rows that scroll together.
        val layoutRvLoadHorizontal = GridLayoutManager(
            itemView.context,
            entryVm.gridItems,
            GridLayoutManager.HORIZONTAL,
            false
        )
        // Header items get their own span sizing only in the featured-double case.
        if (entryVm.isHeaderItemAvailable && entryVm.isFeaturedDouble) {
            layoutRvLoadHorizontal.spanSizeLookup =
                HeaderSpanSizeLookup(layoutRvLoadHorizontal)
        }
        layoutRvLoadHorizontal.initialPrefetchItemCount = INITIAL_PREFETCH_COUNT
        listEntryView.layoutManager = layoutRvLoadHorizontal
    }

    protected open fun bindRowLayout() {
        txtRowTitle?.also { txt -> //Set title for the row
            UiUtils.setTextWithVisibility(txt, entryVm.rowTitle, false)
            UiUtils.setContentDescription(true, txt, R.string.txt_d10_cd_title, entryVm.rowTitle)
        }
    }

    protected open fun updateEmptyPageEntryMap() {
        // Runs after every populate so the page's record of empty entries follows the current item
        // list.
        if (entryVm.itemListHasItems()) {
            removePageEntryFromEmpty()
        } else {
            addPageEntryToEmpty()
        }
    }

    protected open fun removePageEntryFromEmpty() {
        removePageEntryFromEmpty(entryVm.page.path, entryVm.pageEntry.id)
    }

    override fun registerViewItems() {
        // Function references route adapter clicks and menu taps back to this holder.
        entryVm.listItemConfigHelper.setItemClickListener(::onItemClick)
        entryVm.listItemConfigHelper.setItemMenuListener(::onMenuClick)
    }

    override fun addPageEntryToEmpty() {
        addPageEntryToEmpty(bindingAdapterPosition, entryVm.page.path, entryVm.pageEntry.id)
    }

    open fun validateRowEntry() = entryVm.isRowEntryValid

    override fun bindPageEntry() {
        // The base bind runs before items are loaded or shown.
        super.bindPageEntry()
        prePopulate()
    }

    private fun loadList(listParams: ListParams) {
        // Errors are swallowed by doNothingOnError, so a failed load leaves the row as it was; a
        // success stores the list and repopulates.
        entryVm.listActions.getItemList(listParams, "primary")
            .doOnSuccess { itemList ->
                entryVm.updateItemList(itemList)
                populate()
            }
            .subscribeWith(CommonSubscribers.Singles.doNothingOnError())
            .addTo(compositeDisposable)
    }

    protected open fun bindItemAdapter() {
        // Listeners and template go on the config helper before the adapter is created, because
        // the adapter is constructed with that helper.
        entryVm.listItemConfigHelper.setOnFocusListener(onItemFocusListener)
        entryVm.listItemConfigHelper.setTriggerFocusEventListener(::triggerItemFocusEvent)
        entryVm.listItemConfigHelper.setTemplate(entryVm.template)
        // Need to set current page and entry reference to the list item views
        entryVm.setPageAndEntryToItemConfig()
        listEntryItemAdapter = ListRowItemAdapter(
            pageFragment,
            entryVm.itemList,
            entryVm.listItemConfigHelper,
            entryVm.contentActions
        )
        // Stable ids let RecyclerView keep item views across rebinds, which relies on the
        // adapter's ids being unique per item.
        listEntryItemAdapter?.setHasStableIds(true)
        listEntryView.adapter = listEntryItemAdapter

    }

    /**
     * Example, screen 1920, margin 48: an item at x 1800 with width 300 ends at 2100 ≥ 1920, so
     * the row scrolls by 1752 and the item lands at x 48. An item at x −100 scrolls by
     * −1920+300−100+48 = −1672, so its right edge ends at 1872, the margin from the screen edge.
     */
    protected open fun onCall(position: Int) {
        // Nothing happens when the position has no laid-out view.
        val viewHolder = listEntryView.findViewHolderForAdapterPosition(position) ?: return
        val location = IntArray(2)
        viewHolder.itemView.getLocationOnScreen(location)

        val screenWidth = UiUtils.getScreenWidth(itemView.context)
        val marginLeft =
            UiUtils.getDimensionRes(
                itemView.context,
                R.dimen.margin_left_list_entry_view_holder_rv
            ).toInt()
        when {
            location[0] + viewHolder.itemView.width >= screenWidth -> {
                listEntryView.smoothScrollBy(location[0] - marginLeft, 0)
            }
            location[0] <= 0 -> {
                listEntryView.smoothScrollBy(
                    -screenWidth + viewHolder.itemView.width + location[0] + marginLeft,
                    0
                )
            }
        }
    }

    override fun processFocus(recyclerView: RecyclerView) {
        val focusPadding =
            recyclerView.context.getDimensionPx(R.dimen.st1_focus_padding)
        // Snaps this row vertically within the outer list, padded by the focus padding.
        smoothScrollToYFinalSnap(recyclerView, itemView, focusPadding)
    }

    override fun processKeyEvent(recyclerView: RecyclerView, event: KeyEvent): Boolean {
        // The inner row handles the key itself, moving focus between its items.
        return listEntryView.dispatchKeyEvent(event)
    }

    override fun needProcessKeyEvent(event: KeyEvent): Boolean {
        // Only left and right belong to the row; up and down stay with the outer list.
        event.takeIf { it.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || it.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT }
            ?.also {
                return true
            }
        return false
    }

    protected open fun onInteract() {
        entryVm.triggerEntryInteractedEvent()
    }

    protected fun triggerItemFocusEvent(itemSummary: ItemSummary) {
        entryVm.triggerItemFocusEvent(itemSummary)
    }

    private fun onItemClick(itemSummary: ItemSummary) {
        entryVm.triggerItemClickEvent(itemSummary)
        // Cases are checked in order. Playable items play and count as watched. Trailers count as
        // watched and then go through playback validation. Live items open their channel path, and
        // anything else opens its own path.
        when {
            entryVm.shouldPlayItem(itemSummary) -> {
                entryVm.playWatched(itemSummary)
                entryVm.triggerItemWatchedEvent(itemSummary)
            }
            itemSummary.type == ItemSummary.TypeEnum.TRAILER -> {
                entryVm.triggerItemWatchedEvent(itemSummary)
                entryVm.validatePlaybackContent(itemSummary, null, itemSummary.watchPath, itemSummary.path)
            }
            itemSummary.shouldStartLivePlayback() -> entryVm.changePageWithExternal(itemSummary.channelPath)
            else -> entryVm.changePageWithExternal(itemSummary.path)
        }
    }

    private fun onMenuClick(builder: Any) {
        (builder as? ContextMenuBuilder)?.also {
            it.setListEntryViewModel(entryVm)
            it.buildAndShow()
        }
    }

    fun setHeight(binding: ListEntryViewHolderBinding) {
        val params = itemView.layoutParams
        // Acts only when the container's height is 0. It gives the container the item view's own
        // layout params object, set to match width and wrap height, and makes the root visible.
        if (binding.listEntryContainer.layoutParams.height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            binding.listEntryContainer.layoutParams = params
            binding.listEntryContainer.rootView.visibility = View.VISIBLE
        }
    }
}
