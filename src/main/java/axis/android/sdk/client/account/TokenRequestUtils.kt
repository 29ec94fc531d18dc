/*
 * Builds request objects for the account token, profile token, single sign-on, account update and
 * PIN change endpoints, each from the arguments given. The three email-based token methods start
 * from getCommonAccountTokenRequest, which sets only the email. They then add either a password or
 * a pin, plus exactly one scope. Profile and single sign-on requests are built directly and always
 * carry the catalog scope.
 */
package axis.android.sdk.client.account

import axis.android.sdk.service.model.AccountTokenRequest
import axis.android.sdk.service.model.AccountUpdateRequest
import axis.android.sdk.service.model.ChangePinRequest
import axis.android.sdk.service.model.ProfileTokenRequest
import axis.android.sdk.service.model.SingleSignOnRequest

object TokenRequestUtils {

    /**
     * A null password is handed to the fluent setter unchanged, so this method does no credential
     * checks.
     */
    fun getCatalogueToken(email: String, password: String?): AccountTokenRequest {
        return getCommonAccountTokenRequest(email)
                .password(password)
                .addScopesItem(AccountTokenRequest.ScopesEnum.CATALOG)
    }

    fun getProfileCatalogueToken(pin: String?, profileId: String): ProfileTokenRequest {
        return ProfileTokenRequest()
                .addScopesItem(ProfileTokenRequest.ScopesEnum.CATALOG)
                .pin(pin)
                .profileId(profileId)
    }

    @JvmStatic
    fun getPlaybackToken(email: String, pin: String?): AccountTokenRequest {
        return getCommonAccountTokenRequest(email)
                .pin(pin)
                .addScopesItem(AccountTokenRequest.ScopesEnum.PLAYBACK)
    }

    @JvmStatic
    fun getSettingsToken(email: String, password: String?): AccountTokenRequest {
        return getCommonAccountTokenRequest(email)
                .password(password)
                .addScopesItem(AccountTokenRequest.ScopesEnum.SETTINGS)
    }

    /**
     * This overload differs from the email version only by parameter types. linkAccounts and the
     * provider are copied onto the request as given.
     */
    fun getCatalogueToken(ssoToken: String, ssoProvider: SingleSignOnRequest.ProviderEnum, linkAccounts: Boolean): SingleSignOnRequest {
        return SingleSignOnRequest()
                .addScopesItem(SingleSignOnRequest.ScopesEnum.CATALOG)
                .token(ssoToken)
                .linkAccounts(linkAccounts)
                .provider(ssoProvider)
    }

    @JvmStatic
    fun getAccountUpdateRequest(minRatingPlaybackGuard: String?): AccountUpdateRequest {
        val request = AccountUpdateRequest()
        request.minRatingPlaybackGuard = minRatingPlaybackGuard
        return request
    }

    @JvmStatic
    fun changePinRequest(pin: String?): ChangePinRequest {
        val request = ChangePinRequest()
        request.pin = pin
        return request
    }

    /**
     * Private seed for the email-based token requests; it deliberately leaves credentials and
     * scopes for the caller to add.
     */
    private fun getCommonAccountTokenRequest(email: String): AccountTokenRequest {
        val request = AccountTokenRequest()
        request.email = email
        return request
    }

}
