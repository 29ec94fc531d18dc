/*
 * Builds the OkHttp configuration for the network layer and returns it as a builder, so callers
 * can add settings before build(). A request first passes a connectivity check that fails at once
 * when the device is offline. It then gets a no-cache header and basic logging, and a user-agent
 * interceptor is applied only to calls that reach the network. Responses go to a 10 MiB disk cache
 * under the app cache directory when one can be created.
 */
package axis.android.sdk.client.base.network;

import android.app.Application;

import axis.android.sdk.client.base.network.util.NetworkUtils;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.util.ControlAssistance;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

@Singleton
public class AxisHttpClient {

    private final static String TAG = AxisHttpClient.class.getSimpleName();
    private final Application application;
    private final RequestCachePolicyHelper requestCachePolicyHelper;

    @Inject
    public AxisHttpClient(Application application, RequestCachePolicyHelper requestCachePolicyHelper) {
        this.application = application;
        this.requestCachePolicyHelper = requestCachePolicyHelper;
    }

    public OkHttpClient.Builder getOkHttpClient() {
        // Application interceptors run in the order they are added, so the connectivity check
        // fires before the header rewrite and the logger. The network interceptor runs after the
        // cache, so it sees only requests sent to the server. Each call creates a new builder and
        // a new Cache object. Timeouts are 10 s to connect and 15 s per read or write.
        return NetworkUtils.enableTls12OnPreLollipop(new OkHttpClient.Builder()
                .addInterceptor(getNetworkConnectionInterceptor())
                .addInterceptor(getCacheControlInterceptor())
                .addNetworkInterceptor(new UserAgentInterceptor())
                .addInterceptor(getLoggingInterceptor(HttpLoggingInterceptor.Level.BASIC))
                .cache(provideCache(application))
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS));
    }

    /**
     * BASIC, the level used above, logs the request and response lines with sizes and timing but
     * no headers or bodies.
     */
    public Interceptor getLoggingInterceptor(HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);
        return loggingInterceptor;
    }

    /**
     * On failure the error is logged and null is returned; OkHttp treats a null cache as no
     * caching, so requests still work. The limit is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private Cache provideCache(Application application) {
        Cache cache = null;
        try {
            cache = new Cache(new File(application.getCacheDir(), "http-cache"), 10 * 1024 * 1024);
        } catch (Exception e) {
            AxisLogger.instance().e(TAG, "Could not create cache", e);
        }
        return cache;
    }

    private Interceptor getCacheControlInterceptor() {
        return chain -> {
            Request original = chain.request();
            Request request = original
                    .newBuilder()
                    .addHeader("Cache-Control", "no-cache")
                    .build();
            return chain.proceed(request);
        };
    }

    private Interceptor provideCacheInterceptor() {
        return chain -> {
            Response response = chain.proceed(chain.request());

            CacheControl cacheControl = new CacheControl.Builder()
                    .maxAge(4, TimeUnit.MINUTES)
                    .build();

            return response.newBuilder()
                    .header("Cache-Control", cacheControl.toString())
                    .build();
        };
    }

    private Interceptor getOfflineCacheInterceptor(Application application) {
        return chain -> {
            Request request = chain.request();

            // Allow stale cached responses while offline
            try {
                if (!ControlAssistance.isNetworkAvailable(application)) {
                    CacheControl cacheControl = new CacheControl.Builder()
                            .maxStale(1, TimeUnit.DAYS)
                            .build();

                    request = request.newBuilder()
                            .cacheControl(cacheControl)
                            .build();
                }
            } catch (Exception e) {
                AxisLogger.instance().e(TAG, e.getMessage(), e);
            }
            return chain.proceed(request);
        };
    }

    private Interceptor getNetworkConnectionInterceptor() {
        return (chain) -> {
            Request request = chain.request();

            // Throwing here stops the call before any connection attempt, so an offline device
            // gets NoConnectivityException at once instead of after the 10-second connect timeout.
            if (!ControlAssistance.isNetworkAvailable(application)) {
                throw new NoConnectivityException();
            }

            return chain.proceed(request);
        };
    }
}
