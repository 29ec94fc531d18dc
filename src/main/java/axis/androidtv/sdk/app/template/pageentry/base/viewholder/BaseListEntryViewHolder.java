/*
 * Base for page-entry rows that hold a nested RecyclerView. Subclasses build the row and its list
 * through setupLayout. retainViewHolderState reattaches the list's adapter and keeps the layout
 * manager's saved state.
 */
package axis.androidtv.sdk.app.template.pageentry.base.viewholder;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.common.log.AxisLogger;

public abstract class BaseListEntryViewHolder extends BasePageEntryViewHolder {

    protected RecyclerView listEntryView;
    protected RecyclerView.Adapter<BaseListItemSummaryViewHolder> listEntryItemAdapter;

    /**
     * Row layout resource id, set once in the constructor.
     */
    protected final int rowResourceId;

    public BaseListEntryViewHolder(View itemView, int rowResId) {
        super(itemView);
        this.rowResourceId = rowResId;
    }

    /**
     * Runs setupRowLayout before setupListView.
     */
    protected void setupLayout() {
        setupRowLayout();
        setupListView();
    }

    protected abstract void setupRowLayout();

    protected abstract void setupListView();

    protected abstract boolean validateRowEntry();

    public void retainViewHolderState () {

        if (listEntryView != null && listEntryItemAdapter != null) {
            // Layout manager state is saved before setAdapter and restored after it, so the list's
            // scroll state survives the adapter being reattached.
            Parcelable parcelable = listEntryView.getLayoutManager().onSaveInstanceState();
            listEntryView.setAdapter(listEntryItemAdapter);
            listEntryView.getLayoutManager().onRestoreInstanceState(parcelable);
        } else {
            // If either is null, the adapter is not reattached and only a debug message is logged.
            AxisLogger.instance().d("RecyclerView state not restored: RecyclerView or View adapter can not be null");
        }

    }
}
