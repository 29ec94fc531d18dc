/*
 * Binds an ED1 editorial row into a layout added to the item view at construction. bindPageEntry
 * first checks the view model: an invalid entry hides the content and clears the vertical margins.
 * For a valid entry, the view model computes dimensions from the context before the image layout
 * is built from them. The image gets that width, the height when known, and horizontal gravity
 * from the entry alignment. A link click uses the page navigator of the hosting PageFragment, so
 * in any other fragment the row is neither focusable nor clickable.
 */
package axis.androidtv.sdk.app.template.pageentry.editorial.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.page.PageFragment;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.databinding.Ed1ViewHolderBinding;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel.Ed1ViewModel;

/**
 * ED1 editorial row: the entry image sized from its width property, aligned as the entry says,
 * with title, tag line and caption. A row with a link is focusable and opens it on click; a row
 * without an image collapses.
 */
public class Ed1ViewHolder extends BasePageEntryViewHolder {

    private final Ed1ViewModel ed1ViewModel;
    private final Ed1ViewHolderBinding binding;

    public Ed1ViewHolder(View itemView, Ed1ViewModel ed1ViewModel, int layoutResId) {
        super(itemView);
        this.ed1ViewModel = ed1ViewModel;
        // The row layout is appended to the item view here, before the binding below looks for it.
        addView(layoutResId);
        ViewGroup root = (ViewGroup) itemView;
        // Binds the last child because addView has just appended the row layout there.
        binding = Ed1ViewHolderBinding.bind(root.getChildAt(root.getChildCount() - 1));
    }

    /**
     * The entry's vertical spacing property, which BasePageEntryAdapter applies to this row and
     * its neighbours.
     */
    public PropertyValue getVerticalSpacing() {
        return ed1ViewModel.getVerticalSpacing();
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        // An invalid entry hides the content and zeroes the vertical margins. It returns before
        // any image is loaded, so the row takes no space.
        if (!ed1ViewModel.isRowEntryValid()) {
            binding.getRoot().setVisibility(View.GONE);
            clearVerticalMargin(0, 0);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        // Must run before the getWidth and getHeight calls below, which read the dimensions it
        // computes.
        ed1ViewModel.initDimensions(itemView.getContext());

        // A height of 0 or less falls back to WRAP_CONTENT: width 600 and height 0 gives an image
        // 600 wide with a wrapped height.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ed1ViewModel.getWidth(),
                ed1ViewModel.getHeight() > 0 ? ed1ViewModel.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.gravity = getGravity(ed1ViewModel.getContentHorizontalAlignment());
        binding.imgHero.setLayoutParams(imageParams);
        binding.imgHero.setContentDescription(ed1ViewModel.getAltText());
        // The loader receives the raw height, even when the layout uses WRAP_CONTENT.
        new ImageLoader(fragment).loadImage(binding.imgHero, ed1ViewModel.getImages(), ed1ViewModel.getImageType(),
                ed1ViewModel.getWidth(), ed1ViewModel.getHeight(), null);

        UiUtils.setTextWithVisibility(binding.txtListTitle, ed1ViewModel.getTitle());
        UiUtils.setTextWithVisibility(binding.txtListCustomTagLine, ed1ViewModel.getTagLine());
        UiUtils.setTextWithVisibility(binding.txtCaption, ed1ViewModel.getCaption());

        // Both a link and a PageFragment host are needed, because the navigator comes from the
        // PageFragment's view model.
        boolean hasLink = ed1ViewModel.hasLink() && fragment instanceof PageFragment;
        binding.rowEntryContainer.setFocusable(hasLink);
        // Setting null when there is no link clears a listener left by an earlier bind of this
        // holder.
        binding.rowEntryContainer.setOnClickListener(hasLink
                ? v -> ed1ViewModel.openLink(((PageFragment) fragment).getPageViewModel().getPageNavigator())
                : null);
    }

    @Override
    public void unbind() {
        // Nothing is held between binds.
    }

    /**
     * LEFT maps to START and RIGHT to END; any other value, including null, centres the image.
     */
    private static int getGravity(PropertyValue alignment) {
        if (alignment == PropertyValue.LEFT) {
            return Gravity.START;
        } else if (alignment == PropertyValue.RIGHT) {
            return Gravity.END;
        }
        return Gravity.CENTER_HORIZONTAL;
    }
}
