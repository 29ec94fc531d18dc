/*
 * Extends the standard list item tile with a channel logo overlay. After the base bind, the logo
 * is shown and loaded when the row element has a logo image, and hidden otherwise. Hiding it on
 * every other bind means a recycled tile never keeps an earlier item's logo.
 */
package axis.androidtv.sdk.app.template.pageentry.channel.viewholder;

import android.view.View;

import axis.android.sdk.client.content.ContentActions;
import axis.android.sdk.client.content.listentry.ListItemConfigHelper;
import axis.android.sdk.client.content.listentry.ListItemRowElement;
import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.client.util.image.ImageType;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.standard.viewholder.ListItemSummaryViewHolder;

import butterknife.BindView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Tile of a DREPG5 row: the standard item tile with the channel logo over it.
 */
public class DREPG5ItemViewHolder extends ListItemSummaryViewHolder {

    /**
     * The logo is loaded at the item width divided by this. With integer division, an item 300 or
     * 301 wide gets a logo 100 wide.
     */
    private static final int LOGO_WIDTH_DIVIDER = 3;

    @BindView(R.id.img_logo)
    ImageContainer logo;

    public DREPG5ItemViewHolder(View itemView, ListItemConfigHelper listItemConfigHelper,
                                ContentActions contentActions, CompositeDisposable disposable) {
        super(itemView, listItemConfigHelper, contentActions, disposable);
    }

    @Override
    public void bind(ListItemRowElement listItemRowElement) {
        super.bind(listItemRowElement);
        // A null element, null images or a missing LOGO key all take the hide branch. The null
        // check on the element comes after super.bind, so the base class sees null first.
        if (listItemRowElement != null && listItemRowElement.getImages() != null
                && listItemRowElement.getImages().containsKey(ImageType.LOGO)) {
            logo.setVisibility(View.VISIBLE);
            logo.loadImage(listItemRowElement.getImages(), ImageType.fromString(ImageType.LOGO),
                    listItemConfigHelper.getCalculatedItemWidth() / LOGO_WIDTH_DIVIDER);
        } else {
            logo.setVisibility(View.GONE);
        }
    }
}
