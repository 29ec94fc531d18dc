/*
 * Lists an item's facts under a row title, taking them from D9ViewModel. Each bind clears the
 * details container and inflates one rows2_detail_line TextView per detail string, so lines do not
 * pile up across rebinds.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.D9ViewModel;

/**
 * D9 row of an item's page: the row title and one line for each fact of the item.
 */
public class D9ViewHolder extends BasePageEntryViewHolder {

    private final D9ViewModel d9ViewModel;
    private final TextView txtRowTitle;
    private final ViewGroup detailsLayout;

    public D9ViewHolder(View itemView, D9ViewModel d9ViewModel, int layoutResId) {
        super(itemView);
        this.d9ViewModel = d9ViewModel;
        addView(layoutResId);
        txtRowTitle = itemView.findViewById(R.id.txt_row_title);
        detailsLayout = itemView.findViewById(R.id.details);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // Cleared before the validity check, so an invalid entry shows no lines from a previous
        // bind.
        detailsLayout.removeAllViews();
        // An invalid entry keeps the holder but hides the title and removes its vertical margins.
        if (!d9ViewModel.isRowEntryValid()) {
            clearVerticalMargin(0, 0);
            txtRowTitle.setVisibility(View.GONE);
            return;
        }
        UiUtils.setTextWithVisibility(txtRowTitle, d9ViewModel.getRowTitle());
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // One inflated line per detail, in the view model's order; an empty list leaves only the
        // title.
        for (String detail : d9ViewModel.getDetails()) {
            TextView line = (TextView) inflater.inflate(R.layout.rows2_detail_line, detailsLayout, false);
            line.setText(detail);
            detailsLayout.addView(line);
        }
    }

    @Override
    public void unbind() {
        // Only text is bound.
    }
}
