package axis.android.sdk.client.ui.pageentry.sports

/**
 * Partial change of an SHP1 row: the new following state.
 */
data class SHP1Payload(val isFollowing: Boolean)
