/*
 * Maps each large-list entry type of a sports page to the view holder that draws it. Header,
 * event, title, stage selector, load-more and empty-list types get their own holders, built on
 * inflated bindings and the shared list entry context. Page-entry types (C1, ST1, DRST1, DRX11 and
 * standard lists) are wrapped in LegacyLargeListEntryViewHolder along with a function of view,
 * page, page entry and fragment. Most of these functions come from the injected factories.
 */
package axis.androidtv.sdk.app.template.pageentry.sports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import axis.android.sdk.client.base.BaseFragment
import axis.android.sdk.client.base.largelist.BaseLargeListEntryViewHolder
import axis.android.sdk.client.base.largelist.LargeListEntryContext
import axis.android.sdk.client.base.largelist.LargeListEntryType
import axis.android.sdk.client.base.largelist.LargeListHolderFactory
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.templates.pageentry.RowType
import axis.androidtv.sdk.app.R
import axis.androidtv.sdk.app.databinding.Drshe1ViewHolderBinding
import axis.androidtv.sdk.app.databinding.LoadMoreHolderBinding
import axis.androidtv.sdk.app.databinding.Shc1ViewHolderBinding
import axis.androidtv.sdk.app.databinding.She1ViewHolderBinding
import axis.androidtv.sdk.app.databinding.Shp1ViewHolderBinding
import axis.androidtv.sdk.app.databinding.SportsRowTitleViewHolderBinding
import axis.androidtv.sdk.app.databinding.St3StageSelectorBinding
import axis.androidtv.sdk.app.databinding.Stv2ListItemBinding
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory
import axis.androidtv.sdk.app.template.pageentry.sports.c1.C1LegacyViewHolderFactory
import axis.androidtv.sdk.app.template.pageentry.sports.drx11.DRX11LegacyViewHolderFactory
import axis.androidtv.sdk.app.template.pageentry.sports.st1.ST1LegacyViewHolderFactory
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder

import javax.inject.Inject

/**
 * TV holders of the sports detail page's large list: header, title, stage selector and event
 * holders for the sports entries, and page rows (C1, ST1, DRST1, DRX11 and standard lists) inside
 * the list.
 */
class TVLargeListHolderFactory @Inject constructor(
    private val contentActions: ContentActions,
    private val c1Factory: C1LegacyViewHolderFactory,
    private val st1Factory: ST1LegacyViewHolderFactory,
    private val drx11Factory: DRX11LegacyViewHolderFactory
) : LargeListHolderFactory {

    /**
     * The when has no else branch, so it must cover every value of LargeListEntryType; a new entry
     * type needs a branch here before this compiles.
     */
    override fun create(parent: ViewGroup, type: LargeListEntryType, listEntryContext: LargeListEntryContext,
                        fragment: BaseFragment): BaseLargeListEntryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            // Every binding is inflated with attachToParent false; the RecyclerView attaches the
            // holder's view itself.
            LargeListEntryType.STV2_ITEM -> SportsEventItemHolder.stv2(Stv2ListItemBinding.inflate(inflater, parent, false), listEntryContext)
            LargeListEntryType.ST3_ITEM -> SportsST3RowHolder.create(parent, listEntryContext)
            // The STV2 and ST3 load-more types share one holder class.
            LargeListEntryType.STV2_LOAD_MORE, LargeListEntryType.ST3_LOAD_MORE ->
                SportsLoadMoreHolder(LoadMoreHolderBinding.inflate(inflater, parent, false), listEntryContext)
            LargeListEntryType.ST3_TITLE ->
                SportsRowTitleHolder(SportsRowTitleViewHolderBinding.inflate(inflater, parent, false), listEntryContext)
            LargeListEntryType.ST3_STAGE_SELECTOR ->
                SportsStageSelectorHolder(St3StageSelectorBinding.inflate(inflater, parent, false), listEntryContext, fragment)
            // The no-items holder is built from a plain inflated view and takes no list entry
            // context.
            LargeListEntryType.ST3_NO_ITEMS -> SportsNoItemsHolder(inflater.inflate(R.layout.st3_no_items, parent, false))
            LargeListEntryType.SHC1, LargeListEntryType.SHCF1 -> SportsSHC1Holder(Shc1ViewHolderBinding.inflate(inflater, parent, false))
            // SHE1 and DRSHE1 use the same holder class through two builders, each with its own
            // binding.
            LargeListEntryType.SHE1 -> SportsSHE1Holder.she1(She1ViewHolderBinding.inflate(inflater, parent, false), listEntryContext)
            LargeListEntryType.DRSHE1 -> SportsSHE1Holder.drshe1(Drshe1ViewHolderBinding.inflate(inflater, parent, false), listEntryContext)
            LargeListEntryType.SHP1 -> SportsSHP1Holder(Shp1ViewHolderBinding.inflate(inflater, parent, false), listEntryContext)
            // These function references have the (view, page, pageEntry, fragment) shape that
            // LegacyLargeListEntryViewHolder.create calls to build the page-entry row; DRST1 uses
            // the ST1 factory's DRST1 builder.
            LargeListEntryType.C1 -> LegacyLargeListEntryViewHolder.create(parent, fragment, c1Factory::createViewHolder)
            LargeListEntryType.ST1 -> LegacyLargeListEntryViewHolder.create(parent, fragment, st1Factory::createViewHolder)
            LargeListEntryType.DRST1 -> LegacyLargeListEntryViewHolder.create(parent, fragment, st1Factory::createDRST1ViewHolder)
            LargeListEntryType.DRX11 -> LegacyLargeListEntryViewHolder.create(parent, fragment, drx11Factory::createViewHolder)
            // The standard list is built inline. Its fragment argument is ignored, a new
            // ListEntryVmFactory is created for each holder, and the row type is fixed to
            // STANDARD.
            LargeListEntryType.LEGACY_LIST -> LegacyLargeListEntryViewHolder.create(parent, fragment) { view: View, page, pageEntry, _ ->
                ListEntryViewHolder(view, ListEntryVmFactory(contentActions).getListEntryVm(view.context, page, pageEntry, RowType.STANDARD),
                    R.layout.list_entry_view_holder)
            }
        }
    }
}
