package axis.androidtv.sdk.dr.login.usecases

import axis.android.sdk.client.account.AccountActions
import axis.android.sdk.client.base.exception.AxisApiException
import axis.android.sdk.dr.oidc.oidcfeatureflagrepo.OIDCFeatureFlagRepository
import axis.android.sdk.service.model.AccountTokenByCodeRequest
import axis.android.sdk.service.model.ProfileDetail

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Waits until the user has approved the shown code on another device, and signs in with it.
 */
@Singleton
class GetAccountTokenByCodeUseCase @Inject constructor(
    private val featureFlagRepository: OIDCFeatureFlagRepository
) {

    /**
     * Without OIDC, POST authorization/device asks for the account's tokens every
     * [POLL_INTERVAL_SECONDS] seconds; the backend answers 403 code 8 while the code waits for
     * approval. Once approved, the tokens are stored and the account and its profile loaded
     * (SIGN_IN is sent), and the profile is emitted. A code that expires, or that the backend no
     * longer knows, ends in [CodeExpiredException]; other failures end in their error. Disposing
     * stops the polling.
     *
     * With OIDC, AppAuth polls the identity provider itself from the moment OIDCViewModel got the
     * code, and the result comes through its onAccessTokenSavedLiveData, so this completes empty.
     */
    operator fun invoke(
        accountActions: AccountActions,
        signInCode: DeviceSignInCode,
        deviceId: String?
    ): Maybe<ProfileDetail> {
        if (featureFlagRepository.featureFlagOIDCEnabled) {
            return Maybe.empty()
        }
        val request = AccountTokenByCodeRequest().id(deviceId).code(signInCode.code)
        return Single.defer { accountActions.getAccountTokenByCode(request).singleOrError() }
            .retryWhen { errors ->
                errors.flatMap { error ->
                    when {
                        isGone(error) -> Flowable.error(CodeExpiredException(signInCode.code))
                        !isPending(error) -> Flowable.error(error)
                        signInCode.isExpired() -> Flowable.error(CodeExpiredException(signInCode.code))
                        else -> Flowable.timer(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                    }
                }
            }
            // The user needs a moment to enter the code, so the first request waits one interval.
            .delaySubscription(POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
            // getAccountTokenByCode has stored the tokens already.
            .flatMap { accountActions.doSignIn() }
            .toMaybe()
    }

    private fun isPending(error: Throwable) =
        error is AxisApiException && error.axisServiceError.responseCode == 403 &&
            error.axisServiceError.serviceError.code == CODE_NOT_YET_APPROVED

    private fun isGone(error: Throwable) =
        error is AxisApiException && error.axisServiceError.responseCode in GONE_RESPONSE_CODES

    class CodeExpiredException(code: String) : Exception("The sign-in code $code has expired")

    companion object {
        const val POLL_INTERVAL_SECONDS = 5L
        private const val CODE_NOT_YET_APPROVED = 8
        private val GONE_RESPONSE_CODES = setOf(404, 410)
    }
}
