/*
 * Room database whose only table is PlayerPreferences, at schema version 1, with its DAO as the
 * one accessor.
 */
package axis.android.sdk.dr.shared.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database file name, which DrDatabaseProvider opens.
 */
internal const val DATABASE_NAME = "dr_db"

@Database(entities = [PlayerPreferences::class], version = 1, exportSchema = false)
abstract class DrDatabase : RoomDatabase() {
    abstract fun preferencesDao(): PlayerPreferencesDao
}
