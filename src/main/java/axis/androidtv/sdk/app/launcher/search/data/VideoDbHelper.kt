package axis.androidtv.sdk.app.launcher.search.data

import android.app.SearchManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.provider.BaseColumns

/**
 * The launcher search database: one table, google_search_result, with a row per search result in
 * the columns the search suggestions read.
 */
class VideoDbHelper(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "launcher_search.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE = "google_search_result"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE " + TABLE + " (" +
                BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                SearchManager.SUGGEST_COLUMN_TEXT_1 + " TEXT NOT NULL, " +
                "category TEXT, " +
                SearchManager.SUGGEST_COLUMN_TEXT_2 + " TEXT, " +
                "video_url TEXT, " +
                SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE + " TEXT, " +
                SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR + " INTEGER, " +
                SearchManager.SUGGEST_COLUMN_INTENT_ACTION + " TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // The table only caches the last search, so it is rebuilt rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }
}
