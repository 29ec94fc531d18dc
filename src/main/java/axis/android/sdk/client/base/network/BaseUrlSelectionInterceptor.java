/*
 * Rewrites each request's URL between the origin and CDN base URLs. Any failure of the call is
 * posted on the RxEventBus unless the call was cancelled, then rethrown as a NetworkException.
 */
package axis.android.sdk.client.base.network;

import axis.android.sdk.client.base.exception.NetworkException;
import axis.android.sdk.client.rx.RxEventBus;
import axis.android.sdk.common.util.StringUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlSelectionInterceptor implements Interceptor {

    private final String baseUrl;
    private final String baseUrlCdn;

    BaseUrlSelectionInterceptor(String baseUrl, String baseUrlCdn) {
        this.baseUrl = baseUrl;
        this.baseUrlCdn = baseUrlCdn;
    }

    @Override
    public Response intercept( Chain chain) throws NetworkException {
        Request request = chain.request();
        HttpUrl httpUrl = null;

        String requestUrl = request.url().uri().toString();
        // Unauthenticated GET requests go to the CDN, everything else to the origin
        if (StringUtils.isEqual(request.method(), "GET") && StringUtils.isNull(request.header("Authorization"))) {
            // replace swaps every occurrence of baseUrl in the full URL string. With baseUrl A and
            // baseUrlCdn B, a GET to A/page becomes B/page, and a URL that does not contain A is
            // left as is.
            httpUrl = HttpUrl.parse(requestUrl.replace(baseUrl, baseUrlCdn));
        } else {
            httpUrl = HttpUrl.parse(requestUrl.replace(baseUrlCdn, baseUrl));
        }
        // HttpUrl.parse returns null for a malformed result, and then the original request is sent
        // unchanged.
        request = httpUrl != null ? request.newBuilder().url(httpUrl).build() : request;
        try {
            return chain.proceed(request);
        } catch (Exception e) {
            RxEventBus eventBus = RxEventBus.getInstance();
            // A call its caller cancelled (a request replaced by a newer one) is no network error.
            if (!chain.call().isCanceled()) {
                eventBus.postNetworkError(e);
            }
            // Every exception, runtime ones included, is wrapped, so callers handle a single
            // NetworkException type.
            throw new NetworkException(e);
        }
    }
}
