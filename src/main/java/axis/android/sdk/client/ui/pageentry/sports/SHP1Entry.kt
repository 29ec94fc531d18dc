/*
 * Carries an SHP1 row's tags, following flag, item id and image bounding alongside its page entry
 * and page, and reports its type as SHP1.
 */
package axis.android.sdk.client.ui.pageentry.sports

import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.entrymapping.helpers.CustomFieldsHelper
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry

data class SHP1Entry(val tags: List<String>, val isFollowing: Boolean,
                     val itemId: String, val imageBounding: CustomFieldsHelper.ImageBounding,
                     override val pageEntry: PageEntry, override val page: Page) : LargeListEntry {

    companion object {
        private val IMAGE_TYPES = listOf("square", "logo")
    }

    override val type: LargeListEntryType = LargeListEntryType.SHP1

    /**
     * Checks "square" before "logo", so square wins when images has both keys; returns null when
     * it has neither.
     */
    fun pickLogoImageType(images: Map<String, String>): String? = IMAGE_TYPES.find { images.containsKey(it) }
}
