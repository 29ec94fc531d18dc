/*
 * Mutable description of one playable item. It holds ids, titles and descriptions, episode and
 * season data, the next episode, resume point, rating, image URLs, local file paths, download
 * progress and media source details. Most members are plain accessors; getPlaybackUrl and
 * getMediaSourceType derive their values. getPlaybackUrl consults a static override map that
 * applyOverrides installs once for all instances, so a URL set through setPlaybackUrl can be
 * replaced at read time.
 */
package axis.android.sdk.common.playback.model;

import axis.android.sdk.common.util.MediaFormat;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaybackMediaMeta {

    /**
     * Keys of the images map; each image getter reads one key, and the foreground and thumbnail
     * entries each back two getters.
     */
    public enum ImagePreference {
        IMAGE_BACKGROUND, IMAGE_FOREGROUND, IMAGE_THUMBNAIL, IMAGE_CHAINPLAY, IMAGE_MY_DOWNLOADS
    }

    /**
     * Fields have package access, so classes in this package can set them directly. That is the
     * only way downloadedFileName, seasonId, customFields and customId get values, as they have
     * getters but no setters here.
     */
    String itemId;
    String title;//item title
    String episodeDescription;
    String description;
    int duration;
    boolean isTvShow;
    boolean isTrailer;
    String myDownloadsImageFilePath;
    String backgroundImageFilePath;
    String playbackUrl;
    String downloadedFileName;
    String seasonId;
    int seasonNumber;
    int episodeNumber;
    long resumePoint;
    int itemRating;
    String nextEpisodeItemId;
    String nextEpisodeName;
    String nextEpisodeDescription;
    /**
     * Another meta nested in this one, null until setAssociatedShow is called.
     */
    PlaybackMediaMeta associatedShow;
    String nextSeasonEpisodeSummary;
    boolean isEpisode;
    boolean downloadChainplayEnabled;
    long bytesRead;
    long fileSize;
    String playbackFilePath;
    /**
     * Null unless set; getMediaSourceType reports null as FILE.
     */
    MediaSourceType mediaSourceType;
    MediaFormat mediaFormat;
    List<StreamKey> streamKeys;
    String itemPath;
    boolean isLive;
    String classification;
    Object customFields;
    String customId;

    /**
     * Static, so one map serves every instance, mapping an item id to a replacement playback URL.
     * applyOverrides swaps in the caller's map itself rather than copying it, so later changes to
     * that map show up in getPlaybackUrl.
     */
    private static Map<String, String> streamOverrides = new HashMap<>();

    /**
     * Image URLs keyed by ImagePreference; no setter fills it here, and a missing key makes the
     * matching getter return null.
     */
    Map<ImagePreference, String> images = new EnumMap<>(ImagePreference.class);

    /**
     * Only itemId, itemPath and isTvShow are set here; the other fields keep Java defaults (0,
     * false or null) until their setters run.
     */
    public PlaybackMediaMeta(String itemId, String itemPath, boolean isTvShow) {
        this.itemId = itemId;
        this.itemPath = itemPath;
        this.isTvShow = isTvShow;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEpisodeDescription() {
        return episodeDescription;
    }

    public void setEpisodeDescription(String episodeDescription) {
        this.episodeDescription = episodeDescription;
    }

    public String getNextEpisodeName() {
        return nextEpisodeName;
    }

    public void setNextEpisodeName(String nextEpisodeName) {
        this.nextEpisodeName = nextEpisodeName;
    }

    public String getNextEpisodeDescription() {
        return nextEpisodeDescription;
    }

    public void setNextEpisodeDescription(String nextEpisodeDescription) {
        this.nextEpisodeDescription = nextEpisodeDescription;
    }

    public String getNextSeasonEpisodeSummary() {
        return nextSeasonEpisodeSummary;
    }

    public void setNextSeasonEpisodeSummary(String nextSeasonEpisodeSummary) {
        this.nextSeasonEpisodeSummary = nextSeasonEpisodeSummary;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * @return reassigns the stream url if an override exists, otherwise it returns the url
     */
    public String getPlaybackUrl() {
        // Example: with overrides {"a1" -> "x"}, item "a1" returns "x" whatever playbackUrl holds,
        // while item "b2" returns its own playbackUrl, or null if it was never set.
        return streamOverrides.get(itemId) == null ? playbackUrl : streamOverrides.get(itemId);
    }

    public void setPlaybackUrl(String url) {
        // Stores only the base URL; an override for the same item id still wins when the URL is
        // read.
        this.playbackUrl = url;
    }

    public boolean isTvShow() {
        return isTvShow;
    }

    public void setTvShow(boolean tvShow) {
        isTvShow = tvShow;
    }

    public boolean isTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(boolean isTrailer) {
        this.isTrailer = isTrailer;
    }

    public String getBackgroundImageUrl() {
        return images.get(ImagePreference.IMAGE_BACKGROUND);
    }

    public String getForegroundImageUrl() {
        return images.get(ImagePreference.IMAGE_FOREGROUND);
    }

    public String getThumbnailImageUrl() {
        return images.get(ImagePreference.IMAGE_THUMBNAIL);
    }

    public String getMyDownloadsImageUrl() {
        return images.get(ImagePreference.IMAGE_MY_DOWNLOADS);
    }

    /**
     * Reuses the foreground entry, just as getMiniControllerImageUrl reuses the thumbnail entry;
     * controllers have no keys of their own.
     */
    public String getExpandedControllerImageUrl() {
        return images.get(ImagePreference.IMAGE_FOREGROUND);
    }

    public String getMiniControllerImageUrl() {
        return images.get(ImagePreference.IMAGE_THUMBNAIL);
    }

    public String getChainplayImageUrl() {
        return images.get(ImagePreference.IMAGE_CHAINPLAY);
    }

    /**
     * Synchronized on this object together with its setter, so a reader on another thread sees a
     * whole 64-bit value, which Java does not promise for a plain long field.
     */
    public synchronized long getBytesRead() {
        return bytesRead;
    }

    public synchronized void setBytesRead(long bytesRead) {
        this.bytesRead = bytesRead;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getMyDownloadsImageFilePath() {
        return myDownloadsImageFilePath;
    }

    public void setMyDownloadsImageFilePath(String myDownloadsImageFilePath) {
        this.myDownloadsImageFilePath = myDownloadsImageFilePath;
    }

    public String getBackgroundImageFilePath() {
        return backgroundImageFilePath;
    }

    public void setBackgroundImageFilePath(String backgroundImageFilePath) {
        this.backgroundImageFilePath = backgroundImageFilePath;
    }

    public String getDownloadedFileName() {
        return downloadedFileName;
    }

    public long getResumePoint() {
        return resumePoint;
    }

    public void setResumePoint(long resumePoint) {
        this.resumePoint = resumePoint;
    }

    public int getItemRating() {
        return itemRating;
    }

    public void setItemRating(int rating) {
        this.itemRating = rating;
    }

    public String getNextEpisodeItemId() {
        return nextEpisodeItemId;
    }

    public void setNextEpisodeItemId(String nextEpisodeItemId) {
        this.nextEpisodeItemId = nextEpisodeItemId;
    }

    public PlaybackMediaMeta getAssociatedShow() {
        return associatedShow;
    }

    public void setAssociatedShow(PlaybackMediaMeta associatedShow) {
        this.associatedShow = associatedShow;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public String getClassification() {
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public String getPlaybackFilePath() {
        return playbackFilePath;
    }

    public void setPlaybackFilePath(String playbackFilePath) {
        this.playbackFilePath = playbackFilePath;
    }

    public String getItemPath() {
        return itemPath;
    }

    public boolean isDownloadChainplayEnabled() {
        return downloadChainplayEnabled;
    }

    public void setDownloadChainplayEnabled(boolean downloadChainplayEnabled) {
        this.downloadChainplayEnabled = downloadChainplayEnabled;
    }

    public List<StreamKey> getStreamKeys() {
        return streamKeys;
    }

    public void setStreamKeys(List<StreamKey> streamKeys) {
        this.streamKeys = streamKeys;
    }

    public MediaSourceType getMediaSourceType() {
        // Falls back to FILE when no type was set, so callers never get null from this getter.
        return mediaSourceType == null ? MediaSourceType.FILE : mediaSourceType;
    }

    public void setMediaSourceType(MediaSourceType mediaSourceType) {
        this.mediaSourceType = mediaSourceType;
    }

    public MediaFormat getMediaFormat() {
        return mediaFormat;
    }

    public void setMediaFormat(MediaFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    public boolean isEpisode() {
        return isEpisode;
    }

    public Object getCustomFields() {
        return customFields;
    }

    public String getCustomId() {
        return customId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setEpisode(boolean isEpisode) {
        this.isEpisode = isEpisode;
    }

    /**
     * Replaces the shared map for all instances at once; after a null argument, every
     * getPlaybackUrl call would throw NullPointerException.
     */
    public static void applyOverrides(Map<String, String> streamResolvedOverrides) {
        streamOverrides = streamResolvedOverrides;
    }
}
