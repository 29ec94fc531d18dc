package com.pelberix.mtclient.sdk.analytics.model

/**
 * A named list of values, e.g. ("Category", ["Drama", "Crime"]).
 */
data class PairList(
    val name: String,
    val values: List<String>?
)
