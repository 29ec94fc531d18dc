package axis.androidtv.sdk.app.template.pageentry.editorial.viewmodel;

import android.content.Context;

import axis.android.sdk.client.analytics.AnalyticsService;
import axis.android.sdk.client.page.PageActions;
import axis.android.sdk.client.ui.pageentry.PropertyValue;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.dr.analytics.model.AnalyticsPageModel;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.Screen;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

import java.util.Map;

/**
 * View model of an ED1 editorial row: an image with title, tag line and caption, which may link
 * to a page. Opening the link is tracked as a click on the entry.
 */
public class Ed1ViewModel {

    private final ImageEntryViewModel imageEntryViewModel;
    private final AnalyticsService analyticsService;

    /**
     * @param pageActions not needed by this row: it navigates through the page navigator
     */
    public Ed1ViewModel(ImageEntryViewModel imageEntryViewModel, PageActions pageActions, AnalyticsService analyticsService) {
        this.imageEntryViewModel = imageEntryViewModel;
        this.analyticsService = analyticsService;
    }

    public boolean isRowEntryValid() {
        return imageEntryViewModel.isRowEntryValid();
    }

    public PropertyValue getVerticalSpacing() {
        return imageEntryViewModel.getContentVerticalSpacing();
    }

    public PropertyValue getContentHorizontalAlignment() {
        return imageEntryViewModel.getContentHorizontalAlignment();
    }

    /**
     * Works out the image width and height for the screen; read them with getWidth/getHeight.
     */
    public void initDimensions(Context context) {
        imageEntryViewModel.initDimensions(context);
    }

    public int getWidth() {
        return imageEntryViewModel.getWidth();
    }

    public int getHeight() {
        return imageEntryViewModel.getHeight();
    }

    public Map<String, String> getImages() {
        return imageEntryViewModel.getImages();
    }

    public ImageType getImageType() {
        return imageEntryViewModel.getImageType();
    }

    public String getTitle() {
        return imageEntryViewModel.getRowTitle();
    }

    public String getTagLine() {
        return imageEntryViewModel.getRowCustomTagLine();
    }

    public String getCaption() {
        return imageEntryViewModel.getCaption();
    }

    public String getAltText() {
        return imageEntryViewModel.getAltText();
    }

    public boolean hasLink() {
        return imageEntryViewModel.hasLink();
    }

    /**
     * Tracks the click on the entry and changes to the linked page (an external address opens as
     * an external page).
     */
    public void openLink(PageNavigator pageNavigator) {
        if (!hasLink()) {
            return;
        }
        if (imageEntryViewModel.getPage() != null) {
            analyticsService.trackItemClickedEvent(AnalyticsPageModel.create(imageEntryViewModel.getPage(), pageNavigator),
                    imageEntryViewModel.getPageEntry());
        }
        pageNavigator.changePage(Screen.forPath(imageEntryViewModel.getLink()));
    }
}
