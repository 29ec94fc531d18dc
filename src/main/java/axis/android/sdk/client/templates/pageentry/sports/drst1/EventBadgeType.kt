/*
 * Maps each badge state to the string label kept in value.
 */
package axis.android.sdk.client.templates.pageentry.sports.drst1

enum class EventBadgeType(val value: String) {
    UPCOMING("Kommer"),
    LIVE("Live"),
    FINISHED("Finished"),
    DEFAULT("default")
}
