/*
 * Binds a promotional image row from an ImageEntryViewModel. bindPageEntry does one of two things.
 * For an invalid entry it collapses the row and reports it empty. Otherwise it sizes and loads the
 * image and makes the row focusable and clickable only when the model has a link, which it opens
 * by path through the PageNavigator. unbind clears the loaded image.
 */
package axis.androidtv.sdk.app.template.pageentry.viewholder;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import axis.android.sdk.client.ui.widget.ImageContainer;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.Screen;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.ui.widget.CustomRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Promotion row (PR1): the entry's image across the page; when the entry has a link the image is
 * focusable and opens it.
 */
public class Pr1ViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.img_container)
    ImageContainer imageContainer;

    @BindView(R.id.row_layout)
    CustomRelativeLayout currentLayout;

    private final ImageEntryViewModel imageEntryViewModel;
    private final PageNavigator pageNavigator;

    public Pr1ViewHolder(View itemView, ImageEntryViewModel imageEntryViewModel, PageNavigator pageNavigator,
                         int layoutResId) {
        super(itemView);
        this.imageEntryViewModel = imageEntryViewModel;
        this.pageNavigator = pageNavigator;
        addView(layoutResId);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // An invalid entry hides the inner layout and zeroes its vertical margins. It is recorded
        // as empty by adapter position, page path and entry id.
        if (!imageEntryViewModel.isRowEntryValid()) {
            clearVerticalMargin(0, 0);
            currentLayout.setVisibility(View.GONE);
            addPageEntryToEmpty(getAdapterPosition(), imageEntryViewModel.getPage().getPath(),
                    imageEntryViewModel.getPageEntry().getId());
            return;
        }
        // initDimensions runs first because getWidth is read for the image load just after it.
        imageEntryViewModel.initDimensions(itemView.getContext());
        imageContainer.loadImage(imageEntryViewModel.getImages(), imageEntryViewModel.getImageType(),
                imageEntryViewModel.getWidth());
        currentLayout.setContentDescription(imageEntryViewModel.getAltText());

        boolean hasLink = imageEntryViewModel.hasLink();
        // Focusability follows the link on every bind, so a reused holder whose new entry has no
        // link cannot take focus.
        currentLayout.setFocusable(hasLink);
        if (hasLink) {
            currentLayout.setOnClickListener(v -> pageNavigator.changePage(Screen.forPath(imageEntryViewModel.getLink())));
            // The focused promotion is framed, the unfocused one is not.
            currentLayout.setOnFocusChangeListener((v, hasFocus) -> imageContainer.setBackground(hasFocus
                    ? ContextCompat.getDrawable(v.getContext(), R.drawable.image_card_view_selected) : null));
        } else {
            // Clearing the click listener keeps a reused holder from opening the previous entry's
            // link.
            currentLayout.setOnClickListener(null);
        }
    }

    @Override
    public void unbind() {
        // The image container is cleared whenever the row is unbound.
        imageContainer.clear();
    }
}
