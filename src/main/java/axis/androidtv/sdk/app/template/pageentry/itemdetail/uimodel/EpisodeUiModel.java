/*
 * Holds the display data for one episode row: the item summary, id, width, image type, description
 * flags, profile-update relay and thumbnail flag go to BaseEpisodeUiModel, and this class keeps
 * the episode's own text, images, rating, entitlement, watched status, duration and watch path.
 * Values normally arrive through EpisodeUiModelBuilder, which passes every argument to the
 * constructor. Value equality covers both the superclass state and the fields declared here, so
 * two models built from the same data compare equal.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemSummary;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;
import java.util.Objects;

public class EpisodeUiModel extends BaseEpisodeUiModel {

    /**
     * Fixed line limit that getMaxLinesDescription reports, whatever maxLinesDescription the
     * constructor was given.
     */
    private static final int MAX_LINES_DESCRIPTION = 3;

    private Map<String, String> images;
    private String title;
    private Integer episodeNumber;
    private String description;
    private Integer duration;
    private ClassificationSummary classification;
    private String contentDesc;
    private String rectification;
    private boolean isEntitled;
    private Pair<Boolean, Integer> watchedStatus;
    private String watchPath;

    /**
     * Stores each reference as given, so the images map and the watchedStatus pair are shared with
     * the caller; the superclass arguments are passed on first.
     */
    public EpisodeUiModel(ItemSummary itemSummary, String itemId, int itemWidth, Map<String, String> images, ClassificationSummary classification,
                   ImageType imageType, String contentDesc, String title, boolean isDescAvailable,
                   Integer episodeNumber, String description, String rectification, int maxLinesDescription, boolean isEntitled,
                   Pair<Boolean, Integer> watchedStatus, Integer duration, PublishRelay<ProfileModel.Action> profileUpdateSubject,
                   boolean isImgThumbnailAvailable, String watchPath) {
        super(itemSummary, itemId, itemWidth, imageType, isDescAvailable, maxLinesDescription,
                profileUpdateSubject, isImgThumbnailAvailable);
        this.images = images;
        this.contentDesc = contentDesc;
        this.title = title;
        this.episodeNumber = episodeNumber;
        this.description = description;
        this.rectification = rectification;
        this.isEntitled = isEntitled;
        this.classification = classification;
        this.watchedStatus = watchedStatus;
        this.duration = duration;
        this.watchPath = watchPath;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rather than a class check, so an instance of a subclass can still match here
        // and is then judged by the fields below.
        if (!(o instanceof EpisodeUiModel)) {
            return false;
        }
        // The superclass decides equality of the fields it owns; a mismatch there ends the
        // comparison before any local field is read.
        if (!super.equals(o)) {
            return false;
        }
        EpisodeUiModel that = (EpisodeUiModel) o;
        // Compares the raw duration field, so a model with null duration and one with 0 are
        // unequal even though getDuration returns 0 for both.
        return isEntitled == that.isEntitled &&
                Objects.equals(images, that.images) &&
                Objects.equals(contentDesc, that.contentDesc) &&
                Objects.equals(title, that.title) &&
                Objects.equals(classification, that.classification) &&
                Objects.equals(episodeNumber, that.episodeNumber) &&
                Objects.equals(description, that.description) &&
                Objects.equals(rectification, that.rectification) &&
                Objects.equals(watchedStatus, that.watchedStatus) &&
                Objects.equals(duration, that.duration) &&
                Objects.equals(watchPath, that.watchPath);
    }

    @Override
    public int hashCode() {
        // Mixes in super.hashCode() so that models equal under equals, which also requires
        // super.equals, produce the same hash.
        return Objects.hash(super.hashCode(), images, contentDesc, title, classification, episodeNumber,
                description, isEntitled, watchedStatus, duration, watchPath);
    }

    public Map<String, String> getImages() {
        return images;
    }

    public String getTitle() {
        return title;
    }

    /**
     * title, description and duration all feed equals and hashCode, so changing them alters a
     * model's hash; don't change a model while it sits in a hash-based collection.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDuration() {
        // Turns a missing duration into 0, so callers can unbox the result without a null check.
        return duration != null ? duration : 0;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public ClassificationSummary getClassification() {
        return classification;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public String getRectification() {
        return rectification;
    }

    /**
     * Reads the flag stored by the superclass constructor from the isImgThumbnailAvailable
     * argument.
     */
    public boolean isImgThumbnailAvailable() {
        return isImgThumbnailAvailable;
    }

    public boolean isEntitled() {
        return isEntitled;
    }

    public Pair<Boolean, Integer> getWatchedStatus() {
        return watchedStatus;
    }

    public String getWatchPath() {
        return watchPath;
    }

    /**
     * Always returns 3; the maxLinesDescription constructor argument reaches only the superclass.
     */
    public int getMaxLinesDescription() {
        return MAX_LINES_DESCRIPTION;
    }
}
