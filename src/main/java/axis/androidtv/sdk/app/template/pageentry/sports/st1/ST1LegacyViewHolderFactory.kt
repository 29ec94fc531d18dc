/*
 * Creates sports event rows for ST1 and DRST1 entries. Both builders make a
 * SportsListEntryViewHolder with the same content actions and differ only in the Kind they pass,
 * which picks the tile layout and binding.
 */
package axis.androidtv.sdk.app.template.pageentry.sports.st1

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.sports.SportsListEntryViewHolder

import javax.inject.Inject

/**
 * Builds the row of an ST1 (or DRST1) entry: sports events as tiles with their time and state.
 */
class ST1LegacyViewHolderFactory @Inject constructor(private val contentActions: ContentActions) {

    /**
     * The fragment is unused; it is there so the method fits the large list's builder reference.
     */
    fun createViewHolder(view: View, page: Page, pageEntry: PageEntry, fragment: Fragment): BasePageEntryViewHolder =
        SportsListEntryViewHolder(view, page, pageEntry, contentActions, SportsListEntryViewHolder.Kind.ST1)

    fun createDRST1ViewHolder(view: View, page: Page, pageEntry: PageEntry, fragment: Fragment): BasePageEntryViewHolder =
        SportsListEntryViewHolder(view, page, pageEntry, contentActions, SportsListEntryViewHolder.Kind.DRST1)
}
