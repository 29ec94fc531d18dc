/*
 * Holds the view-full tile of a linear row. It binds its views, sizes the tile to the config
 * helper's calculated item width with a tile-aspect height, and forwards clicks to the helper's
 * item click listener. The second constructor also paints the background from a channel item's
 * background theme colour.
 */
package axis.androidtv.sdk.app.template.pageentry.linear.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.util.PageUiUtils;
import axis.android.sdk.client.util.ThemeUtils;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;
import axis.android.sdk.service.model.Theme;
import axis.android.sdk.service.model.ThemeColor;
import axis.androidtv.sdk.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LinearLinkItemSummaryViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.linear_list_item_view_full)
    FrameLayout fullContainer;
    @BindView(R.id.txt_view_full_title)
    TextView txtViewFull;
    @BindView(R.id.background_holder)
    View backgroundHolder;

    public LinearLinkItemSummaryViewHolder(View itemView, ListItemConfigHelper configHelper) {
        super(itemView);
        setupLayout(configHelper);
    }

    public LinearLinkItemSummaryViewHolder(View itemView, ItemSummary channelItem, ListItemConfigHelper configHelper) {
        this(itemView, configHelper);
        setupBackgroundColor(channelItem);
    }

    private void setupLayout(ListItemConfigHelper configHelper) {
        ButterKnife.bind(this, itemView);
        // The width and height are written into the view's existing layout params.
        fullContainer.getLayoutParams().width = configHelper.getCalculatedItemWidth();
        fullContainer.getLayoutParams().height = PageUiUtils.getAspectHeight(
                ImageType.fromString("tile"), configHelper.getCalculatedItemWidth());
        // The listener is read at click time, so one set after binding still applies. It receives
        // null as the summary, which the base list holder's onViewFullClick passes on to
        // changePage.
        fullContainer.setOnClickListener(v -> {
            if (configHelper.getItemClickListener() != null) {
                configHelper.getItemClickListener().call(null);
            }
        });
    }

    private void setupBackgroundColor(ItemSummary channelItem) {
        // Without themes, or without a primary background colour, the background is left as laid
        // out.
        if (channelItem.getThemes() != null) {
            ThemeColor primaryColor = ThemeUtils
                    .getPrimaryColor(channelItem.getThemes(), Theme.TypeEnum.BACKGROUND);
            if (primaryColor != null) {
                PageUiUtils.setBackgroundThemeColor(backgroundHolder, primaryColor);
            }
        }
    }
}
