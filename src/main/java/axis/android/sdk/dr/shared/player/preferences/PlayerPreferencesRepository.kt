/*
 * Reads and writes per-profile player preferences through the database's preferences DAO. Reads
 * fall back to default preferences on any error and deliver their result on the main thread, while
 * writes run on the io scheduler. A missing profile id is stored and looked up under the key
 * "not_set".
 */
package axis.android.sdk.dr.shared.player.preferences

import axis.android.sdk.client.account.AccountModel
import axis.android.sdk.dr.shared.db.DrDatabase
import axis.android.sdk.dr.shared.db.DrDatabaseProvider
import axis.android.sdk.dr.shared.db.LiveAccessibility
import axis.android.sdk.dr.shared.db.PlayerPreferences
import axis.android.sdk.dr.shared.db.VodAccessibility
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlayerPreferencesRepository @Inject constructor(
    private val databaseProvider: DrDatabaseProvider,
    private val accountModel: AccountModel,
) {
    /**
     * Resolved on first use, so the provider is not touched when the repository is constructed.
     */
    private val db: DrDatabase by lazy { databaseProvider.db }

    fun getPlayerPreferences(): Single<PlayerPreferences> {
        return db.preferencesDao()
            .getPreference(accountModel.currentProfileId ?: "not_set")
            .toSingle()
            .onErrorReturnItem(createDefaultPreferences())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun createDefaultPreferences(): PlayerPreferences {
        return PlayerPreferences(
            profileId = accountModel.currentProfileId ?: "not_set",
            vodSubtitles = false,
            vodAccessibility = VodAccessibility.NO,
            liveSubtitles = false,
            liveAccessibility = LiveAccessibility.NO
        )
    }

    fun updatePreferences(preferences: PlayerPreferences): Completable {
        return db.preferencesDao()
            .save(preferences)
            .subscribeOn(Schedulers.io())
    }
}
