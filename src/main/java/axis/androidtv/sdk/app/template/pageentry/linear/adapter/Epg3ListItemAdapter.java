/*
 * Epg3 adapter: builds Epg3ItemSummaryViewHolder tiles for schedule positions and a
 * LinearLinkItemSummaryViewHolder for the trailing view-full cell. Unlike the Ch2 adapter, it
 * passes no item summary to the link holder, so creating that holder reads nothing from the model
 * list.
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
import axis.androidtv.sdk.app.template.pageentry.linear.ui.Epg3ItemSummaryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.linear.ui.LinearLinkItemSummaryViewHolder;

import java.util.List;

public class Epg3ListItemAdapter extends BaseLinearListItemAdapter {

    public Epg3ListItemAdapter(Fragment pageFragment,
                               ListItemConfigHelper listItemConfigHelper,
                               List<LinearUiModel> linearUiModels) {
        super(pageFragment, listItemConfigHelper, linearUiModels);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HOLDER_TYPE_VIEW_FULL) {
            return createEpg3ViewFullHolder(parent);
        }

        // Tiles are inflated from the layout id chosen by listItemConfigHelper, with attachToRoot
        // false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(listItemConfigHelper.getItemResourceId(), parent, false);
        return new Epg3ItemSummaryViewHolder(pageFragment, view, listItemConfigHelper);
    }

    private RecyclerView.ViewHolder createEpg3ViewFullHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linear_list_item_view_full, parent, false);
        // Only the view and config helper are passed, so this works even when linearUiModels is
        // empty.
        return new LinearLinkItemSummaryViewHolder(view, listItemConfigHelper);
    }
}
