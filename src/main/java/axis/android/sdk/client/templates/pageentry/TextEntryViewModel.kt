/*
 * Holds a page entry's text for display. The entry counts as valid only when that text is not
 * blank. A resource provider is available only when the three-argument constructor supplied
 * content actions.
 */
package axis.android.sdk.client.templates.pageentry

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel
import axis.android.sdk.client.ui.providers.ResourceProvider
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

open class TextEntryViewModel(page: Page, pageEntry: PageEntry) : BasePageEntryViewModel(page, pageEntry) {

    var text: String? = pageEntry.text

    private var contentActions: ContentActions? = null

    /**
     * This is null for instances built with the two-argument constructor.
     */
    val resourceProvider: ResourceProvider?
        get() = if (contentActions != null) contentActions!!.resourceProvider else null

    constructor(page: Page, pageEntry: PageEntry, contentActions: ContentActions) : this(page, pageEntry) {
        this.contentActions = contentActions
    }

    override fun init() {
        // no-op
    }

    override fun isRowEntryValid(): Boolean {
        // The check reads the current text, so setting it to "  " or null later makes the entry
        // invalid.
        return !(text.isNullOrBlank())
    }
}
