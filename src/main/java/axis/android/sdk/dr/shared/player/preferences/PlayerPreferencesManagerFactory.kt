/*
 * Builds a PlayerPreferencesManager seeded with the stored preferences for the current profile;
 * each create call reads the repository again and yields a fresh manager that shares that
 * repository.
 */
package axis.android.sdk.dr.shared.player.preferences

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerPreferencesManagerFactory @Inject constructor(
    private val preferencesRepository: PlayerPreferencesRepository,
) {
    fun create(): Single<PlayerPreferencesManager> =
        preferencesRepository.getPlayerPreferences()
            .map {
                PlayerPreferencesManager(
                    preferencesRepository,
                    it
                )
            }
}
