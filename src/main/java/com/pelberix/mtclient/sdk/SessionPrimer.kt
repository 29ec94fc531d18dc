/*
 * Sends "load states" requests through the gateway and reports each load's start, completion,
 * failure or elapsed wait back to SessionState using the id loadStart returns. Both entry points
 * mutate the caller's headers with client id, last states version, anonymous id and tribes before
 * building the request. Immediate loads and delayed poll loads are tracked in separate disposable
 * sets, so clear, stopPolling and a new call cancel in-flight work.
 */
package com.pelberix.mtclient.sdk

import com.pelberix.mtclient.sdk.api.model.Operation
import com.pelberix.mtclient.sdk.api.model.StatesReqHeader
import com.pelberix.mtclient.sdk.api.model.StatesRequest
import com.pelberix.mtclient.sdk.api.model.StatesRequestParams
import com.pelberix.mtclient.sdk.api.model.StatesResponse

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

internal class SessionPrimer(private val gateway: Gateway, private val config: Config) {

    /**
     * Holds the subscription of the current prime call; cleared at the start of each prime so only
     * one immediate load runs.
     */
    private val primerDisposables = CompositeDisposable()
    /**
     * Holds the pending delayed load from primeWithPolling.
     */
    private val pollDisposables = CompositeDisposable()

    /**
     * Set by primeWithPolling and reset by stopPolling; prime clears the poll subscription without
     * changing it.
     */
    var isPollActive = false

    fun clear() {
        primerDisposables.clear()
        pollDisposables.clear()
    }

    /**
     *  Fire-and-forget "load states requests" with optional waiting period.
     *
     *  An initial "load-start" event for each request is emitted when this is called. Thus
     *  callers should ensure they have subscribers established.
     */
    fun prime(state: SessionState, headers: StatesReqHeader) {

        // Clearing pollDisposables here also cancels any pending poll load.
        primerDisposables.clear()
        pollDisposables.clear()

        // The returned id ties every later callback to this particular load.
        val loadQueryId = state.loadStart()
        val waitMilliseconds = config.waitForMsec

        headers.apply {
            cid = config.clientId
            if (state.lastStatesVersion != null) v = state.lastStatesVersion
            // The anonymous id is sent only for identify operations, so the request can relate the
            // anonymous session to the identified user.
            if (op == Operation.IDENTIFY.value && state.anonId != null) aid = state.anonId
            if (config.includeTribes) tb = emptyList()
        }

        val statesRequest = StatesRequest(state.userDetails, headers)

        val statesRequestParams = StatesRequestParams(
                anon = if (statesRequest.userDetails.anonymous) 1 else 0
        )
        // Anonymous users send anon = 1 and no uid or sig; a non-anonymous user with a null or
        // empty sig also sends neither.
        if (!statesRequest.userDetails.anonymous && !state.sig.isNullOrEmpty()) {
            statesRequestParams.run {
                uid = statesRequest.userDetails.id
                sig = state.sig
            }
        }
        // The wrapped stream emits a Long when the wait period passes and the StatesResponse when
        // it arrives, so doOnNext branches on type.
        val handler = RxUtils.waitTimeObservable(
                gateway.loadStates(
                        statesRequest,
                        statesRequestParams
                ).toObservable(),
                waitMilliseconds, TimeUnit.MILLISECONDS)
                .compose<Any>(RxUtils.Observables.setSchedulers())
                .doOnNext({ statesResponse ->
                    if (statesResponse is Long) {
                        state.waitElapsed(loadQueryId)
                    } else if (statesResponse is StatesResponse)
                        state.loadComplete(loadQueryId, statesResponse)
                })
                .doOnError { ex -> state.loadFailed(loadQueryId, ex) }
                .subscribeWith(RxUtils.Observables.doNothingOnError())
        RxUtils.addTo(handler, primerDisposables)
    }

    /**
     * A single timer fires once after interval milliseconds, so each call schedules exactly one
     * delayed load; repeated polling needs repeated calls.
     */
    fun primeWithPolling(state: SessionState, interval: Long,
                         headers: StatesReqHeader) {
        isPollActive = true
        pollDisposables.clear()

        // Set once the timer fires and the load starts
        lateinit var id: String

        headers.apply {
            cid = config.clientId
            if (state.lastStatesVersion != null) v = state.lastStatesVersion
            if (op == Operation.IDENTIFY.value && state.anonId != null) aid = state.anonId
            if (config.includeTribes) tb = emptyList()
        }

        val statesRequest = StatesRequest(state.userDetails, headers)

        val statesRequestParams = StatesRequestParams(
                anon = if (statesRequest.userDetails.anonymous) 1 else 0)

        if (!statesRequest.userDetails.anonymous && !state.sig.isNullOrEmpty()) {
            statesRequestParams.run {
                uid = statesRequest.userDetails.id
                sig = state.sig
            }
        }

        val handler = Single.timer(interval, TimeUnit.MILLISECONDS).flatMap {
            // loadStart runs only when the timer fires, so a poll cancelled earlier never reports
            // a load start to state.
            id = state.loadStart()
            gateway.loadStates(statesRequest, statesRequestParams)
        }.compose(RxUtils.Singles.setSchedulers())
                .doOnSuccess { response -> state.loadComplete(id, response) }
                .doOnError { ex -> state.loadFailed(id, ex) }
                .subscribeWith(RxUtils.Singles.doNothingOnError())

        RxUtils.addTo(handler, pollDisposables)
    }

    /**
     * Cancels a load still waiting on its timer or in flight; primer loads are untouched.
     */
    fun stopPolling() {
        isPollActive = false
        pollDisposables.clear()
    }
}
