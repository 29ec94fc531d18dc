package com.pelberix.mtclient.sdk

/**
 * Root of the A/B service: the setting AXIS_AB_URL (system property or environment variable), else the stand-in
 * backend's (stubs/backend) beside the API URL of the setting AXIS_API_URL (default http://localhost:8080/api/).
 */
internal val DEFAULT_BASE_URL = setting("AXIS_AB_URL") ?: (setting("AXIS_API_URL") ?: "http://localhost:8080/api/") + "ab/"

private fun setting(name: String) = (System.getProperty(name) ?: System.getenv(name))?.takeIf { it.isNotEmpty() }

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
