/*
 * Resolves an experience's data from the session's loaded states, else from the shipped fallback
 * JSON, and converts it to the requested type with Gson.
 */
package com.pelberix.mtclient.sdk

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Hands experiences their data: the session's loaded states, else the session's fallbacks.
 */
class Broker(private val session: Session) {

    private val gson = Gson()

    /**
     * Parsed once, on first access. Entries whose value is not a JSON object are dropped, and
     * fallback JSON that fails to parse gives an empty map.
     */
    private val fallbackStates: Map<String, JsonObject> by lazy {
        try {
            gson.fromJson(session.fallbacks.json, JsonObject::class.java)
                    ?.entrySet()
                    ?.filter { it.value.isJsonObject }
                    ?.associate { it.key to it.value.asJsonObject }
                    ?: emptyMap()
        } catch (e: JsonParseException) {
            emptyMap()
        }
    }

    internal fun <T> dataFor(experienceId: String, type: Class<T>): T? {
        // Loaded states win over fallbacks, and an id found in neither gives null.
        val json = session.state.states[experienceId] ?: fallbackStates[experienceId] ?: return null
        return gson.fromJson(json, type)
    }
}
