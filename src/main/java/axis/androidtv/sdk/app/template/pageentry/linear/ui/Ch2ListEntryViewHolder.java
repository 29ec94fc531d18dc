/*
 * Channel row variant of the linear list holder that switches between the horizontal list and a
 * focusable no-schedule placeholder, depending on whether the view model holds any models. It does
 * this both on populate and on later schedule updates. It builds a Ch2ListItemAdapter over the
 * view model's models. For an ongoing item in a row the view model flags as isChd2Row, a click
 * sends the page a back_to_top action instead of navigating. The constructor itself calls
 * registerViewItems, so views are bound as soon as the holder exists.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;

import axis.android.sdk.analytics.event.ItemEvent;
import axis.android.sdk.client.ui.pageentry.linear.entity.ScheduleStatus;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.page.PageFragment;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.BaseLinearListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.adapter.Ch2ListItemAdapter;
import axis.androidtv.sdk.app.template.pageentry.linear.viewmodel.Ch2EntryViewModel;

import butterknife.BindView;

public class Ch2ListEntryViewHolder extends BaseLinearListEntryViewHolder {

    private Ch2ListItemAdapter listItemAdapter;
    @BindView(R.id.txt_no_schedule_container)
    FrameLayout noScheduleContainer;

    private final Ch2EntryViewModel ch2EntryViewModel;


    public Ch2ListEntryViewHolder(View view, Ch2EntryViewModel entryViewModel, int rowResourceId) {
        super(view, entryViewModel, rowResourceId);
        this.ch2EntryViewModel = entryViewModel;
        // Called only after ch2EntryViewModel is assigned, because validateRowEntry reads that
        // field; the base constructor runs before it is set.
        registerViewItems();
    }

    @Override
    public void populate() {
        // In the empty case bindItemAdapter is not called, so a first populate leaves
        // getListAdapter null and the base tick handler ignores ticks.
        if (ch2EntryViewModel.getLinearUiModels().isEmpty()) {
            noScheduleContainer.setVisibility(View.VISIBLE);
            listEntryView.setVisibility(View.GONE);
            // Only the visible view is made focusable, so D-pad focus can land on the placeholder
            // when the list is hidden.
            noScheduleContainer.setFocusable(true);
        } else {
            listEntryView.setVisibility(View.VISIBLE);
            noScheduleContainer.setVisibility(View.GONE);
            noScheduleContainer.setFocusable(false);
            super.populate();
        }
    }

    @Override
    public void setupRowLayout() {
        UiUtils.setTextWithVisibility(txtRowTitle, ch2EntryViewModel.getRowTitle());
        UiUtils.setTextWithVisibility(txtCustomTagLine, ch2EntryViewModel.getRowCustomTagLine());
    }

    @Override
    public void updateSchedules() {
        if (ch2EntryViewModel.getLinearUiModels().isEmpty()) {
            noScheduleContainer.setVisibility(View.VISIBLE);
            noScheduleContainer.setFocusable(true);
            // Focus moves to the placeholder only if it was inside the list; this happens before
            // the list is hidden.
            if (listEntryView.findFocus() != null) {
                noScheduleContainer.requestFocus();
            }
            listEntryView.setVisibility(View.GONE);
        } else {
            super.updateSchedules();
        }
    }

    @Override
    protected boolean validateRowEntry() {
        return ch2EntryViewModel.isRowEntryValid();
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();
        // The same resource id serves as both tag key and tag value.
        noScheduleContainer.setTag(R.string.tag_ignore_horizontal_focus,
                R.string.tag_ignore_horizontal_focus);
    }

    @Override
    protected void bindItemAdapter() {
        listItemAdapter = new Ch2ListItemAdapter(pageFragment,
                ch2EntryViewModel.getListItemConfigHelper(), ch2EntryViewModel.getLinearUiModels());
        listEntryView.setAdapter(listItemAdapter);
    }

    @Override
    protected BaseLinearListItemAdapter getListAdapter() {
        return listItemAdapter;
    }

    @Override
    protected void onItemClick(LinearUiModel item) {
        // The cast assumes the hosting fragment is a PageFragment.
        if (ch2EntryViewModel.isChd2Row() && item.getScheduleStatus() instanceof ScheduleStatus.ONGOING) {
            ((PageFragment)pageFragment).onMainAction("back_to_top");
            ch2EntryViewModel.triggerItemEvent(ItemEvent.Type.ITEM_CLICKED, item.getItemSummary());
        } else {
            super.onItemClick(item);
        }
    }
}
