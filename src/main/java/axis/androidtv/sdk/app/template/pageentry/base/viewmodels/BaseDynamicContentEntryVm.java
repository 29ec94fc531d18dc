package axis.androidtv.sdk.app.template.pageentry.base.viewmodels;

import axis.android.sdk.client.ui.pageentry.base.viewmodel.BasePageEntryViewModel;
import android.content.Context;

import axis.android.sdk.client.ui.pageentry.PropertyKey;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.service.model.Page;
import axis.android.sdk.service.model.PageEntry;
import axis.android.sdk.uicomponents.UiUtils;

/**
 * Abstract Class that handles Page Entries View Models (VM) with Dynamic Content, ex: Dynamic Width/Height, etc
 */
public abstract class BaseDynamicContentEntryVm extends BasePageEntryViewModel {

    /**
     * Width, height and margin stay 0 until set. contentMargin must be set before getDynamicWidth,
     * which subtracts it on both sides.
     */
    private int width;
    private int height;
    private int contentMargin;

    public BaseDynamicContentEntryVm(Page page, PageEntry pageEntry) {
        super(page, pageEntry);
    }

    /**
     * Retrieves and initializes width and height of a page entry
     *
     * @param context Context object
     */
    public abstract void initDimensions(Context context);

    /**
     * Retrieves horizontal gravity property of the image
     * @return          {@link PropertyValue} enum to use to apply gravity
     */
    public PropertyValue getContentHorizontalAlignment() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_HORIZONTAL_ALIGNMENT, PropertyValue.CENTER);
    }

    /**
     * Retrieves custom spacing of the Page Entry views
     * @return          {@link PropertyValue} value that defines custom padding
     */
    public PropertyValue getContentVerticalSpacing() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_VERTICAL_SPACING, PropertyValue.DEFAULT);
    }

    /**
     * Retrieves width property of the page entry / image
     * @return          {@link PropertyValue} enum used to apply width when on CONTENT_WIDTH or WIDTH_PERCENTAGE
     */
    public PropertyValue getWidthProperty() {
        return getPageEntryProperties().getCustomPropertyValue(PropertyKey.IMAGE_WIDTH, PropertyValue.CONTENT_WIDTH);
    }

    /**
     * Retrieves width percentage (%) of the page entry / image
     * @return          double value that represents the width expressed in percentage
     */
    public double getWidthPercentage() {
        double value = getPageEntryProperties().getDoublePropertyValue(PropertyKey.WIDTH_PERCENTAGE);
        // A value of 0 is treated as unset and becomes 100 (full width), so this method never
        // returns 0.
        return value == 0 ? 100 : value;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getContentMargin() {
        return contentMargin;
    }

    public void setContentMargin(int contentMargin) {
        this.contentMargin = contentMargin;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Retrieves dynamic width of the page entry / image
     *
     * @return      ex: Image Entry width expressed in a number
     */
    protected int getDynamicWidth(Context context) {
        int contentWidth;

        switch (getWidthProperty()) {
            case CONTENT_WIDTH:
                // The margin is applied on both sides. Example: a 1920 screen with margin 48 gives
                // 1920 - 96 = 1824.
                contentWidth = UiUtils.getScreenWidth(context) - (contentMargin * 2);
                break;
            case WIDTH_PERCENTAGE:
                double widthPer = getWidthPercentage();
                // The result is truncated by the int cast. Example: 50% of (1920 - 96) gives 912.
                contentWidth = widthPer != 0 ? (int) ((UiUtils.getScreenWidth(context) - (contentMargin * 2)) * (widthPer / 100)) : 0;
                break;
            default:
                // Any other width property ignores contentMargin and uses the full screen width.
                contentWidth = UiUtils.getScreenWidth(context);
                break;
        }
        return contentWidth;
    }
}
