/*
 * Wraps the authorization REST endpoints as RxJava streams and writes any tokens they return into
 * the shared SessionManager. Every request uses the one AuthorizationApi created in the
 * constructor, has its schedulers set, and passes through the response-unwrapping transformer
 * before it reaches the caller. The token-granting calls become a Single and save tokens in
 * doOnSuccess, so the session is updated before the subscriber receives the result. Sign-out
 * clears the session, and the login and logout form calls are handed back unexecuted. Nothing is
 * sent until the returned stream is subscribed to or the returned Call is executed.
 */
package axis.android.sdk.client.account.auth;

import axis.android.sdk.client.account.SessionManager;
import axis.android.sdk.client.app.AxisApplication;
import axis.android.sdk.client.base.network.ApiConstants;
import axis.android.sdk.client.base.network.ApiHandler;
import axis.android.sdk.client.rx.AppTransformers;
import axis.android.sdk.common.log.AxisLogger;
import axis.android.sdk.common.rx.RxUtils;
import axis.android.sdk.service.api.AuthorizationApi;
import axis.android.sdk.service.model.AccessToken;
import axis.android.sdk.service.model.AccountTokenByCodeRequest;
import axis.android.sdk.service.model.AccountTokenRequest;
import axis.android.sdk.service.model.AnonymousSingleSignOnRequest;
import axis.android.sdk.service.model.DeviceAuthorizationCode;
import axis.android.sdk.service.model.DeviceRegistrationRequest;
import axis.android.sdk.service.model.ProfileTokenRequest;
import axis.android.sdk.service.model.ServiceError;
import axis.android.sdk.service.model.TokenExchange;
import axis.android.sdk.service.model.TokenRefreshRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Singleton;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class AuthActions {

    private static final String TAG = "AuthActions";

    /**
     * Built once from ApiHandler in the constructor and reused by every request. The session
     * manager supplies the language code for most calls and receives the saved tokens.
     */
    private final AuthorizationApi authorizationApi;
    private final SessionManager sessionManager;

    public AuthActions(ApiHandler apiHandler, SessionManager sessionManager) {
        this.authorizationApi = apiHandler.createService(AuthorizationApi.class);
        this.sessionManager = sessionManager;
    }

    /**
     * Requests account tokens and stores the whole list through saveAccessTokens. singleOrError
     * fails the Single if the unwrapped stream completes empty or emits more than one item. A save
     * that throws JSONException is only logged, so the Single still succeeds with the list.
     */
    public Single<List<AccessToken>> authorizeAccount(AccountTokenRequest accountTokenRequest) {
        return authorizationApi
                .getAccountToken(accountTokenRequest, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Same pipeline as authorizeAccount, but against the profile-token endpoint.
     * authorizeProfilePin sends this same request without saving the tokens.
     */
    public Single<List<AccessToken>> authorizeProfile(ProfileTokenRequest profileTokenRequest) {
        return authorizationApi
                .getProfileToken(profileTokenRequest, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Returns the raw stream with no token handling. Its pipeline is identical to
     * generateDeviceAuthorizationCode.
     */
    public Observable<DeviceAuthorizationCode> getDeviceAuthorizationCode(DeviceRegistrationRequest deviceRegistrationRequest) {
        return authorizationApi.generateDeviceAuthorizationCode(deviceRegistrationRequest,
                ApiConstants.featuredFlags,
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Refreshes a single token and saves it with addSingleToken(token, true).
     * refreshTokenInBackground differs only in passing false.
     */
    public Single<AccessToken> refreshToken(TokenRefreshRequest tokenRefreshRequest) {

        return authorizationApi
                .refreshToken(tokenRefreshRequest, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode(), true)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessToken);
    }

    /**
     * Makes the same request as refreshToken; only the flag given to addSingleToken differs (false
     * here). Choose between the two by which flag value is wanted.
     */
    public Single<AccessToken> refreshTokenInBackground(TokenRefreshRequest tokenRefreshRequest) {

        return authorizationApi
                .refreshToken(tokenRefreshRequest, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode(), true)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokenFromRefreshAPI);
    }

    /**
     * Unlike the other calls, this passes the device from AxisApplication.getDevice() and no
     * feature flags. The returned tokens are saved as in authorizeAccount.
     */
    public Single<List<AccessToken>> authorizeAnonymousWithSso(AnonymousSingleSignOnRequest anonymousSingleSignOnRequest) {

        return authorizationApi
                .anonymousSingleSignOn(anonymousSingleSignOnRequest,
                        sessionManager.getLanguageCode(), AxisApplication.getDevice(), true
                )
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }


    /**
     * Sends only the exchange request, with no feature flags or language code, and saves the
     * returned token list.
     */
    public Single<List<AccessToken>> exchangeOIDCAccessTokensWithAxisAccessToken(TokenExchange oidcAccessToken) {

        return authorizationApi
                .exchangeTokens(oidcAccessToken)
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .singleOrError()
                .doOnSuccess(this::saveAccessTokens);
    }

    /**
     * Calls the sign-out endpoint but leaves the local session untouched; signOut also clears it.
     */
    public Completable signOutByUser() {
        return authorizationApi
                .signOut(null, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    /**
     * Clears the session when the endpoint emits an item or fails, so a failed server call still
     * signs the user out locally. If the stream completes without emitting, handleSignOut is not
     * called. The error itself still reaches the subscriber.
     */
    public Completable signOut() {
        return authorizationApi
                .signOut(null, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(accessTokens -> handleSignOut())
                .doOnError(throwable -> handleSignOut())
                .ignoreElements();
    }

    /**
     * Builds a Retrofit Call without sending it; the caller must execute or enqueue it. Only
     * email, password, remember-me, locale and device are filled in, the other form fields are
     * null, and the true argument is fixed.
     */
    public Call<Observable<Response<ServiceError>>> getLoginRequest(String emailId, String password,
                                                                    boolean rememberMe, String locale,
                                                                    String device) {
        return authorizationApi.loginFormUrl(emailId, null, null,
                locale, rememberMe, password, null, true, device);
    }

    /**
     * Also returned unexecuted. It sends the given id and locale along with the feature flags.
     */
    public Call<Observable<Response<ServiceError>>> getLogoutRequest(String id, String locale) {
        return authorizationApi.logoutFormUrl(id, locale, ApiConstants.featuredFlags);
    }

    /**
     * Used by signOut on both the emitted-item path and the error path.
     */
    public void handleSignOut() {
        sessionManager.clearSession();
    }

    /**
     * Sends the same request as authorizeProfile but drops the emitted tokens, so the session is
     * not changed. The caller only sees completion or error.
     */
    public Completable authorizeProfilePin(ProfileTokenRequest profileTokenRequest) {
        return authorizationApi
                .getProfileToken(profileTokenRequest, ApiConstants.featuredFlags,
                        sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .ignoreElements();
    }

    public Observable<DeviceAuthorizationCode> generateDeviceAuthorizationCode(DeviceRegistrationRequest deviceRegistrationRequest) {
        return authorizationApi.generateDeviceAuthorizationCode(deviceRegistrationRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream());
    }

    /**
     * Stays an Observable, so doOnNext saves every emitted list and no single-item check is made.
     */
    public Observable<List<AccessToken>> getAccountTokenByCode(AccountTokenByCodeRequest accountTokenByCodeRequest) {
        return authorizationApi.getAccountTokenByCode(accountTokenByCodeRequest, ApiConstants.featuredFlags,
                sessionManager.getLanguageCode())
                .compose(RxUtils.Observables.setSchedulers())
                .compose(AppTransformers.Observables.unWrapResponseWithErrorOnStream())
                .doOnNext(this::saveAccessTokens);
    }

    /**
     * A null list is skipped. A JSONException from the session manager is logged and swallowed, so
     * it does not fail the calling stream.
     */
    public void saveAccessTokens(List<AccessToken> accessTokens) {
        try {
            if (accessTokens != null) {
                sessionManager.addTokens(accessTokens);
            }
        } catch (JSONException e) {
            AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
        }
    }

    /**
     * Used by refreshToken and passes true to addSingleToken. Like saveAccessTokens, it logs a
     * JSONException instead of rethrowing it.
     */
    private void saveAccessToken(AccessToken accessToken) {
        try {
            sessionManager.addSingleToken(accessToken,true);
        } catch (JSONException e) {
            AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
        }
    }

    /**
     * Used by refreshTokenInBackground; it is the same as saveAccessToken apart from the false
     * flag.
     */
    private void saveAccessTokenFromRefreshAPI(AccessToken accessToken) {
        try {
            sessionManager.addSingleToken(accessToken,false);
        } catch (JSONException e) {
            AxisLogger.instance().e(TAG, "Could not save access tokens to session manager", e);
        }
    }
}
