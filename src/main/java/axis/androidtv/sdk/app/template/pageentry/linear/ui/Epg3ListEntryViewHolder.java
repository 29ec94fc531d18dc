package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;

import axis.android.sdk.common.rx.CommonSubscribers;
import axis.android.sdk.common.rx.RxUtils;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.Epg3ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Epg3EntryViewModel;

/**
 * EPG3 row: the programme on now on each channel of the list, one tile per channel, and a last
 * tile that opens the full guide. A list delivered without its items loads them before the
 * schedules.
 */
public class Epg3ListEntryViewHolder extends BaseLinearListEntryViewHolder {

    private final Epg3EntryViewModel epg3EntryViewModel;
    private Epg3ListItemAdapter listItemAdapter;

    public Epg3ListEntryViewHolder(View view, Epg3EntryViewModel entryViewModel, int rowResourceId) {
        super(view, entryViewModel, rowResourceId);
        this.epg3EntryViewModel = entryViewModel;
        // Called here, after epg3EntryViewModel is set, because validateRowEntry() reads it.
        registerViewItems();
    }

    @Override
    protected boolean validateRowEntry() {
        return epg3EntryViewModel.isRowEntryValid() || epg3EntryViewModel.areItemsAvailableOnPagination();
    }

    @Override
    protected void getSchedules() {
        if (epg3EntryViewModel.areItemsAvailableOnPagination()) {
            // The channels come first; the schedules are asked for once they are known.
            disposable.add(epg3EntryViewModel.getChannelItemList()
                    .compose(RxUtils.Singles.setSchedulers())
                    .doOnSuccess(itemList -> {
                        epg3EntryViewModel.updateItemList(itemList);
                        loadScheduleList();
                    })
                    .subscribeWith(CommonSubscribers.Singles.doNothingOnError()));
        } else {
            super.getSchedules();
        }
    }

    @Override
    protected void bindItemAdapter() {
        listItemAdapter = new Epg3ListItemAdapter(pageFragment,
                epg3EntryViewModel.getListItemConfigHelper(), epg3EntryViewModel.getLinearUiModels());
        listEntryView.setAdapter(listItemAdapter);
    }

    @Override
    protected BaseLinearListItemAdapter getListAdapter() {
        return listItemAdapter;
    }
}
