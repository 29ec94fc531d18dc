/*
 * Posts JSON to the A/B service. loadStates sends a StatesRequest to the "states" path with anon,
 * uid and sig as query parameters and parses the reply as a StatesResponse. track sends an event
 * map to "events" and ignores the body. Both go through post, which adds the API key header and
 * turns a non-2xx status into an IOException, so the Single or Completable errors.
 */
package com.pelberix.mtclient.sdk

import com.google.gson.Gson
import com.pelberix.mtclient.sdk.api.model.StatesRequest
import com.pelberix.mtclient.sdk.api.model.StatesRequestParams
import com.pelberix.mtclient.sdk.api.model.StatesResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import java.io.IOException

/**
 * HTTP access to the A/B service at [Config.baseUrl]. Calls run when subscribed, on the
 * subscribing thread.
 */
internal class Gateway(private val config: Config) {

    private val httpClient = OkHttpClient()
    private val gson = Gson()

    fun loadStates(request: StatesRequest, params: StatesRequestParams): Single<StatesResponse> =
            Single.fromCallable {
                val url = config.baseUrl.toHttpUrl().newBuilder()
                        .addPathSegment("states")
                        .addQueryParameter("anon", params.anon.toString())
                        .apply {
                            // uid and sig are added only when non-null, so an anonymous request
                            // carries just anon.
                            params.uid?.let { addQueryParameter("uid", it) }
                            params.sig?.let { addQueryParameter("sig", it) }
                        }
                        .build()
                // use closes the response once the body is parsed, and also when parsing throws.
                post(url, request).use { response ->
                    gson.fromJson(response.body!!.charStream(), StatesResponse::class.java)
                }
            }

    fun track(event: Map<String, Any?>): Completable = Completable.fromAction {
        // The body is never read, and close releases the connection.
        post(config.baseUrl.toHttpUrl().newBuilder().addPathSegment("events").build(), event).close()
    }

    /**
     * Posts [body] as JSON; a non-2xx answer is an IOException.
     */
    private fun post(url: HttpUrl, body: Any): Response {
        val request = Request.Builder()
                .url(url)
                .header("X-Api-Key", config.apiKey)
                .post(gson.toJson(body).toRequestBody(JSON))
                .build()
        val response = httpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            // Closed before throwing, because the caller never receives this response.
            response.close()
            throw IOException("Request to $url failed: HTTP ${response.code}")
        }
        return response
    }

    private companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
