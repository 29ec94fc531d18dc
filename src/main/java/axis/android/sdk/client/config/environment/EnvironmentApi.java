/*
 * Retrofit call that GETs the configured base URL itself and keeps the raw Response.
 */
package axis.android.sdk.client.config.environment;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;

public interface EnvironmentApi {

    @GET(".")
    Observable<Response<Environment>> getEnvironments();

}
