/*
 * Immutable value holder for what one episode tile needs: the episode summary and id, tile width,
 * image type, description settings, thumbnail flag and a relay of profile actions. Adapters read
 * it through the getters, and ListEpisodeItemAdapter subscribes to the relay of the first model to
 * redraw its tiles. imageType takes part in equality through its string form, so two ImageType
 * instances with the same text count as equal.
 */
package axis.androidtv.sdk.app.template.pageentry.itemdetail.uimodel;

import axis.android.sdk.client.account.profile.ProfileModel;
import axis.android.sdk.client.util.image.ImageType;
import axis.android.sdk.service.model.ItemSummary;

import com.jakewharton.rxrelay2.PublishRelay;

import java.util.Objects;

/**
 * State every episode tile shares: the episode, its tile width and image type, whether
 * descriptions and thumbnails are shown, and the profile updates (watched, bookmarks) the tile
 * follows. equals and hashCode cover all of it except the relay.
 */
public class BaseEpisodeUiModel {

    protected final ItemSummary itemSummary;
    /**
     * Kept apart from itemSummary; the adapters use it to look up watched records and to find the
     * next episode's tile.
     */
    protected final String itemId;
    protected final int itemWidth;
    protected final ImageType imageType;
    protected final boolean isDescAvailable;
    protected final int maxLinesDescription;
    /**
     * Channel of profile actions such as WATCHED_UPDATED; ListEpisodeItemAdapter listens only to
     * the first model's relay.
     */
    protected final PublishRelay<ProfileModel.Action> profileUpdateSubject;
    protected final boolean isImgThumbnailAvailable;

    public BaseEpisodeUiModel(ItemSummary itemSummary, String itemId, int itemWidth, ImageType imageType,
                              boolean isDescAvailable, int maxLinesDescription,
                              PublishRelay<ProfileModel.Action> profileUpdateSubject, boolean isImgThumbnailAvailable) {
        this.itemSummary = itemSummary;
        this.itemId = itemId;
        this.itemWidth = itemWidth;
        this.imageType = imageType;
        this.isDescAvailable = isDescAvailable;
        this.maxLinesDescription = maxLinesDescription;
        this.profileUpdateSubject = profileUpdateSubject;
        this.isImgThumbnailAvailable = isImgThumbnailAvailable;
    }

    public ItemSummary getItemSummary() {
        return itemSummary;
    }

    public String getItemId() {
        return itemId;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public boolean isDescAvailable() {
        return isDescAvailable;
    }

    public int getMaxLinesDescription() {
        return maxLinesDescription;
    }

    public PublishRelay<ProfileModel.Action> getProfileUpdateSubject() {
        return profileUpdateSubject;
    }

    /**
     * Uses instanceof, so a subclass instance can equal a base instance with the same fields; a
     * subclass that adds fields needs its own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseEpisodeUiModel)) {
            return false;
        }
        BaseEpisodeUiModel that = (BaseEpisodeUiModel) o;
        // Primitive fields are compared first, then the references through Objects.equals, which
        // treats two nulls as equal.
        return itemWidth == that.itemWidth
                && isDescAvailable == that.isDescAvailable
                && maxLinesDescription == that.maxLinesDescription
                && isImgThumbnailAvailable == that.isImgThumbnailAvailable
                && Objects.equals(itemSummary, that.itemSummary)
                && Objects.equals(itemId, that.itemId)
                && Objects.equals(imageType == null ? null : imageType.toString(),
                        that.imageType == null ? null : that.imageType.toString());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, with imageType in string form, so equal models also
        // have equal hash codes, as hash-based collections require.
        return Objects.hash(itemSummary, itemId, itemWidth, imageType == null ? null : imageType.toString(),
                isDescAvailable, maxLinesDescription, isImgThumbnailAvailable);
    }
}
