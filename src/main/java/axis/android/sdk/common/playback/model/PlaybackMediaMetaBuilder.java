/*
 * Collects playback metadata for one media item through chained setters, then copies it into a new
 * PlaybackMediaMeta with one call to build. The constructor fixes the item id, path and TV-show
 * flag. Each with method stores one value, or puts one image URL into a map keyed by image
 * preference, and returns the same builder, so calls can be chained in any order. Nothing is
 * checked or required: any value never set reaches the built object as null, zero or false, and
 * the image map and stream key list are passed on as the same instances the builder holds.
 */
package axis.android.sdk.common.playback.model;

import axis.android.sdk.common.util.MediaFormat;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaybackMediaMetaBuilder {

    private String itemId;
    private String itemPath;
    private boolean isTvShow;

    private String title;
    private boolean isTrailer;
    private String description;
    private String episodeDescription;
    private String nextEpisodeName;
    private String nextEpisodeDescription;
    private String nextSeasonEpisodeSummary;
    private String nextEpisodeItemId;
    private MediaFormat mediaFormat;

    /**
     * Image URLs keyed by the role they play. A key written twice keeps only the last value, and
     * some setters below share a key.
     */
    private Map<PlaybackMediaMeta.ImagePreference, String> images = new HashMap<>();

    private int duration;
    private String playbackUrl;
    private PlaybackMediaMeta associatedShow;

    /**
     * Season and episode numbers use 0 for unknown, because the boxed setters turn null into 0.
     */
    private int seasonNumber;
    private int episodeNumber;
    private String classification;
    private String myDownloadsImageFilePath;
    private String backgroundImageFilePath;
    /**
     * Starts as an empty list, so a build without stream keys still yields a list rather than
     * null. withStreamKeys replaces this reference, and passing null there does give null.
     */
    private List<StreamKey> streamKeys = new ArrayList<>();
    private boolean isLive;
    boolean isEpisode;
    Object customFields;
    String seasonId;
    String customId;

    /**
     * Identity values are the only ones taken at construction; everything else defaults until a
     * with method sets it.
     */
    public PlaybackMediaMetaBuilder(String itemId, String itemPath, boolean isTvShow) {
        this.itemId = itemId;
        this.itemPath = itemPath;
        this.isTvShow = isTvShow;
    }

    public PlaybackMediaMetaBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    public PlaybackMediaMetaBuilder withIsTrailer(boolean isTrailer) {
        this.isTrailer = isTrailer;
        return this;
    }

    public PlaybackMediaMetaBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    public PlaybackMediaMetaBuilder withEpisodeDescription(String episodeDescription) {
        this.episodeDescription = episodeDescription;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextEpisodeItemId(String nextEpisodeItemId) {
        this.nextEpisodeItemId = nextEpisodeItemId;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextEpisodeName(String nextEpisodeName) {
        this.nextEpisodeName = nextEpisodeName;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextEpisodeDescription(String nextEpisodeDescription) {
        this.nextEpisodeDescription = nextEpisodeDescription;
        return this;
    }

    public PlaybackMediaMetaBuilder withNextSeasonEpisodeSummary(String nextSeasonEpisodeSummary) {
        this.nextSeasonEpisodeSummary = nextSeasonEpisodeSummary;
        return this;
    }

    public PlaybackMediaMetaBuilder withBackgroundImage(String backgroundImage) {
        images.put(PlaybackMediaMeta.ImagePreference.IMAGE_BACKGROUND, backgroundImage);
        return this;
    }

    public PlaybackMediaMetaBuilder withMyDownloadsTileImage(String tileImage) {
        images.put(PlaybackMediaMeta.ImagePreference.IMAGE_MY_DOWNLOADS, tileImage);
        return this;
    }

    /**
     * Writes the same IMAGE_FOREGROUND key as withForegroundImage, so whichever of the two is
     * called last decides the image.
     */
    public PlaybackMediaMetaBuilder withExpandedControllerImage(String expandedControllerImage) {
        images.put(PlaybackMediaMeta.ImagePreference.IMAGE_FOREGROUND, expandedControllerImage);
        return this;
    }

    /**
     * Shares the IMAGE_THUMBNAIL key with withThumbnailImage; the later call overwrites the
     * earlier one.
     */
    public PlaybackMediaMetaBuilder withMiniControllerImage(String miniControllerImage) {
        images.put(PlaybackMediaMeta.ImagePreference.IMAGE_THUMBNAIL, miniControllerImage);
        return this;
    }

    public PlaybackMediaMetaBuilder withForegroundImage(String foregroundImage) {
        images.put(PlaybackMediaMeta.ImagePreference.IMAGE_FOREGROUND, foregroundImage);
        return this;
    }

    public PlaybackMediaMetaBuilder withThumbnailImage(String thumbnailImage) {
        images.put(PlaybackMediaMeta.ImagePreference.IMAGE_THUMBNAIL, thumbnailImage);
        return this;
    }

    public PlaybackMediaMetaBuilder withChainplayImage(String chainplayImage) {
        images.put(PlaybackMediaMeta.ImagePreference.IMAGE_CHAINPLAY, chainplayImage);
        return this;
    }

    /**
     * A literal null argument resolves to the Integer overload below, since null cannot be an int.
     */
    public PlaybackMediaMetaBuilder withDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Unboxing null would throw NullPointerException, so null is mapped to 0 first. For example,
     * withDuration((Integer) null) leaves duration at 0.
     */
    public PlaybackMediaMetaBuilder withDuration(Integer duration) {
        this.duration = duration == null ? 0 : duration;
        return this;
    }

    public PlaybackMediaMetaBuilder withMediaFormat(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
        return this;
    }

    public PlaybackMediaMetaBuilder withPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
        return this;
    }

    public PlaybackMediaMetaBuilder withAssociatedShow(PlaybackMediaMeta associatedShow) {
        this.associatedShow = associatedShow;
        return this;
    }

    public PlaybackMediaMetaBuilder withSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber == null ? 0 : seasonNumber;
        return this;
    }

    public PlaybackMediaMetaBuilder withEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber == null ? 0 : episodeNumber;
        return this;
    }

    public PlaybackMediaMetaBuilder withClassification(String classification) {
        this.classification = classification;
        return this;
    }

    public PlaybackMediaMetaBuilder withMyDownloadsImageFilePath(String myDownloadsImageFilePath) {
        this.myDownloadsImageFilePath = myDownloadsImageFilePath;
        return this;
    }

    public PlaybackMediaMetaBuilder withBackgroundImageFilePath(String backgroundImageFilePath) {
        this.backgroundImageFilePath = backgroundImageFilePath;
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to that list also reach
     * the built object.
     */
    public PlaybackMediaMetaBuilder withStreamKeys(List<StreamKey> streamKeys) {
        this.streamKeys = streamKeys;
        return this;
    }

    public PlaybackMediaMetaBuilder withIsLive(boolean isLive) {
        this.isLive = isLive;
        return this;
    }

    public PlaybackMediaMetaBuilder withIsEpisode(boolean isEpisode) {
        this.isEpisode = isEpisode;
        return this;
    }

    public PlaybackMediaMetaBuilder withCustomFields(Object customFields) {
        this.customFields = customFields;
        return this;
    }

    public PlaybackMediaMetaBuilder withCustomId(String customId) {
        this.customId = customId;
        return this;
    }

    public PlaybackMediaMetaBuilder withSeasonId(String seasonId) {
        this.seasonId = seasonId;
        return this;
    }

    /**
     * Can be called more than once. Each call makes a new PlaybackMediaMeta, but all of them
     * receive the same image map and stream key list, so an image set on the builder after build
     * also appears in objects already built.
     */
    public PlaybackMediaMeta build() {

        // Identity values go through the constructor; every other value is assigned directly to
        // the object's fields afterwards.
        PlaybackMediaMeta playbackMediaMeta = new PlaybackMediaMeta(itemId, itemPath, isTvShow);

        playbackMediaMeta.title = title;
        playbackMediaMeta.description = description;
        playbackMediaMeta.episodeDescription = episodeDescription;
        playbackMediaMeta.nextEpisodeItemId = nextEpisodeItemId;
        playbackMediaMeta.nextEpisodeName = nextEpisodeName;
        playbackMediaMeta.nextEpisodeDescription = nextEpisodeDescription;
        playbackMediaMeta.nextSeasonEpisodeSummary = nextSeasonEpisodeSummary;

        playbackMediaMeta.images = images;
        playbackMediaMeta.duration = duration;
        playbackMediaMeta.playbackUrl = playbackUrl;
        playbackMediaMeta.associatedShow = associatedShow;
        playbackMediaMeta.seasonNumber = seasonNumber;
        playbackMediaMeta.episodeNumber = episodeNumber;
        playbackMediaMeta.classification = classification;
        // These file paths are stored apart from the image map, so withBackgroundImage and
        // withBackgroundImageFilePath never affect each other.
        playbackMediaMeta.myDownloadsImageFilePath = myDownloadsImageFilePath;
        playbackMediaMeta.backgroundImageFilePath = backgroundImageFilePath;
        playbackMediaMeta.streamKeys = streamKeys;
        playbackMediaMeta.isEpisode = isEpisode;
        playbackMediaMeta.isTrailer = isTrailer;
        playbackMediaMeta.customFields = customFields;
        playbackMediaMeta.customId = customId;
        playbackMediaMeta.seasonId = seasonId;
        playbackMediaMeta.mediaFormat = mediaFormat;
        playbackMediaMeta.isLive = isLive;

        return playbackMediaMeta;
    }
}
