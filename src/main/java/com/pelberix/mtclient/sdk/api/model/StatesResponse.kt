package com.pelberix.mtclient.sdk.api.model

import com.google.gson.JsonObject

/**
 * @param v       Version of these states.
 * @param aid     Anonymous id the server gave the user.
 * @param states  Data of the variant served for each experience, by experience id; null when the
 *                client already holds version [v].
 * @param tb      Tribes (segments) of the user, when asked for.
 */
data class StatesResponse(
        val v: Int? = null,
        val aid: String? = null,
        val states: Map<String, JsonObject>? = null,
        val tb: List<String>? = null
)
