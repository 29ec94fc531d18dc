package axis.androidtv.sdk.dr.login.usecases

/**
 * A device sign-in code as the sign-in screen shows it: the [code], where to enter it ([webUrl];
 * null when not known) and when it expires ([expirationTime] in epoch milliseconds; null when the
 * code is renewed by its issuer, as the OIDC device flow does).
 */
data class DeviceSignInCode(
    val code: String,
    val webUrl: String?,
    val expirationTime: Long?
) {

    fun isExpired(now: Long = System.currentTimeMillis()): Boolean =
        expirationTime != null && now >= expirationTime
}
