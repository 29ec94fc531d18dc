package axis.android.sdk.common.util

import io.reactivex.Observable

/**
 * Keeps track of the user's latest interaction with the app, for features that react to
 * inactivity.
 */
interface InteractionTracker {

    /**
     * Records an interaction now.
     */
    fun updateLastInteractionTime()

    /**
     * Time of the latest interaction, in milliseconds since the epoch.
     */
    val lastInteractionTime: Long

    /**
     * Emits once per recorded interaction.
     */
    val interactions: Observable<Unit>
}
