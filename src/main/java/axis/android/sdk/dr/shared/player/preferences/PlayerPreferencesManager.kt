/*
 * Holds one profile's player preferences in memory and saves each change through the repository.
 * Every toggle replaces the immutable preferences with a changed copy and then returns the save
 * Completable. The getters therefore show the change at once, even if the save is never subscribed
 * or fails. Live subtitles and live accessibility are kept exclusive: turning one on turns the
 * other off.
 */
package axis.android.sdk.dr.shared.player.preferences

import axis.android.sdk.dr.shared.db.LiveAccessibility
import axis.android.sdk.dr.shared.db.PlayerPreferences
import axis.android.sdk.dr.shared.db.VodAccessibility
import io.reactivex.Completable

/**
 * Player preferences manager
 */
class PlayerPreferencesManager constructor(
    private val preferencesRepository: PlayerPreferencesRepository,
    private var preferences: PlayerPreferences,
) {

    val isLiveSubtitlesEnabled: Boolean
        get() = preferences.liveSubtitles

    val isVodSubtitlesEnabled: Boolean
        get() = preferences.vodSubtitles

    /**
     * Turning live subtitles on resets live accessibility to NO, while turning them off leaves it
     * as it was; for VOD only the subtitle flag changes.
     */
    fun toggleSubtitles(enabled: Boolean, isLive: Boolean): Completable {
        preferences = if (isLive) preferences.copy(
            liveAccessibility = if (enabled) {
                LiveAccessibility.NO
            } else {
                preferences.liveAccessibility
            },
            liveSubtitles = enabled
        ) else preferences.copy(vodSubtitles = enabled)
        return savePreferences()
    }

    val liveAccessibility: LiveAccessibility
        get() = preferences.liveAccessibility

    fun toggleLiveAccessibility(enabled: Boolean): Completable {
        val accessibilityTrack = if (enabled) {
            LiveAccessibility.DR_SYN
        } else {
            LiveAccessibility.NO
        }

        // Choosing DR_SYN forces live subtitles off; choosing NO keeps the current subtitle flag.
        preferences = preferences.copy(
            liveAccessibility = accessibilityTrack,
            liveSubtitles = if (accessibilityTrack == LiveAccessibility.DR_SYN) {
                false
            } else {
                preferences.liveSubtitles
            }
        )
        return savePreferences()
    }

    val vodAccessibility: VodAccessibility
        get() = preferences.vodAccessibility

    fun toggleVodAccessibility(accessibility: String): Completable {
        val selectedAccessibility = VodAccessibility.fromString(accessibility)
        preferences = preferences.copy(vodAccessibility = selectedAccessibility)
        return savePreferences()
    }

    private fun savePreferences(): Completable {
        return preferencesRepository.updatePreferences(preferences)
    }
}
