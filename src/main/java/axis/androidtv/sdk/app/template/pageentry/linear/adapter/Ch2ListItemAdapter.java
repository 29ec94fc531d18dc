/*
 * Ch2 adapter: builds Ch2ItemSummaryViewHolder tiles from the layout chosen by
 * listItemConfigHelper. The trailing view-full cell gets a LinearLinkItemSummaryViewHolder that
 * receives the first model's item summary.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.ui.pageentry.linear.entity.LinearUiModel;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Ch2ItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.LinearLinkItemSummaryViewHolder;

import java.util.List;

public class Ch2ListItemAdapter extends BaseLinearListItemAdapter {

    public Ch2ListItemAdapter(Fragment pageFragment,
                              ListItemConfigHelper listItemConfigHelper,
                              List<LinearUiModel> linearUiModels) {
        super(pageFragment, listItemConfigHelper, linearUiModels);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HOLDER_TYPE_VIEW_FULL) {
            // The view-full cell uses its own fixed layout, not the configured item layout.
            return createCh2ViewFullHolder(parent);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(listItemConfigHelper.getItemResourceId(), parent, false);
        return new Ch2ItemSummaryViewHolder(pageFragment, view, listItemConfigHelper);
    }

    private RecyclerView.ViewHolder createCh2ViewFullHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linear_list_item_view_full, parent, false);
        // Reads linearUiModels.get(0), so the list needs at least one model whenever this cell is
        // created, or get throws IndexOutOfBoundsException.
        return new LinearLinkItemSummaryViewHolder(view, linearUiModels.get(0).getItemSummary(), listItemConfigHelper);
    }
}
