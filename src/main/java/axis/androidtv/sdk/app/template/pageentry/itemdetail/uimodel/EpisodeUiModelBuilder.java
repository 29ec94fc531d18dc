/*
 * Collects the nineteen EpisodeUiModel constructor arguments through chained setters and passes
 * them on in one call, so callers name each value rather than relying on position. Each setter
 * stores its argument and returns the same builder, and createEpisodeUiModel may be called any
 * number of times, each call making a new model from the current values. Nothing is checked: a
 * value never set reaches the model as null, false or 0, except maxLinesDescription, which starts
 * at 3.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import androidx.core.util.Pair;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ClassificationSummary;
import axis.android.sdk.service.model.ItemSummary;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Map;

public class EpisodeUiModelBuilder {

    private ItemSummary itemSummary;
    private String itemId;
    private int itemWidth;
    private Map<String, String> images;
    private boolean isDescAvailable;
    private ImageType imageType;
    private String contentDesc;
    private String title;
    private boolean isImgThumbnailAvailable;
    private Integer episodeNumber;
    private String description;
    private String rectification;
    private Integer duration;
    /**
     * Only field with a non-default start; an episode built without setMaxLinesDescription still
     * hands 3 to the superclass.
     */
    private int maxLinesDescription = 3;
    private PublishRelay<ProfileModel.Action> profileUpdateSubject;
    private boolean isEntitled;
    private Pair<Boolean, Integer> watchedStatus;
    private String watchPath;
    private ClassificationSummary classification;

    /**
     * Every setter has this form: assign one field and return this, so calls chain in any order
     * and a later call for the same field replaces the earlier value.
     */
    public EpisodeUiModelBuilder setItemSummary(ItemSummary itemSummary) {
        this.itemSummary = itemSummary;
        return this;
    }

    public EpisodeUiModelBuilder setItemId(String itemId) {
        this.itemId = itemId;
        return this;
    }

    public EpisodeUiModelBuilder setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        return this;
    }

    public EpisodeUiModelBuilder setImages(Map<String, String> images) {
        this.images = images;
        return this;
    }

    public EpisodeUiModelBuilder setImageType(ImageType imageType) {
        this.imageType = imageType;
        return this;
    }

    public EpisodeUiModelBuilder setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
        return this;
    }

    public EpisodeUiModelBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public EpisodeUiModelBuilder setIsDescAvailable(boolean isDescAvailable) {
        this.isDescAvailable = isDescAvailable;
        return this;
    }

    public EpisodeUiModelBuilder setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
        return this;
    }

    public EpisodeUiModelBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public EpisodeUiModelBuilder setRectification(String rectification) {
        this.rectification = rectification;
        return this;
    }

    /**
     * The value reaches only BaseEpisodeUiModel; EpisodeUiModel.getMaxLinesDescription still
     * reports its own constant.
     */
    public EpisodeUiModelBuilder setMaxLinesDescription(int maxLinesDescription) {
        this.maxLinesDescription = maxLinesDescription;
        return this;
    }

    public EpisodeUiModelBuilder setIsEntitled(boolean isEntitled) {
        this.isEntitled = isEntitled;
        return this;
    }

    public EpisodeUiModelBuilder setWatchedStatus(Pair<Boolean, Integer> watchedStatus) {
        this.watchedStatus = watchedStatus;
        return this;
    }

    public EpisodeUiModelBuilder setDuration(Integer duration) {
        this.duration = duration;
        return this;
    }

    public EpisodeUiModelBuilder setProfileUpdateSubject(PublishRelay<ProfileModel.Action> profileUpdateSubject) {
        this.profileUpdateSubject = profileUpdateSubject;
        return this;
    }

    public EpisodeUiModelBuilder setIsImgThumbnailAvailable(boolean isImgThumbnailAvailable) {
        this.isImgThumbnailAvailable = isImgThumbnailAvailable;
        return this;
    }

    public EpisodeUiModelBuilder setWatchPath(String watchPath) {
        this.watchPath = watchPath;
        return this;
    }

    public EpisodeUiModelBuilder setClassification(ClassificationSummary classification) {
        this.classification = classification;
        return this;
    }

    /**
     * Arguments follow the constructor's positional order exactly; several neighbours share a type
     * (for example contentDesc, title and description are all String), so a reordering here would
     * compile and silently swap values. References such as images are passed, not copied, so
     * models from repeated calls share them.
     */
    public EpisodeUiModel createEpisodeUiModel() {
        return new EpisodeUiModel(itemSummary, itemId, itemWidth, images, classification,
                imageType, contentDesc, title, isDescAvailable, episodeNumber, description,
                rectification, maxLinesDescription, isEntitled, watchedStatus, duration,
                profileUpdateSubject, isImgThumbnailAvailable, watchPath);
    }
}
