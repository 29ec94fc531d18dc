/*
 * Fills a fixed table of an item's facts from ItemDetailViewModel. Each fact has a table row view
 * and a value text view bound by ButterKnife. bindRow shows the row with its text, or hides it
 * when the text is null or empty. Counts become text only when they are positive, so a zero or
 * missing count hides its row.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.itemdetail.viewmodel.ItemDetailViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * D10 row of an item's page: a table of facts (channel, category, published, production country,
 * number of seasons and episodes); a fact the item lacks hides its table row.
 */
public class D10ViewHolder extends BasePageEntryViewHolder {

    /**
     * Each fact pairs a row view, hidden as a whole, with the value text inside it.
     */
    @BindView(R.id.tbr_channel)
    View tbrChannel;
    @BindView(R.id.txt_channel)
    TextView txtChannel;
    @BindView(R.id.tbr_category)
    View tbrCategory;
    @BindView(R.id.txt_category)
    TextView txtCategory;
    @BindView(R.id.tbr_published)
    View tbrPublished;
    @BindView(R.id.txt_published)
    TextView txtPublished;
    @BindView(R.id.tbr_production_country)
    View tbrProductionCountry;
    @BindView(R.id.txt_production_country)
    TextView txtProductionCountry;
    @BindView(R.id.tbr_seasons)
    View tbrSeasons;
    @BindView(R.id.txt_seasons)
    TextView txtSeasons;
    @BindView(R.id.tbr_episodes)
    View tbrEpisodes;
    @BindView(R.id.txt_episodes)
    TextView txtEpisodes;

    private final ItemDetailViewModel itemDetailViewModel;

    public D10ViewHolder(View itemView, ItemDetailViewModel itemDetailViewModel, int layoutResId) {
        super(itemView);
        this.itemDetailViewModel = itemDetailViewModel;
        addView(layoutResId);
        // ButterKnife runs after addView(layoutResId) so that the ids of the added layout can be
        // found in itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // The row title is looked up again on every bind, not cached in a field.
        UiUtils.setTextWithVisibility(itemView.findViewById(R.id.txt_row_title), itemDetailViewModel.getRowTitle());
        bindRow(tbrChannel, txtChannel, itemDetailViewModel.getChannel());
        bindRow(tbrCategory, txtCategory, itemDetailViewModel.getCategory());
        bindRow(tbrPublished, txtPublished, itemDetailViewModel.getPublished());
        bindRow(tbrProductionCountry, txtProductionCountry, itemDetailViewModel.getProductionCountry());
        // Season and episode counts go through countText, so 0 seasons hides the seasons row just
        // as a missing count does.
        bindRow(tbrSeasons, txtSeasons, countText(itemDetailViewModel.getSeasonCount()));
        bindRow(tbrEpisodes, txtEpisodes, countText(itemDetailViewModel.getEpisodeCount()));
    }

    /**
     * null, 0 or a negative count gives null, which hides the row; 3 gives "3".
     */
    private static String countText(Integer count) {
        return count != null && count > 0 ? String.valueOf(count) : null;
    }

    /**
     * Hides the whole table row for null or empty text, and clears the value too, so a recycled
     * row keeps no stale text.
     */
    private static void bindRow(View row, TextView value, String text) {
        boolean hasValue = !StringUtils.isNullOrEmpty(text);
        row.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        value.setText(hasValue ? text : "");
    }

    @Override
    public void unbind() {
        // Only text is bound.
    }
}
