/*
 * Holds process-wide SDK state; init must run first to store the Context and API key, and reading
 * client, session or collections earlier throws. The properties are lazy and chained, so
 * collections builds session, which builds client.
 */
package com.garvevik.mtspace

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.pelberix.mtclient.sdk.Client
import com.pelberix.mtclient.sdk.Session
import kotlin.jvm.JvmStatic

@SuppressLint("StaticFieldLeak")
object Garvevik {
    internal lateinit var apiKey: String
    internal lateinit var context: Context

    @JvmStatic
    val client: Client by lazy {
        checkAndHandleInitialized()

        val fallbacks = createFallbacks(context)

        Client(apiKey, fallbacks)
    }
    @JvmStatic
    val session: Session by lazy {
        checkAndHandleInitialized()

        client.session
    }
    @JvmStatic
    val collections: Collections by lazy {
        checkAndHandleInitialized()
        com.garvevik.mtspace.Collections(session)
    }

    @JvmStatic
    fun init(context: Context, apiKey: String) {
        this.apiKey = apiKey
        this.context = context

        // Reading client here forces its lazy creation; a later init call overwrites the fields
        // but keeps the first Client and its API key.
        try {
            this.client.init(context)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from client.init is only logged, so init still returns
            // normally.
            Log.d("Garvevik", e.message.toString())
        }
    }

    internal fun checkAndHandleInitialized() {
        if (!::context.isInitialized) {
            throw RuntimeException("Garvevik SDK has not been initialized yet.")
        }

        if (!::apiKey.isInitialized) {
            throw RuntimeException("Garvevik API key has not been provided.")
        }
    }
}
