package axis.android.sdk.client.account.auth

/**
 * Lists access token types by text value. fromString accepts null and returns null for it, and for
 * any text without an exact, case-sensitive match.
 */
enum class AccessTokenType private constructor(val templateValue: String) {
    USER_ACCOUNT("UserAccount"),
    USER_PROFILE("UserProfile");

    override fun toString(): String {
        return templateValue
    }

    companion object {
        @JvmStatic
        fun fromString(templateValue: String?): AccessTokenType? {
            return values().firstOrNull { it.templateValue == templateValue }
        }
    }
}
