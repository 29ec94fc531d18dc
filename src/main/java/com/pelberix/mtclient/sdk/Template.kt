package com.pelberix.mtclient.sdk

/**
 * The template a collection or experience was built from, and its version.
 */
data class Template(
        val id: String,
        val version: String
)
