/*
 * Fixed set of singleton cast-session states, so a when over CastingStatus can be exhaustive
 * without an else branch.
 */
package axis.android.sdk.common.playback

sealed class CastingStatus {
    object Connecting : CastingStatus()

    object NotConnected : CastingStatus()

    object ConnectedNotCasting : CastingStatus()

    object ConnectedCastingTheSameItem : CastingStatus()

    object ConnectedCastingDifferentItem : CastingStatus()
}
