package com.pelberix.mtclient.sdk.api.model

/**
 * Why states are requested; [value] is sent as [StatesReqHeader.op].
 */
enum class Operation(val value: String) {
    LOAD("load"),
    IDENTIFY("identify")
}
