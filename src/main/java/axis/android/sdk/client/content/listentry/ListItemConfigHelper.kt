/*
 * Holds mutable settings for one list row: item layout resource, image types, widths, column
 * count, click and focus listeners, and the page context the row belongs to. Each constructor sets
 * only a subset of these, and callers assign the rest through the public properties afterwards.
 * Only the four-argument constructor turns on the header item. Subclasses can supply a view holder
 * configuration by overriding provideViewHolderConfiguration. The scroll tag can change only
 * through setScrollTag.
 */
package axis.android.sdk.client.content.listentry

import androidx.core.util.Pair
import axis.android.sdk.client.templates.pageentry.ListItemViewHolderConfiguration
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.client.ui.pageentry.PageEntryProperties
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.service.model.ItemList
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import io.reactivex.disposables.CompositeDisposable

open class ListItemConfigHelper {

    var isFeaturedDouble: Boolean = false
    var itemResourceId: Int = 0
    var imageType: ImageType? = null
    var itemList: ItemList? = null
    var listParams: ListParams? = null
    /**
     * The width of the item
     */
    var calculatedItemWidth: Int = 0
    var calculatedHeaderItemWidth: Int = 0
    var itemColumns: Int = 0

    /**
     * Not created here, so it stays null until a caller assigns one.
     */
    var compositeDisposable: CompositeDisposable? = null

    var onFocusListener: Action1<Int>? = null

    var headerImageType: ImageType? = null

    var isHeaderItemAvailable: Boolean = false

    var isLimitMaxItems: Boolean = false

    /**
     * The item row click listener
     */
    var itemClickListener: Action1<ItemSummary>? = null

    /**
     * Drh6 item row click listener
     */
    var drh6ItemClickListener: Action2<ItemSummary, EventBadgeType>? = null

    /**
     * Trigger focus event listener
     */
    var triggerFocusEventListener: Action1<ItemSummary>? = null

    var thumbnailItemClickListener: Action2<ItemSummary, Int>? = null

    var scheduleClickListener: Action1<LinearUiModel>? = null
    /**
     * The item menu listener
     */
    var itemMenuListener: Action1<Any>? = null

    var itemListProperties: PageEntryProperties? = null

    var rowProperties: PageEntryProperties? = null

    /**
     * The setter is private, so setScrollTag is the only way to change this pair.
     */
    var scrollTag: Pair<Int?, Int?>? = null
        private set

    var distributor: String? = null

    var fixedRowPosition: Int = 0

    var page: Page? = null

    var rowTitle: String? = null

    var customLink: String? = null

    var pageEntry: PageEntry? = null

    /**
     * The base class has no configuration and returns null; subclasses override this to provide
     * one.
     */
    open fun provideViewHolderConfiguration(): ListItemViewHolderConfiguration? = null

    var template: String? = null

    /**
     * Leaves every property at its default: 0 for ints, false for flags and null for references.
     */
    constructor()

    constructor(itemResourceId: Int) {
        this.itemResourceId = itemResourceId
    }

    constructor(itemResourceId: Int, itemWidth: Int, imageType: ImageType?) {
        this.imageType = imageType
        this.calculatedItemWidth = itemWidth
        this.itemResourceId = itemResourceId
    }

    /**
     * Delegates to the empty constructor, so calculatedItemWidth stays 0 and the header stays off.
     */
    constructor(itemResourceId: Int, imageType: ImageType?, itemColumns: Int) : this() {
        this.itemResourceId = itemResourceId
        this.imageType = imageType
        this.itemColumns = itemColumns
    }

    /**
     * Only this constructor sets isHeaderItemAvailable. For example, arguments (res, type, 3,
     * headerType) give itemColumns 3, headerImageType headerType and the flag true.
     */
    constructor(itemResourceId: Int, imageType: ImageType?, itemColumns: Int,
                headerImageType: ImageType?) : this(itemResourceId, imageType, itemColumns) {
        this.headerImageType = headerImageType
        this.isHeaderItemAvailable = true
    }

    /**
     * itemResourceId is not set here and stays 0.
     */
    constructor(imageType: ImageType?, itemWidth: Int) {
        this.imageType = imageType
        this.calculatedItemWidth = itemWidth
    }

    /**
     * Replaces any earlier pair. tagValue is non-null, but it is stored in a Pair whose second
     * slot is declared as Int?.
     */
    fun setScrollTag(tag: Int?, tagValue: Int) {
        this.scrollTag = Pair(tag, tagValue)
    }
}
