/*
 * Maps numeric authorization error codes to named constants. toString returns the number, so
 * ACCOUNT_LOCKED prints as "2".
 */
package axis.android.sdk.client.base.network.error

enum class ErrorCodeAuthorization constructor(val value : Int) {
    UNKNOWN(0),
    ACCESS_TOKEN_EXPIRED(1),
    ACCOUNT_LOCKED(2),
    ACCOUNT_DISABLED(3),
    INVALID_ACCESS_TOKEN_TYPE(4),
    INVALID_ACCESS_TOKEN_SCOPE(5),
    ACCESS_TO_RESOURCE_DENIED(6),
    ACCESS_TO_CONTENT_DENIED(7),
    ACCOUNT_CONFIRMATION_PENDING(8),
    PROFILE_LOCKED(9),
    PROFILE_DISABLED(10),
    ACCOUNT_NOT_EXIST(11),
    ;

    companion object {
        /**
         * An unmatched value, such as 12, makes first throw NoSuchElementException.
         */
        fun fromInt(errorCodeValue: Int) = values().first{ value -> value.value == errorCodeValue}
    }

    override fun toString(): String {
        return value.toString()
    }
}
