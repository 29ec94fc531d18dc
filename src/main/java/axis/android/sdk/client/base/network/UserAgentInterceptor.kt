package axis.android.sdk.client.base.network

import axis.android.sdk.common.util.UserAgentUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the app's User-Agent on each request; while UserAgentUtils has none yet the request's own
 * header is kept.
 */
class UserAgentInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = UserAgentUtils.userAgent
        if (userAgent.isEmpty()) {
            return chain.proceed(chain.request())
        }
        return chain.proceed(chain.request().newBuilder()
                .header(HEADER_USER_AGENT, userAgent)
                .build())
    }

    companion object {
        private const val HEADER_USER_AGENT = "User-Agent"
    }
}
