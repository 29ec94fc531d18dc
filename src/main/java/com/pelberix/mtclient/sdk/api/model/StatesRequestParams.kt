package com.pelberix.mtclient.sdk.api.model

/**
 * Query parameters of a states request: anon is 1 or 0; uid and sig only for a signed user.
 */
data class StatesRequestParams(
        val anon: Int,
        var uid: String? = null,
        var sig: String? = null
)
