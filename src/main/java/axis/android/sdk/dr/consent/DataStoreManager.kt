/*
 * Persists one consent string in the preferences DataStore file named "consent" and exposes it as
 * a Flow. Collectors get "[]" when the key is absent or when reading fails with an IOException;
 * other read errors reach the collector. updateConsent overwrites the value, and after
 * removeConsent the flow yields "[]" again.
 */
package axis.android.sdk.dr.consent

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A top-level delegate keeps one DataStore per file name in the process, which DataStore requires.
 */
private val Context.consentDataStore: DataStore<Preferences> by preferencesDataStore(name = "consent")

/**
 * Keeps the user's consent (a JSON array of consent categories) in a [DataStore]. With nothing
 * stored, the consent is an empty array.
 */
class DataStoreManager(context: Context) {

    private val dataStore: DataStore<Preferences> = context.applicationContext.consentDataStore

    val consentFlow: Flow<String> = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { pref -> pref[KEY_CONSENT] ?: NO_CONSENT }

    suspend fun updateConsent(consent: String) {
        // edit suspends until the change is written, and then consentFlow emits the new value.
        dataStore.edit { pref -> pref[KEY_CONSENT] = consent }
    }

    suspend fun removeConsent() {
        dataStore.edit { pref -> pref.remove(KEY_CONSENT) }
    }

    companion object {
        private val KEY_CONSENT = stringPreferencesKey("consent")
        private const val NO_CONSENT = "[]"
    }
}
