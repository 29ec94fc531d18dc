/*
 * Fills the header row of a list detail page from the list entry view model: a title as text or,
 * for LH2, a brand image, a tag line, a logo, and for LH3 a wallpaper behind the title.
 * bindPageEntry reads the list's image map once and sets each view's visibility from the template
 * and from which image keys are present. The layout is added and its views bound in the
 * constructor, so they exist before any bind call.
 */
package axis.androidtv.sdk.app.template.pageentry.listdetail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import axis.android.sdk.client.util.image.ImageLoader;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.PageEntryTemplate;
import axis.androidtv.sdk.app.template.pageentry.base.viewholder.BasePageEntryViewHolder;
import axis.androidtv.sdk.app.template.pageentry.standard.viewmodel.ListEntryViewModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Map;

/**
 * List header of a list detail page (LH1 text title, LH2 branded title image, LH3 hero image):
 * the list's title or brand image, its tag line and channel logo.
 */
public class LhViewHolder extends BasePageEntryViewHolder {

    @BindView(R.id.lh_hero_layout)
    RelativeLayout lhHeroLayout;
    @BindView(R.id.lh_title_layout)
    RelativeLayout lhTitleLayout;
    @BindView(R.id.txt_lh_title)
    TextView txtTitle;
    @BindView(R.id.txt_lh_tag_line)
    TextView txtTagLine;
    @BindView(R.id.img_branded_title)
    ImageView imgBrandedTitle;
    @BindView(R.id.img_logo)
    ImageView imgChannelLogo;
    @BindView(R.id.container_layout)
    LinearLayout lhContainer;

    private final ListEntryViewModel listEntryViewModel;

    public LhViewHolder(View itemView, ListEntryViewModel listEntryViewModel, int layoutResId) {
        super(itemView);
        this.listEntryViewModel = listEntryViewModel;
        // The template layout is added before ButterKnife.bind because the bound ids live in it;
        // binding first would fail to find them.
        addView(layoutResId);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindPageEntry(Fragment fragment) {
        super.bindPageEntry(fragment);
        Map<String, String> images = listEntryViewModel.getItemListImages();
        PageEntryTemplate template = PageEntryTemplate.fromString(listEntryViewModel.getTemplate());
        ImageLoader imageLoader = new ImageLoader(itemView);

        // LH2 shows the brand image in place of the title text when the list has one.
        boolean showBrand = template == PageEntryTemplate.LH2 && hasImage(images, ImageType.BRAND);
        // For LH1 with a brand image, or LH2 without one, the text title shows and the brand image
        // stays hidden.
        if (showBrand) {
            imgBrandedTitle.setVisibility(View.VISIBLE);
            // The image carries the title as its content description, so accessibility services
            // still get the title while the text is hidden.
            imgBrandedTitle.setContentDescription(listEntryViewModel.getTitle());
            imageLoader.loadImage(imgBrandedTitle, images, ImageType.fromString(ImageType.BRAND), null);
            txtTitle.setVisibility(View.GONE);
        } else {
            imgBrandedTitle.setVisibility(View.GONE);
            UiUtils.setTextWithVisibility(txtTitle, listEntryViewModel.getTitle());
        }
        UiUtils.setTextWithVisibility(txtTagLine, listEntryViewModel.getTagLine());

        // The logo shows for any template, but only when the map has a logo entry.
        if (hasImage(images, ImageType.LOGO)) {
            imgChannelLogo.setVisibility(View.VISIBLE);
            imageLoader.loadImage(imgChannelLogo, images, ImageType.fromString(ImageType.LOGO), null);
        } else {
            imgChannelLogo.setVisibility(View.GONE);
        }

        // LH3 puts the list's wallpaper behind the title.
        lhHeroLayout.setVisibility(template == PageEntryTemplate.LH3 && hasImage(images, ImageType.WALLPAPER)
                ? View.VISIBLE : View.GONE);
        // The visibility set just above is read back, so the wallpaper loads only when both LH3
        // and a wallpaper key hold.
        if (lhHeroLayout.getVisibility() == View.VISIBLE) {
            ImageView heroImage = lhHeroLayout.findViewById(R.id.iv_hero_detail);
            // The hero image is found by id rather than bound, and a layout without it just skips
            // the load.
            if (heroImage != null) {
                imageLoader.loadImage(heroImage, images, ImageType.fromString(ImageType.WALLPAPER), null);
            }
        }
    }

    private static boolean hasImage(Map<String, String> images, String key) {
        // A key mapped to null counts as absent, as does a null map.
        return images != null && images.get(key) != null;
    }

    @Override
    public void unbind() {
        // Images are dropped with the views.
    }
}
