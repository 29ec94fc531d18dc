/*
 * Wraps an ImageEntryViewModel for the H9 hero row, forwarding each getter to it and exposing its
 * row title as getTitle. initDimensions and getWidth both act on the same wrapped model. openLink
 * turns the entry's link into a screen change.
 */
package axis.androidtv.sdk.app.template.pageentry.hero.viewmodel;

import android.content.Context;

import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.navigation.api.PageNavigator;
import axis.android.sdk.navigation.api.Screen;
import axis.androidtv.sdk.app.template.pageentry.ImageEntryViewModel;

import java.util.Map;

/**
 * View model of an H9 hero row: one full-width image entry with its title, linking to a page
 * when the entry has a link.
 */
public class H9ViewModel {

    private final ImageEntryViewModel imageEntryViewModel;

    public H9ViewModel(ImageEntryViewModel imageEntryViewModel) {
        this.imageEntryViewModel = imageEntryViewModel;
    }

    public boolean isRowEntryValid() {
        return imageEntryViewModel.isRowEntryValid();
    }

    public void initDimensions(Context context) {
        imageEntryViewModel.initDimensions(context);
    }

    public int getWidth() {
        return imageEntryViewModel.getWidth();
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

    public String getAltText() {
        return imageEntryViewModel.getAltText();
    }

    public boolean hasLink() {
        return imageEntryViewModel.hasLink();
    }

    /**
     * Does nothing when the entry has no link, so the click handler can be set on every H9 row.
     * Otherwise the link is treated as a page path and handed to the navigator.
     */
    public void openLink(PageNavigator pageNavigator) {
        if (hasLink()) {
            pageNavigator.changePage(Screen.forPath(imageEntryViewModel.getLink()));
        }
    }
}
