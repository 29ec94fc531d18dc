/*
 * Binds one watched-list row element into a card view. bind stores the element, shows the image
 * and sets badge and title visibility from the item summary. It then sets up the progress bar,
 * image, context menu and click handler, in that order. registerViewItems adds a focus listener
 * that highlights the image container and shows the play button only while the card has focus.
 * setupProgressbar reads the listItemRowElement field that bind assigns first, so it only works
 * after bind has stored a non-null element.
 */
package axis.androidtv.sdk.app.template.pageentry.standard.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ItemSummary;
import axis.androidtv.sdk.app.R;

import io.reactivex.disposables.CompositeDisposable;

public class WatchedItemViewHolder extends ListItemSummaryViewHolder {

    public WatchedItemViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                 ContentActions contentActions, CompositeDisposable compositeDisposable) {
        super(itemView, listItemConfigHelper, contentActions, compositeDisposable);
    }

    @Override
    public void bind(final ListItemRowElement listItemRowElement) {
        // Assigned before the null check, so the field always holds the last bound element;
        // setupProgressbar and the click lambda read it.
        this.listItemRowElement = listItemRowElement;
        if (listItemRowElement != null) {
            // The item id is kept as the view tag so the card can be matched to its item later.
            itemView.setTag(listItemRowElement.getItemSummary().getId());

            imageContainer.getImageView().setVisibility(View.VISIBLE);
            // The badge is made visible first and hidden again only when the summary has no badge
            // text, so a recycled card never keeps a stale visibility.
            txtAssetBadge.setVisibility(View.VISIBLE);
            if (StringUtils.isNullOrEmpty(listItemRowElement.getItemSummary().getBadge())) {
                txtAssetBadge.setVisibility(View.GONE);
            }

            // Both LINK items and items without a title hide the title view.
            if (TextUtils.isEmpty(listItemRowElement.getItemSummary().getTitle())
                    || listItemRowElement.getItemSummary().getType() == ItemSummary.TypeEnum.LINK) {
                txtAssetTitle.setVisibility(View.GONE);

            } else {
                // With PropertyValue.NONE the title's visibility and text are left as they were.
                if (propertyValue != PropertyValue.NONE) {
                    txtAssetTitle.setVisibility(View.VISIBLE);
                    txtAssetTitle.setText(listItemRowElement.getItemSummary().getTitle());
                }
            }
            setupProgressbar();
            loadImage();
            setupContextMenuListener();

            // A click listener is attached only when the config helper supplies one; the click
            // passes the item summary of the bound element.
            if (listItemConfigHelper.getItemClickListener() != null) {
                itemView.setOnClickListener(v -> listItemConfigHelper.getItemClickListener().call(listItemRowElement.getItemSummary()));
            }
        }
    }

    @Override
    protected void registerViewItems() {
        super.registerViewItems();
        AppCompatImageButton playButton = itemView.findViewById(R.id.ib_wh_play);
        // Focus drives the card highlight: on focus the selected drawable and play button appear
        // and the focus callback gets the adapter position; on blur the background turns
        // transparent and the play button is hidden.
        itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                imageContainer.setBackground(v.getContext().getResources().getDrawable(R.drawable.image_card_view_selected));
                if (listItemConfigHelper.getOnFocusListener() != null) {
                    listItemConfigHelper.getOnFocusListener().call(getAdapterPosition());
                }
                playButton.setVisibility(View.VISIBLE);
                startTriggerFocusEvent();
            } else {
                imageContainer.setBackgroundColor(v.getContext().getResources().getColor(R.color.transparent));
                playButton.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void setupProgressbar() {
        if (progressBar == null) {
            // do nothing, item layout doesn't include progress bar
            return;
        }
        // The bar shows only when a watched status exists and its first flag is false. The maximum
        // is the element's duration and the progress is the status's second value: duration 3600
        // with second 1200 fills a third of the bar.
        if (this.listItemRowElement.getWatchedStatus() != null && !this.listItemRowElement.getWatchedStatus().first) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setMax(this.listItemRowElement.getDuration());
            progressBar.setProgress(this.listItemRowElement.getWatchedStatus().second);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so this holder applies no custom properties.
     */
    @Override
    protected void setupCustomProperties() {

    }
}
