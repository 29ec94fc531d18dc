package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.PasswordResetEmailRequest;
import axis.android.sdk.service.model.PasswordResetRequest;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SupportApi {
  /**
   * Request email with link to reset forgotten password
   * 
   * @param passwordResetEmail Email used to set user account (required)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @POST("request-password-reset")
  Observable<Response<Void>> forgotPassword(
    @Body PasswordResetEmailRequest passwordResetEmail, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Reset user password
   * 
   * @param passwordResetRequest Password reset details (required)
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @Headers({
    "type: resetPasswordAuth",
    "scope: "
  })
  @POST("reset-password")
  Observable<Response<Void>> resetPassword(
    @Body PasswordResetRequest passwordResetRequest, 
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

  /**
   * Verify email after registration based on verification token passed in request header.
   * 
   * @param ff Feature flags (optional)
   * @param lang Language (optional)
   * @return Observable&lt;Response&lt;Void&gt;&gt;
   */
  @Headers({
    "type: verifyEmailAuth",
    "scope: "
  })
  @POST("verify-email")
  Observable<Response<Void>> verifyEmail(
    @Query("ff") CSVParams ff, 
    @Query("lang") String lang    
  );

}
