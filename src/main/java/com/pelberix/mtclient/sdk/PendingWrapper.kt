package com.pelberix.mtclient.sdk

import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

// A flag is used so that when the flow is called more than once only one sends on the relay.
internal class PendingWrapper {

    private val pending = PublishRelay.create<SessionOutcome>()

    /**
     * Set when the flowable is requested. Only the first resolvePending after that emits.
     */
    var inProgress = false

    fun flowable(): Flowable<SessionOutcome> {
        // LATEST keeps only the newest outcome if the subscriber lags.
        val flowable = pending.toFlowable(BackpressureStrategy.LATEST)
        inProgress = true
        return flowable
    }

    /**
     * Returns false and drops the outcome when nothing is pending.
     */
    fun resolvePending(type: SessionOutcome): Boolean {
        if (inProgress) {
            pending.accept(type)
            inProgress = false
            return true
        }
        return false
    }
}
