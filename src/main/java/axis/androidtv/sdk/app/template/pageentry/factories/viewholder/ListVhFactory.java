/*
 * Builds view holders for list-shaped page entries. Each method gets a view model from
 * ListEntryVmFactory, usually passing the parent view's context, and pairs it with a view holder
 * and its layout. Most methods share list_entry_view_holder, while CS, watched and CH2 entries use
 * their own layouts. The row type given to the generic list view model varies: the caller's
 * choice, STANDARD for D4 and H7, and CUSTOM for Tx1. Where a view model needs ContentActions, it
 * is taken from vmFactory rather than held here.
 */
package axis.androidtv.sdk.app.template.pageentry.factories.viewholder;

import android.view.View;

import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.androidtv.sdk.app.R;
import axis.android.sdk.client.templates.pageentry.RowType;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewholder.CsViewHolder;
import axis.androidtv.sdk.app.template.pageentry.continuous.viewmodel.CsViewModel;
import axis.androidtv.sdk.app.template.pageentry.factories.viewmodel.ListEntryVmFactory;
import axis.androidtv.sdk.app.template.pageentry.hero.viewholder.H7ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D4ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder.D8ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.CreditsViewModel;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Ch2ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Epg3ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.Tx1ViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.WatchedEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.WatchedViewModel;

public class ListVhFactory {
    private final ListEntryVmFactory vmFactory;

    public ListVhFactory(ListEntryVmFactory vmFactory) {
        this.vmFactory = vmFactory;
    }

    /**
     * This is the only builder where the caller picks the RowType; the others fix it or use a
     * dedicated view model.
     */
    public BasePageEntryViewHolder createListEntryVh(View parentView, Page page, PageEntry pageEntry, RowType rowType) {
        final ListEntryViewModel listEntryVm = vmFactory.getListEntryVm(parentView.getContext(), page, pageEntry, rowType);
        return new ListEntryViewHolder(parentView, listEntryVm, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createD8EntryVh(View parentView, Page page, PageEntry pageEntry) {
        // CreditsViewModel is built directly rather than through vmFactory, which supplies only
        // its ContentActions.
        final CreditsViewModel model = new CreditsViewModel(page, pageEntry, vmFactory.getContentActions());
        // D8ViewHolder takes two layout ids: the shared list row layout and d8_list_item.
        return new D8ViewHolder(parentView, model, R.layout.list_entry_view_holder, R.layout.d8_list_item);
    }

    public BasePageEntryViewHolder createD4EntryVh(View parentView, Page page, PageEntry pageEntry) {
        // An ItemDetailViewModel over the same page and pageEntry is made only to call
        // updatePageEntryWithTrailers. That call happens before getListEntryVm builds the list
        // view model for the same entry.
        ItemDetailViewModel itemDetailViewModel = new ItemDetailViewModel(page, pageEntry, vmFactory.getContentActions());
        itemDetailViewModel.updatePageEntryWithTrailers();
        ListEntryViewModel listEntryVm = vmFactory.getListEntryVm(parentView.getContext(), page, pageEntry, RowType.STANDARD);
        return new D4ViewHolder(parentView, listEntryVm, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createH7EntryVh(View parentView, Page page, PageEntry pageEntry) {
        final ListEntryViewModel listEntryVm = vmFactory.getListEntryVm(parentView.getContext(), page, pageEntry, RowType.STANDARD);
        // H7ViewHolder takes no layout id, and its PageActions come from a setter, so the holder
        // is complete only after the setter call below.
        H7ViewHolder holder = new H7ViewHolder(parentView, listEntryVm);
        holder.setPageActions(vmFactory.getContentActions().getPageActions());
        return holder;
    }

    public BasePageEntryViewHolder createTx1EntryVh(View parentView, Page page, PageEntry pageEntry) {
        // Uses the CUSTOM row type, whereas the other generic list builders here use STANDARD or
        // the caller's choice.
        final ListEntryViewModel listEntryVm = vmFactory.getListEntryVm(parentView.getContext(), page, pageEntry, RowType.CUSTOM);

        return new Tx1ViewHolder(parentView, listEntryVm, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createCsEntryVh(View parentView, Page page, PageEntry pageEntry) {
        // CS, watched, EPG3 and CH2 entries each have a dedicated view model method on vmFactory
        // instead of the generic getListEntryVm.
        final CsViewModel csListEntryVm = vmFactory.getCsListEntryVm(parentView.getContext(), page, pageEntry);
        return new CsViewHolder(parentView, csListEntryVm, R.layout.cs_entry_view_holder);
    }

    public BasePageEntryViewHolder createWatchedEntryVh(View parentView, Page page, PageEntry pageEntry) {
        final WatchedViewModel watchedListEntryVm = vmFactory.getWatchedListEntryVm(parentView.getContext(), page, pageEntry);
        return new WatchedEntryViewHolder(parentView, watchedListEntryVm, R.layout.watched_entry_view_holder);
    }

    public BasePageEntryViewHolder createEpg3Vh(View parentView, Page page, PageEntry pageEntry) {
        final Epg3EntryViewModel epg3EntryVm = vmFactory.getEpg3EntryVm(parentView.getContext(), page, pageEntry);
        return new Epg3ListEntryViewHolder(parentView, epg3EntryVm, R.layout.list_entry_view_holder);
    }

    public BasePageEntryViewHolder createCh2Vh(View parentView, Page page, PageEntry pageEntry) {
        final Ch2EntryViewModel ch2EntryVm = vmFactory.getCh2EntryVm(parentView.getContext(), page, pageEntry);
        return new Ch2ListEntryViewHolder(parentView, ch2EntryVm, R.layout.ch2_entry_view_holder);
    }

}
