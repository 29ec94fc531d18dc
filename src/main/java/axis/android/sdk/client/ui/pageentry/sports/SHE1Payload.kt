package axis.android.sdk.client.ui.pageentry.sports

/**
 * Partial changes of an SHE1 row, passed to the adapter so only the changed part rebinds.
 */
sealed class SHE1Payload {
    data class Bookmark(val isBookmarked: Boolean) : SHE1Payload()
    data class Watched(val watchedPosition: EventWatchedPosition?) : SHE1Payload()
}
