package com.pelberix.mtclient.sdk

/**
 * Optional arguments for identifying a user.
 *
 * @param signed             Signed user ID.
 */
data class IdentifyOptions(
        val signed: String? = null
)
