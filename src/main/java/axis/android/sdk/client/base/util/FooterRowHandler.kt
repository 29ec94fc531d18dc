/*
 * Lets a page owner append and remove a bottom entry. isBottomEntryAdded is true only when
 * getBottomRowTemplate returns the PAGE_BOTTOM instance itself, compared by identity.
 */
package axis.android.sdk.client.base.util

import axis.android.sdk.client.ui.page.PageTemplate
import axis.android.sdk.client.ui.pageentry.PageEntryTemplate
import axis.android.sdk.service.model.PageEntry

interface FooterRowHandler {

    fun addToBottom(pageEntry: PageEntry)

    fun removeBottom()

    fun getBottomRowTemplate(): PageEntryTemplate?

    fun getPageTemplate(): PageTemplate?

    val isBottomEntryAdded: Boolean
        get() = getBottomRowTemplate() === PageEntryTemplate.PAGE_BOTTOM
}
