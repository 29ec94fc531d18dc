/*
 * Connects an ST1 entry's list item helper to the DummyListEntryContext for clicks and focus,
 * using the same scheme as DRST1. It differs only in the entry type tag and in using ST1 row
 * elements. The listeners are assigned in init, so they take effect as soon as the view model is
 * built.
 */
package axis.android.sdk.client.templates.pageentry.sports.st1

import axis.android.sdk.common.objects.functional.Action1
import axis.android.sdk.client.base.largelist.LargeListEntry
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListItemSummary
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.content.listentry.ListConfigHelper
import axis.android.sdk.client.templates.pageentry.base.viewmodel.ListEntryViewModel
import axis.android.sdk.client.templates.pageentry.sports.DummyListEntryContext
import axis.android.sdk.service.model.ItemSummary

import io.reactivex.disposables.CompositeDisposable

class ST1EntryViewModel(entry: LargeListEntry,
                         listConfigHelper: ListConfigHelper,
                         contentActions: ContentActions,
                         private val listContext: DummyListEntryContext,
                         private val elementFactory: (ItemSummary) -> ST1ListItemRowElement,
                         disposable: CompositeDisposable) : ListEntryViewModel(entry.page, entry.pageEntry, listConfigHelper, contentActions) {

    init {
        val listItemHelper = listConfigHelper.listItemConfigHelper
        // A new row element is created on every click just to read its sportsEventStateProvider,
        // so elementFactory should be cheap.
        listItemHelper.itemClickListener = Action1 {
            val stateProvider = elementFactory(it).sportsEventStateProvider
            // The ST1 tag tells the context which entry type the summary came from. Both helper
            // fields must be non-null here, or the click throws NullPointerException.
            listContext.onItemClick(LargeListItemSummary(it, stateProvider, listItemHelper.pageEntry!!, listItemHelper.page!!, LargeListEntryType.ST1))
        }
        listItemHelper.triggerFocusEventListener = Action1 {
            listContext.onItemFocus(entry, it)
        }
        // The helper keeps the caller's disposable container, so the caller decides when it is
        // cleared.
        listItemHelper.compositeDisposable = disposable
    }
}
