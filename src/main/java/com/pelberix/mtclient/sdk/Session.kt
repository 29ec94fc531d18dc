package com.pelberix.mtclient.sdk

import com.pelberix.mtclient.sdk.analytics.model.EventMetadata
import com.pelberix.mtclient.sdk.api.model.Fallbacks
import com.pelberix.mtclient.sdk.api.model.Operation
import com.pelberix.mtclient.sdk.api.model.StatesReqHeader
import com.pelberix.mtclient.sdk.api.model.UserDetails

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The user's session with the A/B service: loads the states that experiences read through a
 * [Broker].
 */
class Session internal constructor(
        private val config: Config,
        private val gateway: Gateway,
        internal val fallbacks: Fallbacks
) {

    private val pending = PendingWrapper()
    internal val state = SessionState(pending)
    private val primer = SessionPrimer(gateway, config)

    /** Tribes (segments) of the user from the latest load. */
    val tribes: List<String>
        get() = state.tribes

    /**
     * Loads the states. Succeeds, on the main thread, with how the load ended: loaded, given up
     * after [Config.waitForMsec] (the load still lands later), or failed. Never errors.
     */
    fun start(): Single<SessionOutcome> = load(Operation.LOAD)

    /**
     * Switches the session to a known user and loads that user's states, as [start].
     */
    fun identify(userId: String, options: IdentifyOptions = IdentifyOptions()): Single<SessionOutcome> {
        state.userDetails = UserDetails(userId, anonymous = false)
        state.sig = options.signed
        return load(Operation.IDENTIFY)
    }

    /**
     * Sends an event of the user to the service, on the io pool.
     */
    fun track(event: String, metadata: EventMetadata? = null): Completable =
            gateway.track(mapOf(
                    "cid" to config.clientId,
                    "aid" to state.anonId,
                    "uid" to state.userDetails.id,
                    "ev" to event,
                    "md" to metadata
            )).subscribeOn(Schedulers.io())

    // The pending outcome is subscribed to before the prime starts, so no outcome is missed.
    private fun load(operation: Operation): Single<SessionOutcome> =
            pending.flowable().firstOrError()
                    .doOnSubscribe { primer.prime(state, StatesReqHeader(operation.value)) }
}
