package com.pelberix.mtclient.sdk

import android.content.Context
import com.pelberix.mtclient.sdk.api.model.Fallbacks

import java.util.UUID

/**
 * Entry point of the SDK: [init] once, then use [session].
 */
class Client(private val apiKey: String, private val fallbacks: Fallbacks) {

    private var config: Config? = null

    /**
     * Throws IllegalStateException before [init].
     */
    val session: Session by lazy {
        val config = checkNotNull(config) { "Client has not been initialized." }
        Session(config, Gateway(config), fallbacks)
    }

    /**
     * Sets the client up with this installation's id, kept in shared preferences. Throws
     * IllegalStateException when already initialized.
     */
    fun init(context: Context) {
        check(config == null) { "Client is already initialized." }
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val clientId = preferences.getString(KEY_CLIENT_ID, null)
                ?: UUID.randomUUID().toString().also {
                    preferences.edit().putString(KEY_CLIENT_ID, it).apply()
                }
        config = Config(apiKey, clientId)
    }

    private companion object {
        const val PREFERENCES_NAME = "pelberix_mtclient"
        const val KEY_CLIENT_ID = "clientId"
    }
}
