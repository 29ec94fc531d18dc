/*
 * Names the outcomes or target page kinds of a navigation step.
 */
package axis.android.sdk.navigation.api

enum class StackAction {
    PUSHED,
    ROOT_PUSHED,
    POPPED,
    PAGE_NOT_FOUND,
    PAGE_EXTERNAL,
    PAGE_WATCH,
    PAGE_WATCH_LIVE,
    PAGE_LIVE_TO_VOD,
    PAGE_OFFLINE_PLAYBACK,
    PAGE_LANDING
}
