package com.pelberix.mtclient.sdk.api.model

/**
 * States shipped with the app, used for an experience until the server has answered.
 *
 * @param version  Version of the shipped states.
 * @param json     A JSON object mapping experience ids to their data, as in [StatesResponse.states].
 */
data class Fallbacks(
        val version: Int,
        val json: String
)
