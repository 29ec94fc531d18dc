@file:JvmName("DrDatabaseKt")

package axis.android.sdk.dr.shared.db

/**
 * Room database file name, and DrDatabaseProvider must use the same name.
 */
private const val DATABASE_NAME = "dr_db"
