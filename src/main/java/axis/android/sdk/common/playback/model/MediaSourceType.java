package axis.android.sdk.common.playback.model;

/**
 * Where the media of a PlaybackMediaMeta is read from.
 */
public enum MediaSourceType {
    /**
     * A media file, the default when nothing else is set.
     */
    FILE
}
