/*
 * Binds an image row from H9ViewModel. Dimensions are worked out before the width is read for the
 * image load. The row is clickable only when the entry has a link and the fragment is a
 * PageFragment, whose page view model supplies the navigator that openLink needs.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.databinding.H9RowLayoutBinding;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.hero.viewmodel.H9ViewModel;

/**
 * H9 hero row: the entry image across the content width with the entry title; a row with a link
 * is focusable and opens it on click, a row without an image collapses.
 */
public class H9ViewHolder extends BasePageEntryViewHolder {

    private final H9ViewModel h9ViewModel;
    private final H9RowLayoutBinding binding;

    public H9ViewHolder(View itemView, H9ViewModel h9ViewModel, int layoutResId) {
        super(itemView);
        this.h9ViewModel = h9ViewModel;
        addView(layoutResId);
        ViewGroup root = (ViewGroup) itemView;
        binding = H9RowLayoutBinding.bind(root.getChildAt(root.getChildCount() - 1));
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        if (!h9ViewModel.isRowEntryValid()) {
            // An invalid row hides the inflated layout and clears its margins; a later valid bind
            // makes it visible again.
            binding.getRoot().setVisibility(View.GONE);
            clearVerticalMargin(0, 0);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // Must come before getWidth, which reads the dimensions this computes.
        h9ViewModel.initDimensions(itemView.getContext());
        binding.imgContainer.loadImage(h9ViewModel.getImages(), h9ViewModel.getImageType(), h9ViewModel.getWidth());
        binding.imgContainer.setContentDescription(h9ViewModel.getAltText());
        UiUtils.setTextWithVisibility(binding.titleView, h9ViewModel.getTitle());

        boolean hasLink = h9ViewModel.hasLink() && fragment instanceof PageFragment;
        binding.h9RowLayout.setFocusable(hasLink);
        // Passing null clears a listener left from an earlier bind, so a reused holder without a
        // link does nothing on click.
        binding.h9RowLayout.setOnClickListener(hasLink
                ? v -> h9ViewModel.openLink(((PageFragment) fragment).getPageViewModel().getPageNavigator())
                : null);
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }
}
