/*
 * Reads and writes PlayerPreferences rows for a profile through RxJava types.
 */
package axis.android.sdk.dr.shared.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface PlayerPreferencesDao {
    /**
     * The Maybe completes empty when the profile has no row yet.
     */
    @Query("SELECT * FROM PlayerPreferences WHERE profileId = :profileId")
    fun getPreference(profileId: String): Maybe<PlayerPreferences>

    /**
     * REPLACE makes saving an existing profileId overwrite its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(playerPreferences: PlayerPreferences): Completable
}
