/*
 * Exposes nullable account and profile access tokens for use when casting.
 */
package axis.android.sdk.dr

import axis.android.sdk.service.model.AccessToken

interface ChromecastTokensProvider {
    val accountToken: AccessToken?
    val profileToken: AccessToken?
}
