package com.pelberix.mtclient.sdk

internal const val DEFAULT_BASE_URL = "https://mt.example.invalid/v1/"

/**
 * Settings of a client.
 *
 * @param apiKey         Sent with every request.
 * @param clientId       Id of this installation.
 * @param baseUrl        Root of the A/B service; "states" and "events" are resolved against it.
 * @param waitForMsec    How long a start waits for states before it goes on with what it holds.
 * @param includeTribes  Whether the user's tribes (segments) are asked for.
 */
internal class Config(
        val apiKey: String,
        val clientId: String,
        val baseUrl: String = DEFAULT_BASE_URL,
        val waitForMsec: Long = 3000,
        val includeTribes: Boolean = true
)
