/*
 * Builds a Broker from the given Session and exposes one PageTestingVariantsCollection wired to it
 * with fixed identifiers.
 */
package com.garvevik.mtspace

import com.pelberix.mtclient.sdk.Broker
import com.pelberix.mtclient.sdk.Session
import com.garvevik.mtspace.collection.PageTestingVariantsCollection

class Collections (session: Session) {
    private val broker = Broker(session)
    val pageTestingVariants = PageTestingVariantsCollection("RHQZted6RUrI", listOf("1Ixk-4E08I8E"), broker)
}
