package com.pelberix.mtclient.sdk

/**
 * A group of experiences sharing one [Broker]; subclasses declare the experiences.
 */
abstract class Collection(
        val id: String,
        protected val broker: Broker,
        val template: Template
)
