package com.pelberix.mtclient.sdk.api.model

/**
 * Body of a states request.
 */
data class StatesRequest(
        val userDetails: UserDetails,
        val headers: StatesReqHeader
)

/**
 * @param id         User id; null while anonymous.
 */
data class UserDetails(
        val id: String? = null,
        val anonymous: Boolean = true
)
