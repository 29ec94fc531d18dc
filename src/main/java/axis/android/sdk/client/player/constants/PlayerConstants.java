/*
 * Shared player constants: argument keys, stream format and type codes, item limits and
 * control-visibility timeouts; the private constructor prevents instances.
 */
package axis.android.sdk.client.player.constants;

/**
 * Axis constants class
 */
public class PlayerConstants {

    public static final String ARG_VIDEO_ITEM = "video_item";
    public static final String ARG_VIDEOS = "videos";
    public static final String ARG_IS_LIVE = "is_live";
    public static final String ARG_LIVE_CHANNELS_LIST_ID = "live_channels_list_id";
    public static final String FORMAT_MPD = "video/mpd";
    public static final String FORMAT_HLS = "video/hls";
    public static final long UPDATE_PROGRESS_DELAY = 1000L;

    /**
     * The four stream type codes all differ, so each one identifies a single type.
     */
    public static final int TYPE_DASH = 0;
    public static final int TYPE_SS = 1;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;

    public static final int MAX_ENDBOARD_ITEMS_EPISODE = 3;
    public static final int MAX_RELATED_ITEMS = 24;

    /**
     * PlayerUtil.setControllerShowTimeoutMs uses this pair: 4000 hides the controls after four
     * seconds, while 0 keeps them shown.
     */
    public static final int CONTROLLER_SHOW_TIMEOUT_MS = 4000;
    public static final int CONTROLLER_SHOW_TIMEOUT_NO_HIDE = 0;

    private PlayerConstants() {
    }

}
