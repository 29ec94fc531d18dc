/*
 * Action kinds, each with a string value and an optional title. BOOKMARK and UNBOOKMARK share the
 * value "bookmark".
 */
package axis.android.sdk.client.analytics.enums

enum class ActionType(val value: String, val title: String? = null) {
    REMOVE("remove"),
    TRAILER("trailer"),
    PLAY("play", "Afspil nu"),
    BOOKMARK("bookmark", "Tilføj"),
    UNBOOKMARK("bookmark", "Fjern"),
    ;
}
