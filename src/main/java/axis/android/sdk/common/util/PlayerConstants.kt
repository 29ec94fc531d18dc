package axis.android.sdk.common.util

object PlayerConstants {

    const val ERROR_DIALOG_TAG = "player_error_dialog"

    //Data sources arguments
    const val ARG_VIDEO_ITEM = "video_item"
    const val ARG_VIDEO_URL = "video_url"
    const val ARG_VIDEOS = "videos"
    const val ARG_IS_LIVE = "is_live"
    const val ARG_IS_LIVE_TO_VOD = "is_live_to_vod"
    const val ARG_STREAM_TYPE = "stream_type"
    const val ARG_LIVE_CHANNELS_LIST_ID = "live_channels_list_id"
    //Callback params
    const val CALLBACK_ITEM_ID = "callback_item_id"
    const val CALLBACK_AUTO_PLAY = "callback_auto_play"
    //Intent action
    const val PAGE_ENTRY_ITEM = "page_entry_item"
    //Intent request code
    const val REQUEST_CODE_FULL_SCREEN_PLAYER = 10003

    //Default value, not set via profile player preference
    const val NO_PROFILE_ID_SET_PREFERENCE = "not_set"

    /**
     * Zero marks the no-hide case, kept distinct from the 4000 ms (4 s) default below.
     */
    const val CONTROLLER_SHOW_TIMEOUT_NO_HIDE = 0
    const val CONTROLLER_SHOW_TIMEOUT_MS = 4000

    // frequency to update player's progress and duration
    const val UPDATE_PROGRESS_DELAY = 1000L

    //Delay for showing debug overlay
    const val DEBUG_OVERLAY_DELAY = 6000L

    const val FORMAT_MPD = "video/mpd"
    const val FORMAT_HLS = "video/hls"

    //Max items to display after content has ended
    const val MAX_ENDBOARD_ITEMS_MOVIE = 3
    const val MAX_ENDBOARD_ITEMS_EPISODE = 3

    //Text size multipliers
    const val VOD_MARGIN_MULTIPLIER_LONG_DESC = 0.30f
    /**
     * These are fractions, not sizes: 0.30 for long VOD descriptions, 0.35 for other VOD, 0.45 for
     * live.
     */
    const val VOD_MARGIN_MULTIPLIER = 0.35f
    const val LIVE_MARGIN_MULTIPLIER = 0.45f

    /**
     * In milliseconds, half the 1000 ms UPDATE_PROGRESS_DELAY.
     */
    const val WATCH_PROGRESS_INTERVAL = 500L

    //Native mini player animation
    const val DURATION_MINIMISE_ANIMATION = 500 //.ms

    const val MAX_RELATED_ITEMS = 24
}
