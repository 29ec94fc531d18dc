package com.pelberix.mtclient.sdk

import com.google.gson.JsonObject
import com.pelberix.mtclient.sdk.api.model.StatesResponse
import com.pelberix.mtclient.sdk.api.model.UserDetails

import java.util.UUID

/**
 * How a session load ended for the caller that waited on it.
 */
enum class SessionOutcome {
    LOADED,
    WAIT_ELAPSED,
    FAILED
}

/**
 * What a session knows: the user, and the states of the latest load. Only callbacks of the latest
 * load (the id loadStart returned last) are applied; each resolves the pending caller, if any.
 */
internal class SessionState(private val pending: PendingWrapper) {

    var userDetails = UserDetails()
    var sig: String? = null
    var anonId: String? = null
    var lastStatesVersion: Int? = null

    /** Variant data by experience id. */
    var states: Map<String, JsonObject> = emptyMap()
        private set
    var tribes: List<String> = emptyList()
        private set

    private var currentLoadId: String? = null

    fun loadStart(): String {
        val id = UUID.randomUUID().toString()
        currentLoadId = id
        return id
    }

    fun waitElapsed(loadId: String) {
        if (loadId == currentLoadId) pending.resolvePending(SessionOutcome.WAIT_ELAPSED)
    }

    fun loadComplete(loadId: String, response: StatesResponse) {
        if (loadId != currentLoadId) return
        // No states means the ones held (version v) are still current.
        response.states?.let {
            states = it
            lastStatesVersion = response.v
        }
        response.aid?.let { anonId = it }
        response.tb?.let { tribes = it }
        pending.resolvePending(SessionOutcome.LOADED)
    }

    fun loadFailed(loadId: String, error: Throwable) {
        if (loadId == currentLoadId) pending.resolvePending(SessionOutcome.FAILED)
    }
}
