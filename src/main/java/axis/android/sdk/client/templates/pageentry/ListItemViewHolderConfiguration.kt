/*
 * Binds one list row's data onto a tile's views and lays out the title according to the row's
 * ASSET_TITLE_POSITION property. Subclasses assign the nullable view fields in registerViewItems
 * and supply the overlay title, badge and event badge steps. Call configure once per view before
 * bind. bind then either fills the tile from a ListItemRowElement, clears it to a pending state,
 * or turns it into a "view all" link when customLink is set. The view fields, the current row
 * element and the shared listItemConfigHelper form the state used by every bind step, and
 * bindImage can change the helper's imageType for later rows.
 */
package axis.android.sdk.client.templates.pageentry

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import axis.android.sdk.client.R
import axis.android.sdk.client.content.listentry.ListItemConfigHelper
import axis.android.sdk.client.content.listentry.ListItemRowElement
import axis.android.sdk.client.content.listentry.ListItemType
import axis.android.sdk.client.templates.pageentry.sports.drst1.EventBadgeType
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.widget.ImageContainer
import axis.android.sdk.client.util.getEventBadge
import axis.android.sdk.client.util.getEventDateTime
import axis.android.sdk.client.util.PageUiUtils
import axis.android.sdk.client.util.ThemeUtils
import axis.android.sdk.client.util.image.ImageType
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.objects.functional.Action2
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.ItemSummary
import axis.android.sdk.service.model.ThemeColor
import axis.android.sdk.uicomponents.DateFormatUtils
import axis.android.sdk.uicomponents.UiUtils
import axis.android.sdk.uicomponents.extension.hide
import axis.android.sdk.uicomponents.extension.show

import io.reactivex.disposables.CompositeDisposable

import java.text.MessageFormat

/**
 * Row-level settings such as template, row properties, image types, widths, item list and click
 * listener all come from listItemConfigHelper, which is shared rather than owned per item.
 */
abstract class ListItemViewHolderConfiguration(protected val listItemConfigHelper: ListItemConfigHelper) {

    /**
     * When StringUtils.isNull reports this as set, bind ignores the row element and renders the
     * tile as a link to this path.
     */
    var customLink: String? = null

    var disposables = CompositeDisposable()

    // focus frame padding

    private var focusFramePaddingValue: Int = 0

    /**
     * Set by bind from R.dimen.focus_frame_padding, or 0 without an itemView, and subtracted from
     * the image width in bindImage so the focus frame fits around the image.
     */
    protected var focusFramePadding: Int
        get() = focusFramePaddingValue
        set(value) {
            focusFramePaddingValue = value
        }

    var focusIndex = 0
    // Item in list
    protected var itemView: View? = null

    // Image for tile or image in case of extended
    protected var imageContainer: ImageContainer? = null

    // Main contain to decide focus frame size
    protected var imageContainerLayout: View? = null

    // Progress bar for watch progress
    protected var progressBar: ProgressBar? = null

    // Layout holding title and metadata
    protected var titleContainer: LinearLayout? = null

    // Text under image
    protected var assetTitle: TextView? = null

    // Badge for assets
    protected var assetBadge: TextView? = null

    // metadata
    protected var txtMetadata: TextView? = null

    protected var ivPlay: ImageView? = null
    /**
     * Shown only for continue-watching rows of the DRU2 and U_2 templates; its click listener is
     * cleared in the pending state.
     */
    var ivRemove: FrameLayout? = null

    protected var listItemRowElement: ListItemRowElement? = null

    var focusCallback: Action2<View, Boolean>? = null

    protected var eventDataComposeView: ComposeView? = null

    /**
     * Order matters: itemView must be stored before registerViewItems looks up views, and the
     * views must exist before configureAssetTitle positions them.
     */
    fun configure(itemView: View) {
        this.itemView = itemView
        registerViewItems()
        configureAssetTitle()
    }

    protected abstract fun registerViewItems()

    /**
     * Without row properties the title goes below the image. An unrecognised position is only
     * logged, which leaves the views as inflated.
     */
    protected open fun configureAssetTitle() {

        val rowProperties = listItemConfigHelper.rowProperties
        if (rowProperties != null) {
            val titlePosition = rowProperties.getCustomPropertyValue(
                PropertyKey.ASSET_TITLE_POSITION,
                PropertyValue.BELOW
            )

            when (titlePosition) {
                PropertyValue.NONE -> setupAssetTitleNone()
                PropertyValue.OVERLAY -> {
                    setupAssetTitleOverlay()
                }
                PropertyValue.BELOW -> setupAssetTitleBelow()
                else -> {
                    AxisLogger.instance().e("Unrecognised page entry property : $titlePosition")
                }
            }
        } else {
            setupAssetTitleBelow()
        }
    }

    /**
     * Hides the title, the metadata and their container, so no text area is left under or over the
     * image.
     */
    protected open fun setupAssetTitleNone() {
        if (assetTitle != null) {
            assetTitle!!.visibility = View.GONE
        }
        if (txtMetadata != null) {
            txtMetadata!!.visibility = View.GONE
        }

        if (titleContainer != null) {
            titleContainer!!.visibility = View.GONE
        }
    }

    protected abstract fun setupAssetTitleOverlay()

    /**
     * Anchors the title container below imageContainer's id, but only when the container uses
     * RelativeLayout params. The two-line title is applied whenever those params exist at all.
     */
    protected open fun setupDefaultAssetTitle() {
        val viewStub = imageContainer

        if (viewStub != null) {
            if (titleContainer != null) {
                val params = titleContainer!!.layoutParams
                if (params != null) {
                    if (params is RelativeLayout.LayoutParams) {
                        params.addRule(RelativeLayout.BELOW, viewStub.getId())
                    }
                    if (assetTitle != null) {
                        assetTitle!!.setLines(2)
                    }
                }
            }
        }
    }

    /**
     * Anchors to the fixed R.id.img_container id rather than imageContainer's own id. The
     * container is preferred, and the bare title is used only when there is no container.
     */
    protected open fun setupAssetTitleBelow() {

        if (titleContainer != null) {
            // if title container available align it below the image id
            if (titleContainer!!.layoutParams is RelativeLayout.LayoutParams) {
                (titleContainer!!.layoutParams as RelativeLayout.LayoutParams).addRule(
                    RelativeLayout.BELOW,
                    R.id.img_container
                )
            }
        } else if (assetTitle?.layoutParams is RelativeLayout.LayoutParams) {
            // if title container is not available align asset title
            (assetTitle!!.layoutParams as RelativeLayout.LayoutParams).addRule(
                RelativeLayout.BELOW,
                R.id.img_container
            )
        }

        // With no metadata line the title may use that space, so it gets two lines.
        if (txtMetadata == null && assetTitle != null) {
            assetTitle!!.setLines(2)
        }

        // Every template except CHD1 gets black title text when a context is available.
        // setCustomTitleColor then runs last so a DRTB_4 theme colour can override it.
        if (!(
            listItemConfigHelper.template != null &&
                listItemConfigHelper.template
                    .equals(PageEntryTemplate.CHD1.templateValue, ignoreCase = true)
            ) &&
            itemView != null && itemView?.context != null
        ) {
            assetTitle?.setTextColor(
                ContextCompat.getColor(
                    itemView!!.context, R.color.black_six
                )
            )
        }
        setCustomTitleColor()
    }

    /**
     * Applies only to the DRTB_4 template, compared by toString() rather than templateValue, with
     * an item list present. The first custom theme colour is applied to both title and metadata,
     * and an empty theme list changes nothing.
     */
    fun setCustomTitleColor() {

        if (listItemConfigHelper.template != null &&
            listItemConfigHelper.template
                .equals(PageEntryTemplate.DRTB_4.toString(), ignoreCase = true) &&
            listItemConfigHelper.itemList != null
        ) {
            val itemList = listItemConfigHelper.itemList
            val themeList: List<ThemeColor> = ThemeUtils.getCustomThemeColors(itemList?.themes)
            if (themeList.isNotEmpty()) {
                assetTitle?.let { PageUiUtils.setTextThemeColor(it, themeList[0]) }
                txtMetadata?.let { PageUiUtils.setTextThemeColor(it, themeList[0]) }
            }
        }
    }

    /**
     * Clearing the image first keeps a recycled view from showing the previous item's picture
     * while the new one loads. customLink takes precedence over any row element passed in.
     */
    open fun bind(listItemRowElement: ListItemRowElement?) {

        if (imageContainer != null) {
            imageContainer!!.clear()
        }

        var titlePosition = PropertyValue.BELOW
        val rowProperties = listItemConfigHelper.rowProperties
        if (rowProperties != null) {
            titlePosition = rowProperties.getCustomPropertyValue(
                PropertyKey.ASSET_TITLE_POSITION,
                PropertyValue.BELOW
            )!!
        }

        // Metadata is bound after the title and image, and for DRTB_4 event rows
        // setDateTimeForEvent then overwrites the metadata text with the event time.
        if (StringUtils.isNull(customLink)) {
            focusFramePadding = if (itemView != null) itemView?.resources?.getDimensionPixelSize(R.dimen.focus_frame_padding) ?: 0 else 0
            this.listItemRowElement = listItemRowElement
            if (this.listItemRowElement != null) {
                bindAssetTitle(titlePosition)
                bindImage()
                bindMetadata(titlePosition)
                bindWatchProgress()
                bindBadge()
                bindEventBadge()
            } else {
                bindPendingState()
            }
        } else {
            bindLink()
        }
    }

    /**
     * Requires DRTB_4, an item list and an item summary. A LIVE event badge switches to the
     * pattern pair "HH:mm"/"HH:mm", so only a time is shown, instead of "d. MMM HH:mm". The
     * metadata view is then forced visible even if the result is null.
     */
    private fun setDateTimeForEvent() {

        if (listItemConfigHelper.template != null &&
            listItemConfigHelper.template
                .equals(PageEntryTemplate.DRTB_4.toString(), ignoreCase = true) &&
            listItemConfigHelper.itemList != null &&
            listItemRowElement?.getItemSummary() != null
        ) {
            var formattedEventDateTime: String? = null
            formattedEventDateTime =
                listItemRowElement!!.getItemSummary()?.let {
                    it.getEventDateTime(
                        "d. MMM HH:mm",
                        "HH:mm"
                    )
                }
            if (listItemRowElement!!.getItemSummary()?.getEventBadge() == EventBadgeType.LIVE
            ) {
                formattedEventDateTime = listItemRowElement?.getItemSummary()?.let {
                    it.getEventDateTime(
                        "HH:mm",
                        "HH:mm"
                    )
                }
            }
            if (txtMetadata != null) {
                txtMetadata!!.text = formattedEventDateTime
                txtMetadata!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Metadata text comes from the "ExtraDetails" custom field, and UiUtils.setTextWithVisibility
     * decides whether the view shows. The same text feeds the content description. When the title
     * position is NONE, the metadata is hidden instead.
     */
    private fun bindMetadata(titlePosition: PropertyValue?) {
        if (titlePosition != PropertyValue.NONE) {
            if (txtMetadata != null) {
                val extendedDescription = CustomFieldsUtils.getCustomFieldStringValue(
                    listItemRowElement?.getItemSummary()?.customFields,
                    "ExtraDetails"
                )
                UiUtils.setTextWithVisibility(txtMetadata!!, extendedDescription)

                if (isMoreLikeThis() && itemView!!.context != null) {
                    txtMetadata!!.setTextColor(
                        ContextCompat.getColor(
                            itemView!!.context!!, R.color.neutral_grey_40
                        )
                    )
                }

                txtMetadata!!.contentDescription = DateFormatUtils.formatMetadataFullDesc(
                    txtMetadata!!.context,
                    extendedDescription
                )
            }
            setDateTimeForEvent()
        } else if (txtMetadata != null) {
            txtMetadata?.hide()
        }
    }

    /**
     * True only for the T_1_DARK template, compared case-insensitively; a null template gives
     * false.
     */
    private fun isMoreLikeThis(): Boolean {
        return PageEntryTemplate.T_1_DARK.templateValue
            .equals(listItemConfigHelper.template, ignoreCase = true)
    }

    /**
     * Needs both a progress view and a non-null watched-status pair; bindWatchProgress also reads
     * the pair's fields.
     */
    protected fun shouldDisplayProgressBar(): Boolean {
        return progressBar != null && listItemRowElement?.getWatchedStatus() != null
    }

    /**
     * LINK items get the S3 styling unless titles are disabled, and other types get plain text.
     * The title is set as the image's content description and the text view is excluded from
     * accessibility, so it is announced only once.
     */
    protected open fun bindAssetTitle(titlePosition: PropertyValue) {

        val title = listItemRowElement?.getTitle()

        if (listItemRowElement?.getType() == ItemSummary.TypeEnum.LINK) {
            if (titlePosition != PropertyValue.NONE) {
                setS3StyleRows(title)
            }
        } else {
            assetTitle?.text = title
        }

        if (isMoreLikeThis() && itemView != null && itemView!!.context != null) {
            assetTitle?.setTextColor(ContextCompat.getColor(itemView!!.context, R.color.white_one))
        }

        assetTitle?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        imageContainer?.contentDescription = title
    }

    /**
     * getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid scaling it
     * a second time. The title is then forced visible and limited to two lines ending in an
     * ellipsis.
     */
    private fun setS3StyleRows(title: String?) {

        itemView?.let { itemView ->
            itemView.resources?.let { resources ->
                val textSize = resources.getDimension(R.dimen.dr_base_title_text_size)
                assetTitle?.let { assetTitle ->
                    assetTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
            }
        }

        assetTitle?.let { assetTitle -> assetTitle.visibility = View.VISIBLE }
        assetTitle?.let { assetTitle -> assetTitle.text = title }
        assetTitle?.let { assetTitle -> assetTitle.maxLines = 2 }
        assetTitle?.let { assetTitle -> assetTitle.ellipsize = TextUtils.TruncateAt.END }
    }

    /**
     * If the helper asks for "tile" images and this item has none, the helper's imageType is
     * switched to "wallpaper". That change persists for every later item sharing the helper.
     * Header items use the header type and width. Others use the item width minus focus padding,
     * for example 300 - 8 = 292 pixels.
     */
    protected open fun bindImage() {
        if (listItemRowElement == null || listItemRowElement!!.images == null) {
            return
        }

        if (listItemConfigHelper.imageType?.getImageKey() == "tile" &&
            !listItemRowElement!!.images!!.containsKey("tile")
        ) {
            listItemConfigHelper.imageType = ImageType.fromString("wallpaper")
        }

        if (listItemRowElement!!.isHeaderAvailable()) {
            imageContainer?.loadImage(
                listItemRowElement!!.images,
                listItemConfigHelper.headerImageType,
                listItemConfigHelper.calculatedHeaderItemWidth
            )
        } else {
            imageContainer?.loadImage(
                listItemRowElement!!.images,
                listItemConfigHelper.imageType,
                listItemConfigHelper.calculatedItemWidth - focusFramePadding)
        }
    }

    protected open fun bindWatchProgress() {

        if (shouldDisplayProgressBar()) {

            if (listItemRowElement != null) {
                // When the pair's first value is false, the bar shows with max set to the duration
                // and progress set to the second value. For example, 3600 and 900 fill a quarter,
                // and the second value must be non-null here.
                if (!listItemRowElement!!.getWatchedStatus().first) {
                    progressBar?.visibility = View.VISIBLE
                    progressBar?.max = listItemRowElement!!.getDuration().toInt()
                    progressBar?.progress =
                        listItemRowElement!!.getWatchedStatus().second!!.toInt()
                } else {
                    progressBar?.visibility = View.GONE
                }
            }
        }

        // Play and remove buttons appear only for DRU2 or U_2 rows whose item list id matches
        // CONTINUE_WATCHING.
        if (PageEntryTemplate.DRU2.templateValue
            .equals(listItemConfigHelper.template, ignoreCase = true) ||
            PageEntryTemplate.U_2.templateValue
                .equals(listItemConfigHelper.template, ignoreCase = true)
        ) {
            if (listItemConfigHelper.itemList != null &&
                ListItemType.CONTINUE_WATCHING
                    .toString() == listItemConfigHelper.itemList!!.id
            ) {
                ivPlay?.visibility = View.VISIBLE
                ivRemove?.visibility = View.VISIBLE
            }
        }
    }

    protected abstract fun bindBadge()

    protected abstract fun bindEventBadge()

    /**
     * Removing the click listeners keeps a placeholder tile from reacting to taps before its data
     * arrives.
     */
    protected open fun bindPendingState() {
        ivRemove?.setOnClickListener(null)
        itemView?.setOnClickListener(null)
        assetTitle?.text = ""

        if (progressBar != null) {
            progressBar?.visibility = View.GONE
        }
    }

    /**
     * The tag marks the view as the "view all" tile. The click delivers a synthetic LINK
     * ItemSummary whose path is customLink and whose id is the string resource id run through
     * MessageFormat, which applies the locale's number formatting. Nothing happens on click if the
     * helper has no itemClickListener.
     */
    protected open fun bindLink() {

        itemView?.tag = R.string.view_all

        configureViewHolderAsLink()

        val listItemRow = ItemSummary()
            .type(ItemSummary.TypeEnum.LINK)
            .id(MessageFormat.format("{0}", R.string.view_all))
            .path(customLink)

        itemView?.setOnClickListener { v ->
            if (listItemConfigHelper.itemClickListener != null) {
                listItemConfigHelper.itemClickListener?.call(listItemRow)
            }
        }
    }

    /**
     * Sizes the image container to the helper's aspect and width, then fills the image with
     * colorPrimary. This expects assetTitle to sit in a RelativeLayout, because the cast throws
     * otherwise, and imageContainer to be non-null whenever assetTitle is.
     */
    private fun configureViewHolderAsLink() {

        imageContainer?.requestAspectSizing(
            listItemConfigHelper.imageType,
            listItemConfigHelper.calculatedItemWidth
        )
        imageContainer?.imageView?.let { it.show() }

        assetTitle?.context?.let { context ->
            imageContainer?.imageView?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.colorPrimary)
            )
        }

        assetTitle?.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams

            // Aligning both the top and bottom to the image makes the title span the image height,
            // so centre gravity places "view all" in the middle of the tile.
            params.addRule(RelativeLayout.ALIGN_BOTTOM, imageContainer!!.id)
            params.addRule(RelativeLayout.ALIGN_TOP, imageContainer!!.id)

            it.layoutParams = params
            it.visibility = View.VISIBLE
            it.text = assetTitle!!.context.resources.getText(R.string.view_all)
            it.gravity = Gravity.CENTER
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.setTypeface(
                ResourcesCompat.getFont(it.context, R.font.ubuntu_bold)
            )

            // A transparent background lets the primary-coloured image show behind the centred
            // text.
            it.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
