package axis.android.sdk.client.account.auth

/**
 * Maps single sign-on error codes 6000 to 6004 to named constants. fromInt returns null for an
 * unlisted code such as 7000; it does not fall back to UNKNOWN.
 */
enum class SsoErrorCode private constructor(val value: Int) {
    UNKNOWN(6000),
    ACCOUNT_NOT_LINKED(6001),
    INVALID_PROVIDER_TOKEN(6002),
    ACCOUNT_LINKED_ALREADY(6003),
    EMAIL_ADDRESS_NOT_FOUND(6004);

    override fun toString(): String {
        return value.toString()
    }

    companion object {
        @JvmStatic
        fun fromInt(value: Int): SsoErrorCode? {
            return values().firstOrNull { it.value == value }
        }
    }
}
