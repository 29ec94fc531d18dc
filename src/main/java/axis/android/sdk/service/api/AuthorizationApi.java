package axis.android.sdk.service.api;

import axis.android.sdk.service.CollectionFormats.CSVParams;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import axis.android.sdk.service.model.CheckSessionIframe;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.service.model.SingleSignOnRequest;
import axis.android.sdk.service.model.TokenExchange;
import axis.android.sdk.service.model.TokenRefreshRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthorizationApi {
    
    /**
     * Authenticate for a anonymous subscriber
     * Authenticate identifying for a anonymous subscriber, returns an access token and a refresh token
     * @param body Involves no data
     * @return Observable&lt;Response&lt;List&lt;AccessToken&gt;&gt;&gt;
     */
    
    @POST("authorization/anonymous-sso")
    Observable<Response<List<AccessToken>>> anonymousSingleSignOn(
        @Body AnonymousSingleSignOnRequest body, @Query("lang") String lang, @Query("device") String device, @Query("supportFallbackToken") Boolean supportFallbackToken
    );

    
    /**
     * Auth0 callback
     * Auth0 callback
     * @return Observable&lt;Response&lt;ServiceError&gt;&gt;
     */
    
    @GET("authorization/callback")
    Observable<Response<ServiceError>> auth0Callback(
        @Query("code") String code, @Query("state") String state
    );

    
    /**
     * Exchange a external token for the access and refresh tokens
     * Obtains the access and refresh tokens for the external token
     * @param body The external access and refresh tokens for the user within this client
     * @return Observable&lt;Response&lt;List&lt;AccessToken&gt;&gt;&gt;
     */
    
    @POST("authorization/exchange")
    Observable<Response<List<AccessToken>>> exchangeTokens(
        @Body TokenExchange body
    );

    
    /**
     * Generate a device authorization code
     * Generates a device authorization code for the device id number to be used later for authorization
     * @param body The device registration request containing the details about device
     * @return Observable&lt;Response&lt;DeviceAuthorizationCode&gt;&gt;
     */
    
    @POST("authorization/device/code")
    Observable<Response<DeviceAuthorizationCode>> generateDeviceAuthorizationCode(
        @Body DeviceRegistrationRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Authenticate for a subscriber
     * Authenticate identifying the subscriber with the given username/password, returns an access token and a refresh token
     * @param body The subscriber&#39;s user name and password
     * @return Observable&lt;Response&lt;List&lt;AccessToken&gt;&gt;&gt;
     */
    
    @POST("authorization")
    Observable<Response<List<AccessToken>>> getAccountToken(
        @Body AccountTokenRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Authenticate for a subscriber
     * Authenticate for a subscriber
     * @param body The subscribers id and a code
     * @return Observable&lt;Response&lt;List&lt;AccessToken&gt;&gt;&gt;
     */
    
    @POST("authorization/device")
    Observable<Response<List<AccessToken>>> getAccountTokenByCode(
        @Body AccountTokenByCodeRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Gets the auth0 check session iframe url
     * Gets the auth0 check session iframe url
     * @return Observable&lt;Response&lt;CheckSessionIframe&gt;&gt;
     */
    
    @GET("authorization/check-session-iframe")
    Observable<Response<CheckSessionIframe>> getCheckSessionIframe(
    );

    
    /**
     * Authenticate for profile
     * Authenticate for profile, returns a new access token and a refresh token
     * @param body The profile id
     * @return Observable&lt;Response&lt;List&lt;AccessToken&gt;&gt;&gt;
     */
    
    @POST("authorization/profile")
    @Headers({
        "type: accountAuth",
        "scope: Catalog",
    })
    Observable<Response<List<AccessToken>>> getProfileToken(
        @Body ProfileTokenRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Gets SSO login URL
     * Gets SSO login URL
     * @param clientRedirectUrl The client&#39;s application/web page where the user will be redirected after the authentication succeeds
     * @param optout The subscriber optout setting
     * @param scopes The required scopes
     * @param device The client&#39;s device name
     * @param signUp The sign up status
     * @param localPath Defines if clientRedirectUrl is a relative path to be transformed to an absolute url
     * @return Observable&lt;Response&lt;ServiceError&gt;&gt;
     */
    
    @GET("authorization/sso/url")
    Observable<Response<ServiceError>> getSSOLoginUrl(
        @Query("clientRedirectUrl") String clientRedirectUrl, @Query("optout") Boolean optout, @Query("scopes") CSVParams scopes, @Query("device") String device, @Query("signUp") Boolean signUp, @Query("localPath") String localPath, @Query("cookieType") String cookieType, @Query("supportFallbackToken") Boolean supportFallbackToken
    );

    
    /**
     * Gets Auth0 login url
     * Gets Auth0 login url
     * @param clientRedirectUrl The client&#39;s application/web page where the user will be redirected after the authentication succeeds
     * @param optout The subscriber optout setting
     * @param scopes The required scopes
     * @param device The client&#39;s device name
     * @param signUp The sign up status
     * @param localPath Defines if clientRedirectUrl is a relative path to be transformed to an absolute url
     * @return Call&lt;Observable&lt;Response&lt;ServiceError&gt;&gt;&gt;
     */
    
    @GET("authorization")
    Call<Observable<Response<ServiceError>>> loginFormUrl(
        @Query("clientRedirectUrl") String clientRedirectUrl, @Query("optout") Boolean optout, @Query("scopes") CSVParams scopes, @Query("device") String device, @Query("signUp") Boolean signUp, @Query("localPath") String localPath, @Query("cookieType") String cookieType, @Query("supportFallbackToken") Boolean supportFallbackToken, @Query("prompt") String prompt
    );

    
    /**
     * Gets Auth0 logout url
     * Gets Auth0 logout url
     * @param clientRedirectUrl The client&#39;s application/web page where the user will be redirected
     * @param device The client&#39;s device name
     * @return Call&lt;Observable&lt;Response&lt;ServiceError&gt;&gt;&gt;
     */
    
    @GET("authorization/logout")
    Call<Observable<Response<ServiceError>>> logoutFormUrl(
        @Query("clientRedirectUrl") String clientRedirectUrl, @Query("device") String device, @Query("ff") CSVParams ff
    );

    
    /**
     * Refresh the access token
     * Obtain a new access token for the given refresh token
     * @param body The refresh token for the user
     * @return Observable&lt;Response&lt;AccessToken&gt;&gt;
     */
    
    @POST("authorization/refresh")
    Observable<Response<AccessToken>> refreshToken(
        @Body TokenRefreshRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("supportFallbackToken") Boolean supportFallbackToken
    );

    
    /**
     * SignOut for subscriber
     * SignOut for subscriber
     * @param clientRedirectUrl The client&#39;s application/web page where the user will be redirected
     * @return Observable&lt;Response&lt;ServiceError&gt;&gt;
     */
    
    @GET("authorization/logout")
    Observable<Response<ServiceError>> signOut(
        @Query("clientRedirectUrl") String clientRedirectUrl, @Query("ff") CSVParams ff, @Query("lang") String lang
    );

    
    /**
     * Authenticate for a subscriber
     * Authenticates the subscriber and returns an access token associated with a signed sso cookie
     * @param body Involves no data
     * @return Observable&lt;Response&lt;List&lt;AccessToken&gt;&gt;&gt;
     */
    
    @POST("authorization/sso")
    Observable<Response<List<AccessToken>>> singleSignOn(
        @Body SingleSignOnRequest body, @Query("ff") CSVParams ff, @Query("lang") String lang, @Query("device") String device, @Query("supportFallbackToken") Boolean supportFallbackToken
    );

}
