package axis.android.sdk.service.api;

import axis.android.sdk.service.model.GdprUserAccountData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * fetchUser adds a literal type header and sends id as a query parameter that is dropped when
 * null. validateUserDelete adds none, and its String body is encoded by the configured converter.
 */
public interface GdprApi {
  /**
   * Fetch user data stored in the backend systems via GDPR email
   * 
   * @param id Verification id (required)
   * @return Observable&lt;Response&lt;GdprUserAccountData&gt;&gt;
   */
  @Headers({
    "type: baseDRAuth",
    "scope: "
  })
  @GET("gdpr/user")
  Observable<Response<GdprUserAccountData>> fetchUser(
    @Query("id") String id    
  );

  /**
   * Accept or deny delete of user data from the backend systems via GDPR email
   * 
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @POST("gdpr/user-delete")
  Observable<Response<Void>> validateUserDelete(
    @Body String body    
  );

}
