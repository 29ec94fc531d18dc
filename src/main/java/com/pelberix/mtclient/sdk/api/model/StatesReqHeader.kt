package com.pelberix.mtclient.sdk.api.model

/**
 * @param op   [Operation.value] of the request.
 * @param cid  Client (installation) id.
 * @param v    Version of the states the client already holds.
 * @param aid  Anonymous id the user had before identifying.
 * @param tb   Present when the tribes (segments) of the user are wanted.
 */
data class StatesReqHeader(
        var op: String,
        var cid: String? = null,
        var v: Int? = null,
        var aid: String? = null,
        var tb: List<String>? = null
)
