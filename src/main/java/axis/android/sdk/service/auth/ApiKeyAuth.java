package axis.android.sdk.service.auth;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor that sends an API key, either as a request header or as a query parameter.
 * Until a key is set it passes requests through unchanged.
 */
public class ApiKeyAuth implements Interceptor {
    /**
     * "header" or "query". Any other value sends the request without the key.
     */
    private final String location;
    private final String paramName;

    private volatile String apiKey;

    public ApiKeyAuth(String location, String paramName) {
        this.location = location;
        this.paramName = paramName;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String key = apiKey;
        if (key == null) {
            return chain.proceed(request);
        }
        if ("query".equals(location)) {
            // An existing parameter of the same name is replaced rather than repeated.
            HttpUrl url = request.url().newBuilder().setQueryParameter(paramName, key).build();
            request = request.newBuilder().url(url).build();
        } else if ("header".equals(location)) {
            // A header the caller set already wins over the configured key.
            if (request.header(paramName) == null) {
                request = request.newBuilder().addHeader(paramName, key).build();
            }
        }
        return chain.proceed(request);
    }
}
