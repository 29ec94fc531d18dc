package axis.androidtv.sdk.app.template.pageentry.sports.c1

import android.view.View

import androidx.fragment.app.Fragment

import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.service.model.Page
import axis.android.sdk.service.model.PageEntry
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder
import axis.androidtv.sdk.app.template.pageentry.sports.SportsListEntryViewHolder

import javax.inject.Inject

/**
 * Builds the row of a C1 entry (competitions or teams as circles), on a page or in a large list.
 */
class C1LegacyViewHolderFactory @Inject constructor(private val contentActions: ContentActions) {

    fun createViewHolder(view: View, page: Page, pageEntry: PageEntry, fragment: Fragment): BasePageEntryViewHolder =
        SportsListEntryViewHolder(view, page, pageEntry, contentActions, SportsListEntryViewHolder.Kind.C1)
}
