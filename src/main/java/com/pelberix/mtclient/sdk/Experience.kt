package com.pelberix.mtclient.sdk

/**
 * One A/B-tested experience; its data is the variant the session was served, as [T].
 */
abstract class Experience<T>(
        val id: String,
        val parentId: String,
        private val broker: Broker,
        val template: Template
) {

    abstract fun getDefaultDataType(): Class<T>

    /**
     * The served variant's data, else the fallback's, else null.
     */
    val data: T?
        get() = broker.dataFor(id, getDefaultDataType())
}
