/*
 * Builds the dr_db Room database from the application context on the first read of db; the
 * synchronized lazy then returns that same instance.
 */
package axis.android.sdk.dr.shared.db

import android.content.Context

import androidx.room.Room

import axis.android.sdk.common.di.qualifiers.ForApplication

import javax.inject.Inject

class DrDatabaseProvider @Inject constructor(@ForApplication private val context: Context) {
    val db by lazy {
        Room.databaseBuilder(context, DrDatabase::class.java, DATABASE_NAME).build()
    }
}
