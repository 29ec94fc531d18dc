package axis.android.sdk.client.ui.page.epg

/**
 * What the schedule list does with its scroll position and focus after it is (re)loaded.
 */
enum class ScheduleBehavior {
    EMPTY_BEHAVIOR,
    SCROLL_TO_FIRST_POSITION,
    FOCUS_ON_FIRST_POSITION
}
