package axis.android.sdk.oidc.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.oidcPreferencesDataStore: DataStore<Preferences> by preferencesDataStore(name = "oidc")

/**
 * The one OIDC preferences [DataStore] of the process, kept in the application context.
 */
fun getDataStore(context: Context): DataStore<Preferences> =
    context.applicationContext.oidcPreferencesDataStore
