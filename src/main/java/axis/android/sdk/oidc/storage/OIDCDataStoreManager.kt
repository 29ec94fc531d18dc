/*
 * Persists values as JSON strings in a single Preferences DataStore keyed by string, and reads
 * them back as a Flow decoded into a reified type. Writes go through saveData, reads through
 * getData and deletions through remove, all sharing oidcDataStore. On read, store failures of the
 * IO or JSON kind become empty preferences, so a missing, unreadable or undecodable entry yields
 * defaultValue rather than an error.
 */
package axis.android.sdk.oidc.storage

import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import axis.android.sdk.common.di.qualifiers.ForApplication
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * The [DataStore] Manager class dealing with all cases for [DataStore]
 * related to the OIDC auth
 *
 */
@Singleton
class OIDCDataStoreManager @Inject constructor(
    @ForApplication context: Context
) {

    /**
     * Shared by every save, read and removal below.
     */
    val oidcDataStore: DataStore<Preferences> = getDataStore(context)

    /**
     * Saves [value] serialized as JSON in [Preferences] file
     */
    suspend fun saveData(key: String, value: Any?) {
        // Any value type is kept as its JSON text under a string key; a null value is stored as
        // the text "null".
        val preferenceKey = stringPreferencesKey(key)
        oidcDataStore.edit { pref ->
            pref[preferenceKey] = Gson().toJson(value)
        }
    }

    /**
     * Get data from [DataStore] file from specified key of type [T]
     *
     */
    inline fun <reified T> getData(key: String, defaultValue: T? = null): Flow<T?> {
        // The Uri adapter lets a stored Uri string decode back into a Uri.
        val gson: Gson = GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriTypeAdapter())
            .create()
        val preferenceKey = stringPreferencesKey(key)
        // Substituting empty preferences keeps the flow alive and makes it emit defaultValue;
        // other exceptions still propagate to the collector.
        return oidcDataStore.data.catch { exception ->
            when (exception) {
                is IOException, is JsonSyntaxException -> emit(value = emptyPreferences())
                else -> throw exception
            }
        }.map { pref ->
            try {
                // A missing key gives null, which Gson decodes to null, so defaultValue is
                // emitted.
                gson.fromJson(pref[preferenceKey], T::class.java)
                    ?: defaultValue
            } catch (exception: JsonSyntaxException) {
                defaultValue
            }
        }
    }

    suspend fun remove(key: String) {
        val preferenceKey = stringPreferencesKey(key)
        oidcDataStore.edit { pref ->
            pref.remove(preferenceKey)
        }
    }

    class UriTypeAdapter : TypeAdapter<Uri>() {
        override fun write(out: JsonWriter?, value: Uri?) {
            // Writes the Uri's string form, or a JSON null when value is null.
            out?.value(value?.toString())
        }

        /**
         * Reads the next JSON string token and parses it as a Uri.
         */
        override fun read(reader: JsonReader?): Uri = Uri.parse(reader?.nextString())
    }

    companion object {
        const val KEY_CONFIG_OBJECT = "config_object"

        const val KEY_OIDC_REFRESH_TOKEN = "refresh_token"
    }
}
