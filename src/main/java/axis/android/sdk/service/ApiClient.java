/*
 * Builds Retrofit services that share one OkHttp setup with named auth interceptors. The
 * constructor creates a Gson-backed Retrofit builder and an OkHttp builder, then registers
 * interceptors chosen by name. Each registration is kept in an ordered map and added to the
 * current OkHttp builder. createService assembles a fresh client from both builders on each call,
 * so interceptors and adapter changes must come before it.
 */
package axis.android.sdk.service;

import axis.android.sdk.service.auth.ApiKeyAuth;
import axis.android.sdk.service.auth.OAuth;
import axis.android.sdk.service.auth.OAuthFlow;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {

    /**
     * Keyed by auth name in insertion order, so interceptors are re-added in the order they were
     * registered.
     */
    private final Map<String, Interceptor> apiAuthorizations = new LinkedHashMap<String, Interceptor>();
    private Retrofit.Builder adapterBuilder;
    private OkHttpClient.Builder okBuilder;

    public ApiClient() {
        createDefaultAdapter();
    }

    public ApiClient(String[] authNames) {
        this();
        for(String authName : authNames) {
            Interceptor auth;
            
                // An unknown name throws and ends the loop, but earlier names stay registered; for
                // example, {"profileAuth", "x"} registers profileAuth and then throws on "x".
                if ("accountAuth".equals(authName)) {
                    auth = new OAuth(OAuthFlow.password, "/account/authorization", "Catalog, Commerce, Settings, Playback");
                } else
                    if ("baseDRAuth".equals(authName)) {
                    auth = new ApiKeyAuth("header", "authorization");
                } else
                    if ("profileAuth".equals(authName)) {
                    auth = new OAuth(OAuthFlow.password, "/account/profile/authorization", "Catalog");
                } else
                    if ("resetPasswordAuth".equals(authName)) {
                    auth = new ApiKeyAuth("header", "authorization");
                } else
                    if ("verifyEmailAuth".equals(authName)) {
                    auth = new ApiKeyAuth("header", "authorization");
                } else
                    {
                    throw new RuntimeException("auth name \"" + authName + "\" not found in available auth names");
                }
            
            addAuthorization(authName, auth);
        }
    }

    /**
     * Creates the default API adapter
     */
    public void createDefaultAdapter() {
        // Plain Date fields use this pattern, while Joda DateTime and LocalDate values go through
        // their own adapters.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter())

                .create();

        okBuilder = new OkHttpClient.Builder();

        // Retrofit tries converters in the order they are added, so the scalars converter handles
        // String bodies such as drEventUpdate's as raw text before Gson is reached.
        adapterBuilder = new Retrofit.Builder()
                .baseUrl("https://localhost/api/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonCustomConverterFactory.create(gson));

    }

    public <S> S createService(Class<S> serviceClass) {
        // A new OkHttp client is built each time, so a service only sees interceptors added before
        // this call.
        return adapterBuilder.client(okBuilder.build()).build().create(serviceClass);
    }

    /**
     * Adds authorization to be used for API Calls
     * @param authName The authentication name
     * @param authorization The authorization interceptor
     */
    public void addAuthorization(String authName, Interceptor authorization) {
        // A duplicate name throws before the map or builder is touched.
        if (apiAuthorizations.containsKey(authName)) {
            throw new RuntimeException("auth name \"" + authName + "\" already in api authorizations");
        }
        apiAuthorizations.put(authName, authorization);
        // Only the current builder gets the interceptor; a later builder receives it through
        // addAuthsToOkBuilder.
        okBuilder.addInterceptor(authorization);
    }

    public Retrofit.Builder getAdapterBuilder() {
        return adapterBuilder;
    }

    /**
     * Replacing the builder drops the converters and call adapter set in createDefaultAdapter
     * unless the new one adds them.
     */
    public void setAdapterBuilder(Retrofit.Builder adapterBuilder) {
        this.adapterBuilder = adapterBuilder;
    }

    public OkHttpClient.Builder getOkBuilder() {
        return okBuilder;
    }

    /**
     * Each call appends every recorded interceptor, so calling it twice on one builder adds each
     * one twice.
     */
    public void addAuthsToOkBuilder(OkHttpClient.Builder okBuilder) {
        for(Interceptor apiAuthorization : apiAuthorizations.values()) {
            okBuilder.addInterceptor(apiAuthorization);
        }
    }

    /**
     * Replaces the okBuilder with a new builder of the given client and adds the auth interceptors to it
     * @param okClient An instance of OK HTTP client
     */
    public void configureFromOkclient(OkHttpClient okClient) {
        this.okBuilder = okClient.newBuilder();
        addAuthsToOkBuilder(okBuilder);
    }
}
