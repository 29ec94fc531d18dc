/*
 * Base RecyclerView adapter for linear schedule rows that adds one extra view-full cell after the
 * models. Positions below the list size bind a LinearUiModel to a BaseLinearItemSummaryViewHolder.
 * The last position reports HOLDER_TYPE_VIEW_FULL, and subclasses choose the holder built for each
 * type.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.adapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.BaseLinearItemSummaryViewHolder;

import java.util.List;

public abstract class BaseLinearListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected static final int HOLDER_TYPE_ASSET = 1;
    protected static final int HOLDER_TYPE_VIEW_FULL = 2;

    protected List<LinearUiModel> linearUiModels;
    protected ListItemConfigHelper listItemConfigHelper;
    protected Fragment pageFragment;

    public BaseLinearListItemAdapter(Fragment fragment,
                                     ListItemConfigHelper listItemConfigHelper, List<LinearUiModel> linearUiModels) {
        this.pageFragment = fragment;
        this.listItemConfigHelper = listItemConfigHelper;
        this.linearUiModels = linearUiModels;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The trailing link cell is not a summary holder, so it is never bound here and the list
        // is never read at index size.
        if (holder instanceof BaseLinearItemSummaryViewHolder) {
            ((BaseLinearItemSummaryViewHolder) holder).bind(linearUiModels.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three models the count is 4, positions 0 to 2 are assets and 3 is the
        // view-full cell; with no models, position 0 is the view-full cell.
        if (position == getItemCount() - 1) {
            return HOLDER_TYPE_VIEW_FULL;
        }
        return HOLDER_TYPE_ASSET;
    }

    @Override
    public int getItemCount() {
        return linearUiModels.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the contents in place on the list given to the constructor, so the caller's list
     * changes too, then redraws every cell.
     */
    public void updateSchedules(List<LinearUiModel> linearUiModels) {
        this.linearUiModels.clear();
        this.linearUiModels.addAll(linearUiModels);
        notifyDataSetChanged();
    }
}
