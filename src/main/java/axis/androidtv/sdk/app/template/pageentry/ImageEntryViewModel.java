package axis.androidtv.sdk.app.template.pageentry;

import android.content.Context;

import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;
import axis.androidtv.sdk.app.R;
import axis.androidtv.sdk.app.template.pageentry.base.viewmodels.BaseDynamicContentEntryVm;

import java.util.Collections;
import java.util.Map;

/**
 * View model of an image page entry (editorial image, promo and image heroes): the entry's image,
 * its size on screen, and the optional link, caption and alternative text from the entry's
 * custom properties.
 */
public class ImageEntryViewModel extends BaseDynamicContentEntryVm {

    private final PageActions pageActions;

    public ImageEntryViewModel(Page page, PageEntry pageEntry, PageActions pageActions) {
        super(page, pageEntry);
        this.pageActions = pageActions;
    }

    @Override
    public void init() {
        // Nothing to load: the entry carries its image.
    }

    /**
     * An image entry shows only when it has an image.
     */
    @Override
    public boolean isRowEntryValid() {
        return !getImages().isEmpty();
    }

    /**
     * Width follows the entry's width property inside the page margins; height follows the
     * image's aspect ratio (0 when the image type has none).
     */
    @Override
    public void initDimensions(Context context) {
        setContentMargin((int) UiUtils.getDimensionRes(context, R.dimen.margin_left_list_entry_view_holder_rv));
        setWidth(getDynamicWidth(context));
        setHeight(ImageType.getAspectHeight(getImageType(), getWidth()));
    }

    public Map<String, String> getImages() {
        Map<String, String> images = getPageEntry().getImages();
        return images != null ? images : Collections.emptyMap();
    }

    /**
     * The type of the entry's first image, e.g. "wallpaper" or "hero3x1".
     */
    public ImageType getImageType() {
        Map<String, String> images = getImages();
        return ImageType.fromString(images.isEmpty() ? ImageType.WALLPAPER : images.keySet().iterator().next());
    }

    public String getLink() {
        return getPageEntryProperties() != null ? getPageEntryProperties().getStringPropertyValue(PropertyKey.LINK) : null;
    }

    public boolean hasLink() {
        return !StringUtils.isNullOrEmpty(getLink());
    }

    public String getCaption() {
        return getPageEntryProperties() != null ? getPageEntryProperties().getStringPropertyValue(PropertyKey.CAPTION) : null;
    }

    /**
     * Text read out for the image: the alternative text, else the caption, else the entry title.
     */
    public String getAltText() {
        String altText = getPageEntryProperties() != null ? getPageEntryProperties().getStringPropertyValue(PropertyKey.ALT_TEXT) : null;
        if (StringUtils.isNullOrEmpty(altText)) {
            altText = StringUtils.isNullOrEmpty(getCaption()) ? getPageEntry().getTitle() : getCaption();
        }
        return altText;
    }

    public PageActions getPageActions() {
        return pageActions;
    }
}
