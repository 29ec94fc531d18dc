/*
 * Base view model for a dynamic-content page entry. It reads the link, image text, alignment,
 * spacing, width and text colour from the entry's properties, and each lookup passes a fallback
 * value. contentMargin, width and height start at zero and are never set here, so subclasses or
 * callers must assign them.
 */
package axis.android.sdk.client.base.viewmodel

import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

abstract class BaseDynamicContentEntryVm(page: Page, pageEntry: PageEntry) :
    BasePageEntryViewModel(page, pageEntry) {

    open var contentMargin: Int=0
    var width: Int=0
    var height: Int=0

    open fun getLink(): String = pageEntryProperties.getStringPropertyValue(PropertyKey.LINK)

    open fun getImageText(): String = pageEntryProperties.getStringPropertyValue(PropertyKey.IMAGE_TEXT)

    /**
     * The !! throws a NullPointerException if the lookup returns null even with the default
     * supplied. The same holds for the getters for content alignment, content vertical spacing,
     * width property and text horizontal alignment.
     */
    open fun getTextVerticalAlignment(): PropertyValue =
        pageEntryProperties.getCustomPropertyValue(PropertyKey.TEXT_VERTICAL_ALIGNMENT, PropertyValue.BOTTOM)!!

    fun getContentHorizontalAlignment(): PropertyValue =
        pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.CENTER)!!

    fun getContentVerticalSpacing(): PropertyValue =
        pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_VERTICAL_SPACING, PropertyValue.DEFAULT)!!

    fun getWidthProperty(): PropertyValue =
        pageEntryProperties.getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH)!!

    open fun getTextHorizontalAlignment(): PropertyValue =
        pageEntryProperties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT)!!

    open fun getTextColorProperty(): ColorProperty? =
        pageEntryProperties.getColorProperty(PropertyKey.TEXT_COLOR)

    /**
     * A stored value of exactly 0.0 is treated as unset and turned into 100.0. For example, 0.0
     * gives 100.0, while 50.0 is returned unchanged.
     */
    open fun getWidthPercentage(): Double {
        val returnValue = pageEntryProperties.getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE)
        return if (returnValue == 0.0) 100.0 else returnValue
    }

}
