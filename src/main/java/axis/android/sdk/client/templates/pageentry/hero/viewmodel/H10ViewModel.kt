/*
 * Exposes a text hero entry's display data: a title-cased heading, a sub-heading, an alignment and
 * colours read from the entry's properties. It also passes some page fields through and checks
 * whether the page uses the channel guide template.
 */
package axis.android.sdk.client.templates.pageentry.hero.viewmodel

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.templates.pageentry.TextEntryViewModel
import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.ColorProperty
import axis.android.sdk.client.ui.pageentry.PropertyKey
import axis.android.sdk.client.ui.pageentry.PropertyValue
import axis.android.sdk.common.util.StringUtils
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

class H10ViewModel : TextEntryViewModel {
    constructor(page: Page, pageEntry: PageEntry) : super(page, pageEntry)

    constructor(page: Page, pageEntry: PageEntry, contentActions: ContentActions) : super(page, pageEntry, contentActions)

    /**
     * The heading is the entry text passed through StringUtils.toTitleCase.
     */
    fun getHeading(): String? = StringUtils.toTitleCase(text)

    fun getSubHeading(): String? = pageEntryProperties.getStringPropertyValue(PropertyKey.SUB_HEADING)

    /**
     * Falls back to LEFT both when the properties object is null and, through the default
     * argument, when the alignment property is absent.
     */
    fun getTextHorizontalAlignment(): PropertyValue? = if (pageEntryProperties != null) pageEntryProperties.getCustomPropertyValue(PropertyKey.TEXT_HORIZONTAL_ALIGNMENT, PropertyValue.LEFT) else PropertyValue.LEFT

    fun getTextColorProperty(): ColorProperty? = pageEntryProperties.getColorProperty(PropertyKey.TEXT_COLOR)

    fun getBackgroundColorProperty(): ColorProperty? = pageEntryProperties.getColorProperty(PropertyKey.BACKGROUND_COLOR)

    val pageTemplate: String
        get() = page.template

    val key: String
        get() = page.key

    val entries: List<PageEntry>
        get() = page.entries

    /**
     * True only when the page template string maps to CHANNEL_GUIDE.
     */
    val isEpgPage: Boolean
        get() = PageTemplate.fromString(page.template) == PageTemplate.CHANNEL_GUIDE
}
