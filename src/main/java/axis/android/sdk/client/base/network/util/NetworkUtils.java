/*
 * Turns failed network calls into the SDK's error types and reads details back out of them, and
 * also sets up OkHttp's TLS on older Android versions. Retrofit error responses go through
 * convertResponseError, which parses the error body into a ServiceError and wraps it, with the
 * HTTP status and request URL, in an AxisServiceError carried by an AxisApiException. The getters
 * that take a Throwable unwrap that exception to reach the message, service code or
 * HttpResponseCode, and return null when there is nothing to unwrap. getErrorType maps any
 * throwable to an analytics error category. The class holds no state, so its methods can be called
 * in any order.
 */
package axis.android.sdk.client.base.network.util;

import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import axis.android.sdk.analytics.event.ErrorEvent;
import axis.android.sdk.client.base.exception.AxisApiException;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.base.network.AxisServiceError;
import axis.android.sdk.client.base.network.error.TlsSocketFactory;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.network.HttpResponseCode;
import axis.android.sdk.common.objects.Tuple3;
import axis.android.sdk.common.util.ControlAssistance;
import axis.android.sdk.common.util.StringUtils;
import axis.android.sdk.service.model.ServiceError;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;

import okio.BufferedSource;

import retrofit2.HttpException;
import retrofit2.Response;

public final class NetworkUtils {

    /**
     * Compared with the first character of the decimal status code in getErrorType, so 404 counts
     * as a client error and 503 as a server error.
     */
    private static final String CLIENT_ERROR_START = "4";
    private static final String SERVER_ERROR_START = "5";

    private NetworkUtils() {
    }

    /**
     * Only an AxisApiException yields a value; any other throwable, and null, gives null.
     */
    @Nullable
    public static AxisServiceError getAxisServiceError(Throwable throwable) {
        if (throwable instanceof AxisApiException) {
            return ((AxisApiException) throwable).getAxisServiceError();
        }

        return null;
    }

    /**
     * Gets the service error and the response code of a throwable object.
     *
     * @param throwable source throwable
     * @return service error and response code, or null if the throwable
     * carries no service error.
     */
    @Nullable
    public static Pair<ServiceError, HttpResponseCode> getServiceErrorWithResponse(Throwable throwable) {

        // The status goes through getResponseCode(int), so an unknown number becomes
        // UNIDENTIFIED_RESPONSE rather than null, while the ServiceError half can still be null.
        AxisServiceError axisServiceError = getAxisServiceError(throwable);
        if (axisServiceError != null) {
            return new Pair<>(axisServiceError.getServiceError(),
                    getResponseCode(axisServiceError.getResponseCode()));
        }

        return null;
    }

    /**
     * Gets the service error of a throwable object.
     *
     * @param throwable source throwable
     * @return the service error of the throwable or null if the
     * error cannot be extracted.
     */
    @Nullable
    public static ServiceError getServiceError(Throwable throwable) {
        // Null covers both a throwable with no AxisServiceError and an AxisServiceError that holds
        // no ServiceError.
        Pair<ServiceError, HttpResponseCode> error = getServiceErrorWithResponse(throwable);
        return error != null ? error.first : null;
    }


    /**
     * Parses a service error from a json response string.
     *
     * @return the service error or null if it cannot be parsed.
     */
    @Nullable
    public static ServiceError getServiceErrorWithResponse(String response) {
        // JsonUtils already turns malformed JSON into null; this catch also logs and swallows any
        // other exception raised while parsing, so callers only ever get a ServiceError or null.
        try {
            return JsonUtils.deserializeFromJson(response, ServiceError.class);
        } catch (Exception exception) {
            AxisLogger.instance().e("Unexpected Error : ", exception);
            return null;
        }
    }

    /**
     * Returns -1 when the body cannot be parsed or the parsed error has no code, so a real code of
     * -1 cannot be told apart from failure.
     */
    public static int  getServiceErrorCode(String response) {
        ServiceError serviceError = getServiceErrorWithResponse(response);
        if (serviceError != null && serviceError.getCode() != null) {
            return serviceError.getCode();
        }
        return -1;
    }

    @Nullable
    public static Tuple3<String, Integer, HttpResponseCode> getErrorResponse(Throwable throwable) {
        // Needs both an AxisServiceError and its ServiceError; the tuple holds message, service
        // code and HTTP code in that order, and getErrorMessage reads item 1.
        Pair<ServiceError, HttpResponseCode> response = getServiceErrorWithResponse(throwable);
        if (response != null && response.first != null) {
            return Tuple3.create(response.first.getMessage(),
                    response.first.getCode(),
                    response.second);
        }

        return null;
    }

    @Nullable
    public static String getErrorMessage(Throwable throwable) {
        Tuple3<String, Integer, HttpResponseCode> response = getErrorResponse(throwable);
        return response != null ? response.getItem1() : null;
    }

    public static HttpResponseCode getResponseCode(int responseCode) {
        // Codes the enum does not list are logged and collapsed to UNIDENTIFIED_RESPONSE, which
        // getErrorType later splits again by the raw number's leading digit.
        HttpResponseCode code = HttpResponseCode.fromInteger(responseCode);
        if (code != null) {
            return code;
        } else {
            AxisLogger.instance().e(
                    MessageFormat.format("UNIDENTIFIED_RESPONSE : {0}",
                            responseCode));
            return HttpResponseCode.UNIDENTIFIED_RESPONSE;
        }
    }

    @Nullable
    public static HttpResponseCode getResponseCode(Throwable throwable) {
        AxisServiceError axisServiceError = getAxisServiceError(throwable);
        if (axisServiceError != null) {
            return getResponseCode(axisServiceError.getResponseCode());
        }
        return null;
    }

    @Nullable
    public static String getResponseBody(ResponseBody body) {
        // Reads the body without consuming it: the whole remaining body is pulled into the
        // source's buffer, and reading a clone of that buffer leaves the original bytes for the
        // body's real consumer. The text is always decoded as UTF-8, and a read failure is logged
        // and gives null.
        BufferedSource bufferedSource = body.source();

        try {
            bufferedSource.request(Long.MAX_VALUE); // Buffer the entire body.
            return bufferedSource.getBuffer().clone().readString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            AxisLogger.instance().e(e.getMessage());
        }

        return null;
    }

    /**
     * Enables TLS v1.1 and v1.2 when creating SSLSockets on API levels below 22.
     */
    @SuppressWarnings("WeakerAccess")
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        // Only devices below API level 22 get this setup; on newer versions the builder comes back
        // untouched.
        if (Build.VERSION.SDK_INT < 22) {
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                // Null key managers, trust managers and random source make the context use the
                // platform defaults.
                sc.init(null, null, null);

                // OkHttp's sslSocketFactory overload needs a matching trust manager, so a null one
                // stops here and returns the builder before any TLS change is made.
                X509TrustManager trustManager = createTrustManager();
                if (trustManager == null) {
                    AxisLogger.instance().e("X509TrustManager is null");
                    return client;
                }
                client.sslSocketFactory(new TlsSocketFactory(sc.getSocketFactory()), trustManager);

                // A copy of MODERN_TLS narrowed to TLS 1.2 and 1.1.
                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1)
                        .build();

                // COMPATIBLE_TLS stays in the list as a fallback, and CLEARTEXT is needed so plain
                // http URLs are still allowed on this client.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);

            } catch (Exception exc) {
                // Any failure, including the IllegalStateException createTrustManager throws for
                // an unexpected set of trust managers, is logged and the builder is returned with
                // whatever had been applied before it.
                AxisLogger.instance().e("OkHttpTLSCompat", "Error while setting TLS 1.1/1.2", exc);
            }
        }

        return client;
    }

    /**
     * Initialising the default-algorithm factory with a null KeyStore gives the platform's default
     * trusted certificates. Exactly one X509TrustManager is expected; anything else throws
     * IllegalStateException to the caller, while algorithm or key store failures are logged and
     * give null.
     */
    public static X509TrustManager createTrustManager() {

        final String errorMessage = "Could not create Trust manager";

        try {
            final TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
            }

            return (X509TrustManager) trustManagers[0];
        } catch (NoSuchAlgorithmException e) {
            AxisLogger.instance().e(errorMessage, e);
        } catch (KeyStoreException e) {
            AxisLogger.instance().e(errorMessage, e);
        }

        return null;
    }

    public static Throwable convertResponseError(Response response) {
        // Returns null when there is no error body. string() consumes the body, so it can be read
        // only this once; on a read failure or NullPointerException the caught exception itself is
        // returned instead of an AxisApiException.
        if (response.errorBody() != null) {
            try {
                ServiceError serviceError = ApiHandler.getServiceError(response.errorBody().string());
                // The message may be null when no ServiceError could be parsed, but the HTTP
                // status and request URL are still kept.
                AxisServiceError axisServiceError = new AxisServiceError(serviceError,
                        getErrorResponseCode(response),
                        getResponsePath(response));

                return new AxisApiException(serviceError != null ? serviceError.getMessage() : null, axisServiceError);
            } catch (IOException | NullPointerException e) {
                AxisLogger.instance().e("unWrapResponse", e);
                return e;
            }
        }

        return null;
    }

    /**
     * Builds the same kind of exception as convertResponseError from an AxisServiceError the
     * caller already holds, using the ServiceError message or null.
     */
    public static Throwable getThrowableFromServiceError(AxisServiceError error) {
        return new AxisApiException(error.getServiceError() != null ? error.getServiceError().getMessage() : null,
                error);
    }

    /**
     * The raw HTTP status is used only when an error body exists; otherwise 0.
     */
    private static int getErrorResponseCode(Response response) {
        if (response.errorBody() != null) {
            return response.raw().code();
        } else {
            return 0;
        }
    }

    private static String getResponsePath(Response response) {
        if (response.errorBody() != null && response.raw().request().url() != null) {
            return String.valueOf(response.raw().request().url());
        } else {
            return null;
        }
    }

    /**
     * Only Retrofit HttpExceptions give a status here; every other throwable, AxisApiException
     * included, gives 0.
     */
    public static int getErrorResponseCode(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return ((HttpException) throwable).code();
        } else {
            return 0;
        }
    }

    /**
     * Adds the trailing slash Retrofit needs in a base URL, so a valid URL ending in /api becomes
     * one ending in /api/. Empty or invalid values are logged and returned unchanged, as are URLs
     * already ending in a slash.
     */
    public static String validateBaseUrl(String baseUrl) {
        if (!StringUtils.isNull(baseUrl)) {
            if (ControlAssistance.isValidUrl(baseUrl)) {
                if (!baseUrl.endsWith("/")) {
                    return baseUrl + "/";
                }
            } else {
                AxisLogger.instance().e("Invalid Base Url");
            }
        } else {
            AxisLogger.instance().e("Base Url should not be empty");
        }
        return baseUrl;
    }

    public static ErrorEvent.Type getErrorType(Throwable throwable) {

        // Stays 0 unless an AxisServiceError is present; 0 starts with neither digit, so the
        // unidentified branch then gives UNKNOWN_ERROR.
        int responseCode = 0;

        AxisServiceError axisServiceError = getAxisServiceError(throwable);
        if (axisServiceError != null) {
            responseCode = axisServiceError.getResponseCode();
        }

        // Only a few enum values decide the category themselves. INTERNAL_SERVER_ERROR and
        // UNIDENTIFIED_RESPONSE fall back to the raw number: a raw 418 that fromInteger does not
        // list becomes UNIDENTIFIED_RESPONSE, and since 418 starts with 4 the result is
        // CLIENT_ERROR. Any other enum value is CLIENT_ERROR.
        if (throwable instanceof AxisApiException && getResponseCode(throwable) != null) {
            switch (Objects.requireNonNull(getResponseCode(throwable))) {
                case UNKNOWN_ERROR:
                    return ErrorEvent.Type.UNKNOWN_ERROR;
                case NOT_FOUND:
                case REMOVED:
                    return ErrorEvent.Type.RESOURCE_ERROR;
                case INTERNAL_SERVER_ERROR:
                case UNIDENTIFIED_RESPONSE:
                    if (String.valueOf(responseCode).startsWith(SERVER_ERROR_START)) {
                        return ErrorEvent.Type.SERVER_ERROR;
                    } else if (String.valueOf(responseCode).startsWith(CLIENT_ERROR_START)) {
                        return ErrorEvent.Type.CLIENT_ERROR;
                    } else {
                        return ErrorEvent.Type.UNKNOWN_ERROR;
                    }
                default:
                    return ErrorEvent.Type.CLIENT_ERROR;
            }
        } else if (throwable instanceof HttpException) {
            // An AxisApiException without an AxisServiceError skips the switch and ends up in
            // these type checks; plain Retrofit HTTP errors count as server errors whatever their
            // status.
            return ErrorEvent.Type.SERVER_ERROR;
        } else if (throwable instanceof RuntimeException) {
            // Other runtime exceptions are system errors; checked exceptions fall through to
            // UNKNOWN_ERROR.
            return ErrorEvent.Type.SYSTEM_ERROR;
        } else {
            return ErrorEvent.Type.UNKNOWN_ERROR;
        }

    }
}
