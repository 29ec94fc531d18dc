/*
 * Runs OpenID Connect sign-in in two ways: a mobile flow that starts authorization from an
 * Activity, and a TV device flow that shows a user code and polls for a token. Discovery fetches
 * the issuer's service configuration and publishes it, and the caller then passes it to the mobile
 * or TV entry point. Both entry points build an OIDCConfig for oidcManager and persist it, and
 * oidcManager reports back through the OIDCCallback methods on this instance. Any token that
 * arrives is exchanged for an account session, and the outcome is posted to
 * onAccessTokenSavedLiveData. Rx subscriptions share one CompositeDisposable, which is released in
 * onCleared.
 */
package axis.android.sdk.oidc.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import axis.android.sdk.client.account.SessionManager
import axis.android.sdk.client.content.ContentActions
import axis.android.sdk.client.ui.pageentry.linear.getCurrentTimeMillis
import axis.android.sdk.client.util.EnvironmentUtils
import axis.android.sdk.common.log.AxisLogger
import axis.android.sdk.common.rx.RxUtils
import axis.android.sdk.common.util.CustomFieldsUtils
import axis.android.sdk.oidc.authentication.OIDCConstants.TVCallbackStatus
import axis.android.sdk.oidc.repository.OIDCRepository
import axis.android.sdk.service.model.TokenExchange

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.launch

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.DeviceAuthorizationResponse
import net.openid.appauth.TokenResponse

class OIDCViewModel @Inject constructor(
        private val contentActions: ContentActions,
        private val sessionManager: SessionManager,
        private val oidcManager: OIDCManager,
        private val oidcRepository: OIDCRepository,
        private val configKey: String,
        private val redirectURI: String
) : ViewModel(), OIDCCallback {

    //Discovery services
    var serviceConfiguration: AuthorizationServiceConfiguration? = null
    /**
     * Holds the token-exchange subscriptions and every expiry timer, so none of them can post
     * after the ViewModel is cleared.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept separately so that a successful token poll can cancel only the expiry restart and leave
     * other subscriptions running.
     */
    private var authCodeExpiryDisposable: Disposable? = null
    val onDiscoverySuccessLiveData = MutableLiveData<AuthorizationServiceConfiguration>()

    // Auth callback
    var onTVAuthLiveData = MutableLiveData<OIDCConstants.TVCallbackStatus>()

    /**
     * Both stay empty until onTVAuthSuccess fills them. That happens before AUTH_SUCCESS is
     * posted, so observers of that status read filled values.
     */
    var tvAuthCode = ""
    var tvAuthUrl = ""

    //mobile and tv access save
    val onAccessTokenSavedLiveData = MutableLiveData<Boolean>()
    /**
     * Read once, when the ViewModel is built, so later config changes are not picked up.
     */
    val discoveryUrl = CustomFieldsUtils.getCustomFieldStringValue(contentActions.configActions.appConfigGeneral?.customFields, "DISCOVERY_URL")

    // Retrieve discovery endpoint for the process to begin
    fun getServiceConfiguration(issuer: String?) {
        // The fetch reports back through a callback, possibly off the main thread, which is why
        // the results go out with postValue.
        viewModelScope.launch {
            issuer?.let {
                // A null issuer does nothing. On failure the error is logged and the sign-in is
                // reported as failed, as a failed login is.
                AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(issuer), serviceConfiguration@{ configuration, ex ->
                    if (ex != null) {
                        AxisLogger.instance().e(ex.message, ex)
                        onAccessTokenSavedLiveData.postValue(false)
                    } else {
                        // Stored so that the TV expiry timer can start authorization again later
                        // without running discovery a second time.
                        serviceConfiguration = configuration
                        onDiscoverySuccessLiveData.postValue(configuration)
                    }
                }, OIDCConnectionBuilder)
            }
        }
    }
    // TV
    // Creates and perform an authorization request
    fun performTVAuthorization(serviceConfiguration: AuthorizationServiceConfiguration) {
        // A config is built only if oidcManager has none, so a restart from the expiry timer
        // reuses the existing one. The device flow has no redirect, so an empty Uri is given.
        if (!oidcManager.isOIDCConfigInitialized()) {
            val oidcConfig = OIDCConfig(serviceConfiguration.authorizationEndpoint,
                    serviceConfiguration.tokenEndpoint,
                    configKey, Uri.parse(""))
            oidcManager.config = oidcConfig
            saveOIDCConfig(oidcConfig)
        }
        handleTVDiscoveryResponse(serviceConfiguration)
    }

    private fun handleTVDiscoveryResponse(serviceConfiguration: AuthorizationServiceConfiguration) {
        oidcManager.performTVAuthorization(serviceConfiguration, this)
    }

    private fun handleTVAuthResponse(response: DeviceAuthorizationResponse) {
        oidcManager.performTVTokenPollRequest(response, this)
    }

    // MOBILE
    // Creates and perform an authorization request
    fun performMobileAuthorization(activity: Activity,
                                   serviceConfiguration: AuthorizationServiceConfiguration) {
        // Unlike the TV path, this always replaces the manager's config and uses the injected
        // redirectURI.
        val oidcConfig = OIDCConfig(serviceConfiguration.authorizationEndpoint,
                serviceConfiguration.tokenEndpoint,
                configKey, Uri.parse(redirectURI))
        oidcManager.config = oidcConfig
        saveOIDCConfig(oidcConfig)
        oidcManager.performAuthorization(activity)
    }

    fun handleAuthorizationResponse(data: Intent) {
        viewModelScope.launch {
            oidcManager.handleAuthorizationResponse(data, this@OIDCViewModel)
        }
    }

    /**
     * Requests only the CATALOG scope, sets optout, and sends the ID token and the current device
     * type.
     */
    private fun createTokenExchange(tokenResponse: TokenResponse) = TokenExchange().apply {
        accessToken = tokenResponse.accessToken
        identityToken = tokenResponse.idToken
        scopes = mutableListOf(TokenExchange.ScopesEnum.CATALOG)
        optout = true
        device = EnvironmentUtils.deviceType()
    }

    /**
     * Consent is updated at once from the ID token. The refresh token, if present, is saved in a
     * coroutine, and the exchange does not wait for that save to finish.
     */
    private fun triggerExchangeOIDCTokenRequest(tokenResponse: TokenResponse) {
        sessionManager.updateOIDCConsent(tokenResponse.idToken)
        viewModelScope.launch {
            tokenResponse.refreshToken?.let { oidcRepository.saveOIDCRefreshToken(it) }
        }
        contentActions.accountActions
                .exchangeOIDCAccessToken(createTokenExchange(tokenResponse))
                .subscribeBy(
                        onError = { onAccessTokenSavedLiveData.postValue(false) },
                        onSuccess = { onAccessTokenSavedLiveData.postValue(true) },
                ).addTo(compositeDisposable)
    }

    //OIDCMobileCallbacks
    override fun onMobileLoginSuccess(tokenResponse: TokenResponse) {
        triggerExchangeOIDCTokenRequest(tokenResponse)
    }

    override fun onMobileLoginFailure(exception: Exception) {
        onAccessTokenSavedLiveData.postValue(false)
    }

    //OIDCTVCallbacks
    override fun onTVAuthSuccess(response: DeviceAuthorizationResponse) {
        // These throw if the server's response has no user code or no verification URI.
        tvAuthCode = response.userCode!!
        tvAuthUrl = response.verificationUri!!
        onTVAuthLiveData.postValue(TVCallbackStatus.AUTH_SUCCESS)
        // Polling and the expiry timer start together, so whichever finishes first decides what
        // happens next.
        handleTVAuthResponse(response)
        startAuthCodeExpiryTimer(response)
    }

    override fun onTVAuthFailure(exception: AuthorizationException?) {
        onTVAuthLiveData.postValue(TVCallbackStatus.AUTH_FAILED)
    }

    private fun startAuthCodeExpiryTimer(response: DeviceAuthorizationResponse) {
        // codeExpirationTime is an absolute time in milliseconds. For example, if it is
        // 1_000_600_000 and the current time is 1_000_000_000, the timer runs for 600_000 ms. A
        // code that has already expired starts no timer.
        val expiryTime: Long = response.codeExpirationTime!!.minus(getCurrentTimeMillis())
        if (expiryTime > 0) {
            authCodeExpiryDisposable = Observable.timer(expiryTime, TimeUnit.MILLISECONDS)
                    .compose(RxUtils.Observables.setSchedulers())
                    .subscribe { serviceConfiguration?.let { performTVAuthorization(it) } }
                    .addTo(compositeDisposable)
        }
    }

    override fun onTVTokenPollRequestSuccess(
            tokenResponse: TokenResponse?,
            exception: AuthorizationException?,
    ) {
        // A token takes precedence over an exception. If both are null, nothing is posted.
        when {
            tokenResponse != null -> {
                // Stops the timer so that it cannot start a new authorization after sign-in has
                // succeeded.
                authCodeExpiryDisposable?.dispose()
                triggerExchangeOIDCTokenRequest(tokenResponse)
            }
            exception != null -> onTVAuthLiveData.postValue(TVCallbackStatus.EXCHANGE_FAILED)
        }
    }

    override fun cancelTVTokenPollRequest() {
        oidcManager.cancelTVTokenPollRequest()
    }

    override fun onCleared() {
        // Disposing first stops pending timers and exchanges before the base class clears.
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun saveOIDCConfig(oidcConfig: OIDCConfig) {
        // Every value is stored as a string. On the TV path, redirectUri is saved as the empty
        // Uri's text.
        val configMap = mapOf(
                "authEndpoint" to oidcConfig.authEndpoint.toString(),
                "tokenEndpoint" to oidcConfig.tokenEndpoint.toString(),
                "clientId" to oidcConfig.clientId,
                "redirectUri" to oidcConfig.redirectUri.toString())
        viewModelScope.launch {
            oidcRepository.saveOIDCConfigData(configMap)
        }
    }
}
